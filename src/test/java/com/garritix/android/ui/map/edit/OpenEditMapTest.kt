package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenEditMapTest : EditMapJobTest() {

    @Test
    fun aMapTappedInMyMapsOpensOnTheEditMapWithItsTools() {
        val editMap = openMap("North Pasture")
        val map = backendMap("North Pasture")
        assertEquals(map.id to "Texas", editMap.viewModel.mapEntity!!.run { id to state })
        compose.onNodeWithText(text(R.string.button_add_items)).assertExists()
    }
}
