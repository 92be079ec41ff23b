/*
 * Switches the edit map into a parcel-card layout each time the parcel selection state emits. The
 * back button fades in, the search and map controls fade out, and the options button shows unless
 * a merge is under way. It suspends while it collects.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import kotlinx.coroutines.flow.collectLatest

internal class ParcelCardOpenedCollector(private val fragment: EditMapFragment) {
    suspend operator fun invoke() {
        fragment.parcelSelectionViewModel
            .state
            .collectLatest {
                // Without a binding, nothing changes for that emission.
                fragment.binding?.run {
                    buttonBack.fadeIn()
                    // Both merging states hide the options button; any other action state shows
                    // it.
                    if (
                        fragment.parcelSelectionViewModel.mapParcelActionState == MapParcelActionState.MERGING ||
                        fragment.parcelSelectionViewModel.mapParcelActionState == MapParcelActionState.VIEWING_MERGING_PARCEL
                    ) {
                        buttonOptions.fadeOut()
                    } else {
                        buttonOptions.fadeIn()
                    }
                    searchToolbar.fadeOut()
                    mapToolbarComposeView.fadeOut()
                    buttonConnection.fadeOut()
                    buttonMyItems.fadeOut()
                    buttonMyLocationEditMap.fadeOut()
                    bottomButtonsContainer.root.fadeOut()

                    // An active search is ended and its address cleared, since the search toolbar
                    // has just faded out.
                    with(searchToolbar) {
                        if (isInSearchMode) {
                            enableSearchMode(false)
                            fragment.clearAddress()
                        }
                    }

                    // The listener is set again on each emission and only asks the slider tabs
                    // view model to show the options sheet.
                    buttonOptions.setOnClickListener {
                        fragment.sliderTabsViewModel.changeOptionsBottomSheetVisibility(true)
                    }
                }
            }
    }
}
