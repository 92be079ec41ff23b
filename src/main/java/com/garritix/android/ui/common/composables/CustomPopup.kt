/*
 * Shows content in a Popup placed by CustomPopupPositionProvider using contentOffset. A remembered
 * MutableTransitionState follows expanded and is passed to CustomPopupContent along with the
 * transform origin and modifier. The popup stays composed while either the current or the target
 * state is true.
 */
package com.garritix.android.ui.common.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun CustomPopup(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    contentOffset: DpOffset = DpOffset(0.dp, 0.dp),
    transformationOrigin: TransformOrigin = TransformOrigin(0f, 1f),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    // Remembered so the state survives recomposition; starting at false means the first showing
    // begins from the collapsed state.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded
    // After expanded turns false, currentState can still be true, which keeps the popup in the
    // tree until that state settles.
    if (expandedStates.currentState || expandedStates.targetState) {
        val density = LocalDensity.current
        Popup(
            popupPositionProvider = CustomPopupPositionProvider(contentOffset, density),
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
           CustomPopupContent(
               expandedStates = expandedStates,
               transformOrigin = transformationOrigin,
               modifier = modifier,
               content = content
           )
        }
    }
}
