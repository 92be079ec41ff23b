/*
 * Draws a map's tool instances on a Mapbox style. displayInstances is the entry point: it extends
 * the tools with measurement tools, groups the instances by tool, gathers each tool's layers and
 * optionally recomputes instance properties. It then loads icon images, replaces one shared
 * GeoJSON source, adds the missing layers and geo-referenced photo overlays, and finally adds
 * labels, the track icon and arrows. Style changes run on the main dispatcher, and the
 * geo-reference source and layer ids follow one naming scheme that the cleanup code relies on.
 */
package com.garritix.android.domain.layer

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.garritix.android.domain.images.GetImageAsyncUseCase
import com.garritix.android.domain.map.common.AddArrowInstanceUseCase
import com.garritix.android.domain.map.labels.AddAutoLabelsUseCase
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.helper.addBitmapIfNotPresent
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.helper.addLayerBelowIfNotAttached
import com.garritix.android.helper.addLayerIfNotAttached
import com.garritix.android.helper.addSourceIfNotAttached
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.helper.trackColor
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceFeature
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.succeeded
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.image.MapImage
import com.garritix.model.map.image.PhotoInfo
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.network.utils.skipNullValuesInMutableMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class DisplayToolInstancesUseCase @Inject constructor(
    private val addAutoLabelsUseCase: AddAutoLabelsUseCase,
    private val arrowInstanceUseCase: AddArrowInstanceUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getImageAsyncUseCase: GetImageAsyncUseCase,
    private val gson: Gson,
    private val mapMeasurementToolManager: MapMeasurementToolManager,
    @Named("ICON_URL_NAME") private val iconUrl: String,
    private val context: Context
) {

    /**
     * Instance properties must be prepared before setSource serialises them; when
     * recalculateProperties is false, the properties already stored on the instances are drawn as
     * they are. A non-null layer has its layer ids raised to the top of the style once everything
     * else has been added.
     */
    suspend fun displayInstances(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        tools: List<Tool>,
        layer: BaseMaprightLayer? = null,
        recalculateProperties: Boolean = true
    ) {
        // Later steps use this extended list, not the tools passed in, so measurement tools also
        // get layers, arrows and the track icon.
        val toolsWithMeasurement = mapMeasurementToolManager.addMeasurementTools(tools)
        arrowInstanceUseCase.addArrowInstances(mapEntity, toolsWithMeasurement)
        val instancesToDisplay =
            mapEntity.geoJson.filter { it.shouldDisplayInMap() }
        // Taken from every instance, not only the displayed ones, so an overlay can show even when
        // its instance is filtered out above.
        val geoReferencedInstances =
            mapEntity.geoJson.filter { it.isGeoReferencedTool }
        val layersToDisplay = mutableListOf<Layer>()

        // Group instances by (tool id, tool type) and process them in tool type order
        mutableMapOf<Pair<String?, String>, MutableList<ToolInstanceWithGeometry>>()
            .apply {
                instancesToDisplay.forEach {
                    // An instance with no string "toolType" goes into a group keyed by an empty
                    // type.
                    val key = Pair(it.sanitizeToolId(), (it.toolInstanceEntity.properties["toolType"] as? String) ?: "")
                    getOrPut(key) { mutableListOf() }.add(it)
                }
            }
            .toList()
            .sortedBy { ToolTypeDTO.fromKey(it.first.second)?.ordinal ?: 0 }
            .forEach { (_, instances) ->
                val tool = toolsWithMeasurement.find { instances.firstOrNull()?.belongsToTool(it) == true }

                // getLayers runs on the main dispatcher while the grouping itself stays on the
                // caller's dispatcher.
                withContext(dispatcherProvider.main) {
                    tool?.getLayers().let {
                        layersToDisplay.addAll(it ?: mutableListOf())
                    }
                }

                // When no tool matches the group's first instance, tool is null, so the group adds
                // no layers and is not prepared, yet its instances are still drawn from the shared
                // source.
                if (recalculateProperties) instances.forEach { tool?.prepareInstance(iconUrl, it) }
            }
        // Icons are fetched before the source is set, so features that reference them can find
        // them in the style.
        loadImages(mapboxMap, instancesToDisplay)

        withContext(dispatcherProvider.main) {
            mapboxMap.style?.let {
                setSource(it, instancesToDisplay)
                // Layers are added only when their id is missing, so repeated calls don't
                // duplicate them, and an existing layer keeps its old settings.
                layersToDisplay.forEach { styleLayer ->
                    if (it.getLayer(styleLayer.layerId) == null) {
                        it.addLayer(styleLayer)
                    }
                }
                loadGeoReferencedImages(style = it, geoReferencedInstances, mapEntity.photos.map { photoEntity -> photoEntity.toModel() })
            }
            addAutoLabelsUseCase.addAutoLabelToTool(
                mapboxMap,
                instancesToDisplay
            )
            loadTrackIcon(mapboxMap, toolsWithMeasurement)
            arrowInstanceUseCase.addArrowsLayers(mapboxMap, mapEntity.geoJson.filter { isToolEdge(it.toolInstanceEntity) })
            // Runs last so the re-added layers sit above everything added in this call.
            moveParcelsLabelsAbove(layer, mapboxMap)
        }
    }

    /**
     * Overlays are placed below the first layer whose id contains "_polygons_", using ids captured
     * before any overlay is added. An instance is shown only when its photo id matches a photo
     * with a URL and it has coordinates. All other overlays are removed afterwards, including
     * every overlay when the list is empty.
     */
    private fun loadGeoReferencedImages(style: Style, geoReferencedInstances: List<ToolInstanceWithGeometry>, photos: List<PhotoInfo>) {
        val existingPolygons = style.styleLayers.filter { it.id.contains(POLYGONS_LAYERS) }.map { it.id }
        if (geoReferencedInstances.isEmpty()) {
            removePreviousGeoReferencedImages(style, mutableListOf())
            return
        }
        val addedSourcesIds = mutableListOf<String>()
        geoReferencedInstances.forEach { instance ->
            val imageUrl = instance.getPhotoId()?.let { orthoId -> photos.find { it.id == orthoId }?.image?.url }
            instance.getGeoReferencedCoordinates()?.let { coordinates ->
                imageUrl?.let { url ->
                    val sourceId = "geo-reference-$url"
                    val source = ImageSource.Builder(sourceId)
                        .coordinates(coordinates)
                        .url(url)
                        .build()
                    style.addSourceIfNotAttached(source)
                    val layer = getGeoReferenceLayer(sourceId, instance.toolInstanceEntity.properties.skipNullValuesInMutableMap())
                    // Keep geo-referenced images below the polygon layers
                    if (existingPolygons.isEmpty()) {
                        style.addLayerIfNotAttached(layer)
                    } else {
                        style.addLayerBelowIfNotAttached(getGeoReferenceLayer(sourceId, instance.toolInstanceEntity.properties.skipNullValuesInMutableMap()), existingPolygons.first())
                    }
                    addedSourcesIds.add(sourceId)
                }
            }
        }
        // Only the ids collected in this pass are kept; instances skipped for a missing URL or
        // missing coordinates lose any overlay drawn earlier.
        removePreviousGeoReferencedImages(style, addedSourcesIds)
    }

    private fun removePreviousGeoReferencedImages(style: Style, addedSourcesIds: MutableList<String>) {
        // Layer ids are "georeference-" plus the source id, for example url "u" gives source
        // "geo-reference-u" and layer "georeference-geo-reference-u". An exact match on that
        // layer id therefore keeps the layer of every source still in use.
        val layersIdsToRemove = style.styleLayers
            .filter { "georeference-" in it.id && addedSourcesIds.none { sourceId -> it.id == "georeference-$sourceId" } }
            .map { it.id }
        // Layers are removed before sources so that no source is dropped while a layer still uses
        // it.
        layersIdsToRemove.forEach { layerId ->
            style.removeLayerIfAttached(layerId)
        }
        // Only source ids are checked here. Layer ids also contain "geo-reference-", but those
        // were already removed from styleLayers above.
        val sourcesIdsToRemove = style
            .styleSources
            .filter { "geo-reference-" in it.id && it.id !in addedSourcesIds }
        sourcesIdsToRemove.forEach { sourceInfo ->
            style.removeSourceIfAttached(sourceInfo.id)
        }
    }

    private fun isToolEdge(toolInstanceEntity: ToolInstanceEntity) =
        toolInstanceEntity.properties["toolType"] == TOOL_EDGE

    /**
     * Each id is removed and added again without a position, which puts it at the top of the layer
     * stack; ids missing from the style are skipped.
     */
    private fun moveParcelsLabelsAbove(
        layer: BaseMaprightLayer?,
        mapboxMap: MapboxMap
    ) {
        layer?.layerIds?.forEach { id ->
            mapboxMap.styleDeprecated?.let { style ->
                style.getLayer(id)?.let { styleLayer ->
                    style.removeStyleLayer(id)
                    style.addLayer(styleLayer)
                }
            }
        }
    }

    /**
     * Every instance shares the single "geojson-layer" source. Its features are replaced in place
     * when it exists, and an empty list clears them.
     */
    private fun setSource(style: Style, instances: List<ToolInstanceWithGeometry>) {
        val featureCollection = getFeatureCollection(instances)
        val source = style.getSourceAs<GeoJsonSource>("geojson-layer")
        if (source != null) {
            source.featureCollection(featureCollection)
        } else {
            val geoJsonSource = geoJsonSource("geojson-layer") {
                featureCollection(featureCollection)
            }
            style.addSourceIfNotAttached(geoJsonSource)
        }
    }

    /**
     * Each model is serialised with Gson and parsed back as a Mapbox Feature, so the JSON of
     * ToolInstanceFeature must form a valid GeoJSON Feature.
     */
    private fun getFeatureCollection(instances: List<ToolInstanceWithGeometry>) =
        instances
            .map(ToolInstanceWithGeometry::toModel)
            .map(ToolInstanceFeature::fromModel)
            .map { gson.toJson(it) }
            .map(Feature::fromJson)
            .let(FeatureCollection::fromFeatures)

    /**
     * Names are made unique only within one instance's images; repeats across instances are caught
     * by the style-image check in loadImage. Images load one after another, and blank URLs are
     * skipped.
     */
    private suspend fun loadImages(mapboxMap: MapboxMap, instances: List<ToolInstanceWithGeometry>) {
        instances
            .map { it.getMapImages(iconUrl) }
            .forEach { images ->
                images.toList()
                    .distinctBy { (name, _) -> name }
                    .filter { (_, info) -> info.url.isNotBlank() }
                    .forEach { (name, info) ->
                        loadImage(mapboxMap, name, info)
                    }
            }
    }

    /**
     * Only the first tool with code "line-tracks" is used. Its colour picks a drawable named by
     * prefix, such as "track_icon_" followed by the trackColor result.
     */
    private fun loadTrackIcon(mapboxMap: MapboxMap, tools: List<Tool>) {
        val tool = tools.find { it.code == TRACKS } ?: return
        val uniqueIconId = TRACK_PREFIX + tool.color?.trackColor()
        val iconResId = context.resources
            .getIdentifier(uniqueIconId, DRAWABLE, context.packageName)
        // getIdentifier returns 0 when no such drawable exists, and then no icon is added.
        if (iconResId == 0) return
        val icon = ContextCompat.getDrawable(
            context,
            iconResId
        )
        icon?.let { mapboxMap.styleDeprecated?.addDrawableIfNotPresent(uniqueIconId, it, true) }
    }

    private suspend fun loadImage(
        mapboxMap: MapboxMap,
        name: String,
        info: MapImage
    ) {
        withContext(dispatcherProvider.main) {
            // A name already present in the style is not fetched again.
            if (mapboxMap.styleDeprecated?.getStyleImage(name) != null) return@withContext
            try {
                getImageAsyncUseCase.getBitmapImage(info.url).also {
                    // The bitmap is added only for a succeeded result with a non-null value; any
                    // other result leaves the image out without logging.
                    if (it.succeeded() && it.value != null) {
                        mapboxMap.styleDeprecated?.addBitmapIfNotPresent(name, it.value!!, info.sdf)
                    }
                }
            } catch (exception: Exception) {
                // Logged and swallowed so that one failed image doesn't stop the rest of
                // loadImages.
                Timber.e(exception, FAILED_TO_LOAD_IMAGE_ERROR)
            }
        }
    }

    companion object {
        /**
         * Compared with an instance's "toolType" property to choose which instances get arrow
         * layers.
         */
        private const val TOOL_EDGE = "toolEdge"
        private const val TRACKS = "line-tracks"
        private const val DRAWABLE = "drawable"
        private const val TRACK_PREFIX = "track_icon_"
        private const val FAILED_TO_LOAD_IMAGE_ERROR = "Failed to load image"
        /**
         * Matched as a substring of layer ids, so any layer whose id contains it counts as a
         * polygon layer.
         */
        private const val POLYGONS_LAYERS = "_polygons_"

        /**
         * The layer id is "georeference-" plus the source id, which is the form
         * removePreviousGeoReferencedImages matches. Opacity is applied only when it is a Double
         * and visibility only when it is a Boolean; other values leave the layer's defaults.
         */
        fun getGeoReferenceLayer(sourceId: String, properties: Map<String, Any>): Layer {
            val layer = RasterLayer("georeference-$sourceId", sourceId)
            // A fade duration of zero makes the raster appear without a fade-in.
            layer.rasterFadeDuration(0.0)
            (properties["opacity"] as? Double)?.let { layer.rasterOpacity(it) }
            (properties["visibility"] as? Boolean)?.let {
                layer.visibility(if (it) Visibility.VISIBLE else Visibility.NONE)
            }
            return layer
        }
    }
}
