package com.garritix.android.ui.map.parcel

import androidx.compose.ui.test.hasText
import com.garritix.android.ui.map.share.SharedMapJobTest
import com.garritix.backend.arr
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
        // The owner shares the FEMA floodplain overlay, on.
        val map = sharedMap().apply { listOf("shared_layers", "shared_enabled_layers").forEach { fields.add(it, arr("floodplain")) } }

        tapMap(openMap(map))

        // The card lists the zone under the tap, in the row that the backend's info icons name.
        shows("Fema Floodplain")
        shows("Flood zone")
        shows("AE", substring = false)
    }
}
