package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.garritix.android.R
import com.garritix.android.domain.map.measurement.ToolMeasurementDrawController
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.featureflag.FeatureFlagCodes
import com.mapbox.geojson.Point
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasureAreaTest : EditMapJobTest() {

    @Test
    fun anAreaMeasuredOnTheMapShowsItsAcres() {
        val editMap = openMap("North Pasture")

        // Map tools, Measure area, two taps, then the phone's Back: it ends the measurement.
        click(R.string.button_map_tools)
        click(R.string.item_measure_area)
        listOf(-97.58 to 30.15, -97.57 to 30.15).forEach { (lng, lat) -> editMap.drawAt(lng, lat) }
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()

        // Map tools, Measure area again, then three taps on the map.
        click(R.string.button_map_tools)
        click(R.string.item_measure_area)
        listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16).forEach { (lng, lat) -> editMap.drawAt(lng, lat) }

        // A right triangle with legs of 0.004° at 30.16° N: about 385 m by 445 m, 85,700 m², 21.2 acres, shown on the sheet.
        val draw = ViewModelProvider(editMap)[DrawFeatureViewModel::class.java]
        waitFor { ToolMeasurementDrawController.AREA_ACRES_KEY in draw.uiState.value.measurementDetails }
        val acres = draw.uiState.value.measurementDetails.getValue(ToolMeasurementDrawController.AREA_ACRES_KEY)
        assertEquals(0.5 * 385.0 * 445.3 * 0.000247105, acres.toDouble(), 0.2)
        compose.onNodeWithText(acres).assertExists()
    }

    @Test
    fun theMeasureToolDrawsItsPointsAndATapOnTheFirstClosesTheShape() {
        // An employee's Tool Unification on: Map tools offers the one Measure tool.
        val editMap = openMap { made -> openEmployeeProfile(made).also { turnOn(FeatureFlagCodes.TOOL_UNIFICATION) } }
        editMap.mapView().zoomTo(Point.fromLngLat(-97.574, 30.158), 14.0) // as a pinch: a tap near a point snaps to it
        click(R.string.button_map_tools)
        click(R.string.item_measure_combined)
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
        corners.forEachIndexed { i, (lng, lat) ->
            editMap.tap(lng, lat)
            waitFor { editMap.viewModel.measurementData.value.points.size == i + 1 }
        }

        // The map shows each point; a tap on the first closes the shape, and the sheet shows its area.
        waitFor { corners.all { (lng, lat) -> editMap.featuresAt(lng, lat).any { "measure_vertex" in it.layers } } }
        editMap.tap(-97.576, 30.156)
        waitFor { editMap.viewModel.measurementData.value.isShapeClosed }
        shows(text(com.garritix.measure.R.string.measure_total_area))
    }
}
