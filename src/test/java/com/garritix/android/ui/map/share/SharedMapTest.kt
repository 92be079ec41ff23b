package com.garritix.android.ui.map.share

import androidx.compose.ui.test.hasText
import org.junit.Test

class SharedMapTest : SharedMapJobTest() {

    @Test
    fun aSharedMapsLinkShowsTheMapWithItsCard() {
        val map = sharedMap("Creek Pasture")

        openLink(map)

        // The card shows the map as the backend holds it: its name, county and state.
        compose.onNode(hasText("Creek Pasture")).assertExists()
        compose.onNode(hasText(text(com.garritix.android.R.string.county_and_state).format("Bastrop", "Texas"))).assertExists()
    }
}
