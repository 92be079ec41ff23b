/*
 * Describes the ViewModel side of user location: address, location message and tap LiveData, plus
 * searches by address. A coroutine scope and MapboxMap are passed in through the setup methods.
 * Current location is reported through suspend success and failure callbacks rather than a return
 * value.
 */
package com.garritix.android.ui.map.delegates

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import com.mapbox.maps.MapboxMap
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.CoroutineScope

interface LocationVMDelegate {

    val address: LiveData<Resource<String>?>
    val locationMessage: LiveData<String>
    val locationClick: LiveData<LandIdPoint>
    val searchByAddressLocation: LiveData<Resource<LocationResult?>>

    fun setupLocationVMDelegateScope(scope: CoroutineScope)

    fun setupLocationVMDelegateMapboxMap(mapboxMap: MapboxMap)

    /**
     * Both callbacks are suspend functions, and the failure callback may receive a null throwable.
     */
    fun getCurrentUserLocation(
        onSuccess: suspend (userLocation: LandIdPoint) -> Unit,
        onFailure: suspend (throwable: Throwable?) -> Unit
    )

    fun getLocationMessage(point: LandIdPoint)

    fun isLocationEnabled(): Boolean

    fun logShowMyLocation()

    fun setAddress(newAddress: String)

    fun clearAddress()

    fun onLocationComponentTapped(landIdPoint: LandIdPoint)

    fun fetchAddress(selectedPointOnMap: LandIdPoint?)

    /**
     * Takes an activity result, so it can be fed from an activity result launcher.
     */
    fun updateLocation(result: ActivityResult)

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun updatePinAddress(pinData: PinInstance)
}
