package com.garritix.android.domain.draw

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.garritix.android.helper.addLayerBelowIfNotAttached
import com.garritix.android.helper.addSourceIfNotAttached
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.model.map.ToolInstanceDTO
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.instance.ToolInstance
import java.util.UUID
import timber.log.Timber

@Suppress("TooManyFunctions") // Necessary functions to add to DrawContext
abstract class DrawContext(
    private val mapboxMap: MapboxMap,
    private val gson: Gson,
) {
    /**
     * A unique Feature provider identifier.
     */
    protected val sourceId = "temporal_elements_${UUID.randomUUID()}"

    /**
     * Represents an object being drawn, required to be a part of
     * [instances] in case of being drawn.
     */
    private var currentInstance: ToolInstance? = null

    /**
     * Indicates whether or not this context can be seen.
     */
    var visible: Boolean = false
        set(value) {
            // Assigning the current value does nothing, so a redraw only happens on a real change;
            // refresh relies on this.
            if (value != field) {
                field = value
                draw()
            }
        }

    /**
     * Represents the collection of [ToolInstance]s added to this context.
     */
    private var _instances: MutableList<ToolInstance> = mutableListOf()

    /**
     * Exposes the public API of [ToolInstance]s.
     */
    val instances: List<ToolInstance>
        get() = _instances

    /**
     * Returns the layers to compose this context in the map.
     */
    protected abstract fun getLayers(): List<Layer>

    /**
     * Creates the [ToolInstance] to be drawn in the map,
     * unless one is already being drawn.
     */
    fun startDrawing(style: InstanceProperties? = null) {
        // A second call while an instance is in progress keeps that instance and ignores the new
        // style.
        if (currentInstance != null) return
        currentInstance = createInstanceToDraw(style)
        if (visible) {
            draw()
        }
    }

    /**
     * Replaces existing geometry coordinates of current instance with new coordinates.
     */
    fun setCoordinates(coordinates: List<Any>) {
        // With no current instance, the committed instances are still redrawn.
        currentInstance?.geometry?.coordinates = coordinates
        draw()
    }

    fun getFeature(): Feature? =
        currentInstance?.let { toFeature(ToolInstanceDTO.fromModel(it)) }

    /**
     * Adds a coordinate to the [ToolInstance] that is being drawn,
     * redraws layers if [draw] is true.
     */
    open fun addCoordinate(coordinate: LandIdPoint, draw: Boolean = true) {
        currentInstance?.geometry?.addCoordinate(coordinate)
        if (draw) {
            draw()
        }
    }

    /**
     * Removes a coordinate from the [currentInstance],
     * redraws layers if [draw] is true.
     */
    fun removeCoordinate(index: Int, draw: Boolean = true) {
        currentInstance?.geometry?.dropCoordinate(index)
        if (draw) {
            draw()
        }
    }

    /**
     * Stops the drawing of the current instance if it is valid:
     * - Adds current instance to the list of [instances].
     * - Redraws layers.
     */
    fun stopDrawing() {
        // An instance that fails canDrawInstance stays current, so nothing is committed and
        // editing can go on.
        if (!canDrawInstance(currentInstance)) return
        currentInstance?.let { _instances.add(it) }
        currentInstance = null
        draw()
    }

    /**
     * Removes the [ToolInstance] of this
     * context at [index].
     */
    fun removeInstance(index: Int, draw: Boolean = true) {
        // The index must be inside instances, or removeAt throws.
        _instances.removeAt(index)
        if (draw) draw()
    }

    /**
     * Drops every [ToolInstance] in this context.
     */
    fun clearDrawnInstances() {
        // A new list is assigned, so a list already taken from instances keeps its old contents.
        _instances = mutableListOf()
        draw()
    }

    /**
     * The two assignments force two draws: the first removes the layers and source, the second
     * adds them back with the current data.
     */
    fun refresh() {
        visible = false
        visible = true
    }

    /**
     * Draws the layers in a [MapboxMap].
     */
    fun draw() {
        try {
            val layers = getLayers()
            // Nothing happens while no style is loaded; the visible state is still kept for the
            // next draw.
            mapboxMap.style?.let {
                if (visible) {
                    // An attached source is reused so its features update in place; a new one is
                    // only built when none is attached yet.
                    val geoJsonSource = it.getSourceAs<GeoJsonSource>(sourceId)
                        ?: GeoJsonSource.Builder(sourceId).build()
                    setToolInstances(geoJsonSource)
                    it.addSourceIfNotAttached(geoJsonSource)
                    layers.forEach { layer ->
                        // Adding layer below [points_layer]
                        it.addLayerBelowIfNotAttached(layer, "points_layer")
                    }
                } else {
                    layers.forEach { layer -> it.removeLayerIfAttached(layer) }
                    it.removeSourceIfAttached(sourceId)
                }
            }
        } catch (exception: Exception) {
            // Failures are logged and not rethrown, so the visible setter and the editing calls
            // never throw from here.
            Timber.e(exception, "DrawContext")
        }
    }

    private fun setToolInstances(geoJsonSource: GeoJsonSource) {
        val features = instances.map {
            toFeature(ToolInstanceDTO.fromModel(it))
        }.toMutableList()
        currentInstance?.let {
            // The in-progress instance is shown only once its geometry has valid coordinates.
            if (canDrawInstance(it)) {
                features.add(toFeature(ToolInstanceDTO.fromModel(it)))
            }
        }
        val collection = FeatureCollection.fromFeatures(features)
        geoJsonSource.featureCollection(collection)
    }

    /**
     * The Feature is built by turning the DTO into JSON and parsing that JSON.
     */
    private fun toFeature(dto: ToolInstanceDTO): Feature =
        Feature.fromJson(gson.toJson(dto))

    /**
     * Creates a [ToolInstance] based on the internal tool,
     * with corresponding [Geometry] and [InstanceProperties].
     */
    protected abstract fun createInstanceToDraw(customStyleProperties: InstanceProperties?): ToolInstance

    protected abstract fun canDrawInstance(instance: ToolInstance?): Boolean
}
