/*
 * Draws the measurement display from the preview drop-point state, with an empty callback.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.Composable

internal val measureScreenLambda7: @Composable () -> Unit = {
    MeasureBottomSheetMeasurementDisplay(
        getPreviewDropPointState(),
        {}
    )
}
