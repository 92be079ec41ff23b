/*
 * Updates the map screen's buttons and toolbar on each search visibility state, and does nothing
 * while the fragment's binding is null.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.helper.fadeIn
import com.garritix.search.utils.SearchVisibilityState
import kotlinx.coroutines.flow.FlowCollector

internal class ParcelCardOpenedCollector(private val fragment: HomeMapFragment) :
    FlowCollector<SearchVisibilityState> {
    override suspend fun emit(value: SearchVisibilityState) {
        fragment.binding?.run {
            // Both buttons fade in only when the parcel card is visible and search is inactive.
            if (fragment.sliderTabsViewModel.isParcelCardVisible() && !value.isSearchActive) {
                buttonBack.fadeIn()
                buttonOptions.fadeIn()
            }
            // Once search is no longer active, a toolbar still in search mode leaves it and the
            // address is cleared.
            if (mapToolbar.isInSearchMode && !value.isSearchActive) {
                mapToolbar.enableSearchMode(isEnabled = false)
                fragment.clearAddress(true)
            }

            // The listener is set again on every emission.
            buttonOptions.setOnClickListener {
                fragment.sliderTabsViewModel
                    .changeOptionsBottomSheetVisibility(shouldShow = true)
            }
        }
    }
}
