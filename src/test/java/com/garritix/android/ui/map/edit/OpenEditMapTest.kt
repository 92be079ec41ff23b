package com.garritix.android.ui.map.edit

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OpenEditMapTest : EditMapJobTest() {

    @Test
    fun aMapTappedInMyMapsOpensOnTheEditMapWithItsToolsAndLayers() {
        val editMap = openMap("North Pasture")
        val map = backendMap("North Pasture")
        assertEquals(map.id to "Texas", editMap.viewModel.mapEntity!!.run { id to state })
        compose.onNodeWithText(text(R.string.button_add_items)).assertExists()

        // Moving the map opens no photo camera.
        editMap.mapView().mapboxMap.setCamera(CameraOptions.Builder().zoom(12.0).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editMap.viewModel.cameraState.value)

        // The bottom toolbar's Layers, touched, opens the layers sheet over the map.
        touch(editMapActivity, compose.onNodeWithText(text(R.string.button_layers)))
        waitFor { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet) != null }
    }

    @Test
    fun aMapReopenedFromMyMapsShowsItWhereTheUserLeftIt() {
        val editMap = openMap()
        editMap.mapView().zoomTo(Point.fromLngLat(-97.574, 30.158), 13.5)
        leaveMap()

        // Reopened from My maps, the map is where the user left it, not fitted to its state.
        assertEquals(13.5, openFromMyMaps().mapView().mapboxMap.cameraState.zoom, 1e-6)
    }
}
