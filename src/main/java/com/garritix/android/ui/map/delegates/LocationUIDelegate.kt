/*
 * Describes how a map screen drives the camera and location puck. The camera follow mode is
 * exposed as a StateFlow, and it can be set, observed through viewport changes, or turned off.
 * setupLocationUIDelegateImpl takes the lifecycle owner, the location and Mapbox ViewModel
 * delegates, the MapView, the my-location button and a ComposeView. Other members include the
 * follow-puck viewport state with its two bearing options, puck icon lookup and the my-location
 * button anchoring.
 */
package com.garritix.android.ui.map.delegates

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.garritix.android.databinding.LayoutMapBottomButtonsBinding
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.StateFlow

@Suppress("MemberVisibilityCanBePrivate")
interface LocationUIDelegate {

    /**
     * Nullable, so no request type may be pending.
     */
    var locationRequestType: LocationRequestType?

    val cameraFollowMode: StateFlow<CameraFollowMode>

    fun disableCameraFollowMode()

    /**
     * Takes a resource id to anchor the my-location button to and a nullable bottom buttons
     * binding.
     */
    fun anchorMyLocation(anchorResId: Int, bottomButtonsContainer: LayoutMapBottomButtonsBinding?)

    fun updateFollowPuckViewportState()

    fun setCameraMode(
        cameraMode: CameraFollowMode,
        onViewportStateChanged: (CameraFollowMode) -> Unit
    )

    fun setUpViewportStatusObserver(onViewportStateChanged: (CameraFollowMode) -> Unit)

    /**
     * Returns a pair of resource ids whose second may be null.
     */
    fun getPuckIcons(onTracking: Boolean?): Pair<Int, Int?>

    fun showCurrentLocationMarker(onTracking: Boolean?, isMapBeingOpened: Boolean)

    /**
     * onTracking defaults to null. The permission argument takes a callback to run afterwards, so
     * the location step can continue once permission is handled.
     */
    fun toggleMapLocation(
        mapEntity: MapEntity,
        onTracking: Boolean? = null,
        isMapBeingOpened: Boolean,
        mapHasTools: Boolean,
        fitToGeometryVMDelegate: FitToGeometryVMDelegate,
        requestLocationPermissionIfNeeded: (() -> Unit) -> Unit
    )

    fun setupLocationUIDelegateImpl(
        lifecycleOwner: LifecycleOwner,
        locationVMDelegate: LocationVMDelegate,
        mapboxVMDelegate: MapboxVMDelegate,
        mapView: MapView,
        buttonMyLocation: FloatingActionButton?,
        composeView: ComposeView?
    )

    /**
     * Nullable state, paired with two bearing choices: following the puck's bearing or a static
     * one.
     */
    val followPuckViewportState: FollowPuckViewportState?
    val syncWithLocationPuckBearing: FollowPuckViewportStateBearing
    val staticBearing: FollowPuckViewportStateBearing

    fun updatedMyLocationButton(newMode: CameraFollowMode?)

    fun locationClick(point: LandIdPoint?)
}
