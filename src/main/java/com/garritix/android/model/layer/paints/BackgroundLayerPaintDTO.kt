/*
 * Gson maps the hyphenated background paint keys from JSON into this class, and
 * fillPaintProperties then copies them onto a Mapbox BackgroundLayer.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

data class BackgroundLayerPaintDTO(
    @SerializedName("background-color")
    private val backgroundColor: ExpressionUnionType?,
    @SerializedName("background-opacity")
    private val backgroundOpacity: ExpressionUnionType?,
    @SerializedName("background-pattern")
    private val backgroundPattern: ExpressionUnionType?
) {
    /**
     * Null values are skipped, so a property missing from the JSON leaves the layer's current
     * value unchanged.
     */
    fun fillPaintProperties(layer: BackgroundLayer) {
        // Each setter receives the value's genericExpression.
        backgroundColor?.let { layer.backgroundColor(it.genericExpression) }
        backgroundOpacity?.let { layer.backgroundOpacity(it.genericExpression) }
        backgroundPattern?.let { layer.backgroundPattern(it.genericExpression) }
    }
}
