/*
 * Declares the view-model side of the Mapbox screen. It holds map state: the map instance, init
 * options, the style as LiveData of a Resource, the selected feature, 3D status, visible bounds
 * and current zoom. It also offers operations for clicks, camera listeners, zooming, pin checks,
 * style icons and 3D toggling.
 */
package com.garritix.android.ui.map.delegates.mapbox

import androidx.lifecycle.LiveData
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapboxMap
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext

interface MapboxVMDelegate {

    /**
     * Writable here, while MapboxUIDelegate exposes mapboxMap as read-only.
     */
    var mapboxMap: MapboxMap?
    val mapInitOptions: MapInitOptions?
    val mapStyle: LiveData<Resource<MapboxStyleInfo>?>

    /**
     * Can hold null, matching setToolInstance, which accepts a null feature.
     */
    val toolInstanceSelected: LiveData<Feature?>

    val visibleBounds: List<LandIdPoint>

    val is3DActive: LiveData<Boolean>

    /**
     * A replaceable function that receives each MapTapContext passed to it.
     */
    var mapClickHandler: (MapTapContext) -> Unit

    val currentZoom: Double

    fun setMapStyle(resource: Resource<MapboxStyleInfo>)

    fun setToolInstance(feature: Feature?)

    fun setOnMapClickListener(enable: Boolean)

    fun addCameraChangeListener(listener: CameraChangedCallback)

    fun zoomToLocation(point: LandIdPoint)

    /**
     * A suspend function, so it must be called from a coroutine or another suspend function.
     */
    suspend fun shouldDropNewPin(point: LandIdPoint, mapEntity: MapEntity): Boolean

    fun loadIconToStyle(vararg icons: StyleIcon)

    /**
     * With no arguments, shouldTiltCamera is true and isManuallyTriggered is false.
     */
    fun toggle3DMap(shouldTiltCamera: Boolean = true, isManuallyTriggered: Boolean = false)

    fun onPitchChange(pitch: Double)

    fun shouldShow3DOnboarding(callback: (List<Onboarding3DItem>) -> Unit)

    fun check3DOnMapReload()
}
