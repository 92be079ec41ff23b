package com.garritix.android.ui.map.edit

import android.view.View
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenEditMapTest : EditMapJobTest() {

    @Test
    fun aMapTappedInMyMapsOpensOnTheEditMapWithItsToolsAndLayers() {
        val editMap = openMap("North Pasture")
        val map = backendMap("North Pasture")
        assertEquals(map.id to "Texas", editMap.viewModel.mapEntity!!.run { id to state })
        compose.onNodeWithText(text(R.string.button_add_items)).assertExists()

        // Its layers button opens the layers sheet over the map.
        editMapActivity.findViewById<View>(R.id.buttonLayers)!!.performClick()
        waitFor { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet) != null }
    }
}
