package com.garritix.android.ui.dashboard.homemap

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mapbox.maps.MapView
import com.garritix.android.R
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.gone
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.visible
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.StyleIcon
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
import com.garritix.android.ui.map.direction.location.GetLocationActivity
import com.garritix.android.ui.map.direction.location.GetLocationScreenType
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMapFragment :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider, DelegateProvider, LayersUIFragment, LocationUIDelegate, DialogUIDelegate,
    GetDirectionsUIDelegate, CreateMapFromFeatureUIDelegate, OverlayInfoUIDelegate, PhotoUIDelegate,
    FitToGeometryUIDelegate, FloatingBottomSheetDelegate, ProgressDialogUIDelegate, MapboxUIDelegate,
    MapUIDelegate, ProgressMapUIDelegate {

    private val searchByAddressLauncher: ActivityResultLauncher<Intent>

    /**
     * Called on every style load. A reload only re-adds the layers, while the first load also
     * registers the observers and collectors below, so they are not registered twice on later
     * reloads.
     */
    private fun mapStyleLoaded(fromReload: Boolean) {
        // Setup parcel selection module
        parcelSelectionViewModel.setupParcelSelection(
            mapEntity = viewModel.mapEntity,
            mapboxMap = viewModel.mapboxMap,
            mapType = viewModel.mapType,
            stateLayers = viewModel.stateLayers,
            stateSources = viewModel.stateSources
        )

        // Setup search map icon on style.
        context?.run {
            // The ids must match the icon names the pins and symbols refer to. Markers 1 and 2
            // share a drawable under different ids.
            val mapPinMarker1 = StyleIcon(
                image = getCompatDrawable(R.drawable.ic_default_pin),
                id = "home_map_pin"
            )

            val mapPinMarker2 = StyleIcon(
                image = getCompatDrawable(R.drawable.ic_default_pin),
                id = "direction_icon_name"
            )

            val mapPinMarker3 = StyleIcon(
                image = getCompatDrawable(R.drawable.ic_search_pin),
                id = "search_icon_name"
            )

            val mapPinMarker4 = StyleIcon(
                image = getCompatDrawable(R.drawable.ic_tap_pin_small),
                id = "tap-marker"
            )

            viewModel.loadIconToStyle(
                mapPinMarker1,
                mapPinMarker2,
                mapPinMarker3,
                mapPinMarker4
            )
        }

        // The click handler returns true only when a pin was hit, so taps on empty map space are
        // left to other handlers.
        setupPinSelectionHandler(
            onClick = { pin ->
                if (pin != null) viewModel.onPinSelectedFromMap(pin)
                pin != null
            },
            onLongClick = { point ->
                if (viewModel.isUserGuest.not() &&
                    viewModel.isPinNosEnabled.value == false
                ) {
                    viewModel.onPinLongPressed(point, null)
                }
            }
        )

        setupOnPinDragged()
        viewModel.addCameraChangeListener(viewModel.cameraChangeListener)

        // On reload the layers load with updateSelection = false, so the current selection is
        // kept.
        if (fromReload) viewModel.loadMaprightLayers(updateSelection = false)
        else {
            viewModel.setupLayerSelectionActionHandler()

            observe(lifecycleOwner = this, observed = viewModel.layerInfo) { layer ->
                updateAttributionBox(layer)
            }

            observe(lifecycleOwner = this, observed = viewModel.overlayInfo) { overlay ->
                updateAttributionBox(overlay)
            }

            observe(lifecycleOwner = this, observed = viewModel.newPinInstanceToDraw) {
                setupFitToGeometryUIDelegate()
            }

            observe(lifecycleOwner = this, observed = viewModel.address) { event ->
                onAddressResultsLoaded(event)
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.overlayCategories
            ) { resource ->
                onLoadOverlaySetsComplete(resource)
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.dragPinAddress
            ) { resource ->
                onPinDragAddressResultsLoaded(resource)
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.errorHandler
            ) { resource ->
                onPinEditError(resource)
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.pinsUpdated
            ) { resource ->
                onPinsUpdated(resource)
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.tappedPin
            ) { resource ->
                onTappedPinIsLoaded(resource)
            }

            // collect() with no action only keeps viewState flowing while the view is at least
            // STARTED. It stops when the view is stopped and resumes on start.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.viewState.collect()
                }
            }

            observe(
                lifecycleOwner = this,
                observed = viewModel.mapStyle
            ) { style ->
                it2DButtonHandler(style)
                // Runs on every style change. The method name says it loads the default center
                // only when no server center is set.
                binding?.mapboxMapContainer?.loadDefaultCenterIfNoServerCenter()
            }

            observe(
                lifecycleOwner = this,
                observed = dashboardSharedViewModel.selectedPin
            ) { point ->
                if (point != null) {
                    // The camera leaves follow mode before zooming, so location tracking cannot
                    // pull the camera away from the selected pin.
                    setCameraMode(
                        cameraMode = CameraFollowMode.NONE,
                        onViewportStateChanged = { newMode -> updatedMyLocationButton(newMode) }
                    )
                    viewModel.zoomToLocation(point)
                }
            }

            observe(lifecycleOwner = this, observed = viewModel.photosUpload) { resource ->
                onUploadPhotosChange(resource)
            }

            setCameraOnMapLoaded()
        }
    }

    private fun initAfterMapView(mapView: MapView) {
        setupMapUIDelegate()
        setupProgressMapUIDelegate()
        setupLocationUIDelegate(mapView = mapView)
        setupMapboxDelegates(mapView = mapView)
        setupGetDirectionsUIDelegate()
        setupCreateMapFromFeatureUIDelegate()
        setupOverlayInfoUIDelegate()
        setupFloatingBottomSheetDelegate()
        setupUIEventHandling()
        viewModel.onMapboxReady(mapboxMap = mapView.mapboxMap)
        initializeFitToGeometryUIDelegate(mapView = mapView)
    }

    /**
     * A null status is treated like false: the server error view is shown. The is3DActive observer
     * below is registered either way.
     */
    private fun mapInstancesLoaded(status: Boolean?) {
        if (status == true) {
            // The map is reported as loaded to search only on success. The buttons and search
            // field are wired at the same point.
            searchViewModel.updateMapLoadedState(true)

            binding?.run {
                bottomButtonsContainer.buttonMyLocation.setOnClickListener {
                    goToMyLocationIfPossible(false)
                }

                hideMapProgressBar()
                mapViewContainer.fadeIn()
                bottomButtonsContainer.buttonLayers.visible()
                bottomButtonsContainer.buttonMyLocation.fadeIn()

                textSearchLocation.setOnClickListener {
                    goToSearchByAddressFragment()
                }
            }
        }

        if (status == true) {
            setup3DFeature()
            handleCompassSetup()
        } else {
            showEmptyView(
                getString(R.string.generic_server_error)
            )
        }

        observe(
            lifecycleOwner = this,
            observed = viewModel.is3DActive,
            observer = { is3DActive ->
                if (is3DActive) setDoneButtonBelowZoomControls()
                else setOpenLayerButtonBelowZoomControls()
                setupLayerWidgetPadding()
                set3DButtonIconDrawable(is3DActive)
            }
        )
    }

    private fun handleCompassSetup() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so compass events are handled
            // only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.compass.collect { compass -> onCompassClick(compass) }
            }
        }
    }

    private fun goToSearchByAddressFragment() {
        // Users who may not use the home map get the upgrade prompt instead of the search screen.
        if (dashboardSharedViewModel.canUseHomeMap()) {
            activity?.let { activity ->
                searchByAddressLauncher.launch(
                    Intent(
                        activity,
                        GetLocationActivity::class.java
                    ).apply {
                        putExtra(
                            "screenType",
                            GetLocationScreenType.SEARCH_BY_ADDRESS
                        )

                        putExtra(
                            "mapType",
                            MapType.HOME.analyticsName
                        )
                    }
                )
            }
        } else upgradePlan()
    }

    /**
     * LOADING is ignored, and so is a SUCCESS with a null value. Only ERROR gives user feedback.
     */
    private fun locationSearchUpdated(resource: Resource<LocationResult>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.LOADING -> Unit
                ResourceStatus.ERROR -> showErrorMessage(R.string.error_searching_location)
                ResourceStatus.SUCCESS -> it.value?.let { value -> updateLocation(value) }
            }
        }
    }

    private fun updateLocation(value: LocationResult) {
        // Follow mode is turned off first, for the same reason as the selected-pin zoom: tracking
        // would override the search zoom.
        setCameraMode(
            cameraMode = CameraFollowMode.NONE,
            onViewportStateChanged = { newMode -> updatedMyLocationButton(newMode) }
        )

        // fromLngLat takes longitude first, then latitude.
        val point = LandIdPoint.fromLngLat(value.longitude, value.latitude)

        binding?.textSearchLocation?.gone()
        binding?.imageLandIdLogo?.gone()

        // Re-registers the icon under the same "search_icon_name" id used when the style loaded,
        // so the search pin has its image when drawn.
        viewModel.loadIconToStyle(
            StyleIcon(
                image = context?.getCompatDrawable(R.drawable.ic_search_pin),
                id = "search_icon_name"
            )
        )

        binding?.mapToolbar?.let { mapToolbar ->
            mapToolbar.visible()
            mapToolbar.enableSearchMode(
                true,
                value.name.ifEmpty { value.nameFromLocation() },
                { onBackPressed() }
            )
            onSearchModeEnabled()
            mapToolbar.setOnBackClick {
                onBackPressed()
                // Leaving search mode brings back the legacy search entry, whose click reopens the
                // search screen.
                mapToolbar.setInSearchMode(false)
                binding?.let { currentBinding ->
                    shouldShowLegacySearch(currentBinding, true) { goToSearchByAddressFragment() }
                }
            }
        }

        // Only one search pin is kept: an existing symbol is moved rather than adding a second
        // one.
        val searchByLocationSymbol = viewModel.searchByLocationSymbol
        if (searchByLocationSymbol != null) {
            updatePoint(searchByLocationSymbol, point)
        } else {
            viewModel.searchByLocationSymbol = createSearchByLocationPin(point)
        }

        viewModel.zoomToLocation(point)
    }

    // <editor-fold desc="UploadPhotos Methods">

    private fun onUploadPhotosChange(resource: Resource<*>?) {
        // A null resource is ignored.
        resource ?: return
        when (resource.status) {
            // While uploading, the progress dialog gives way to an overlay whose cancel stops the
            // upload. Any other status, success or error, closes the loader and shows the save
            // dialog.
            ResourceStatus.LOADING -> {
                hideProgressDialog()
                showUploadPhotosOverlay { viewModel.cancelPhotoUpload() }
            }

            else -> {
                dismissPhotoLoader()
                showSaveDialog()
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="PinSelection Methods">

    private fun setupOnPinDragged() {
        addDragListener(onDrag = viewModel.annotationDragListener)
    }

    private fun onPinDragAddressResultsLoaded(resource: Resource<String>?) {
        // Only a succeeded resource with a non-null address moves the dragged pin's address.
        // Loading, errors and null values are dropped.
        resource?.takeIf { succeeded(it) }?.value?.let { addressString ->
            viewModel.updateDraggedPinLocation(address = addressString)
        }
    }

    private fun onPinEditError(error: Resource<out Exception>?) {
        // Any non-null error shows the same generic message. The exception itself is not
        // inspected.
        error?.let {
            showErrorMessage(R.string.error_editing_map)
        }
    }

    // </editor-fold>
}
