/*
 * Makes the same MeasureBottomSheetContent call as measureScreenLambda5: preview states and three
 * empty callbacks.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.Composable

internal val measureScreenLambda6: @Composable () -> Unit = {
    MeasureBottomSheetContent(
        getPreviewDropPointState(),
        getPreviewBottomButtonGroupState(),
        {},
        {},
        {}
    )
}
