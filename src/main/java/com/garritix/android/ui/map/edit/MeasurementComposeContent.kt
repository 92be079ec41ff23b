/*
 * Shows the measuring screen only while the view model's measuring flag, collected with lifecycle
 * awareness, is true. When the flag is true, composing this block loads the measure layers and
 * enters draw mode. Finishing undoes this in reverse order: it tells the view model, exits draw
 * mode, then removes the layers.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.measure.ui.MeasureScreen

class MeasurementComposeContent(
    private val fragment: EditMapFragment
) {
    @Composable
    operator fun invoke() {
        val isMeasuringState = fragment.viewModel.isMeasuringState.collectAsStateWithLifecycle()
        // Point drops from the crosshair or the current location go straight to the view model.
        if (isMeasuringState.value) {
            fragment.loadMeasureLayers()
            fragment.enterDrawMode()
            MeasureScreen(
                onFinishMeasuring = {
                    fragment.viewModel.onFinishMeasuring()
                    fragment.exitDrawMode()
                    fragment.removeMeasureLayers()
                },
                onDropPointAtCrosshair = { point: Offset ->
                    fragment.viewModel.dropMeasurementPointAtOffset(point)
                },
                onDropPointAtCurrentLocation = {
                    fragment.viewModel.dropMeasurementPointAtCurrentLocation()
                }
            )
        }
    }
}
