/*
 * Holds the paint section of a circle layer as Gson reads it from JSON, and copies it onto a
 * Mapbox CircleLayer. Each key is named after its style paint property. After deserialization, the
 * caller passes the target layer to fillPaintProperties. Each value that is present goes to the
 * matching layer setter as an expression, and absent keys are skipped.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

/**
 * Every field is nullable because a key missing from the JSON leaves it null. Null here means
 * "leave this property alone", not a value to apply.
 */
data class CircleLayerPaintDTO(
    @SerializedName("circle-blur")
    val circleBlur: ExpressionUnionType?,
    @SerializedName("circle-color")
    val circleColor: ExpressionUnionType?,
    @SerializedName("circle-opacity")
    val circleOpacity: ExpressionUnionType?,
    @SerializedName("circle-pitch-alignment")
    val circlePitchAlignment: ExpressionUnionType?,
    @SerializedName("circle-pitch-scale")
    val circlePitchScale: ExpressionUnionType?,
    @SerializedName("circle-radius")
    val circleRadius: ExpressionUnionType?,
    @SerializedName("circle-stroke-color")
    val circleStrokeColor: ExpressionUnionType?,
    @SerializedName("circle-stroke-opacity")
    val circleStrokeOpacity: ExpressionUnionType?,
    @SerializedName("circle-stroke-width")
    val circleStrokeWidth: ExpressionUnionType?,
    @SerializedName("circle-translate")
    val circleTranslate: ExpressionUnionType?,
    @SerializedName("circle-translate-anchor")
    val circleTranslateAnchor: ExpressionUnionType?
) {
    /**
     * Sets each non-null field on the given layer in place, one setter per field. Properties
     * missing from the JSON keep whatever value the layer already had. Calling it again with the
     * same layer reapplies the same values.
     */
    fun fillPaintProperties(layer: CircleLayer) {
        if (circleBlur != null) layer.circleBlur(circleBlur.genericExpression)
        if (circleColor != null) layer.circleColor(circleColor.genericExpression)
        if (circleOpacity != null) layer.circleOpacity(circleOpacity.genericExpression)
        if (circlePitchAlignment != null) layer.circlePitchAlignment(circlePitchAlignment.genericExpression)
        if (circlePitchScale != null) layer.circlePitchScale(circlePitchScale.genericExpression)
        if (circleRadius != null) layer.circleRadius(circleRadius.genericExpression)
        if (circleStrokeColor != null) layer.circleStrokeColor(circleStrokeColor.genericExpression)
        if (circleStrokeOpacity != null) layer.circleStrokeOpacity(circleStrokeOpacity.genericExpression)
        if (circleStrokeWidth != null) layer.circleStrokeWidth(circleStrokeWidth.genericExpression)
        if (circleTranslate != null) layer.circleTranslate(circleTranslate.genericExpression)
        if (circleTranslateAnchor != null) layer.circleTranslateAnchor(circleTranslateAnchor.genericExpression)
    }
}
