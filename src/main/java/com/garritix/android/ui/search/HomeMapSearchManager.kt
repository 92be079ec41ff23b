/*
 * Connects the home-map fragment to the SearchManager contract. Search dependencies are read from
 * the fragment on every access, and the class itself serves as the HomeMapActions that the search
 * UI calls. Those actions turn a chosen point, or the current parcel selection, into fragment
 * navigation or events. Enabling parcel layers is passed on to the map actions.
 */
package com.garritix.android.ui.search

import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.search.ui.SearchViewModel
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import javax.inject.Inject

class HomeMapSearchManager @Inject constructor(
    override val fragment: HomeMapFragment
) : SearchManager, SearchUIActionsProvider.HomeMapActions {

    /**
     * Self-reference, so the search UI's home-map callbacks reach the methods in the
     * HomeMapActions region below.
     */
    override val homeMapActions: SearchUIActionsProvider.HomeMapActions = this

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
     * Same argument reordering as the edit-map manager: parcel, categories, address, target state,
     * source.
     */
    override fun showParcelCard(
        address: String,
        parcelInfo: ParcelData,
        targetState: SheetValue,
        categories: List<OverlayCategoryData>,
        source: String
    ) = fragment.showParcelInfo(parcelInfo, categories, address, targetState, source)

    override fun handleOnSearchActiveStateChanged(isActive: Boolean) {
        super.handleOnSearchActiveStateChanged(isActive)
        // Unlike the edit-map manager, only the active flag is forwarded to the fragment; no
        // visibility state is read here.
        fragment.onSearchActiveStateChanged(isActive)
    }

    // region HomeMapActions
    override fun addWaypointSelected(point: LandIdPoint) {
        // The chosen point is converted to PinInfo before navigating to pin creation.
        fragment.navigateToCreatePin(PinInfo.fromLandIdPoint(point))
    }

    override fun getDirectionsSelected(point: LandIdPoint) {
        // Reads the selected parcel when the action fires, so directions use whatever selection is
        // current at that moment.
        fragment.handleGetDirectionsEvent(parcelSelectionActions.parcelSelected.value, point)
    }

    override fun createMapSelected() {
        // Search is dismissed before the create-map event is handled with the currently selected
        // parcel.
        searchViewModel.dismissSearch()
        fragment.handleCreateMapEvent(parcelSelectionActions.parcelSelected.value)
    }

    /**
     * Goes through the mapActions getter, so it acts on the fragment's current map actions rather
     * than a stored reference.
     */
    override fun enableParcelLayers() = mapActions.enableParcelLayers()

    override fun showUpgradeDialog() = fragment.showUpgradeDialog()
    // endregion
}
