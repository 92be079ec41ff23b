/*
 * Turns the paint section of a line layer's JSON style definition into calls on a Mapbox
 * LineLayer. Gson fills the class by matching each style-spec key to a nullable field.
 * fillPaintProperties then passes the genericExpression of every field that is present to the
 * setter for the same property.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

/**
 * A key that is missing from the JSON leaves its field null, and the fill step reads that as
 * "leave this property unset".
 */
data class LineLayerPaintDTO(
    @SerializedName("line-blur")
    val lineBlur: ExpressionUnionType?,
    @SerializedName("line-color")
    val lineColor: ExpressionUnionType?,
    @SerializedName("line-dasharray")
    val lineDashArray: ExpressionUnionType?,
    @SerializedName("line-gap-width")
    val lineGapWidth: ExpressionUnionType?,
    @SerializedName("line-gradient")
    val lineGradient: ExpressionUnionType?,
    @SerializedName("line-offset")
    val lineOffset: ExpressionUnionType?,
    @SerializedName("line-opacity")
    val lineOpacity: ExpressionUnionType?,
    @SerializedName("line-pattern")
    val linePattern: ExpressionUnionType?,
    @SerializedName("line-translate")
    val lineTranslate: ExpressionUnionType?,
    @SerializedName("line-translate-anchor")
    val lineTranslateAnchor: ExpressionUnionType?,
    @SerializedName("line-trim-offset")
    val lineTrimOffset: ExpressionUnionType?,
    @SerializedName("line-width")
    val lineWidth: ExpressionUnionType?
) {
    /**
     * Each property is set on its own, so the order of the calls does not change the result. Null
     * fields are skipped, so a property set earlier on the layer keeps its value.
     */
    fun fillPaintProperties(layer: LineLayer) {
        lineBlur?.let { layer.lineBlur(it.genericExpression) }
        lineColor?.let { layer.lineColor(it.genericExpression) }
        lineDashArray?.let { layer.lineDasharray(it.genericExpression) }
        lineGapWidth?.let { layer.lineGapWidth(it.genericExpression) }
        lineGradient?.let { layer.lineGradient(it.genericExpression) }
        lineOffset?.let { layer.lineOffset(it.genericExpression) }
        lineOpacity?.let { layer.lineOpacity(it.genericExpression) }
        linePattern?.let { layer.linePattern(it.genericExpression) }
        lineTranslate?.let { layer.lineTranslate(it.genericExpression) }
        lineTranslateAnchor?.let { layer.lineTranslateAnchor(it.genericExpression) }
        lineTrimOffset?.let { layer.lineTrimOffset(it.genericExpression) }
        lineWidth?.let { layer.lineWidth(it.genericExpression) }
    }
}
