/*
 * Shows the Highlights bottom sheet only while the view model's sheet state marks it visible, and
 * rebuilds the sheet from that state on every change.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheet

/** Compose content set up in [EditMapFragment.setupHighlightsComposeView]. Renders the Highlights bottom sheet reactively from [EditMapViewModel.highlightsBottomSheetState]. */
internal class EditMapFragmentSetupHighlightsComposeViewContent(private val fragment: EditMapFragment) {
    @Composable
    operator fun invoke() {
        // Flow collection pauses when the lifecycle drops below its active state.
        val state by fragment.viewModel.highlightsBottomSheetState.collectAsStateWithLifecycle()
        // When the state is not visible, nothing is composed, so the sheet leaves composition
        // entirely.
        if (state.isVisible) {
            val viewModel = fragment.viewModel
            // A null config gives an empty list, and the event handler is remembered per view
            // model instance, so recompositions reuse the same handler.
            HighlightsBottomSheet(
                items = state.config?.items ?: emptyList(),
                onBackPressed = state.onBackPressed,
                onEvent = remember(viewModel) { EditMapFragmentSetupHighlightsComposeViewEventHandler(viewModel) },
            )
        }
    }
}
