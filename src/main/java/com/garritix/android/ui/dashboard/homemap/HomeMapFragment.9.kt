package com.garritix.android.ui.dashboard.homemap

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garritix.android.helper.getCompatActivity
import com.garritix.android.helper.isVisible
import com.garritix.android.helper.restoreMapSettings
import com.garritix.android.helper.visible
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.dashboard.homemap.plan.PurchasedPlanDetailsFragment
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapboxStyleInfo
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
import com.garritix.android.ui.map.view.tool.State
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMapFragment : Hilt_HomeMapFragment(),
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

    private fun onPlanDetailsRetrieved(plan: SubscriptionPlan){
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again every time the view comes back to STARTED, and is cancelled
            // with the view's lifecycle, so the sheet is shown again on each return while this
            // coroutine lives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                showPlanDetailsSheet(plan)
            }
        }
    }

    internal fun showPlanDetailsSheet(details: SubscriptionPlan){
        viewModel.clearPlanDetailsEvent()
        // The event is cleared before this check, so when no compat activity is available the
        // sheet is skipped and the event is still consumed.
        getCompatActivity()
            ?.let { PurchasedPlanDetailsFragment.newInstance(details.isPremium)
                .show(it.supportFragmentManager, "PLAN_DETAIL_BOTTOM_SHEET") }
    }

    private fun upgradePlan(){
        // Expired or free users get the available products loaded. Everyone else is shown the
        // premium upgrade.
        if(dashboardSharedViewModel.isUserExpiredOrFree()){
            purchasesViewModel.getAvailableProducts()
        } else {
            upgradeViewModel.showUpgradeToPremium()
        }
    }

    private fun onViewPinResult(result: ActivityResult) {
        // This extra is read and saved for every result code, before the per-code branches below
        // run.
        val parcelPin = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.extras?.getParcelable("TAG_PARCEL_INFO", PinInfo::class.java)
            } else {
                data.extras?.getParcelable<Parcelable>("TAG_PARCEL_INFO") as? PinInfo
            }
        }
        parcelPin?.let { viewModel.saveParcelInfoToGeoJson(it) }
        // Result codes without a branch here are ignored, apart from the save above.
        when (result.resultCode) {
            // Parcel info returned for a pin
            1012 -> {
                val pinInfo = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_SEE_PARCEL_INFO", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_SEE_PARCEL_INFO") as? PinInfo
                    }
                }
                pinInfo?.let { info ->
                    info.parcelInfo?.let {
                        // The pin's id and point are copied onto its parcel data before it is
                        // handed on.
                        it.pinId = info.id
                        it.pinCoordinates = info.point
                        parcelSelectionViewModel.updateTemporaryPin(info)
                        // A pin with no id takes the same path as a closed waypoint screen.
                        // Otherwise the parcel info goes to the view model.
                        if (info.id == null) handleWaypointScreenClosed(it)
                        else viewModel.onParcelInfoRetrievedFromResult(it)
                    }
                }
            }

            // Edited pin returned, with the ids of its deleted photos
            1004 -> {
                val photosIds = result.data?.getStringArrayListExtra("TAG_DELETE_PHOTOS_IDS")
                val successButArrivedFromEditScreen = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_SAVE_PIN", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_SAVE_PIN") as? PinInfo
                    }
                }
                // Only the pin replacement and photo removal depend on a returned pin. The dialog,
                // tap-marker clearing and map save below run either way.
                if (successButArrivedFromEditScreen != null) {
                    with (viewModel) {
                        replacePinOnMap(successButArrivedFromEditScreen)
                        removePhotosFromPin(successButArrivedFromEditScreen.id, photosIds)
                        this.notesUpdated = successButArrivedFromEditScreen.notesUpdated
                        this.photosUpdated = successButArrivedFromEditScreen.photosUpdated
                    }
                }
                showSaveDialog()
                viewModel.clearTapMarker()
                viewModel.saveMap(HomeMapSaveAction.WAYPOINT_SAVE)
            }

            Activity.RESULT_CANCELED -> {
                // On cancel, the parcel selection of the temporary pin is restored and the
                // temporary pin is cleared. It is cleared even when the pin has no parcel info.
                parcelSelectionViewModel.temporaryPin?.let { pin ->
                    pin.parcelInfo?.let {
                        it.pinId = pin.id
                        it.pinCoordinates = pin.point
                        handleWaypointScreenClosed(it)
                    }
                    parcelSelectionViewModel.updateTemporaryPin(null)
                }
            }

            // Pin deleted
            1005 -> {
                val pinID = result.data?.getStringExtra("TAG_DELETE_PIN")
                // A missing id leaves the map unchanged.
                pinID?.let { viewModel.deletePin(it) }
            }

            // Directions requested for a point
            1006 -> {
                val landIdPoint = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getSerializable("REQUEST_GET_DIRECTIONS_TAG", LandIdPoint::class.java)
                    } else {
                        data.extras?.getSerializable("REQUEST_GET_DIRECTIONS_TAG") as? LandIdPoint
                    }
                }
                landIdPoint?.let { showGetDirectionsBase(it) }
            }

            // New pin created
            1007 -> {
                val pinInfo = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_CREATE_PIN", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_CREATE_PIN") as? PinInfo
                    }
                }
                pinInfo?.let {
                    viewModel.let { vm->
                        showSaveDialog()
                        viewModel.clearTapMarker()
                        vm.createPinFromPinInfo(it)
                    }
                }
            }

        }
    }

    /**
     * The order is selection, then boundary drawn, then card opened, then the sheet moved to
     * partially expanded.
     */
    private fun handleWaypointScreenClosed(parcelInfo: ParcelData) {
        parcelSelectionViewModel.updateCurrentParcelSelected(parcelInfo)
        parcelSelectionViewModel.drawSingleBoundary(parcelInfo)
        handleOnParcelCardOpened()
        sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
    }

    internal fun onNewStateFocused(state: String?) {
        state?.let {
            dashboardSharedViewModel.updateMapState(State(it), false)
        }
    }

    internal fun fitMapToStateBounds(state: State?){
        state?.let{
            // Camera following is switched off, and the location button updated to the new mode,
            // before the map is fit to the state.
            this.setCameraMode(CameraFollowMode.NONE){ newCameraMode ->
                this.updatedMyLocationButton(newCameraMode)
            }
            viewModel.fitCurrentMapToState()
        }
    }

    internal fun mapInfoLoaded(resource: Resource<MapboxStyleInfo>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.LOADING -> binding?.layoutMapProgress?.container?.visible()
                ResourceStatus.SUCCESS -> it.value?.let { style ->
                    val isMapVisible = binding?.mapViewContainer?.isVisible() == true
                    // Skip setup when the map is already shown and no reload is pending
                    if (!isMapVisible || viewModel.needsReload) {
                        this.setupMap(
                            styleInfo = style,
                            styleRef = mapStyleRef(this),
                            setStateSourcesAndLayers = { viewModel.setStateSourcesAndLayers(it) },
                            setupToolSelectionAction = { viewModel.setupToolSelectionAction() },
                            onMapLoaded = mapLoadedRef(this),
                            setupCallback = { viewModel.loadHomeMapInstances(mapInfoInstancesBlock(this)) },
                            mapboxMap = viewModel.mapboxMap
                        )
                    }
                }
                ResourceStatus.ERROR -> handleLoadError(it)
            }
        }
    }

    private fun setCameraOnMapLoaded() {
        lifecycleScope.launch {
            val cameraSettings = viewModel.mapEntity?.cameraSettings
            // A map with no stored camera settings starts from the user's location, when that is
            // possible. Otherwise the stored camera is restored.
            if (cameraSettings == null) {
                goToMyLocationIfPossible(isMapBeingOpened = true)
            } else {
                this@HomeMapFragment.mapboxMap?.restoreMapSettings(cameraSettings)
            }
        }
    }

    private fun goToMyLocationIfPossible(isMapBeingOpened: Boolean) {
        // Without a map entity, nothing happens.
        viewModel.mapEntity?.let {
            toggleMapLocation(
                mapEntity = it,
                isMapBeingOpened = isMapBeingOpened,
                mapHasTools = viewModel.mapHasTools,
                fitToGeometryDelegate = viewModel.fitToGeometryVMDelegate
            ) { onPermissionGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION) { onPermissionGranted() }
            }
        }
    }

    private fun requestLocationPermissionIfNeeded(
        type: LocationRequestType,
        grantedBlock: () -> Unit
    ) {
        // The request type is recorded before either branch, so it is set whether or not a prompt
        // follows.
        setLocationRequestType(type)
        // When permissionManager is null, neither branch does anything: the granted block is not
        // run and no request is made.
        if (permissionManager?.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) == true) {
            grantedBlock.invoke()
        } else {
            permissionManager?.checkAndRequestPermission(
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                onGranted = { handleLocationUsageRequest() },
                onDenied = {
                    viewModel.fitCurrentMapToState()
                    permissionManager?.showSettingsDialogIfRequired(
                        needsLocationPermission = true
                    )
                }
            )
        }
    }
}
