package com.garritix.android.ui.map.parcel

import androidx.compose.ui.test.hasText
import androidx.fragment.app.FragmentActivity
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment
import com.garritix.android.ui.map.share.SharedMapJobTest
import com.garritix.backend.arr
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import org.junit.Test

class ParcelCardTest : SharedMapJobTest() {

    @Test
    fun aTapOnTheMapShowsTheCardOfThePointWithItsAddressAndOverlayCategories() {
        val main = openMap(sharedMap())

        tapMap(main)

        // The point's address (the backend's geocoding) and the overlay categories it offers.
        shows("1840 Cedar Creek Rd")
        compose.onNode(hasText("Who owns what")).assertExists()
        compose.onNode(hasText("Towns nearby")).assertExists()
    }

    @Test
    fun aTapOnASharedFloodZoneShowsItsInfo() {
        // The owner's map has the FEMA floodplain overlay on, and shares it on.
        val map = sharedMap().apply { listOf("custom_layers", "shared_layers", "shared_enabled_layers").forEach { fields.add(it, arr("floodplain")) } }
        val main = openMap(map) as FragmentActivity

        // The card lists the zone under the tap, in the row that the backend's info icons name; another tap on the
        // zone, with the card open, shows the overlay's own info sheet.
        tapMap(main)
        shows("Fema Floodplain")
        shows("AE", substring = false)
        tapMap(main, Point.fromLngLat(-97.59, 30.17))
        waitFor { main.fragment<OverlayInfoBottomSheetFragment>()?.isVisible == true }
    }
}
