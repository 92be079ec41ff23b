/*
 * Places one tap marker on the map as a GeoJSON point source plus a symbol layer that draws the
 * "tap-marker" icon from zoom 14 upward. replaceMarker first removes the layer and source named by
 * the current pointLayerId, then addMarker picks a new random id and builds both under it.
 * pointLayerId is the state that links creation to removal, so removal must come before a new id
 * is chosen. Being a singleton, that state is shared by every caller. Without a loaded style
 * nothing is removed or added.
 */
package com.garritix.android.domain.map.selection.actions.draw

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.garritix.android.helper.toMapboxPoint
import com.garritix.model.map.geometry.LandIdPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class TapMarkerUseCase @Inject constructor() {

    companion object {
        const val ICON_NAME = "tap-marker"
        const val ICON_SIZE = 1.0
        private const val ID_LAYER_PREFIX = "dot-layer-"
        private const val BASE_ZOOM = 14.0
    }

    private var lastPoint: LandIdPoint? = null
    /**
     * Suffix shared by the layer id "dot-layer-<n>" and the source id "geojson-layer<n>"; it is
     * overwritten on each add.
     */
    private var pointLayerId = ""

    /**
     * Removes the layer before its source, so no layer still refers to the source when it goes;
     * returns the source removal result, or null when there is no style.
     */
    fun removeMarker(mapboxMap: MapboxMap): Expected<String, None>? =
        mapboxMap.styleDeprecated?.let { style ->
            style.removeStyleLayer(ID_LAYER_PREFIX + pointLayerId)
            style.removeStyleSource("geojson-layer" + pointLayerId)
        }

    fun replaceMarker(mapboxMap: MapboxMap, point: LandIdPoint) {
        removeMarker(mapboxMap)
        addMarker(mapboxMap, point)
    }

    private fun addMarker(mapboxMap: MapboxMap, point: LandIdPoint) {
        lastPoint = point
        addSource(mapboxMap, point)
    }

    private fun addSource(mapboxMap: MapboxMap, point: LandIdPoint) {
        // Example: a draw of 42 gives layer "dot-layer-42" on source "geojson-layer42".
        pointLayerId = createRandomSourceId()

        // If a source with this id is already in the style, this call adds neither source nor
        // layer.
        if (!sourceAdded(mapboxMap, "geojson-layer" + pointLayerId)) {
            val geoJsonSourceBuilder = GeoJsonSource.Builder("geojson-layer" + pointLayerId).apply {
                val geoJsonPoint = point.toMapboxPoint()
                val result = Feature.fromGeometry(geoJsonPoint)
                feature(result)
            }

            mapboxMap.styleDeprecated?.let { style ->
                style.addSource(geoJsonSourceBuilder.build())

                val symbolLayer = SymbolLayer(ID_LAYER_PREFIX + pointLayerId, "geojson-layer" + pointLayerId).apply {
                    // Overlap and ignored placement keep the marker visible even when it collides
                    // with other symbols.
                    iconAllowOverlap(true)
                    iconIgnorePlacement(true)
                    // Aligned to the map, the icon turns with the map bearing.
                    iconRotationAlignment(IconRotationAlignment.MAP)
                    visibility(Visibility.VISIBLE)
                    iconImage(ICON_NAME)
                    iconSize(ICON_SIZE)
                    filter(getFilters())
                }
                style.addLayer(symbolLayer)
            }
        }
    }

    private fun createRandomSourceId(): String {
        // Yields 0 to 99, since the upper bound is exclusive.
        return Random.nextInt(0, 100).toString()
    }

    private fun sourceAdded(mapboxMap: MapboxMap, sourceId: String): Boolean {
        return mapboxMap.styleDeprecated?.styleSources?.find { it.id == sourceId } != null
    }

    // Shows the marker only from the base zoom level upwards
    private fun getFilters(): Expression {
        // Evaluates 14.0 <= zoom: at zoom 13.5 this is false and the marker is hidden, at 14.0 or
        // above it is drawn.
        return Expression.lte {
            literal(BASE_ZOOM)
            zoom()
        }
    }
}
