/*
 * Drives the boundary selection bottom sheet from the boundary view model's showBottomSheet flag
 * and keeps the edit screen's drawing state in step with it. While the sheet is shown, map taps
 * are turned off, the parcel action state is set to DRAWING and the slider tabs sheet is hidden.
 * Once the flag drops, the DRAWING state tells this code that it still has to leave drawing mode.
 * The sheet lists the drawing tools and sends the picked one to the boundary view model.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.view.draw.SelectBoundaryBottomSheetContent
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue

internal class SelectBoundaryContent(private val fragment: EditMapFragment) {

    @Composable
    fun Content() {
        val showBottomSheet by fragment.boundaryViewModel.showBottomSheet.collectAsStateWithLifecycle()
        val onBackPressed by fragment.boundaryViewModel.onBackPressed

        if (showBottomSheet) {
            // These writes sit in the composable body, so they run again on each recomposition
            // while the sheet is shown; the else branch depends on DRAWING being set here.
            fragment.viewModel.mapSelectionController.tapEnabled = false
            fragment.parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.DRAWING
            fragment.sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
            // Both skip flags with an Expanded target open the sheet straight to full height; back
            // goes to the boundary view model's action, and hiding calls the fragment's handler.
            BaseBottomSheet(
                config = BaseBottomSheetConfig(
                    shouldSkipPartiallyExpanded = true,
                    shouldSkipCollapsed = true,
                    targetState = SheetValue.Expanded
                ),
                action = onBackPressed,
                onHidden = fragment::onSelectBoundaryBottomSheetHidden
            ) {
                SelectBoundaryBottomSheetContent(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding))
                        .padding(bottom = dimensionResource(R.dimen.default_vertical_padding))
                        .compatNavigationBarsPadding(),
                    tools = fragment.boundaryViewModel.tools.sortedBy { it.name },
                    onToolSelected = fragment.boundaryViewModel::onToolSelected
                )
            }
        } else {
            // Sheet no longer shown while still drawing: leave drawing mode
            if (fragment.parcelSelectionViewModel.mapParcelActionState == MapParcelActionState.DRAWING) {
                // The hidden handler runs before the state is set to VIEWING. The DRAWING check
                // then fails on later recompositions, so this cleanup runs once for each time the
                // sheet goes away.
                fragment.onSelectBoundaryBottomSheetHidden()
                fragment.parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
            }
        }
    }
}
