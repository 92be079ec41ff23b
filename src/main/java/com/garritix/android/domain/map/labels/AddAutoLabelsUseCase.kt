/*
 * Shows text labels on the map for tool instances that are visible and have labeling set. The
 * entry method filters instances on the IO dispatcher and writes each one's label text and
 * labeling style into its entity's properties. It then switches to the main dispatcher to update
 * the map style. On the first call, with no auto-label source, it creates one GeoJSON source and
 * three symbol layers that read from it; later calls only replace that source's feature
 * collection.
 */
package com.garritix.android.domain.map.labels

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.garritix.android.helper.LabelHelper
import com.garritix.android.model.map.ToolInstanceFeature
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.instance.ToolInstance
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddAutoLabelsUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson
) {

    suspend fun addAutoLabelToTool(
        mapboxMap: MapboxMap,
        labelInstances: List<ToolInstanceWithGeometry>
    ) = withContext(dispatcherProvider.io) {
        // Instances with null or empty labeling, or that are hidden, are dropped. Because each
        // update replaces the whole collection, they disappear from the map.
        val visibleLabels = labelInstances.filter {
            it.autoLabelIsEnabled() && it.isVisible
        }
        visibleLabels.forEach {
            // Mutates the caller's entities in place, so the label properties are set before any
            // feature is built from them.
            it.populateAutoLabelingProperties()
        }
        activateAutoLabelLayer(mapboxMap, visibleLabels)
    }


    private fun ToolInstanceWithGeometry.populateAutoLabelingProperties() {
        this.toolInstanceEntity.properties["content"] = LabelHelper.getToolLabel(this)
        this.getLabelingStyle()?.forEach {
            // A textAnchor value is converted through LabelHelper, and a non-String value is
            // passed as null. Every other style key is copied unchanged and overwrites any
            // existing property of that name, including content.
            if (it.key == "textAnchor") {
                this.toolInstanceEntity.properties[it.key] =
                    LabelHelper.mapAnchorExpression(it.value as? String)
            } else {
                this.toolInstanceEntity.properties[it.key] = it.value
            }
        }
    }

    private fun MapboxMap.sourceAdded(
        sourceId: String
    ): Boolean {
        // Checks for the source by scanning the style's source list for a matching id. A null
        // style counts as not added.
        val styleSourceExists = this.styleDeprecated
            ?.styleSources
            ?.find { it.id == sourceId }
        return styleSourceExists != null
    }

    private fun ToolInstanceWithGeometry.autoLabelIsEnabled() = !this.getToolLabeling().isNullOrEmpty()

    private suspend fun activateAutoLabelLayer(
        mapboxMap: MapboxMap,
        visibleLabels: List<ToolInstanceWithGeometry>
    ) = withContext(dispatcherProvider.main) {
        val alSourceAdded = mapboxMap.sourceAdded(ID_AUTO_LABELS_SOURCE)

        // The branch depends only on the source. Layers are added only here, so a missing layer is
        // not restored while the source exists.
        if (!alSourceAdded) {
            // With no style loaded, nothing is added or updated.
            mapboxMap.style?.let { style ->
                addAutoLabelSourceToStyle(style, visibleLabels)
                // The source is added first because these layers refer to it by id. What each
                // layer draws is set by LabelHelper.
                addAutoLabelLayerToStyle(style, ID_POINTS_AUTO_LABELS_LAYER)
                addAutoLabelLayerToStyle(style, ID_POLYLINES_AUTO_LABELS_LAYER)
                addAutoLabelLayerToStyle(style, ID_POLYGONS_AUTO_LABELS_LAYER)
            }
        } else {
            mapboxMap.style?.let { style ->
                updateAutoLabelsSourceInStyle(style, visibleLabels)
            }
        }
    }

    private fun addAutoLabelLayerToStyle(
        style: Style,
        layerId: String
    ) {
        // Skips a layer that already exists, so the same id is never added twice.
        val layerExists = style.getLayer(layerId)
        if (layerExists == null) {
            val autoLabelsLayer = SymbolLayer(
                layerId,
                ID_AUTO_LABELS_SOURCE
            )
            LabelHelper.applyAutoLabelsPropertiesAndFilters(autoLabelsLayer)
            style.addLayer(autoLabelsLayer)
        }
    }

    private fun updateAutoLabelsSourceInStyle(
        style: Style,
        visibleLabels: List<ToolInstanceWithGeometry>
    ) {
        // Errors while replacing the data are logged and not rethrown, so the source keeps its
        // previous features.
        try {
            val alGeoJsonSource = style.getSourceAs<GeoJsonSource>(ID_AUTO_LABELS_SOURCE)
            // If no GeoJSON source has this id, the cast gives null and the update is skipped.
            alGeoJsonSource?.featureCollection(
                getFeatureCollection(
                    visibleLabels.map {
                        it.toModel()
                    }
                )
            )
        } catch (ex: Exception) {
            Timber.e(ex, javaClass.simpleName)
        }
    }

    private fun addAutoLabelSourceToStyle(
        style: Style,
        visibleLabels: List<ToolInstanceWithGeometry>
    ) {
        val alGeoJsonSourceBuilder = GeoJsonSource.Builder(ID_AUTO_LABELS_SOURCE)
        alGeoJsonSourceBuilder.featureCollection(
            getFeatureCollection(
                visibleLabels.map {
                    it.toModel()
                }
            )
        )

        style.addSource(alGeoJsonSourceBuilder.build())
    }

    private fun getFeatureCollection(instances: List<ToolInstance>): FeatureCollection {
        val toolFeatures: List<ToolInstanceFeature> = instances.map {
            ToolInstanceFeature.fromModel(it)
        }
        val features: List<Feature?> = toolFeatures.map {
            // Gson's JSON is parsed back as GeoJSON, so ToolInstanceFeature's serialized field
            // names must match GeoJSON Feature keys.
            Feature.fromJson(gson.toJson(it))
        }
        return FeatureCollection.fromFeatures(features)
    }

    companion object {
        private const val ID_AUTO_LABELS_SOURCE = "auto_labels_source"
        private const val ID_POINTS_AUTO_LABELS_LAYER = "points_auto_labels_layer"
        private const val ID_POLYLINES_AUTO_LABELS_LAYER = "polylines_auto_labels_layer"
        private const val ID_POLYGONS_AUTO_LABELS_LAYER = "polygons_auto_labels_layer"
    }
}
