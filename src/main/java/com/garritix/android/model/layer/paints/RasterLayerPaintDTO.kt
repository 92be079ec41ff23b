/*
 * Maps the paint section of a raster layer's JSON style definition onto a Mapbox RasterLayer, in
 * the same way as the line-layer version. Gson fills nullable fields from the style-spec keys, and
 * fillPaintProperties forwards the genericExpression of each present value to the matching setter.
 */
package com.garritix.android.model.layer.paints

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

/**
 * The two brightness bounds are separate keys, so either one may be given without the other.
 */
data class RasterLayerPaintDTO(
    @SerializedName("raster-brightness-max")
    val rasterBrightnessMax: ExpressionUnionType?,
    @SerializedName("raster-brightness-min")
    val rasterBrightnessMin: ExpressionUnionType?,
    @SerializedName("raster-contrast")
    val rasterContrast: ExpressionUnionType?,
    @SerializedName("raster-fade-duration")
    val rasterFadeDuration: ExpressionUnionType?,
    @SerializedName("raster-hue-rotate")
    val rasterHueRotate: ExpressionUnionType?,
    @SerializedName("raster-opacity")
    val rasterOpacity: ExpressionUnionType?,
    @SerializedName("raster-resampling")
    val rasterResampling: ExpressionUnionType?,
    @SerializedName("raster-saturation")
    val rasterSaturation: ExpressionUnionType?
) {
    /**
     * Only non-null fields reach the layer. With an empty paint object every field is null, and
     * the call leaves the layer unchanged.
     */
    fun fillPaintProperties(layer: RasterLayer) {
        rasterBrightnessMax?.let { layer.rasterBrightnessMax(it.genericExpression) }
        rasterBrightnessMin?.let { layer.rasterBrightnessMin(it.genericExpression) }
        rasterContrast?.let { layer.rasterContrast(it.genericExpression) }
        rasterFadeDuration?.let { layer.rasterFadeDuration(it.genericExpression) }
        rasterHueRotate?.let { layer.rasterHueRotate(it.genericExpression) }
        rasterOpacity?.let { layer.rasterOpacity(it.genericExpression) }
        rasterResampling?.let { layer.rasterResampling(it.genericExpression) }
        rasterSaturation?.let { layer.rasterSaturation(it.genericExpression) }
    }
}
