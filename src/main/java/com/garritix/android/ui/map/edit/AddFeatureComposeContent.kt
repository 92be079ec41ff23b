/*
 * Shows the add-feature bottom sheet as a composable function object bound to the fragment, taking
 * its visibility and arguments from the view model's sheet state.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheet

class AddFeatureComposeContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val addFeatureBottomSheetState by fragment.viewModel.addFeatureBottomSheetState
            .collectAsStateWithLifecycle()

        // While the state is hidden nothing is composed, so the sheet leaves composition until the
        // state turns visible again.
        if (addFeatureBottomSheetState.isVisible) {
            AddFeatureBottomSheet(
                emitEvent = remember(fragment.viewModel) {
                    fragment.viewModel::onAddFeatureEvent
                },
                action = addFeatureBottomSheetState.onBackPressed,
                mapId = addFeatureBottomSheetState.mapId,
                activeFilterId = addFeatureBottomSheetState.activeFilterId
            )
        }
    }
}
