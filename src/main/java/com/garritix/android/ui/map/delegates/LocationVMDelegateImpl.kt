/*
 * Backs a map screen's location features: it fetches the user's position, reads the result
 * returned by a location-picker activity, turns map points into addresses and publishes location
 * messages, all through LiveData or callbacks. The map paths (drop pin, my location) use a
 * nullable map reference set by setupLocationVMDelegateMapboxMap and quietly do nothing while it
 * is unset. Background work is launched on the io dispatcher inside one shared scope. Results
 * return to main either through withContext, for callbacks and map calls, or through postValue,
 * for LiveData.
 */
package com.garritix.android.ui.map.delegates

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.maps.MapboxMap
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase
import com.garritix.android.helper.zoomToLocation
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.direction.map.LocationResultType
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationVMDelegateImpl(
    private val getUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val locationSelectionUseCase: LocationSelectionUseCase,
    private val getAddressOnPointUseCase: GetAddressOnPointUseCase,
    private val locationInfoProvider: LocationInfoProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient
) : LocationVMDelegate {

    // Replacing the scope cancels the previous one
    private var  locationVMDelegateScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // When the host supplies its own scope, jobs launched earlier, including any started
            // in the default scope, stop and never publish their results.
            field.cancel()
            field = value
        }
    /**
     * Stays null until the map is supplied; until then DROP_PIN publishes success(null) and
     * MY_LOCATION skips the zoom.
     */
    private var filtersVMDelegateMapboxMap: MapboxMap? = null

    private val _searchByAddressLocation: MutableLiveData<Resource<LocationResult?>> =
        MutableLiveData()
    override val searchByAddressLocation: LiveData<Resource<LocationResult?>>
        get() = _searchByAddressLocation

    private val _locationClick: MutableLiveData<LandIdPoint> = MutableLiveData()
    override val locationClick: LiveData<LandIdPoint>
        get() = _locationClick

    private val _locationMessage = MutableLiveData<String>()
    override val locationMessage: LiveData<String>
        get() = _locationMessage

    private val _address = MutableLiveData<Resource<String>?>()
    override val address: LiveData<Resource<String>?>
        get() = _address

    override fun setupLocationVMDelegateScope(scope: CoroutineScope) {
        locationVMDelegateScope = scope
    }

    override fun setupLocationVMDelegateMapboxMap(mapboxMap: MapboxMap) {
        filtersVMDelegateMapboxMap = mapboxMap
    }

    override fun isLocationEnabled(): Boolean {
        return locationInfoProvider.isLocationEnabled()
    }

    override fun getCurrentUserLocation(
        onSuccess: suspend (LandIdPoint) -> Unit,
        onFailure: suspend (Throwable?) -> Unit,
    ) {
        locationVMDelegateScope.launch(dispatcherProvider.io) {
            val result = getUserLocationUseCase.getCurrentLocation()
            // A success holding null also goes to onFailure, where exceptionOrNull() yields null,
            // so onFailure can receive null instead of an exception.
            if (result.isSuccess && result.getOrNull() != null) {
                // Both callbacks run on main, so they can touch views or set LiveData values
                // directly.
                withContext(dispatcherProvider.main) {
                    onSuccess(result.getOrThrow())
                }
            } else {
                withContext(dispatcherProvider.main) {
                    onFailure(result.exceptionOrNull())
                }
            }
        }
    }

    override fun updateLocation(result: ActivityResult) {
        // Any other result code, such as a cancelled picker, leaves all LiveData untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val locationResultType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.extras?.getSerializable("LOCATION_RESULT_TYPE", LocationResultType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.extras?.getSerializable("LOCATION_RESULT_TYPE") as? LocationResultType
                }

            val locationResultData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.extras?.getParcelable("LOCATION_RESULT_DATA", LocationResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.extras?.getParcelable<Parcelable>("LOCATION_RESULT_DATA") as? LocationResult
                }

            // A missing or unrecognised type falls to else, which publishes the parcelable as
            // success, possibly success(null).
            when (locationResultType) {
                LocationResultType.DROP_PIN -> {
                    // Setting .value directly requires the main thread, which is where activity
                    // results are delivered.
                    _searchByAddressLocation.value = Resource.success(
                        filtersVMDelegateMapboxMap?.let { dropPinLocation(it) }
                    )
                }

                LocationResultType.MY_LOCATION -> onMyLocationClicked()

                else -> {
                    _searchByAddressLocation.value = Resource.success(locationResultData)
                }
            }
        }
    }

    /**
     * The pin sits at the camera centre: a camera centred at longitude 10.0, latitude 50.0 gives
     * LocationResult(10.0, 50.0), longitude first, named from those coordinates.
     */
    private fun dropPinLocation(mapboxMap: MapboxMap): LocationResult =
        mapboxMap.cameraState.center.run {
            LocationResult(this.longitude(), this.latitude()).also {
                it.name = it.nameFromLocation()
            }
        }

    private fun onMyLocationClicked() {
        locationVMDelegateScope.launch(dispatcherProvider.io) {
            val result = getUserLocationUseCase.getCurrentLocation()
            // Failure here is silent, unlike getCurrentUserLocation; on success the camera zooms
            // to the location at zoom level 16.0.
            if (result.isSuccess && result.getOrNull() != null) {
                withContext(dispatcherProvider.main) {
                    filtersVMDelegateMapboxMap?.zoomToLocation(result.getOrNull(), 16.0)
                }
            }
        }
    }

    override fun onLocationComponentTapped(landIdPoint: LandIdPoint) {
        // postValue works from any thread, but several taps posted before main runs collapse into
        // the last one.
        _locationClick.postValue(landIdPoint)
    }

    override fun getLocationMessage(point: LandIdPoint) {
        locationVMDelegateScope.launch(dispatcherProvider.io) {
            val result = locationSelectionUseCase.getLocationMessage(point)
            // Failures and blank messages are dropped, so observers keep the previous message.
            if (result.isSuccess) {
                result.getOrThrow().let {
                    if (it.isNotBlank()) _locationMessage.postValue(it)
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine, not the delegate scope. It writes the address into the pin's
     * properties map in place, and a failure leaves any earlier entry as it was.
     */
    override suspend fun updatePinAddress(pinData: PinInstance) {
        val result = getAddressOnPointUseCase.execute(pinData.point)
        if (result.isSuccess) {
            val address = result.getOrThrow()
            pinData.toolInstanceEntity.toolInstanceEntity.properties.put(
                ADDRESS,
                address
            )
        }
    }

    override fun logShowMyLocation() {
        analyticsEventRouterClient.sendEvent(AnalyticsEvent.ShowMyLocation)
    }

    override fun fetchAddress(selectedPointOnMap: LandIdPoint?) {
        // Loading is posted before the job starts, so observers see loading, then success or
        // error, unless the posts coalesce.
        _address.postValue(Resource.loading())
        locationVMDelegateScope.launch(dispatcherProvider.io) {
            val result = getAddressOnPointUseCase.execute(selectedPointOnMap)
            // fold maps both outcomes, so loading always resolves unless the scope is cancelled
            // first.
            _address.postValue(result.fold(
                onSuccess = { Resource.success(it) },
                onFailure = { Resource.error(it) }
            ))
        }
    }

    override fun setAddress(newAddress: String) {
        // A fetchAddress still running can later post over this value.
        _address.value = Resource.success(newAddress)
    }

    override fun clearAddress() {
        // Null is a distinct "no address" state, separate from loading and error.
        _address.value = null
    }

    companion object {
        private const val ADDRESS = "address"
    }

}
