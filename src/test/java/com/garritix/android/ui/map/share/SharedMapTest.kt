package com.garritix.android.ui.map.share

import android.view.View
import androidx.compose.ui.test.hasText
import com.garritix.android.R
import com.garritix.testing.waitFor
import org.junit.Test

class SharedMapTest : SharedMapJobTest() {

    @Test
    fun aSharedMapsLinkShowsTheMapWithItsCardAndLayers() {
        val map = sharedMap("Creek Pasture")

        val main = openLink(map)

        // The card shows the map as the backend holds it: its name, county and state.
        compose.onNode(hasText("Creek Pasture")).assertExists()
        compose.onNode(hasText(text(com.garritix.android.R.string.county_and_state).format("Bastrop", "Texas"))).assertExists()

        // Its layers button opens the layers sheet over the map.
        main.findViewById<View>(R.id.buttonLayers)!!.performClick()
        waitFor { main.findViewById<View>(R.id.mapLayersBottomSheet) != null }
    }
}
