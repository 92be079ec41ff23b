/*
 * Shows the edit-map tools bottom sheet while its collected state is visible and dispatches the
 * item the user picks. Starting a track and centering the map go straight to the fragment, and
 * every other item is passed to the view model. Picking an item and dismissing the sheet both set
 * the sheet state to hidden through the view model.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.tools.MapToolBottomSheetItem
import com.garritix.android.ui.map.tools.MapToolsBottomSheet

@Composable
fun MapToolsSheetContent(fragment: EditMapFragment) {
    val state by fragment.viewModel.mapToolsBottomSheetState.collectAsStateWithLifecycle()
    // When hidden, the sheet leaves composition entirely rather than staying composed in a
    // collapsed state.
    if (state.isVisible) {
        MapToolsBottomSheet(
            mapTools = state.mapTools,
            onMapToolsBottomSheetItemClicked = remember(fragment) {
                { item: MapToolBottomSheetItem ->
                    when (item) {
                        MapToolBottomSheetItem.START_A_TRACK ->
                            fragment.attemptStartTracking()

                        MapToolBottomSheetItem.CENTER_MAP ->
                            fragment.onFitBoundsClicked()

                        else ->
                            fragment.viewModel.handleMapToolsItemClicked(item)
                    }
                    // This runs after every branch, including tracking and centering, so the sheet
                    // always closes once a tool is picked.
                    fragment.viewModel.updateMapToolsBottomSheetState(
                        isVisible = false
                    )
                }
            },
            onDismiss = remember(fragment) {
                {
                    // Dismissing only hides the sheet and runs no tool action.
                    fragment.viewModel.updateMapToolsBottomSheetState(
                        isVisible = false
                    )
                }
            },
            onBackPressed = state.onBackPressed
        )
    }
}
