/*
 * Connects a view model to a Mapbox map: it keeps the map the screen hands over, forwards taps,
 * checks whether a new pin may be dropped, loads style icons and switches a 3D mode built from a
 * raster DEM source, a terrain and a sky layer. The 3D state lives in is3DActive. toggle3DMap
 * flips it and can ease the camera pitch, while onPitchChange flips it by itself when the pitch
 * crosses the threshold. Pitch changes are ignored while a manual toggle's tilt animation runs,
 * which isManuallyToggling3D tracks and the animator listener clears. mapboxMap must be set before
 * any member that reads map, or checkNotNull throws.
 */
package com.garritix.android.ui.map.delegates.mapbox

import android.animation.Animator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.skyLayer
import com.mapbox.maps.extension.style.layers.properties.generated.SkyType
import com.mapbox.maps.extension.style.sources.generated.RasterDemSource
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.terrain.generated.Terrain
import com.mapbox.maps.extension.style.terrain.generated.removeTerrain
import com.mapbox.maps.extension.style.terrain.generated.setTerrain
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.garritix.android.domain.map.common.Get3DParametersUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.helper.addLayerIfNotAttached
import com.garritix.android.helper.addSourceIfNotAttached
import com.garritix.android.helper.getVisibleBoundsInPoints
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.helper.zoomToLocation
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.Map3DParameters
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import kotlin.coroutines.resume
import kotlin.math.roundToLong
import kotlinx.coroutines.suspendCancellableCoroutine

class MapboxVMDelegateImpl(
    private val get3DMapParametersUseCase: Get3DParametersUseCase,
    private val show3DOnboardingUseCase: Show3DOnboardingUseCase,
    override val mapInitOptions: MapInitOptions
) : MapboxVMDelegate {

    /**
     * Defaults to a no-op. The listener reads this property on every tap, so a handler assigned
     * later takes effect without re-registering.
     */
    override var mapClickHandler: (MapTapContext) -> Unit = {}

    /**
     * Lazy so that one instance is reused; setOnMapClickListener depends on removing the same
     * object it added.
     */
    private val mapClickListener by lazy {
        OnMapClickListener { point ->
            mapClickHandler.invoke(
                MapTapContext(
                    point = LandIdPoint.fromLngLat(
                        longitude = point.longitude(),
                        latitude = point.latitude()
                    )
                )
            )
            // Returning true marks the click as handled by this listener.
            true
        }
    }

    /**
     * Fetched once on first use, so the lazy source, terrain and sky layer all share the same
     * values and never see later changes.
     */
    private val map3DParameters: Map3DParameters by lazy { get3DMapParametersUseCase.getParameters() }
    private val demSource: RasterDemSource by lazy {
        rasterDemSource("terrain-source-land-id") {
            url("mapbox://mapbox.mapbox-terrain-dem-v1")
            tileSize(514L)
            // Maximum zoom is rounded to the nearest whole level, for example 14.6 becomes 15.
            maxzoom(map3DParameters.maxZoom.roundToLong())
        }
    }
    /**
     * The terrain refers to the DEM source by its id, so toggle3DMap adds that source to the style
     * before setting the terrain.
     */
    private val terrain: Terrain by lazy {
        terrain(demSource.sourceId) {
            exaggeration(map3DParameters.exaggeration)
        }
    }
    private val skyLayer: SkyLayer by lazy {
        skyLayer("sky-layer-land-id") {
            skyType(SkyType.ATMOSPHERE)
            skyAtmosphereSun(listOf(0.0, 0.0))
            skyAtmosphereSunIntensity(map3DParameters.sunIntensity)
        }
    }
    override var mapboxMap: MapboxMap? = null

    /**
     * The map that the screen has handed over; using the delegate's map features before that is a
     * programming error.
     */
    private val map: MapboxMap get() = checkNotNull(mapboxMap) { "MapboxMap is not set yet" }
    /**
     * Starts unset; every reader treats null as "3D off".
     */
    private val _is3DActive = MutableLiveData<Boolean>()
    private val _mapStyle = MutableLiveData<Resource<MapboxStyleInfo>?>()
    private val _toolInstanceSelected = MutableLiveData<Feature?>()
    /**
     * Set from each toggle3DMap call and reset to false only by easeTo3DListener; while it is
     * true, onPitchChange does nothing.
     */
    private var isManuallyToggling3D: Boolean = false

    override val is3DActive: LiveData<Boolean> get() = _is3DActive

    override val mapStyle: LiveData<Resource<MapboxStyleInfo>?> get() = _mapStyle

    override val toolInstanceSelected: LiveData<Feature?> get() = _toolInstanceSelected

    override fun zoomToLocation(point: LandIdPoint) {
        map.zoomToLocation(point, 16.0)
    }

    override val currentZoom: Double get() = map.cameraState.zoom

    override val visibleBounds: List<LandIdPoint> get() = map.getVisibleBoundsInPoints()

    override suspend fun shouldDropNewPin(point: LandIdPoint, mapEntity: MapEntity): Boolean {
        // Suspends until the query of rendered features at the point's screen pixel answers.
        // Returns true when nothing is rendered there or when mapEntity accepts the features as a
        // new pin. A failed query returns false.
        return suspendCancellableCoroutine { continuation ->
            map.queryRenderedFeatures(
                RenderedQueryGeometry(map.pixelForCoordinate(point.toMapboxPoint())),
                RenderedQueryOptions(emptyList(), null)
            ) {
                if (it.isValue) {
                    // A null result counts as no features, which allows the pin.
                    val features = it.value?.map { feature ->
                        feature.queriedFeature.feature
                    } ?: emptyList()
                    continuation.resume(features.isEmpty() || mapEntity.isANewPin(features))
                } else {
                    continuation.resume(false)
                }
            }
        }
    }

    override fun loadIconToStyle(vararg icons: StyleIcon) {
        // Icons without a drawable are skipped, and nothing is added when the style is null.
        icons.forEach {
            it.drawable?.let { drawable ->
                map.styleDeprecated?.addDrawableIfNotPresent(
                    it.name,
                    drawable
                )
            }
        }
    }

    override fun toggle3DMap(shouldTiltCamera: Boolean, isManuallyTriggered: Boolean) {
        isManuallyToggling3D = isManuallyTriggered
        // The direction comes from the current state, for example active true means this call
        // turns 3D off.
        val shouldDeactivate3D = _is3DActive.value ?: false
        // Style edits run in the getStyle callback, which may run after _is3DActive has already
        // changed below.
        map.getStyle { style ->
            if (!shouldDeactivate3D) {
                // The source is added first because the terrain depends on it. Removal runs in
                // reverse so the source is dropped only after the terrain that uses it.
                style.addSourceIfNotAttached(source = demSource)
                style.setTerrain(terrain)
                style.addLayerIfNotAttached(skyLayer)
            } else {
                style.removeLayerIfAttached(skyLayer.layerId)
                style.removeTerrain()
                style.removeSourceIfAttached(demSource.sourceId)
            }
        }

        if (shouldTiltCamera) {
            val cameraOptions = CameraOptions.Builder().apply {
                if (!shouldDeactivate3D) {
                    // Enabling tilts the camera to the configured pitch, and disabling flattens it
                    // to 0.
                    pitch((map3DParameters.pitch))
                } else {
                    pitch(0.0)
                }
            }.build()
            map.easeTo(cameraOptions, animatorListener = easeTo3DListener)
        }

        _is3DActive.value = !shouldDeactivate3D
    }

    override fun onPitchChange(pitch: Double) {
        if (!isManuallyToggling3D) {
            // With 3D active, a pitch of 5 turns it off; with 3D inactive, a pitch of 15 turns it
            // on. A pitch of exactly 10 changes nothing.
            val deactivate3D = (pitch < PITCH_THRESHOLD && is3DActive.value == true)
            val activate3D = (pitch > PITCH_THRESHOLD && is3DActive.value != true)

            if (activate3D || deactivate3D) {
                // No camera tilt here, because the user's own pitch caused the change.
                toggle3DMap(shouldTiltCamera = false)
            }
        }
    }

    /**
     * Clears the state and derives it again from the current pitch, so a tilted camera gets the 3D
     * layers re-added to the reloaded style.
     */
    override fun check3DOnMapReload() {
        _is3DActive.value = false
        onPitchChange(map.cameraState.pitch)
    }

    override fun addCameraChangeListener(listener: CameraChangedCallback) {
        map.subscribeCameraChanged(listener)
    }

    override fun shouldShow3DOnboarding(callback: (List<Onboarding3DItem>) -> Unit) {
        with(show3DOnboardingUseCase) {
            // The callback runs synchronously. The onboarding is marked as shown only after the
            // callback returns, so a throwing callback leaves it unmarked.
            if (shouldShow3DOnboarding()) {
                callback
                    .invoke(get3DOnboardingItems())
                set3DOnboardingAsShown()
            }
        }
    }

    override fun setOnMapClickListener(enable: Boolean) {
        // Removing first keeps a repeated enable from registering the listener twice.
        map.removeOnMapClickListener(mapClickListener)
        if (enable) {
            map.addOnMapClickListener(mapClickListener)
        }
    }

    override fun setMapStyle(resource: Resource<MapboxStyleInfo>) {
        // postValue allows calls from any thread; posts made in quick succession may be merged so
        // that only the last value is delivered.
        _mapStyle.postValue(resource)
    }

    override fun setToolInstance(feature: Feature?) {
        _toolInstanceSelected.postValue(feature)
    }

    // Clears the manual-toggle flag once the camera tilt animation finishes or is cancelled
    private val easeTo3DListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            isManuallyToggling3D = false
        }

        override fun onAnimationCancel(animation: Animator) {
            isManuallyToggling3D = false
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        /**
         * Pitch value in degrees that separates 2D from 3D in onPitchChange.
         */
        const val PITCH_THRESHOLD = 10.0
    }
}
