/*
 * Shows the my-items legend sheet while its state is visible and carries a config, hiding the map
 * info card and bottom buttons meanwhile, and restores them when the sheet hides.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheet

class SharedMapLegendsContent(
    private val fragment: SharedMapFragment
) {
    @Composable
    operator fun invoke() {
        val state by fragment.viewModel.myItemsBottomSheetState.collectAsStateWithLifecycle()

        if (state.isVisible) {
            val config = state.config
            if (config != null) {
                // These two calls run on every recomposition of the visible branch, which keeps
                // the info card and buttons hidden while the sheet is up.
                fragment.fadeOutBottomButtons()
                fragment.viewModel.updateMapInfoBottomSheetState(isVisible = false)
                // When the sheet hides, the legend button is set with true and the buttons and
                // info card return; the state is marked hidden last, so this branch stops
                // rendering.
                MyItemsBottomSheet(
                    onBackPressed = state.onBackPressed,
                    config = config,
                    onHidden = {
                        fragment.setLegendButton(true)
                        fragment.fadeInBottomButtons()
                        fragment.viewModel.updateMapInfoBottomSheetState(isVisible = true)
                        fragment.viewModel.updateMyItemsBottomSheetState(isVisible = false)
                    },
                )
            }
        }
    }
}
