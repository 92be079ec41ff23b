/*
 * Draws MeasureScreenBottomSheet in the Expanded sheet value, using the preview drop-point and
 * button-group states; all five callback arguments are empty lambdas, so events are ignored.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.models.SheetValue

internal val measureScreenLambda4: @Composable () -> Unit = {
    MeasureScreenBottomSheet(
        SheetValue.Expanded,
        getPreviewDropPointState(),
        getPreviewBottomButtonGroupState(),
        {},
        {},
        {},
        {},
        {}
    )
}
