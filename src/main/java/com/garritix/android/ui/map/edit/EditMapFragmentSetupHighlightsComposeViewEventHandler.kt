package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetUIEvent

/** Used in [EditMapFragment.setupHighlightsComposeView]. Routes UI events from the Highlights bottom sheet into the hosting view model. */
internal class EditMapFragmentSetupHighlightsComposeViewEventHandler(private val viewModel: EditMapViewModel) : (HighlightsBottomSheetUIEvent) -> Unit {
    /**
     * Forwards each event unchanged. As a function-type class, one instance can be remembered and
     * passed as onEvent.
     */
    override fun invoke(it: HighlightsBottomSheetUIEvent) {
        viewModel.handleHighlightsBottomSheetEvent(it)
    }
}
