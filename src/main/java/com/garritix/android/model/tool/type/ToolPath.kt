/*
 * Turns a path tool's style map into Mapbox map layers and into the feature properties those
 * layers read. getLayers picks the layers by code. Each builder names its layer from the prefix,
 * id, type key and a suffix constant. Each layer's paint values are Expression.get lookups of keys
 * such as color, opacity, fillColor and fillWidthColor, which propertiesForInstance writes, so the
 * key names on both sides must keep matching.
 */
package com.garritix.android.model.tool.type

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.garritix.android.helper.ToolExpressionsHelper
import com.garritix.android.helper.trackColor
import com.garritix.android.model.tool.core.Tool
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("tool_type")
@Serializable
abstract class ToolPath : Tool() {

    override fun getLayers(sourceId: String, layerPrefix: String): List<Layer> {
        val layers = mutableListOf<Layer>()

        // The line-tracks code gets only the patterned track layer, and parcel-line always gets
        // border, inner border and fill. Any other code gets border and fill, plus the inner
        // border only when a fillWidth entry is present.
        when(code) {
            "line-tracks" -> {
                layers.add(getTrackLayer(sourceId, layerPrefix))
            }
            "parcel-line" -> {
                layers.add(getBorderLayer(sourceId, layerPrefix))
                layers.add(getInnerBorderLayer(sourceId, layerPrefix))
                layers.add(getFillLayer(sourceId, layerPrefix))
            }
            else -> {
                layers.add(getBorderLayer(sourceId, layerPrefix))
                layers.add(getFillLayer(sourceId, layerPrefix))

                // The inner path is only drawn when a fill width is styled
                if (style["fillWidth"] != null) {
                    layers.add(getInnerBorderLayer(sourceId, layerPrefix))
                }
            }
        }

        return layers
    }

    private fun getBorderLayer(sourceId: String, layerPrefix: String) : LineLayer {
        // The suffix keeps one tool's border, fill, inner and track ids apart; for example, prefix
        // tools, id 7 and key k give tools-7-k-border-layer.
        return LineLayer("$layerPrefix-$id-${type.key}-$BORDER_LAYER", sourceId).apply {
            lineJoin(LineJoin.ROUND)
            lineCap(LineCap.ROUND)
            visibility(Visibility.VISIBLE)
            lineDasharray(getDashArray())
            lineColor(Expression.get("color"))
            lineOpacity(Expression.get("opacity"))
            // The flag is true for every code except parcel-line, the reverse of the inner
            // border's flag, so a parcel's two lines get opposite values.
            lineWidth(ToolExpressionsHelper.getInterpolatedLineWidth(code, code != "parcel-line"))
            filter(filterExpression())
        }
    }

    private fun getFillLayer(sourceId: String, layerPrefix: String) : FillLayer {
        return FillLayer("$layerPrefix-$id-${type.key}-$FILL_LAYER", sourceId).apply {
            fillColor(Expression.get("fillColor"))
            fillOpacity(Expression.get("fillOpacity"))
            visibility(Visibility.VISIBLE)
            // A feature is drawn as a fill only when its fill property is true, and
            // propertiesForInstance defaults that to false when the style has no Boolean fill.
            filter(
                Expression.all(
                    filterExpression(),
                    Expression.eq(Expression.get("fill"), Expression.literal(true))
                )
            )
        }
    }

    private fun getInnerBorderLayer(sourceId: String, layerPrefix: String) : LineLayer {
        return LineLayer("$layerPrefix-$id-${type.key}-$INNER_PATH", sourceId).apply {
            lineJoin(LineJoin.ROUND)
            lineCap(LineCap.ROUND)
            visibility(Visibility.VISIBLE)
            lineDasharray(getInnerDashArray())
            lineColor(Expression.get("fillWidthColor"))
            lineOpacity(Expression.get("fillWidthOpacity"))
            lineWidth(ToolExpressionsHelper.getInterpolatedLineWidth(code, code == "parcel-line"))
            filter(filterExpression())
        }
    }

    private fun getTrackLayer(sourceId: String, layerPrefix: String) : LineLayer {
        return LineLayer("$layerPrefix-$id-${type.key}-$TRACK_LAYER", sourceId).apply {
            // With a null color the safe call yields null, and the template writes it as text,
            // giving the pattern name track_icon_null.
            val trackIconName = "$TRACK_PREFIX${color?.trackColor()}"
            visibility(Visibility.VISIBLE)
            linePattern(trackIconName)
            lineWidth(ToolExpressionsHelper.getInterpolatedLineWidth(code, true))
            filter(filterExpression())
        }
    }

    private fun getDashArray(): List<Double> {
        // A space-separated string such as "4 2" becomes [4.0, 2.0], and any part that does not
        // parse becomes 0.0. A missing or non-String value falls back to the default.
        val dashArray = style["dashArray"] as? String
        return dashArray?.let {
            dashArray.split(" ")
                .map { dashString -> dashString.toDoubleOrNull() ?: 0.0 }
        } ?: DASH_ARRAY_DEFAULT
    }

    private fun getInnerDashArray(): List<Double> {
        // Reads dashArray from the nested fillWidth map, with the same parsing and default as
        // getDashArray.
        val fillWidth = style["fillWidth"] as? Map<*, *>
        val dashArray = fillWidth?.get("dashArray") as? String
        return dashArray?.let {
            dashArray.split(" ")
                .map { dashString -> dashString.toDoubleOrNull() ?: 0.0 }
        } ?: DASH_ARRAY_DEFAULT
    }

    override fun propertiesForInstance(iconUrl: String): Map<String, Any> {
        val properties = mutableMapOf<String, Any>()

        // The opacity is used only when it is stored as a Double; an Int or a String falls back to
        // 1.
        val borderOpacity = style["opacity"] as? Double ?: 1
        // Falls back from the style colour to the tool's own color, then to white.
        val borderColor = style["color"] as? String ?: this.color ?: "#ffffff"

        properties["color"] = borderColor
        // The pond boundary code forces opacity 0, which hides its border whatever the style says.
        properties["opacity"] = if (code == POND_BOUNDARY_CODE) POND_OPACITY else borderOpacity

        properties["fill"] = style["fill"] as? Boolean ?: false
        properties["fillColor"] = style["fillColor"] as? String ?: "#ffffff"
        // Fill opacity is 0.25 when fillColor is a String and 0 otherwise, so the white default
        // colour is never visible.
        properties["fillOpacity"] = if (style["fillColor"] is String) FILL_CONTENT_OPACITY else POND_OPACITY

        val fillWidth = style["fillWidth"] as? Map<*, *>

        // Both inner-line keys are written only when fillWidth is a map.
        fillWidth?.let {
            properties["fillWidthColor"] = (fillWidth["color"] as? String) ?: "#ffffff"
            // A numeric value, or a String holding a number, is taken; anything else gives 1.
            properties["fillWidthOpacity"] = (fillWidth["opacity"] as? Number)
                ?: (fillWidth["opacity"] as? String)?.toDoubleOrNull() ?: 1
        }

        return properties
    }

    companion object {
        private const val POND_OPACITY = 0
        private const val FILL_CONTENT_OPACITY = 0.25

        private const val BORDER_LAYER = "border-layer"
        private const val FILL_LAYER = "fill-layer"
        private const val INNER_PATH = "inner-path"
        private const val TRACK_LAYER = "track-layer"

        private const val POND_BOUNDARY_CODE = "polygon-pond-tank"

        private const val TRACK_PREFIX = "track_icon_"

        /**
         * Pairs a 1000-unit dash with a 0.1 gap, so the line draws as almost solid.
         */
        private val DASH_ARRAY_DEFAULT = listOf(1000.0, 0.1)
    }
}
