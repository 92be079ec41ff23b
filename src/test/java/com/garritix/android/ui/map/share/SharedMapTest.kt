package com.garritix.android.ui.map.share

import android.view.View
import androidx.compose.ui.test.hasText
import com.garritix.android.R
import com.garritix.android.ui.account.shows
import com.garritix.testing.waitFor
import org.junit.Test

class SharedMapTest : SharedMapJobTest() {

    @Test
    fun aMistypedLinkLoadsNoMapAndTheSharedMapsLinkShowsItWithItsCardAndLayers() {
        val map = sharedMap("Creek Pasture")

        // A link whose map the backend does not know (a slug mistyped): the screen says the map did not load.
        val wrong = openLink(map, slug = "creek-pastur-500")
        waitFor { wrong.shows(text(R.string.error_loading_map_try_again)) }

        // The right link: the shared map, once its card shows.
        val main = openLink(map)
        shows("Bastrop")

        // The card shows the map as the backend holds it: its name, county and state.
        compose.onNode(hasText("Creek Pasture")).assertExists()
        compose.onNode(hasText(text(com.garritix.android.R.string.county_and_state).format("Bastrop", "Texas"))).assertExists()

        // Its layers button opens the layers sheet over the map.
        main.findViewById<View>(R.id.buttonLayers)!!.performClick()
        waitFor { main.findViewById<View>(R.id.mapLayersBottomSheet) != null }
    }
}
