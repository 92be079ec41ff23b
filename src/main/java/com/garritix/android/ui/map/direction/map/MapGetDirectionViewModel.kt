/*
 * Holds the origin and destination of a directions request and asks GetRouteUseCase for a route
 * whenever both are set, publishing endpoints, errors, pin events and the route through LiveData.
 * Endpoints arrive from the device location, from dropped pins or picked results, or from dragging
 * a map annotation. Each of these paths writes one endpoint and then calls loadRoute. Map taps
 * reach LocationSelectionAction only after setMapSelectionController and then initClickListener,
 * and they produce a pin only between listenForClickActions and stopListeningForClickActions.
 * mapboxMap must be assigned before moveCameraToBounds is called.
 */
package com.garritix.android.ui.map.direction.map

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.R
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.domain.map.selection.core.MapSelectionAction
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase
import com.garritix.android.helper.featureFormat
import com.garritix.android.model.map.LandIdPolylineAnnotationOptions
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MapGetDirectionViewModel @Inject constructor(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val dispatcherProvider: DispatcherProvider,
    private val getRouteUseCase: GetRouteUseCase,
    private val fitToGeometryManager: FitToGeometryManager,
    private val locationInfoProvider: LocationInfoProvider,
    @ApplicationContext internal val context: Context
) : ViewModel() {

    /**
     * Only stored, through setPinDropRequestCode or directly; nothing in this class reads it.
     */
    var pinDropRequestCode: Int? = null

    /**
     * A single instance, so the object that cleanup unregisters is the same one initClickListener
     * registered.
     */
    private val locationSelectionAction = LocationSelectionAction()
    /**
     * Null until setMapSelectionController; while it is null, the safe calls in initClickListener
     * and cleanup do nothing.
     */
    private var mapSelectionController: MapSelectionController? = null


    /**
     * updateAnnotationLocation matches annotations against fromAnnotation by equality; any other
     * annotation, including one when both are null, updates the destination.
     */
    var fromAnnotation: PointAnnotation? = null
    var destinationAnnotation: PointAnnotation? = null

    private val _fromLocation = MutableLiveData<LocationResult?>()
    val fromLocation: LiveData<LocationResult?> get() = _fromLocation
    private val _destinationLocation = MutableLiveData<LocationResult?>()
    val destinationLocation: LiveData<LocationResult?> get() = _destinationLocation
    private val _locationError = MutableLiveData<Error>()
    val locationError: LiveData<Error> get() = _locationError
    private val _pinDrop = MutableLiveData<LocationResult>()
    val pinDrop: LiveData<LocationResult> get() = _pinDrop
    private val _route = MutableLiveData<Resource<LandIdPolylineAnnotationOptions?>>()
    val route: LiveData<Resource<LandIdPolylineAnnotationOptions?>> get() = _route
    /**
     * Read by LocationSelectionAction to decide whether a tap becomes a pin drop.
     */
    private var hasToDropPin = false
    private val _pinDragStarted = MutableLiveData<String>()
    val pinDragStarted: LiveData<String> get() = _pinDragStarted
    private val _pinDragFinished = MutableLiveData<String>()
    val pinDragFinished: LiveData<String> get() = _pinDragFinished
    private val _pinDrag = MutableLiveData<PinDragResult>()
    val pinDrag: LiveData<PinDragResult> get() = _pinDrag
    /**
     * Cached so that getAnnotationDragListener hands back the same listener instance on every
     * call.
     */
    private var pointAnnotationDragListener: OnPointAnnotationDragListener? = null

    private val _showNavOptionsDialog = MutableStateFlow(false)
    val showNavOptionsDialog: StateFlow<Boolean> = _showNavOptionsDialog.asStateFlow()

    /**
     * Accessing this before it is assigned throws, so moveCameraToBounds needs it set first.
     */
    lateinit var mapboxMap: MapboxMap

    fun analyticsTrackGetDirections() {
        analyticsEventRouterClient.sendEvent(AnalyticsEvent.GetDirectionsSelected)
    }

    fun updateFromLocation(resultType: LocationResultType?, resultData: LocationResult?) {
        updateLocation(resultType, resultData, _fromLocation)
    }

    fun updateToLocation(resultType: LocationResultType?, resultData: LocationResult?) {
        updateLocation(resultType, resultData, _destinationLocation)
    }

    private fun updateLocation(
        resultType: LocationResultType?,
        resultData: LocationResult?,
        location: MutableLiveData<LocationResult?>
    ) {
        // A null resultType falls into the else branch.
        when (resultType) {
            LocationResultType.MY_LOCATION -> {
                viewModelScope.launch(dispatcherProvider.io) {
                    val result = locationInfoProvider.getCurrentLocation()
                    val point = result.getOrNull()
                    if (result.isSuccess && point != null) {
                        // setValue has to run on the main thread, so the result is written after
                        // switching back to main. loadRoute then reads the new value.
                        withContext(dispatcherProvider.main) {
                            location.value = LocationResult(
                                point.longitude,
                                point.latitude,
                                context.getString(R.string.my_location)
                            )
                            loadRoute()
                        }
                    } else
                        _locationError.postValue(
                            Error(
                                result.exceptionOrNull()
                            )
                        )
                }
            }

            LocationResultType.DROP_PIN -> {
                // With null data the endpoint keeps its previous value, yet a route is still
                // requested.
                if (resultData != null) {
                    resultData.name = resultData.nameFromLocation()
                    location.value = resultData
                }
                loadRoute()
            }

            else -> {
                // Null data clears the endpoint. loadRoute then launches nothing, because it needs
                // both endpoints.
                location.value = resultData
                loadRoute()
            }
        }
    }

    fun updateAnnotationLocation(annotation: PointAnnotation?) {
        if (annotation == fromAnnotation) {
            updateLocation(_fromLocation, annotation)
        } else {
            updateLocation(_destinationLocation, annotation)
        }
    }

    private fun updateLocation(
        location: MutableLiveData<LocationResult?>,
        annotation: PointAnnotation?
    ) {
        // The existing LocationResult is changed in place and then set again so observers are
        // notified of the change.
        val data = location.value
        if (data != null) {
            // A null annotation or point sets the coordinate to 0.0.
            data.latitude = annotation?.point?.latitude() ?: 0.0
            data.longitude = annotation?.point?.longitude() ?: 0.0
            data.name = data.nameFromLocation()
            location.value = data
        } else {
            // An endpoint that was never set stays null, so dragging does not create a location
            // for it.
            location.value = null
        }
        loadRoute()
    }

    private fun loadRoute() {
        // Values are snapshotted on the calling thread before the coroutine starts.
        val fromLocation = fromLocation.value
        val destinationLocation = destinationLocation.value
        if (fromLocation != null && destinationLocation != null)
            viewModelScope.launch(dispatcherProvider.io) {
                // Observers first get a loading state, then the use case's result, which can
                // itself be an error Resource.
                _route.postValue(Resource.loading())
                val routeResult = getRouteUseCase.getRoute(fromLocation, destinationLocation)
                _route.postValue(routeResult)
            }
    }

    fun setPinDropRequestCode(requestCode: Int) {
        pinDropRequestCode = requestCode
    }

    fun listenForClickActions() {
        hasToDropPin = true
    }

    fun stopListeningForClickActions() {
        hasToDropPin = false
    }

    /**
     * Unregisters the action before dropping the controller; after this, initClickListener has no
     * effect until a controller is set again.
     */
    fun cleanup() {
        stopListeningForClickActions()
        mapSelectionController?.unregisterAction(locationSelectionAction)
        mapSelectionController = null
    }

    fun initClickListener() {
        // Highest priority lets this action receive map taps ahead of actions registered with
        // lower priority.
        mapSelectionController?.registerActionAtHighestPriority(locationSelectionAction)
    }

    fun setMapSelectionController(mapSelectionController: MapSelectionController) {
        this.mapSelectionController = mapSelectionController
    }

    /**
     * Passes the map, the points and the bottom sheet peek height to fitToGeometryManager.
     */
    fun moveCameraToBounds(bounds: List<LandIdPoint>, bottomSheetPeekHeight: Int) {
        fitToGeometryManager.fitToCoordinates(mapboxMap, bounds, bottomSheetPeekHeight)
    }

    /**
     * The listener is built on first use and stored through also.
     */
    fun getAnnotationDragListener(): OnPointAnnotationDragListener =
        pointAnnotationDragListener ?: object : OnPointAnnotationDragListener {
            override fun onAnnotationDrag(annotation: Annotation<*>) {
                // Carries the pin identifier derived from the annotation's icon-image property and
                // the geometry the annotation has while it is dragged.
                _pinDrag.value = PinDragResult(
                    annotation.jsonObjectCopy["icon-image"].toString().featureFormat(),
                    annotation.geometry
                )
            }

            override fun onAnnotationDragFinished(annotation: Annotation<*>) {
                // Only point annotations move an endpoint and trigger a new route; the finished
                // event is emitted for every annotation type.
                if (annotation is PointAnnotation)
                    updateAnnotationLocation(annotation)

                _pinDragFinished.value =
                    annotation.jsonObjectCopy["icon-image"].toString().featureFormat()
            }

            override fun onAnnotationDragStarted(annotation: Annotation<*>) {
                _pinDragStarted.value =
                    annotation.jsonObjectCopy["icon-image"].toString().featureFormat()
            }
        }.also {
            pointAnnotationDragListener = it
        }

    /**
     * Releases the cached listener, which as an anonymous object refers back to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        pointAnnotationDragListener = null
    }

    fun changeNavOptionsDialogVisibility(shouldShow: Boolean) {
        _showNavOptionsDialog.update { shouldShow }
    }

    inner class LocationSelectionAction : MapSelectionAction<Unit> {
        override suspend fun handle(
            mapTapContext: MapTapContext,
            mapboxMap: MapboxMap?,
            mapEntity: MapEntity?
        ): MapTapHandle<Unit> {
            // When pin dropping is off, no pin is posted, but the tap is still reported as
            // handled. The label puts latitude first while the constructor takes longitude first,
            // for example a tap at 51.5, -0.12 gives LocationResult(-0.12, 51.5, "51.5, -0.12").
            if (hasToDropPin) {
                val latitude = mapTapContext.point.latitude
                val longitude = mapTapContext.point.longitude
                // postValue is used because this suspend handler is not guaranteed to run on the
                // main thread.
                _pinDrop.postValue(
                    LocationResult(
                        longitude,
                        latitude,
                        "$latitude, $longitude"
                    )
                )
            }
            // Every tap is reported as handled with the pin-drop type, whatever hasToDropPin is.
            return MapTapHandle.handledTap(Unit, MapTapType.GET_DIRECTIONS_PIN_DROP)
        }
    }

}
