/*
 * Holds the paint section of a symbol layer as Gson reads it from JSON, with each hyphenated key
 * mapped to a nullable expression wrapper, and copies those values onto a Mapbox SymbolLayer. The
 * only path is fillPaintProperties: each field that is non-null has its genericExpression passed
 * to the layer setter of the same name. Keys that were missing or null in the JSON leave the
 * layer's existing value untouched. The caller must build the layer before calling it.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

/**
 * Each of the fourteen properties is nullable, so a style may give any subset of the paint keys;
 * Gson matches them by the SerializedName strings.
 */
data class SymbolLayerPaintDTO(
    @SerializedName("icon-color") val iconColor: ExpressionUnionType?,
    @SerializedName("icon-halo-blur") val iconHaloBlur: ExpressionUnionType?,
    @SerializedName("icon-halo-color") val iconHaloColor: ExpressionUnionType?,
    @SerializedName("icon-halo-width") val iconHaloWidth: ExpressionUnionType?,
    @SerializedName("icon-opacity") val iconOpacity: ExpressionUnionType?,
    @SerializedName("icon-translate") val iconTranslate: ExpressionUnionType?,
    @SerializedName("icon-translate-anchor") val iconTranslateAnchor: ExpressionUnionType?,
    @SerializedName("text-color") val textColor: ExpressionUnionType?,
    @SerializedName("text-halo-blur") val textHaloBlur: ExpressionUnionType?,
    @SerializedName("text-halo-color") val textHaloColor: ExpressionUnionType?,
    @SerializedName("text-halo-width") val textHaloWidth: ExpressionUnionType?,
    @SerializedName("text-opacity") val textOpacity: ExpressionUnionType?,
    @SerializedName("text-translate") val textTranslate: ExpressionUnionType?,
    @SerializedName("text-translate-anchor") val textTranslateAnchor: ExpressionUnionType?
) {

    /**
     * The calls are independent, so their order does not matter; for example, JSON holding only
     * "text-color" and "text-opacity" leads to exactly two setter calls.
     */
    fun fillPaintProperties(layer: SymbolLayer) {
        iconColor?.let {
            layer.iconColor(it.genericExpression)
        }
        iconHaloBlur?.let {
            layer.iconHaloBlur(it.genericExpression)
        }
        iconHaloColor?.let {
            layer.iconHaloColor(it.genericExpression)
        }
        iconHaloWidth?.let {
            layer.iconHaloWidth(it.genericExpression)
        }
        iconOpacity?.let {
            layer.iconOpacity(it.genericExpression)
        }
        iconTranslate?.let {
            layer.iconTranslate(it.genericExpression)
        }
        iconTranslateAnchor?.let {
            // The anchor values, which are keyword-like, go through the same genericExpression
            // path as the numeric and color ones.
            layer.iconTranslateAnchor(it.genericExpression)
        }
        textColor?.let {
            layer.textColor(it.genericExpression)
        }
        textHaloBlur?.let {
            layer.textHaloBlur(it.genericExpression)
        }
        textHaloColor?.let {
            layer.textHaloColor(it.genericExpression)
        }
        textHaloWidth?.let {
            layer.textHaloWidth(it.genericExpression)
        }
        textOpacity?.let {
            layer.textOpacity(it.genericExpression)
        }
        textTranslate?.let {
            layer.textTranslate(it.genericExpression)
        }
        textTranslateAnchor?.let {
            // This is the last setter; the layer is changed in place and nothing is returned or
            // checked.
            layer.textTranslateAnchor(it.genericExpression)
        }
    }
}
