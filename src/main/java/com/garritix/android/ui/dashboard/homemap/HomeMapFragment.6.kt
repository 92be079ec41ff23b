package com.garritix.android.ui.dashboard.homemap

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.R
import com.garritix.android.helper.addTopMarginFromStatusBar
import com.garritix.android.helper.editMargins
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getStatusBarHeight
import com.garritix.android.helper.gone
import com.garritix.android.helper.invisible
import com.garritix.android.helper.removeTopMarginFromStatusBar
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.stopObserving
import com.garritix.android.helper.value
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.android.ui.dashboard.DashboardFragment
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegate
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegate
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegate
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegate
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.android.ui.map.delegates.LocationUIDelegate
import com.garritix.android.ui.map.delegates.MapUIDelegate
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.view.tool.State
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.common.models.CommonResource
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException

@AndroidEntryPoint
class HomeMapFragment : Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    LayersUIFragment,
    LocationUIDelegate,
    DelegateProvider,
    GetDirectionsUIDelegate,
    DialogUIDelegate,
    CreateMapFromFeatureUIDelegate,
    OverlayInfoUIDelegate,
    FitToGeometryUIDelegate,
    FloatingBottomSheetDelegate,
    ProgressDialogUIDelegate,
    PhotoUIDelegate,
    MapUIDelegate,
    ProgressMapUIDelegate,
    MapboxUIDelegate {

    private var mapLongClickListener: OnMapLongClickListener? = null

    private fun setupCreateMapFromFeatureUIDelegate() {
        setupCreateMapFromFeatureUIDelegate(
            lifecycleOwner = this,
            fragmentManager = parentFragmentManager,
            bottomSheetContainer = dashboardFragmentInnerContainer,
            mapboxMap = viewModel.mapboxMap
        )
    }

    private fun setupOverlayInfoUIDelegate() {
        setupOverlayInfoUIDelegate(
            lifecycleOwner = this,
            fragmentManager = childFragmentManager,
            bottomSheetContainer = binding?.bottomSheetContainer,
            onBottomSheetDismissed = {
                sliderTabsViewModel.setOverlayInfoMode(false)
                searchViewModel.updateOverlayInfoVisibility(false)
            }
        )
    }

    private fun initializeFitToGeometryUIDelegate(mapView: MapView) {
        setupFitToGeometryUIDelegate(
            lifecycleOwner = this,
            fitToGeometryVMDelegate = viewModel.fitToGeometryVMDelegate,
            mapView = mapView
        )
    }

    private fun setupFloatingBottomSheetDelegate() {
        setupFloatingBottomSheetDelegate(
            this,
            childFragmentManager
        )
    }

    /**
     * Null whenever the parent is not a DashboardFragment; read fresh on each access.
     */
    private val parcelCardComposeView: ComposeView?
        get() = (parentFragment as? DashboardFragment)?.parcelCardComposeView

    private val dashboardFragmentInnerContainer: FrameLayout?
        get() = (parentFragment as? DashboardFragment)?.innerFragmentContainerFromBinding

    private val directionsFragmentContainer: FrameLayout?
        get() = (parentFragment as? DashboardFragment)?.directionsContainerFromBinding

    private fun showGetDirectionsBase(destination: LandIdPoint? = null, parcelInfo: ParcelData? = null) {
        showGetDirections(
            destination = destination,
            mapView = mapView,
            mapboxMap = mapboxMap,
            canUsePro = dashboardSharedViewModel.canUseHomeMap(),
            goProFeature = {
                showSuccessMessage(R.string.upgrade_your_subscription_get_directions)
            },
            submitTask = { onPermissionGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.GET_DIRECTIONS) {
                    // Directions continue only after the location permission request has
                    // succeeded.
                    onPermissionGranted()
                }
            },
            openGetDirectionsFragment = {
                viewModel.sendAnalyticsEvent(AnalyticsEvent.GetDirections((viewModel.mapEntity?.id.toString())))
                removeLongPressListener(viewModel.mapboxMap)
                hideFloatingButtonBottomSheetIfShowing()
                fadeOutBottomButtons()
                searchViewModel.updateGetDirectionsVisibility(true)
            },
            onBackPressed = {
                fadeInBottomButtons()
                addLongPressListener(viewModel.mapboxMap)
                searchViewModel.updateGetDirectionsVisibility(false)
                parcelInfo?.let {
                    // Only when directions were opened from a parcel: restores the parcel view by
                    // resetting the action state, showing the parcel buttons, moving the camera to
                    // the parcel bounds, reloading its info and partially expanding the sheet.
                    parcelSelectionViewModel.setMapParcelActionState(MapParcelActionState.VIEWING)
                    binding?.let { homeBinding -> showParcelButtons(homeBinding) }
                    viewModel.onMoveToParcel(CommonResource.success(it.parcelBounds))
                    viewModel.onParcelInfoRetrievedFromResult(it)
                    sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
                }
            }
        )
    }

    private fun showCreateMapBase(address: String? = null, destination: LandIdPoint? = null, parcelInfo: Resource<ParcelData>? = null) {
        showCreateMap(
            defaultMapName = address,
            homeMapState = viewModel.homeMapState?.name,
            parcel = parcelInfo,
            destination = destination,
            canUsePro = dashboardSharedViewModel.canUseHomeMap(),
            goProFeature = { },
            beforeOpenCreateMapFragment = {
                fadeOutBottomButtons()
                binding?.topPanelContainer?.let { it.fadeOut() }
                dashboardFragmentInnerContainer?.let { it.removeTopMarginFromStatusBar() }
                hideFloatingButtonBottomSheetIfShowing()
                sliderTabsViewModel.updateBottomSheetState(SheetValue.Collapsed)
                disableCompass()
            },
            onBackPressed = {
                sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
                fadeInBottomButtons()
                binding?.topPanelContainer?.let { it.fadeIn() }
                dashboardFragmentInnerContainer?.let { it.addTopMarginFromStatusBar() }
                enableCompass()
            }
        )
    }

    private fun handleSavingExceptions(result: Resource<MapEntity>) {
        // The error type picks the path: a newer server map asks whether to override, a
        // cancellation reports that the photos were canceled, and anything else goes to the
        // generic save error handling.
        when (result.error) {
            is OutdatedMapException -> {
                askToOverrideWithCurrentMap()
            }
            is CancellationException -> {
                showSuccessMessage(R.string.message_map_saved_photos_canceled)
            }
            else -> {
                handleSaveError(result)
            }
        }
    }

    private fun askToOverrideWithCurrentMap() {
        viewModel.updateDialogType(
            HomeMapDialogType.ShowMapOutdatedDialog(
                message = getString(R.string.map_outdated_message),
                title = getString(R.string.map_outdated_title)
            )
        )
    }

    private fun reloadMap() {
        // The progress dialog comes up and the existing points are deleted before the map is
        // loaded again, so old points do not linger over the fresh data.
        showReloadingDialog()
        hideFloatingButtonBottomSheetIfShowing()
        deleteAllPoints()
        viewModel.loadMap(true)
    }

    private fun reloadMapState() {
        hideFloatingButtonBottomSheetIfShowing()
        viewModel.softReloadMapStyle()
    }

    fun onMapStateReloaded(result: Resource<Boolean>?) {
        result?.let { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    // The layers button stays disabled while the style reloads and is re-enabled
                    // on both error and success.
                    layersUIDelegate.updateLayersButtonState(false)
                }
                ResourceStatus.ERROR -> {
                    layersUIDelegate.updateLayersButtonState(true)
                    resource.error?.let { error ->
                        showErrorMessage(error.message.value())
                    }
                }
                ResourceStatus.SUCCESS -> {
                    layersUIDelegate.updateLayersButtonState(true)
                    // A missing value is treated as a reload.
                    mapStyleLoaded(fromReload = resource.value ?: true)
                    viewModel.check3DOnMapReload()
                }
            }
        }
    }

    fun onNewStateSelected(newSelectedState: State?) {
        // The view model is asked only for a non-null state, and the style reloads only when it
        // reports the state actually changed.
        if (newSelectedState != null && viewModel.updateMapState(newSelectedState)) {
            reloadMapState()
        }
    }

    private fun handleSaveError(resource: Resource<MapEntity>) {
        if (resource.needsHandleAuthError()) {
            logoutActions()
        } else {
            showErrorMessage(R.string.error_saving_map)
        }
    }

    private fun overrideMapActions() {
        // Skips the outdated check, so confirming the override saves over the newer map instead of
        // raising the outdated dialog again.
        viewModel.saveMap(checkForOutdatedMap = false)
    }

    // region Pin map actions

    fun onPinsUpdated(isUpdated: Boolean?) {
        // Null or false is ignored; after the first true the pins are pushed once and
        // mapInstancesStatus is no longer observed.
        if (isUpdated == true) {
            dashboardSharedViewModel.setPins(viewModel.mapEntity)
            stopObserving(viewModel.mapInstancesStatus)
        }
    }

    fun clickPinAction(point: PointAnnotation): Boolean {
        // Without access the tap only prompts an upgrade and is reported as handled, so no pin
        // gets selected.
        if (!dashboardSharedViewModel.canUseHomeMap()) {
            upgradePlan()
            return true
        }
        return viewModel.onPinSelected(point)
    }

    fun dragPinAction(point: PointAnnotation) {
        viewModel.setLastPinSelected(viewModel.findPinBySymbolId(point.id))
    }

    // endregion

    private fun addLongPressListener(mapboxMap: MapboxMap) {
        // Typed as the plugin delegate so the addOnMapLongClickListener and
        // removeOnMapLongClickListener extensions resolve on the map.
        val extensionsDelegate: MapPluginExtensionsDelegate = mapboxMap

        // Drops any listener from an earlier call first, so calling this again (for example when
        // returning from directions) never stacks two long-press handlers on the map.
        mapLongClickListener?.let { extensionsDelegate.removeOnMapLongClickListener(it) }
        val longClickListener = OnMapLongClickListener { point ->
            var propagate = true
            if (isValidZoomLevel(mapboxMap.cameraState.zoom)) {
                if (!dashboardSharedViewModel.canUseHomeMap()) {
                    upgradePlan()
                } else {
                    viewModel.handleLongPressAction(
                        LandIdPoint.fromLngLat(
                            point.longitude(),
                            point.latitude()
                        )
                    )
                    propagate = false
                }
            }

            // Returned to the gesture plugin: true when the zoom check fails or the upgrade prompt
            // is shown, false only once the point has been handed to the view model.
            propagate
        }
        // Kept so removeLongPressListener can detach this exact instance; a new lambda would not
        // match the registered one.
        mapLongClickListener = longClickListener

        extensionsDelegate.addOnMapLongClickListener(longClickListener)
    }

    private fun removeLongPressListener(mapboxMap: MapboxMap) {
        val extensionsDelegate: MapPluginExtensionsDelegate = mapboxMap
        mapLongClickListener?.let { extensionsDelegate.removeOnMapLongClickListener(it) }
    }

    private fun clearAddress(
        hideSearch: Boolean = false,
        hintText: String = getString(R.string.search_hint)
    ) {
        binding?.let {
            it.mapToolbar.gone()
            it.mapToolbar.setInSearchMode(false)
            if (!hideSearch) {
                shouldShowLegacySearch(it, true) { goToSearchByAddressFragment() }
            }
            it.textSearchLocation.text = hintText
            context.addTopMarginFromStatusBar(it.topPanelContainer)
        }
        // The annotation is removed before its reference is cleared; clearing first would leave
        // the marker on the map with nothing pointing to it.
        viewModel.searchByLocationSymbol?.let { symbol -> removePointAnnotation(symbol) }
        viewModel.setSearchByLocationSymbol(null)
        setupCompass(addTopMarginIfRequired())
    }

    private fun onSearchModeEnabled() {
        binding?.topPanelContainer?.editMargins(top = 0)
        setupCompass(addTopMarginIfRequired())
    }

    private fun addPaddingForTransparentStatusBar() {
        context?.let { it.addTopMarginFromStatusBar(binding?.textSearchLocation, 12f) }
    }

    fun addTopMarginIfRequired(): Int {
        return if (binding?.mapToolbar?.isInSearchMode() == true) {
            -requireContext().getStatusBarHeight()
        } else {
            0
        }
    }

    private fun onBottomSheetDialogDismissed() {
        setFloatingButtonBottomSheet(null)
        binding?.bottomSheetContainer?.invisible()
    }

    private fun onBottomSheetOpened() {
        // Opening this sheet hides the slider sheet and closes directions so the two panels never
        // show together.
        sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
        closeGetDirectionsFragment()
    }

    private fun anchorMyLocationToPlanMode() {
        anchorMyLocation(com.garritix.android.R.id.planContainer, binding?.bottomButtonsContainer)
    }

    fun layerInfoLoaded(layerInfo: Resource<ParcelData>?) {
        layerInfo?.let { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    setProgressbarStatus(true)
                }
                ResourceStatus.ERROR -> {
                    handleParcelError()
                }
                ResourceStatus.SUCCESS -> {
                    checkAddressAndShowLayerInfo(resource)
                }
            }
        }
    }
}
