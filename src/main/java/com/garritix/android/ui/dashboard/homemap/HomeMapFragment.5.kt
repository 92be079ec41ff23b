package com.garritix.android.ui.dashboard.homemap

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mapbox.maps.MapView
import com.garritix.android.R
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.setScreenClickable
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.repository.core.Resource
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
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMapFragment :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate,
    DialogUIDelegate,
    GetDirectionsUIDelegate,
    CreateMapFromFeatureUIDelegate,
    OverlayInfoUIDelegate,
    PhotoUIDelegate,
    FitToGeometryUIDelegate,
    FloatingBottomSheetDelegate,
    ProgressDialogUIDelegate,
    MapboxUIDelegate,
    MapUIDelegate,
    ProgressMapUIDelegate {

    /**
     * Each collector suspends until its lifecycle block is cancelled, so the two streams need
     * separate launches; both pause below STARTED and resume when the view is started again.
     */
    private fun setupUIEventHandling() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSliderTabsUiEvents()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeParcelUiEvents()
            }
        }
    }

    internal fun handleParcelUiEvents(event: ParcelUIEvent) {
        when (event) {
            ParcelUIEvent.OnParcelCardOpened -> {
                handleOnParcelCardOpened()
            }
            ParcelUIEvent.OnParcelCardClosed -> {
                handleOnParcelCardClosed()
            }
            is ParcelUIEvent.OnSelectPinOnClose -> {
                handleOnSelectPinEvent(event.pinId, event.pinCoordinates)
            }
            ParcelUIEvent.OnRestoreCamera -> {
                handleOnRestoreCameraEvent()
            }
            is ParcelUIEvent.OnShouldEnableParcelSelection -> {
                handleShouldEnableParcelSelection(event.shouldEnable)
            }
            ParcelUIEvent.OnRefreshMapStyle -> {
                handleOnRefreshMapStyle()
            }
            ParcelUIEvent.OnCreateMapEvent -> {
                handleCreateMapEvent()
            }
            ParcelUIEvent.OnCreatePinEvent -> {
                handleCreatePinEvent()
            }
            ParcelUIEvent.OnGetDirectionsEvent -> {
                handleGetDirectionsEvent()
            }
            // Unhandled events are left in place and not replaced by None
            else -> return
        }
        // Handled events are replaced with None so the same event is not handled again when
        // collection restarts after the view returns to STARTED.
        sliderTabsViewModel.emitParcelUiEvent(ParcelUIEvent.None)
    }

    private fun handleOnParcelCardOpened() {
        searchViewModel.updateParcelCardVisibility(true)
        // This collector is tied to the view lifecycle; it pauses below STARTED and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.visibilityState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleParcelCardVisibility(it)
                }
        }
    }

    private fun handleOnParcelCardClosed() {
        searchViewModel.updateParcelCardVisibility(false)
        viewModel.onParcelCardClosed()
        binding?.buttonBack?.visibility = View.GONE
        binding?.buttonOptions?.visibility = View.GONE
        // A temporary pin still held when the card closes opens the view-pin screen.
        parcelSelectionViewModel.temporaryPin?.let {
            navigateToViewPinActivity(it)
        }
    }

    private fun handleOnSelectPinEvent(pinId: String, pinCoordinates: LandIdPoint) {
        viewModel.getBackToPinFromParcel(pinId, pinCoordinates)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleOnRestoreCameraEvent() {
        viewModel.restoreCameraIfNeeded()
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleShouldEnableParcelSelection(shouldEnable: Boolean) {
        viewModel.enableParcelSelection(shouldEnable)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleOnRefreshMapStyle() {
        viewModel.resetActiveLayersOnParcelCardClosed()
        sliderTabsViewModel.resetParcelUiEvent()
    }

    fun handleCreateMapEvent(parcelData: ParcelData? = null) {
        searchViewModel.dismissSearch()
        // The checks run in this order: offline mode first, then the plan's right to create maps,
        // then the map count limit. A map is created only when none of them blocks it.
        when {
            sliderTabsViewModel.isOfflineModeActive() -> {
                sliderTabsViewModel.changeOfflineModeDialogVisibility(true)
            }
            !dashboardSharedViewModel.canCreateMaps() -> {
                upgradeViewModel.showUpgradeToPremium(
                    UpgradeActionTrigger.CreateMapFromParcel,
                )
            }
            !dashboardSharedViewModel.isAllowedToCreateMoreMaps(
                dashboardSharedViewModel.currentAmountOfMaps,
            ) -> {
                val title = getString(R.string.upgrade_plan_capitalized)
                val message = getString(R.string.upgrade_plan_dialog_message)
                viewModel.updateDialogType(HomeMapDialogType.ShowUpgradeToProAccountDialog(title, message))
            }
            else -> {
                // getDimension returns pixels. If the map view or its context is null, the zoom is
                // skipped but map creation still goes ahead.
                mapView?.context?.resources?.run {
                    getDimension(R.dimen.dimen_100)
                }?.let { parcelCardOffsize ->
                    val parcelPolygon = viewModel.getBoundList(viewModel.layerInfo.value?.value)
                    viewModel.fitToZoomParcel(parcelPolygon, parcelCardOffsize)
                }

                // An address passed in takes priority over the selected parcel's address, but the
                // resource always wraps the currently selected parcel.
                val parcelName = parcelData?.parcelAddress
                showCreateMapBase(
                    parcelName ?: parcelSelectionViewModel.parcelSelected.value?.parcelAddress,
                    resource = Resource.success(parcelSelectionViewModel.parcelSelected.value),
                )
            }
        }
        // The event is reset on every branch, including the dialog and upgrade branches.
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleCreatePinEvent() {
        // A point tapped on the map takes priority over the selected parcel's point. If both are
        // null, nothing happens and the event is not reset.
        val point = viewModel.selectedPointOnMap ?: parcelSelectionViewModel.parcelSelected.value?.landIdPoint
        point?.let {
            val pointAddress = parcelSelectionViewModel.state.value.pointAddress
            navigateToCreatePin(
                PinInfo.fromLandIdPoint(
                    it,
                    tag = pointAddress,
                    null,
                    parcelSelectionViewModel.parcelSelected.value,
                ),
            )
            sliderTabsViewModel.resetParcelUiEvent()
        }
    }

    fun handleGetDirectionsEvent(
        parcelData: ParcelData? = null,
        destination: LandIdPoint? = null,
    ) {
        val parcel = parcelData ?: parcelSelectionViewModel.parcelSelected.value
        // The destination is chosen in this order: the explicit argument, then the tapped point,
        // then the parcel's point. It may still be null and is passed on as null.
        val landIdPoint = destination
            ?: viewModel.selectedPointOnMap
            ?: parcel?.landIdPoint
        // The action state is set before the sheet is hidden, so observers see GET_DIRECTIONS by
        // the time the directions view opens.
        parcelSelectionViewModel.setMapParcelActionState(MapParcelActionState.GET_DIRECTIONS)
        sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
        showGetDirectionsBase(landIdPoint, parcel)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun setupMapUIDelegate() {
        // The fragment fills several delegate roles, so it is passed more than once.
        setupMapUIDelegate(this, viewModel, this, this)
    }

    private fun setupProgressMapUIDelegate() {
        // showProgress blocks screen clicks and hideProgress restores them, so every show needs a
        // matching hide or the screen stays unclickable.
        setupProgressMapUIDelegateImpl(
            this,
            binding?.layoutMapProgress,
            showProgress = {
                setScreenClickable(false)
                fadeOutBottomButtons()
                searchViewModel.updateProgressDialogVisibility(true)
            },
            hideProgress = {
                setScreenClickable(true)
                fadeInBottomButtons()
                searchViewModel.updateProgressDialogVisibility(false)
            },
            bounceMap = {
                binding?.mapViewContainer?.fadeOut()
            },
        )
    }

    private fun setupLocationUIDelegate(mapView: MapView) {
        setupLocationUIDelegateImpl(
            this,
            viewModel,
            viewModel,
            mapView,
            binding?.bottomButtonsContainer?.buttonMyLocation,
            binding?.locationComposeView,
        )
    }

    private fun setupMapboxDelegates(mapView: MapView) {
        viewModel.setupDelegatesMapboxMap(mapView.mapboxMap)
    }

    private fun setupGetDirectionsUIDelegate() {
        setupGetDirectionsUIDelegate(
            this,
            parentFragmentManager,
            directionsFragmentContainer,
            mapboxMapSelectionController = viewModel.mapSelectionController,
            pointAnnotationManager = annotationManager,
        )
    }
}
