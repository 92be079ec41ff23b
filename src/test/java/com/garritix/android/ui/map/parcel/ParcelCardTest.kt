package com.garritix.android.ui.map.parcel

import androidx.compose.ui.test.hasText
import com.garritix.android.ui.map.share.SharedMapJobTest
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
}
