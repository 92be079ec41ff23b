/*
 * Contract for a map controller that holds the Mapbox map, a search marker and the camera flows.
 * initializeZoomObserver copies the camera zoom into currentZoom_2. Several members have defaults:
 * the reload flow emits only null, enabling parcel layers does nothing, and no map reload is ever
 * reported as needed.
 */
package com.garritix.android.ui.map.common

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.model.map.geometry.BBOX
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

interface MapActionsProvider {
  var searchMarker: PointAnnotation?
  val mapboxMap: MapboxMap?
  private val currentZoom
    get() = flowOf<Double?>(null)
  val currentBbox: Flow<BBOX>
  val onMapSoftReloadFlow
    get() = flowOf<MapboxStyleInfo?>(null)

  val currentZoom_2: Flow<Double>
  fun zoomToLocation(point: LandIdPoint)
  fun fitToZoomParcel(bounds: List<LandIdPoint>?, bottomSheetPeekHeight: Float)
  fun loadSearchIcon(icon : StyleIcon)
  fun onMapboxReady(mapboxMap: MapboxMap)
  fun enableParcelLayers() {}
  fun resetActiveLayersOnParcelCardClosed()
  fun initializeZoomObserver(mapboxMap: MapboxMap) {
    try {
      // This only works when the implementer backs currentZoom_2 with a MutableStateFlow; any
      // other flow makes the method return silently without observing.
      val zoomState = currentZoom_2 as? MutableStateFlow<Double> ?: return
      // The current zoom is seeded first, so collectors get a value before the first camera
      // change.
      zoomState.value = mapboxMap.cameraState.zoom
      mapboxMap.subscribeCameraChanged { event ->
        try {
          zoomState.value = event.cameraState.zoom
        } catch (e: Exception) {
          Timber.e("unable to update zoom from camera change with error: " + e)
        }
      }
    } catch (e: Exception) {
      Timber.e(e, "unable to initialize zoom observer with error: " + e)
    }
  }

  suspend fun isMapReloadNeeded(
    point: LandIdPoint
  ): Boolean {
    return false
  }
}
