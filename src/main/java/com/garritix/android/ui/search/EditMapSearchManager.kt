/*
 * Adapts the edit-map fragment to the SearchManager contract. Every search dependency (view model,
 * parcel selection, map, card and delegate providers) is read from the fragment on each access
 * rather than stored, so it always reflects the fragment's current values. The class also acts as
 * its own EditMapActions, turning the search UI's edit-map choices into fragment events.
 */
package com.garritix.android.ui.search

import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.edit.EditMapFragment
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.search.ui.SearchViewModel
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import javax.inject.Inject

class EditMapSearchManager @Inject constructor(
    override val fragment: EditMapFragment
) : SearchManager, SearchUIActionsProvider.EditMapActions {

    /**
     * Points at this instance, so the search UI's edit-map callbacks land in the two overrides at
     * the end of the class.
     */
    override val editMapActions: SearchUIActionsProvider.EditMapActions = this

    override val searchViewModel: SearchViewModel
        get() = fragment.searchViewModel

    override val parcelSelectionActions: ParcelSelectionActionsProvider
        get() = fragment.parcelSelectionActions

    override val mapActions: MapActionsProvider
        get() = fragment.mapActions

    override val parcelCardContainerActions: ParcelCardContainerActionsProvider
        get() = fragment.parcelCardContainerActions

    override val parcelCardActions: ParcelCardActionsProvider
        get() = fragment.parcelCardActions

    override val delegateProvider: DelegateProvider
        get() = fragment

    override val searchActionsProvider: SearchManagerActionsProvider
        get() = fragment

    /**
     * Reorders the arguments to match the fragment's showParcelInfo order: parcel, categories,
     * address, sheet target state, source.
     */
    override fun showParcelCard(
        address: String,
        parcelInfo: ParcelData,
        targetState: SheetValue,
        categories: List<OverlayCategoryData>,
        source: String
    ) = fragment.showParcelInfo(parcelInfo, categories, address, targetState, source)

    override fun handleOnSearchActiveStateChanged(isActive: Boolean) {
        // The inherited SearchManager handling runs first. The fragment is then given the new flag
        // plus whether the current visibility state says search should be shown.
        super.handleOnSearchActiveStateChanged(isActive)
        fragment.onSearchActiveStateChanged(isActive, searchViewModel.visibilityState
            .value.shouldShowSearch())
    }

    override fun selectMoreParcelsSelected() = fragment.handleStartMergingParcelsEvent()

    override fun createMapBoundarySelected() = fragment.handleShowToolSelectionEvent()
}
