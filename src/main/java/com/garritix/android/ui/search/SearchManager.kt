/*
 * Connects a fragment's search screen to its map through default methods on an interface.
 * initialize launches coroutines in the view lifecycle scope that pass SearchViewModel events to
 * the handlers below, and that feed the map's bounding box and zoom back into the view model.
 * Picking a parcel, geocode or point result hides any open parcel card and zooms the map. It then
 * fetches parcel data through parcelSelectionActions, shows a card through the implementer's
 * showParcelCard, and stores the new search pin in mapActions.searchMarker. Because initialize
 * reads viewLifecycleOwner, it has to run while the fragment's view exists.
 */
package com.garritix.android.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.android.R
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel.Companion.MAP_SOFT_RELOAD_TIMEOUT
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResultType
import com.garritix.search.ui.SearchResultEvent
import com.garritix.search.ui.SearchRoute
import com.garritix.search.ui.SearchViewModel
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

interface SearchManager {
    val fragment: Fragment
    val searchViewModel: SearchViewModel
    val mapActions: MapActionsProvider
    val delegateProvider: DelegateProvider
    val parcelSelectionActions: ParcelSelectionActionsProvider
    val parcelCardActions: ParcelCardActionsProvider
    val parcelCardContainerActions: ParcelCardContainerActionsProvider
    val searchActionsProvider: SearchManagerActionsProvider
    /**
     * Both action providers default to null, so events routed to them through safe calls do
     * nothing unless the implementer overrides these properties.
     */
    val editMapActions: SearchUIActionsProvider.EditMapActions? get() = null
    val homeMapActions: SearchUIActionsProvider.HomeMapActions? get() = null

    fun initialize() {
        // Most collectors below use flowWithLifecycle with STARTED, so they stop collecting when
        // the view drops below STARTED and start again when it returns.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.events
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleSearchResultEvents(it)
                }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The route becomes a single flag: active for any non-null route other than Start.
            // distinctUntilChanged means that moving between two non-start routes sends no second
            // update.
            searchViewModel.currentRoute
                .map { route -> route != null && route != SearchRoute.Start }
                .distinctUntilChanged()
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    searchViewModel.updateSearchActiveState(it)
                }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.visibilityState
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    handleOnSearchActiveStateChanged(it.isSearchActive)
                }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            mapActions.currentBbox.flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
                .collectLatest {
                    searchViewModel.updateBBox(it)
                }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Repeated and null zoom values are dropped before the debounce. A burst of zoom
            // changes less than ZOOM_LEVEL_DEBOUNCE ms apart delivers only the last value.
            mapActions.currentZoom_2
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .filterNotNull()
                .debounce(ZOOM_LEVEL_DEBOUNCE)
                .collectLatest {
                    searchViewModel.updateZoomLevel(it)
                }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one has no flowWithLifecycle. It keeps collecting
            // for as long as the view lifecycle scope lives, including while stopped, and does
            // nothing when homeMapActions is null.
            searchViewModel.shouldShowUpgradeDialog.collect {
                homeMapActions?.showUpgradeDialog()
            }
        }
    }

    fun handleOnSearchActiveStateChanged(isActive: Boolean) {
        // Only activation changes the camera; when search becomes inactive, follow mode is not
        // turned back on here.
        if (isActive) {
            delegateProvider.asLocationUIDelegate().disableCameraFollowMode()
        }
    }

    private fun handleSearchResultEvents(event: SearchResultEvent) {
        // A result event whose location is null returns early and is dropped. Parcel and geocode
        // results share one handler, and the flag decides between the parcel-specific text and
        // layers.
        when (event) {
            is SearchResultEvent.ResultResultEvent.ParcelSelected -> handleParcelOrGeocodeResultSelected(
                event.result.location ?: return,
                isParcelResult = true
            )

            is SearchResultEvent.ResultResultEvent.GeocodeSelected -> handleParcelOrGeocodeResultSelected(
                event.result.location ?: return,
                isParcelResult = false
            )

            SearchResultEvent.CloseClicked ->  handleOnSearchClosed()
            SearchResultEvent.RemoveSearchResultMarkers -> delegateProvider.asMapboxUIDelegate().clearSearchPins()

            is SearchResultEvent.ResultResultEvent.PointSelected -> handleOnPointSelected(event.result)
            is SearchResultEvent.ActionResultEvent.CreateMap -> homeMapActions?.createMapSelected()
            is SearchResultEvent.ActionResultEvent.CreateMapBoundary -> editMapActions?.createMapBoundarySelected()
            is SearchResultEvent.ActionResultEvent.GetDirections -> homeMapActions?.getDirectionsSelected(event.result.location ?: return)
            is SearchResultEvent.ActionResultEvent.CreateWaypoint -> homeMapActions?.addWaypointSelected(event.result.location ?: return)
            is SearchResultEvent.ActionResultEvent.SelectMoreParcels -> editMapActions?.selectMoreParcelsSelected()
            is SearchResultEvent.BackClicked -> if (event.shouldResetParcelState) { handleOnSearchClosed() }
        }
    }

    /**
     * Unlike the parcel path, this one shows no progress bar, places the pin at the point itself
     * before fetching, uses the result title as the address, and opens the card Collapsed.
     */
    private fun handleOnPointSelected(parcelResult: PointSearchResult) {
        val pointInfo = parcelResult.location ?: return
        hideParcelCardIfNeeded()
        mapActions.zoomToLocation(pointInfo)
        mapActions.searchMarker = handleSearchPin(pointInfo)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // If mapboxMap is null the coroutine ends here, so the zoom and pin stay on the map
            // but no card appears.
            parcelSelectionActions.getParcelDataFromLandIdPoint(pointInfo, true, mapActions.mapboxMap ?: return@launch)
                .onSuccess {
                    parcelSelectionActions.updateCurrentParcelSelected(it.parcel)
                    showParcelCard(
                        address = parcelResult.title,
                        parcelInfo = it.parcel,
                        targetState = SheetValue.Collapsed,
                        categories = it.overlays
                    )
                }
                .onFailure {
                    Timber.e("unable to get point parcel card info $it")
                    fragment.showErrorMessage(R.string.error_fetching_location_message)
                }
        }
    }

    /**
     * Clears the pins first, closes Get Directions if it is open after hiding its visibility in
     * the view model, hides the card, and finally resets the whole search context.
     */
    fun handleOnSearchClosed() {
        delegateProvider.asMapboxUIDelegate().clearSearchPins()
        val getDirectionsDelegate = delegateProvider.asGetDirectionsUIDelegate()
        if (getDirectionsDelegate.isGetDirectionsFragmentShowing()) {
            searchViewModel.updateGetDirectionsVisibility(false)
            getDirectionsDelegate.closeGetDirectionsFragment()
        }
        hideParcelCardIfNeeded()
        searchActionsProvider.performFullSearchContextReset()
    }

    private fun handleParcelOrGeocodeResultSelected(
        parcelInfo: LandIdPoint,
        isParcelResult: Boolean
    ) {
        // The progress bar turned on here is turned off in the finally block. That covers success,
        // failure, cancellation and the early return when mapboxMap is null.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val loadingProgressBarText = fragment.context?.getString(
                    if (isParcelResult) R.string.loading_parcel_info else R.string.loading_info
                )
                delegateProvider.asProgressMapUIDelegate().setProgressbarStatus(true, label = loadingProgressBarText)
                mapActions.zoomToLocation(parcelInfo)

                hideParcelCardIfNeeded()
                if (isParcelResult) { homeMapActions?.enableParcelLayers() }

                // When the target needs a map reload, the fetch waits so that parcel data is read
                // after the reload has finished.
                val shouldReloadMap = mapActions.isMapReloadNeeded(parcelInfo)

                if (shouldReloadMap) {
                    // Wait for the map to finish its soft reload before fetching parcel data
                    val result = withTimeoutOrNull(MAP_SOFT_RELOAD_TIMEOUT) {
                        mapActions.onMapSoftReloadFlow.filterNotNull().first()
                    }
                    if (result != null) {
                        Timber.i("onMapSoftReloadFlow: collected. continue to showing parcel. ")
                    } else {
                        Timber.i("onMapSoftReloadFlow: timed out. continue to showing parcel info.")
                    }
                } else {
                    Timber.i("onMapSoftReloadFlow: reload not needed. continue to showing parcel info.")
                }

                parcelSelectionActions.getParcelDataFromLandIdPoint(parcelInfo, mapboxMap = mapActions.mapboxMap ?: return@launch)
                    .onSuccess {
                        parcelSelectionActions.updateCurrentParcelSelected(it.parcel)
                        // Parcel results open the card PartiallyExpanded and use the parcel's own
                        // address rather than a search title.
                        showParcelCard(
                            address = it.parcel.parcelInfoAddress,
                            parcelInfo = it.parcel,
                            targetState = SheetValue.PartiallyExpanded,
                            categories = it.overlays
                        )

                        val parcelFeature = it.parcel
                        // Only a parcel with data updates the action menu, fits its bounds and
                        // draws its boundary. Otherwise only a pin at the searched point is
                        // placed.
                        if (parcelFeature.hasData()) {
                            searchViewModel.updateActionMenuForResultType(SearchResultType.PARCEL)
                            parcelFeature.getParcelBounds()
                                .takeIf { bounds -> bounds.isNotEmpty() }?.let { bounds ->
                                    val scaleFactor = fragment.context?.resources?.getDimension(R.dimen.dimen_60) ?: 0f
                                    mapActions.fitToZoomParcel(bounds, scaleFactor)
                                }
                            parcelSelectionActions.drawSingleBoundary(it.parcel)
                            // The pin goes on the parcel's own point when it has one, and on the
                            // searched point when it does not.
                            mapActions.searchMarker = handleSearchPin(it.parcel.getLandIdPoint() ?: parcelInfo)
                        } else {
                            mapActions.searchMarker = handleSearchPin(parcelInfo)
                        }
                    }
                    .onFailure {
                        Timber.e("unable to get parcel data with error $it")
                        fragment.showErrorMessage(R.string.error_fetching_parcel_message)
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "unable to process parcel result selection with error $e")
                fragment.showErrorMessage(R.string.error_fetching_parcel_message)
            } finally {
                delegateProvider.asProgressMapUIDelegate().setProgressbarStatus(false)
            }
        }
    }

    /**
     * Loads the search icon on every call and clears existing pins, so at most one search pin is
     * on the map. The returned annotation may be null and is stored by the callers.
     */
    private fun handleSearchPin(pinLocation: LandIdPoint): PointAnnotation? {
        mapActions.loadSearchIcon(
            icon = StyleIcon(fragment.context?.getCompatDrawable(R.drawable.ic_search_pin), "search_icon_name")
        )

        delegateProvider.asMapboxUIDelegate().clearSearchPins()
        return delegateProvider.asMapboxUIDelegate().createSearchByLocationPin(pinLocation)
    }

    private fun hideParcelCardIfNeeded() {
        // Cleanup of the parcel selection happens only when a card was actually visible.
        if (parcelCardContainerActions.isParcelCardVisible()) {
            parcelCardContainerActions.hideParcelCard()
            parcelSelectionActions.cleanup()
        }
    }

    /**
     * The implementer supplies the display. targetState and source have defaults; the search paths
     * here always pass targetState and never pass source.
     */
    fun showParcelCard(
        address: String,
        parcelInfo: ParcelData,
        targetState: SheetValue = SheetValue.PartiallyExpanded,
        categories: List<OverlayCategoryData>,
        source: String = "search"
    )

    companion object {
        // In milliseconds, used by the zoom debounce in initialize.
        const val ZOOM_LEVEL_DEBOUNCE = 100L
    }
}
