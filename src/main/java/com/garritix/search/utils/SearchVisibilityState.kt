/*
 * Holds the screen flags that decide whether the search bar is shown; all flags default to false,
 * with DISCOVER_MAP as the source.
 */
package com.garritix.search.utils

import com.garritix.search.model.SearchSource

data class SearchVisibilityState(
    val isNewSearchEnabled: Boolean = false,
    val isMapLoaded: Boolean = false,
    val isDiscoverFragment: Boolean = false,
    val isParcelCardOpen: Boolean = false,
    val isGetDirectionsOpen: Boolean = false,
    val isProgressDialogVisible: Boolean = false,
    val isSearchActive: Boolean = false,
    val searchSource: SearchSource = SearchSource.DISCOVER_MAP,
    val isOverlayInfoOpen: Boolean = false
) {
    fun shouldShowSearch(): Boolean {
        // Open directions or overlay info hide search for both sources.
        if (isGetDirectionsOpen || isOverlayInfoOpen) return false

        val readyToShow = isMapLoaded && !isProgressDialogVisible
        return when (searchSource) {
            // An open parcel card hides search here unless search is already active.
            SearchSource.DISCOVER_MAP ->
                readyToShow && isDiscoverFragment && (!isParcelCardOpen || isSearchActive)

            SearchSource.EDIT_MAP -> readyToShow && isSearchActive
        }
    }
}
