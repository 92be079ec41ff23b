/*
 * Defines the map tool for text labels and how they are saved and drawn. kotlinx serialization
 * picks this class when a JSON tool's "tool_type" field is "labels". prepareInstance rewrites an
 * instance's property map before use. getLabelLayer and getLabelBackgroundLayer build two symbol
 * layers that share one source. Both layers are styled and filtered by LabelHelper using the
 * tool's type key.
 */
package com.garritix.android.model.tool.type

import androidx.annotation.VisibleForTesting
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.garritix.android.helper.LabelHelper
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import com.garritix.network.utils.skipNullValuesInMutableMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("tool_type")
@Serializable
@SerialName("labels")
class ToolLabel : Tool() {
    override suspend fun prepareInstance(
        iconUrl: String,
        instance: ToolInstanceWithGeometry
    ) {
        // A new map replaces the old one. Existing properties go in first (as returned by
        // skipNullValuesInMutableMap), then defaults, then the anchor. Because the anchor is
        // written last, "textAnchor" is always "center", whatever value earlier steps stored under
        // that key.
        instance.toolInstanceEntity.properties = mutableMapOf<String, Any?>().apply {
            putAll(instance.toolInstanceEntity.properties.skipNullValuesInMutableMap())
            putDefaultProperties(instance = instance, baseUrl = iconUrl, map = this)
            this[PROPERTY_TEXT_ANCHOR] = ANCHOR_CENTER
        }
    }

    /**
     * Returns the plain label layer first, then the background layer, both reading sourceId. The
     * two differ only in layer id and in which LabelHelper call styles them.
     */
    override fun getLayers(sourceId: String, layerPrefix: String): List<Layer> {
        return listOf(
            getLabelLayer(sourceID = sourceId),
            getLabelBackgroundLayer(sourceId = sourceId)
        )
    }

    private fun getLabelLayer(sourceID: String): SymbolLayer =
        SymbolLayer(LABELS_LAYER_NAME, sourceID)
            .also { LabelHelper.applyLabelsPropertiesAndFilters(it, type.key) }

    private fun getLabelBackgroundLayer(sourceId: String): SymbolLayer =
        SymbolLayer(LABELS_BACKGROUND_LAYER_NAME, sourceId)
            .also { LabelHelper.applyBackgroundLabelsPropertiesAndFilters(it, type.key) }

    companion object {
        const val TABLE_NAME = "ToolLabel"

        @VisibleForTesting
        internal const val FONT_OPEN_SANS = "Open Sans Regular"

        const val SPACING_SMALL = 0.2
        const val TEXT_MAX_WIDTH = 100000
        /**
         * Fixed layer ids, so each map style holds at most one layer of each kind.
         */
        const val LABELS_LAYER_NAME = "mapright-tool-labels-layer"
        const val LABELS_BACKGROUND_LAYER_NAME =
            "mapright-tool-labels-with-background-layer"
        const val LENGTH_ZERO = 0.0
        const val FONT_IMPACT = "impact"
        const val COLOR_WHITE = "white"
        const val PROPERTY_FONT_TYPE = "font_type"
        const val PROPERTY_FONT_COLOR = "font_color"
        const val PROPERTY_TEXT_ANCHOR = "textAnchor"
        /**
         * Private because only prepareInstance writes it.
         */
        private const val ANCHOR_CENTER = "center"
    }

    /**
     * Label instances are single points, never lines or polygons.
     */
    override fun geometryType(): GeometryTypeDTO {
        return GeometryTypeDTO.POINT
    }
}
