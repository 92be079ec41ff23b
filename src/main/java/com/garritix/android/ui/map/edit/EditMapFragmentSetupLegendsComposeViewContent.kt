package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheet

/** Compose content set up in [EditMapFragment.setupLegendsComposeView]. Renders the legends bottom sheet reactively from [EditMapViewModel.myItemsBottomSheetState]; suppresses bottom buttons whenever the sheet is visible with a non-null config. */
internal class EditMapFragmentSetupLegendsComposeViewContent(private val fragment: EditMapFragment) {
    @Composable
    operator fun invoke() {
        val state by fragment.viewModel.myItemsBottomSheetState.collectAsStateWithLifecycle()
        if (state.isVisible) {
            val config = state.config
            // If the sheet is visible but the config is null, nothing renders and the bottom
            // buttons stay as they are.
            if (config != null) {
                // This runs directly in composition, so it repeats on every recomposition while
                // this branch is taken.
                fragment.fadeOutBottomButtons()
                // Dismissal fades the buttons back in before marking the sheet hidden.
                MyItemsBottomSheet(
                    onBackPressed = state.onBackPressed,
                    config = config,
                    onHidden = {
                        fragment.fadeInBottomButtons()
                        fragment.viewModel.updateMapLegendsBottomSheetState(isVisible = false)
                    },
                )
            }
        }
    }
}
