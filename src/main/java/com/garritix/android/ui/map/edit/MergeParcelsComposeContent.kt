/*
 * Shows the merge-parcels bottom sheet while the selection view model asks for merging and at
 * least one parcel is selected. Entering that state hides the options button, enables map taps,
 * sets the merging flags, clears the selected fill and hides the slider sheet. Tapping a parcel in
 * the sheet focuses the map and slider on that one parcel. Confirming the merge hands the tools
 * and parcels to the boundary view model. If the sheet stops applying while the state is still
 * MERGING, the hidden handler runs to leave the mode.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.fadeOut
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.mergeParcels.components.MergeParcelsBottomSheet
import com.garritix.ui.composables.bottomsheet.models.SheetValue

class MergeParcelsComposeContent(
    private val fragment: EditMapFragment,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        val editMapFragment = fragment
        val showParcelMerging = editMapFragment.parcelSelectionViewModel.showParcelMerging.collectAsStateWithLifecycle()
        val onBackPressed = editMapFragment.parcelSelectionViewModel.onBackPressed
        val parcelsSelected = editMapFragment.parcelSelectionViewModel.parcelsSelected
        // Both conditions must hold. A merge request with an empty selection falls through to the
        // else branch.
        if (showParcelMerging.value && parcelsSelected.isNotEmpty()) {
            editMapFragment.binding?.buttonOptions?.fadeOut()
            editMapFragment.viewModel.mapSelectionController.tapEnabled = true
            editMapFragment.viewModel.isMergingParcels = true
            // The else branch below checks for MERGING, so this assignment is what lets cleanup
            // run later when the condition turns false.
            editMapFragment.parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.MERGING
            editMapFragment.parcelSelectionViewModel.cleanFillParcelSelected()
            editMapFragment.sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
            // A parcel tap turns map taps off, switches to VIEWING_MERGING_PARCEL, partly expands
            // the slider and fills and selects that parcel. It passes the collapsed slider height
            // in pixels as the peek height when fitting the map to it. A merge click sends every
            // tool from the filter entities that is a ToolPolygon visible in the toolbox, together
            // with the selected parcels and the map id as a string. It then shows the boundary UI
            // and hides the merging sheet.
            MergeParcelsBottomSheet(
                onHidden = editMapFragment::onMergeParcelsBottomSheetHidden,
                onExpanded = {},
                onPartiallyExpanded = {},
                onParcelClicked = { parcelSelected ->
                    editMapFragment.viewModel.mapSelectionController.tapEnabled = false
                    editMapFragment.parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING_MERGING_PARCEL
                    editMapFragment.sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
                    editMapFragment.parcelSelectionViewModel.fillParcelSelected(parcelSelected)
                    editMapFragment.parcelSelectionViewModel.updateCurrentParcelSelected(parcelSelected)
                    editMapFragment.parcelSelectionViewModel.changeShowMergingParcelVisibility(false)
                    editMapFragment.parcelSelectionViewModel.fitToMergingParcel(
                        parcelInfo = parcelSelected,
                        bottomSheetPeekHeight = composeView.resources.getDimensionPixelSize(R.dimen.bottomsheet_slider_collapsed_height)
                    )
                    editMapFragment.showParcelInfo(
                        overlayCategories = editMapFragment.viewModel.overlayCategories.value,
                        parcelAddress = parcelSelected.parcelAddress
                    )
                },
                onMergeParcelsClicked = {
                    editMapFragment.boundaryViewModel.setEventCreateBoundary(
                        tools = editMapFragment.viewModel.filterEntities.flatMap { it.tools }.filter { tool -> tool is ToolPolygon && tool.visibleInToolbox },
                        parcels = parcelsSelected,
                        isMerging = editMapFragment.viewModel.isMergingParcels,
                        mapId = "${editMapFragment.viewModel.mapId}"
                    )
                    editMapFragment.boundaryViewModel.changeVisibility(true)
                    editMapFragment.parcelSelectionViewModel.changeShowMergingParcelVisibility(false)
                },
                parcelsData = parcelsSelected,
                action = onBackPressed.value
            )
        } else if (editMapFragment.parcelSelectionViewModel.mapParcelActionState == MapParcelActionState.MERGING) {
            // This branch runs when merging was active but the sheet condition is now false, for
            // example when the selection became empty. It calls the same handler as the sheet's
            // onHidden.
            editMapFragment.onMergeParcelsBottomSheetHidden()
        }
    }
}
