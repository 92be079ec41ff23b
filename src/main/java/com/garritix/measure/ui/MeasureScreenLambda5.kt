/*
 * Draws MeasureBottomSheetContent from the preview drop-point and button-group states, with three
 * empty callbacks.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.Composable

internal val measureScreenLambda5: @Composable () -> Unit = {
    MeasureBottomSheetContent(
        getPreviewDropPointState(),
        getPreviewBottomButtonGroupState(),
        {},
        {},
        {}
    )
}
