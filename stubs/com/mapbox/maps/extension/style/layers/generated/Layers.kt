// Stand-in for the Mapbox Maps SDK's layer types (com.mapbox.maps.extension.style.layers.generated,
// not served here): each property call keeps its value under the style-spec property name.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, "fill", sourceId) {
    // Each setter in this stub only records the value in the layer's property map, and these
    // classes offer no getter for any property. In the Mapbox SDK, a layer that is already on a
    // style also sends each new value to the map at once, and it has a getter for every property.
    fun fillAntialias(value: Expression) = apply { set("fill-antialias", value) }
    fun fillAntialias(value: Boolean) = apply { set("fill-antialias", value) }
    fun fillColor(value: Expression) = apply { set("fill-color", value) }
    fun fillColor(value: String) = apply { set("fill-color", value) }
    fun fillOpacity(value: Expression) = apply { set("fill-opacity", value) }
    fun fillOpacity(value: Double) = apply { set("fill-opacity", value) }
    // This stub takes only an Expression. The Mapbox SDK also takes a color String or Int, as it
    // does for every color property, circleColor and circleStrokeColor included, which this stub
    // also limits to Expression.
    fun fillOutlineColor(value: Expression) = apply { set("fill-outline-color", value) }
    fun fillPattern(value: Expression) = apply { set("fill-pattern", value) }
    fun fillPattern(value: String) = apply { set("fill-pattern", value) }
    fun fillSortKey(value: Expression) = apply { set("fill-sort-key", value) }
    fun fillTranslate(value: Expression) = apply { set("fill-translate", value) }
    fun fillTranslateAnchor(value: Expression) = apply { set("fill-translate-anchor", value) }
    fun fillTranslateAnchor(value: FillTranslateAnchor) = apply { set("fill-translate-anchor", value.value) }
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, "line", sourceId) {
    fun lineBlur(value: Expression) = apply { set("line-blur", value) }
    fun lineCap(value: Expression) = apply { set("line-cap", value) }
    fun lineCap(value: LineCap) = apply { set("line-cap", value.value) }
    fun lineColor(value: Expression) = apply { set("line-color", value) }
    fun lineColor(value: String) = apply { set("line-color", value) }
    fun lineDasharray(value: Expression) = apply { set("line-dasharray", value) }
    fun lineDasharray(value: List<Double>) = apply { set("line-dasharray", value) }
    fun lineGapWidth(value: Expression) = apply { set("line-gap-width", value) }
    fun lineGradient(value: Expression) = apply { set("line-gradient", value) }
    fun lineJoin(value: Expression) = apply { set("line-join", value) }
    fun lineJoin(value: LineJoin) = apply { set("line-join", value.value) }
    fun lineMiterLimit(value: Expression) = apply { set("line-miter-limit", value) }
    fun lineOffset(value: Expression) = apply { set("line-offset", value) }
    fun lineOpacity(value: Expression) = apply { set("line-opacity", value) }
    fun lineOpacity(value: Double) = apply { set("line-opacity", value) }
    fun linePattern(value: Expression) = apply { set("line-pattern", value) }
    fun linePattern(value: String) = apply { set("line-pattern", value) }
    fun lineRoundLimit(value: Expression) = apply { set("line-round-limit", value) }
    fun lineSortKey(value: Expression) = apply { set("line-sort-key", value) }
    fun lineTranslate(value: Expression) = apply { set("line-translate", value) }
    fun lineTranslateAnchor(value: Expression) = apply { set("line-translate-anchor", value) }
    fun lineTrimOffset(value: Expression) = apply { set("line-trim-offset", value) }
    fun lineWidth(value: Expression) = apply { set("line-width", value) }
    fun lineWidth(value: Double) = apply { set("line-width", value) }
}

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, "circle", sourceId) {
    fun circleBlur(value: Expression) = apply { set("circle-blur", value) }
    fun circleColor(value: Expression) = apply { set("circle-color", value) }
    fun circleOpacity(value: Expression) = apply { set("circle-opacity", value) }
    fun circlePitchAlignment(value: Expression) = apply { set("circle-pitch-alignment", value) }
    fun circlePitchScale(value: Expression) = apply { set("circle-pitch-scale", value) }
    /**
     * The Mapbox SDK also takes a plain Double here. The same holds for lineBlur, textLineHeight
     * and most other numeric properties that this stub limits to Expression.
     */
    fun circleRadius(value: Expression) = apply { set("circle-radius", value) }
    fun circleSortKey(value: Expression) = apply { set("circle-sort-key", value) }
    fun circleStrokeColor(value: Expression) = apply { set("circle-stroke-color", value) }
    fun circleStrokeOpacity(value: Expression) = apply { set("circle-stroke-opacity", value) }
    fun circleStrokeWidth(value: Expression) = apply { set("circle-stroke-width", value) }
    fun circleTranslate(value: Expression) = apply { set("circle-translate", value) }
    fun circleTranslateAnchor(value: Expression) = apply { set("circle-translate-anchor", value) }
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, "symbol", sourceId) {
    fun iconAllowOverlap(value: Expression) = apply { set("icon-allow-overlap", value) }
    fun iconAllowOverlap(value: Boolean) = apply { set("icon-allow-overlap", value) }
    fun iconAnchor(value: Expression) = apply { set("icon-anchor", value) }
    fun iconAnchor(value: IconAnchor) = apply { set("icon-anchor", value.value) }
    fun iconColor(value: Expression) = apply { set("icon-color", value) }
    fun iconColor(value: String) = apply { set("icon-color", value) }
    fun iconHaloBlur(value: Expression) = apply { set("icon-halo-blur", value) }
    fun iconHaloBlur(value: Double) = apply { set("icon-halo-blur", value) }
    fun iconHaloColor(value: Expression) = apply { set("icon-halo-color", value) }
    fun iconHaloColor(value: String) = apply { set("icon-halo-color", value) }
    fun iconHaloWidth(value: Expression) = apply { set("icon-halo-width", value) }
    fun iconHaloWidth(value: Double) = apply { set("icon-halo-width", value) }
    fun iconIgnorePlacement(value: Expression) = apply { set("icon-ignore-placement", value) }
    fun iconIgnorePlacement(value: Boolean) = apply { set("icon-ignore-placement", value) }
    fun iconImage(value: Expression) = apply { set("icon-image", value) }
    fun iconImage(value: String) = apply { set("icon-image", value) }
    fun iconKeepUpright(value: Expression) = apply { set("icon-keep-upright", value) }
    fun iconOffset(value: Expression) = apply { set("icon-offset", value) }
    fun iconOpacity(value: Expression) = apply { set("icon-opacity", value) }
    fun iconOptional(value: Expression) = apply { set("icon-optional", value) }
    fun iconPadding(value: Expression) = apply { set("icon-padding", value) }
    fun iconPadding(value: Double) = apply { set("icon-padding", value) }
    fun iconPitchAlignment(value: Expression) = apply { set("icon-pitch-alignment", value) }
    fun iconRotate(value: Expression) = apply { set("icon-rotate", value) }
    fun iconRotate(value: Double) = apply { set("icon-rotate", value) }
    fun iconRotationAlignment(value: Expression) = apply { set("icon-rotation-alignment", value) }
    fun iconRotationAlignment(value: IconRotationAlignment) = apply { set("icon-rotation-alignment", value.value) }
    fun iconSize(value: Expression) = apply { set("icon-size", value) }
    fun iconSize(value: Double) = apply { set("icon-size", value) }
    fun iconTextFit(value: Expression) = apply { set("icon-text-fit", value) }
    fun iconTextFit(value: IconTextFit) = apply { set("icon-text-fit", value.value) }
    fun iconTextFitPadding(value: Expression) = apply { set("icon-text-fit-padding", value) }
    fun iconTextFitPadding(value: List<Double>) = apply { set("icon-text-fit-padding", value) }
    fun iconTranslate(value: Expression) = apply { set("icon-translate", value) }
    fun iconTranslateAnchor(value: Expression) = apply { set("icon-translate-anchor", value) }
    fun symbolAvoidEdges(value: Expression) = apply { set("symbol-avoid-edges", value) }
    fun symbolPlacement(value: Expression) = apply { set("symbol-placement", value) }
    fun symbolPlacement(value: SymbolPlacement) = apply { set("symbol-placement", value.value) }
    fun symbolSortKey(value: Expression) = apply { set("symbol-sort-key", value) }
    fun symbolSpacing(value: Expression) = apply { set("symbol-spacing", value) }
    fun symbolZOrder(value: Expression) = apply { set("symbol-z-order", value) }
    fun textAllowOverlap(value: Expression) = apply { set("text-allow-overlap", value) }
    fun textAllowOverlap(value: Boolean) = apply { set("text-allow-overlap", value) }
    fun textAnchor(value: Expression) = apply { set("text-anchor", value) }
    fun textAnchor(value: TextAnchor) = apply { set("text-anchor", value.value) }
    fun textColor(value: Expression) = apply { set("text-color", value) }
    fun textColor(value: String) = apply { set("text-color", value) }
    fun textField(value: Expression) = apply { set("text-field", value) }
    fun textField(value: String) = apply { set("text-field", value) }
    fun textFont(value: Expression) = apply { set("text-font", value) }
    fun textFont(value: List<String>) = apply { set("text-font", value) }
    fun textHaloBlur(value: Expression) = apply { set("text-halo-blur", value) }
    fun textHaloBlur(value: Double) = apply { set("text-halo-blur", value) }
    fun textHaloColor(value: Expression) = apply { set("text-halo-color", value) }
    fun textHaloColor(value: String) = apply { set("text-halo-color", value) }
    fun textHaloWidth(value: Expression) = apply { set("text-halo-width", value) }
    fun textHaloWidth(value: Double) = apply { set("text-halo-width", value) }
    fun textIgnorePlacement(value: Expression) = apply { set("text-ignore-placement", value) }
    fun textIgnorePlacement(value: Boolean) = apply { set("text-ignore-placement", value) }
    fun textJustify(value: Expression) = apply { set("text-justify", value) }
    fun textKeepUpright(value: Expression) = apply { set("text-keep-upright", value) }
    fun textLetterSpacing(value: Expression) = apply { set("text-letter-spacing", value) }
    fun textLetterSpacing(value: Double) = apply { set("text-letter-spacing", value) }
    fun textLineHeight(value: Expression) = apply { set("text-line-height", value) }
    fun textMaxAngle(value: Expression) = apply { set("text-max-angle", value) }
    fun textMaxWidth(value: Expression) = apply { set("text-max-width", value) }
    fun textMaxWidth(value: Double) = apply { set("text-max-width", value) }
    fun textOffset(value: Expression) = apply { set("text-offset", value) }
    fun textOpacity(value: Expression) = apply { set("text-opacity", value) }
    fun textOptional(value: Expression) = apply { set("text-optional", value) }
    fun textPadding(value: Expression) = apply { set("text-padding", value) }
    fun textPitchAlignment(value: Expression) = apply { set("text-pitch-alignment", value) }
    fun textRadialOffset(value: Expression) = apply { set("text-radial-offset", value) }
    fun textRadialOffset(value: Double) = apply { set("text-radial-offset", value) }
    fun textRotate(value: Expression) = apply { set("text-rotate", value) }
    fun textRotate(value: Double) = apply { set("text-rotate", value) }
    fun textRotationAlignment(value: Expression) = apply { set("text-rotation-alignment", value) }
    fun textRotationAlignment(value: TextRotationAlignment) = apply { set("text-rotation-alignment", value.value) }
    fun textSize(value: Expression) = apply { set("text-size", value) }
    fun textSize(value: Double) = apply { set("text-size", value) }
    fun textTransform(value: Expression) = apply { set("text-transform", value) }
    fun textTranslate(value: Expression) = apply { set("text-translate", value) }
    fun textTranslateAnchor(value: Expression) = apply { set("text-translate-anchor", value) }
    fun textVariableAnchor(value: Expression) = apply { set("text-variable-anchor", value) }
    fun textWritingMode(value: Expression) = apply { set("text-writing-mode", value) }
}

class RasterLayer(layerId: String, sourceId: String) : Layer(layerId, "raster", sourceId) {
    fun rasterBrightnessMax(value: Expression) = apply { set("raster-brightness-max", value) }
    fun rasterBrightnessMin(value: Expression) = apply { set("raster-brightness-min", value) }
    fun rasterContrast(value: Expression) = apply { set("raster-contrast", value) }
    fun rasterFadeDuration(value: Expression) = apply { set("raster-fade-duration", value) }
    fun rasterFadeDuration(value: Double) = apply { set("raster-fade-duration", value) }
    fun rasterHueRotate(value: Expression) = apply { set("raster-hue-rotate", value) }
    fun rasterOpacity(value: Expression) = apply { set("raster-opacity", value) }
    fun rasterOpacity(value: Double) = apply { set("raster-opacity", value) }
    fun rasterResampling(value: Expression) = apply { set("raster-resampling", value) }
    fun rasterSaturation(value: Expression) = apply { set("raster-saturation", value) }
}

class BackgroundLayer(layerId: String) : Layer(layerId, "background", null) {
    fun backgroundColor(value: Expression) = apply { set("background-color", value) }
    fun backgroundOpacity(value: Expression) = apply { set("background-opacity", value) }
    fun backgroundPattern(value: Expression) = apply { set("background-pattern", value) }
}

class SkyLayer(layerId: String) : Layer(layerId, "sky", null) {
    fun skyType(value: Expression) = apply { set("sky-type", value) }
    fun skyType(value: SkyType) = apply { set("sky-type", value.value) }
    fun skyAtmosphereSun(value: Expression) = apply { set("sky-atmosphere-sun", value) }
    fun skyAtmosphereSun(value: List<Double>) = apply { set("sky-atmosphere-sun", value) }
    fun skyAtmosphereSunIntensity(value: Expression) = apply { set("sky-atmosphere-sun-intensity", value) }
    fun skyAtmosphereSunIntensity(value: Double) = apply { set("sky-atmosphere-sun-intensity", value) }
}

fun skyLayer(layerId: String, block: SkyLayer.() -> Unit): SkyLayer = SkyLayer(layerId).apply(block)
