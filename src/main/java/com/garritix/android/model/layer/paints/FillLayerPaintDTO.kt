/*
 * Holds the fill-layer paint section that Gson deserializes. fillPaintProperties copies the
 * present values onto a Mapbox FillLayer and skips null fields.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.properties.generated.FillTranslateAnchor
import com.garritix.android.model.layer.base.ExpressionUnionType

data class FillLayerPaintDTO(
    @SerializedName("fill-antialias")
    val fillAntialias: Boolean?,
    @SerializedName("fill-color")
    val fillColor: ExpressionUnionType?,
    @SerializedName("fill-opacity")
    val fillOpacity: ExpressionUnionType?,
    @SerializedName("fill-outline-color")
    val fillOutlineColor: ExpressionUnionType?,
    @SerializedName("fill-pattern")
    val fillPattern: String?,
    @SerializedName("fill-translate")
    val fillTranslate: ExpressionUnionType?,
    @SerializedName("fill-translate-anchor")
    val fillTranslateAnchor: String?
) {
    /**
     * Antialias and pattern are set from their raw Boolean and String values. All other fields go
     * through genericExpression, except the anchor, which is mapped to an enum.
     */
    fun fillPaintProperties(layer: FillLayer) {
        if (fillAntialias != null) layer.fillAntialias(fillAntialias)
        if (fillColor != null) layer.fillColor(fillColor.genericExpression)
        if (fillOpacity != null) layer.fillOpacity(fillOpacity.genericExpression)
        if (fillOutlineColor != null) layer.fillOutlineColor(fillOutlineColor.genericExpression)
        if (fillPattern != null) layer.fillPattern(fillPattern)
        if (fillTranslate != null) layer.fillTranslate(fillTranslate.genericExpression)
        // The string match is case-sensitive. Only an exact match of VIEWPORT's value ("viewport")
        // selects VIEWPORT. Any other string, such as "map", "Viewport" or a typo, falls back to
        // MAP instead of failing.
        if (fillTranslateAnchor != null) layer.fillTranslateAnchor(
            if (fillTranslateAnchor == FillTranslateAnchor.VIEWPORT.value)
                FillTranslateAnchor.VIEWPORT else FillTranslateAnchor.MAP
        )
    }
}
