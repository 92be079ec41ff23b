/*
 * Moves the Mapbox camera for one map, whose MapboxMap and MapType come in through assisted
 * injection. Fitting to tool or state bounds is handed to FitToGeometryManager, and fitToGeometry
 * also sends a FitBounds analytics event. A parcel move travels as an event: onMoveToParcel posts
 * the bounds, the UI delegate observes them and calls moveCameraToParcelBounds. A tilted parcel
 * fit saves a pair of cameras, which restoreCameraIfNeeded uses once.
 */
package com.garritix.android.ui.map.delegates

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.toCameraOptions
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.model.map.MapEntity
import com.garritix.common.models.CommonResource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class FitToGeometryVMDelegate @AssistedInject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val fitToGeometryManager: FitToGeometryManager,
    private val networkInfoProvider: NetworkInfoProvider,
    @Assisted private val mapboxMap: MapboxMap,
    @Assisted private val mapType: MapType,
) {

    /**
     * The camera as it was before a tilted parcel fit. It is set only on the pitched path and
     * cleared by restoreCameraIfNeeded.
     */
    private var cameraSnapshot: CameraOptions? = null
    /**
     * The camera at the end of the tilted fit animation. It is compared later to tell whether the
     * map has moved since.
     */
    private var newCameraState: CameraOptions? = null

    private val _moveToParcelOnMapEvent =
        MutableLiveData<CommonResource<List<LandIdPoint>>>()
    val moveToParcelOnMapEvent: LiveData<CommonResource<List<LandIdPoint>>>
        get() = _moveToParcelOnMapEvent

    fun fitToGeometry(
        mapEntity: MapEntity,
        bottomSheetPeekHeightDp: Int,
        isMapOpening: Boolean,
    ) {
        sendAnalyticsEventUseCase(AnalyticsEvent.FitBounds(mapEntity.id.toString()))
        fitToGeometryManager.fitToMapToolsBounds(
            mapEntity = mapEntity,
            mapboxMap = mapboxMap,
            shouldFetchFromService = networkInfoProvider.shouldFetchFromService(),
            bottomSheetPeekHeight = bottomSheetPeekHeightDp,
            isMapOpening = isMapOpening,
        )
    }

    fun fitToGeometriesAtStart(
        mapEntity: MapEntity,
        bottomOffsetDp: Int,
    ) {
        // Fit once on the first camera change, then unsubscribe
        var fitCancellationToken: Cancelable? = null
        val fitCallback = CameraChangedCallback {
            fitToGeometry(
                mapEntity = mapEntity,
                bottomSheetPeekHeightDp = bottomOffsetDp,
                isMapOpening = true,
            )
            fitCancellationToken?.cancel()
        }

        fitCancellationToken = mapboxMap.subscribeCameraChanged(fitCallback)
    }

    fun fitToStateIfNeeded(mapEntity: MapEntity) {
        // A HOME map always fits to its state bounds. Other types do so only when the map has no
        // tools, so a map with tools keeps its camera here.
        when (mapType) {
            MapType.HOME ->
                fitMapToState(mapEntity)
            else -> {
                if (!mapEntity.hasTools())
                    fitMapToState(mapEntity)
            }
        }
    }

    fun fitMapToState(mapEntity: MapEntity) {
        fitToGeometryManager.fitStateMapBounds(
            mapEntity = mapEntity,
            mapboxMap = mapboxMap
        )
    }

    fun fitToZoomParcel(bounds: List<LandIdPoint>, bottomSheetPeekHeight: Float) {
        fitToGeometryManager.fitToParcelZoom(
            mapboxMap = mapboxMap,
            bounds = bounds,
            bottomSheetPeekHeight = bottomSheetPeekHeight
        )
    }

    fun moveCameraToParcelBounds(bounds: List<LandIdPoint>, bottomSheetPeekHeight: Int) {
        val pitch = mapboxMap.cameraState.pitch
        // A pitch of 10 degrees or less counts as flat: the fit gets no pitch argument and nothing
        // is saved. At a pitch of 30, for example, the else branch runs instead: the start camera
        // is saved, the camera eases to PARCEL_3D_PITCH and the end camera is stored.
        if (pitch <= 10.0) {
            fitToGeometryManager.fitToCoordinates(
                mapboxMap,
                bounds,
                bottomSheetPeekHeight
            )
        } else {
            // Remember the camera so it can be restored after the 3D parcel view
            cameraSnapshot = mapboxMap.cameraState.toCameraOptions()
            fitToGeometryManager.fitToCoordinates(
                mapboxMap = mapboxMap,
                bounds = bounds,
                bottomSheetPeekHeight = bottomSheetPeekHeight,
                pitch = PARCEL_3D_PITCH,
                animatorListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // This is recorded only when the animation ends. If it never ends,
                        // newCameraState stays null and no restore happens.
                        newCameraState = mapboxMap.cameraState.toCameraOptions()
                    }
                }
            )
        }
    }

    fun onMoveToParcel(bounds: CommonResource<List<LandIdPoint>>) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread handles them, observers receive only the latest.
        _moveToParcelOnMapEvent.postValue(bounds)
    }

    fun restoreCameraIfNeeded() {
        // The camera eases back only if it still equals the one stored at the end of the tilted
        // fit, meaning it has not moved since. Otherwise the current view is kept.
        if (newCameraState != null && cameraSnapshot != null &&
            mapboxMap.cameraState.toCameraOptions() == newCameraState
        ) {
            cameraSnapshot?.let { mapboxMap.easeTo(it) }
        }
        // Both are cleared whether or not a restore happened, so each saved pair is used at most
        // once.
        newCameraState = null
        cameraSnapshot = null
    }

    companion object {
        private const val PARCEL_3D_PITCH = 45.0
    }
}
