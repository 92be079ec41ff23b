/*
 * Maps a JSON symbol-layer "layout" object onto a Mapbox SymbolLayer. Gson fills one nullable
 * field per hyphenated style key, and each field holds an ExpressionUnionType.
 * fillLayoutProperties then applies visibility through the inherited helper and copies every
 * non-null expression field onto the given layer. The DTO holds no other state, so the same
 * instance can fill any number of layers.
 */
package com.garritix.android.model.layer.layouts

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

/**
 * A key missing from the JSON leaves its field null, and that property is then skipped when
 * filling. Only visibility is a plain String with no SerializedName, so it is read from the JSON
 * key "visibility" as-is rather than as an expression.
 */
data class SymbolLayerLayoutDTO(
    @SerializedName("icon-allow-overlap")val iconAllowOverlap: ExpressionUnionType?,
    @SerializedName("icon-anchor")val iconAnchor: ExpressionUnionType?,
    @SerializedName("icon-ignore-placement")val iconIgnorePlacement: ExpressionUnionType?,
    @SerializedName("icon-image")val iconImage: ExpressionUnionType?,
    @SerializedName("icon-keep-upright")val iconKeepUpright: ExpressionUnionType?,
    @SerializedName("icon-offset")val iconOffset: ExpressionUnionType?,
    @SerializedName("icon-optional")val iconOptional: ExpressionUnionType?,
    @SerializedName("icon-padding")val iconPadding: ExpressionUnionType?,
    @SerializedName("icon-pitch-alignment")val iconPitchAlignment: ExpressionUnionType?,
    @SerializedName("icon-rotate")val iconRotate: ExpressionUnionType?,
    @SerializedName("icon-rotation-alignment")val iconRotationAlignment: ExpressionUnionType?,
    @SerializedName("icon-size")val iconSize: ExpressionUnionType?,
    @SerializedName("icon-text-fit")val iconTextFit: ExpressionUnionType?,
    @SerializedName("icon-text-fit-padding")val iconTextFitPadding: ExpressionUnionType?,
    @SerializedName("symbol-avoid-edges")val symbolAvoidEdges: ExpressionUnionType?,
    @SerializedName("symbol-placement")val symbolPlacement: ExpressionUnionType?,
    @SerializedName("symbol-sort-key")val symbolSortKey: ExpressionUnionType?,
    @SerializedName("symbol-spacing")val symbolSpacing: ExpressionUnionType?,
    @SerializedName("symbol-z-order")val symbolZOrder: ExpressionUnionType?,
    @SerializedName("text-allow-overlap")val textAllowOverlap: ExpressionUnionType?,
    @SerializedName("text-anchor")val textAnchor: ExpressionUnionType?,
    @SerializedName("text-field")val textField: ExpressionUnionType?,
    @SerializedName("text-font")val textFont: ExpressionUnionType?,
    @SerializedName("text-ignore-placement")val textIgnorePlacement: ExpressionUnionType?,
    @SerializedName("text-justify")val textJustify: ExpressionUnionType?,
    @SerializedName("text-keep-upright")val textKeepUpright: ExpressionUnionType?,
    @SerializedName("text-letter-spacing")val textLetterSpacing: ExpressionUnionType?,
    @SerializedName("text-line-height")val textLineHeight: ExpressionUnionType?,
    @SerializedName("text-max-angle")val textMaxAngle: ExpressionUnionType?,
    @SerializedName("text-max-width")val textMaxWidth: ExpressionUnionType?,
    @SerializedName("text-offset")val textOffset: ExpressionUnionType?,
    @SerializedName("text-optional")val textOptional: ExpressionUnionType?,
    @SerializedName("text-padding")val textPadding: ExpressionUnionType?,
    @SerializedName("text-pitch-alignment")val textPitchAlignment: ExpressionUnionType?,
    @SerializedName("text-radial-offset")val textRadialOffset: ExpressionUnionType?,
    @SerializedName("text-rotate")val textRotate: ExpressionUnionType?,
    @SerializedName("text-rotation-alignment")val textRotationAlignment: ExpressionUnionType?,
    @SerializedName("text-size")val textSize: ExpressionUnionType?,
    @SerializedName("text-transform")val textTransform: ExpressionUnionType?,
    @SerializedName("text-variable-anchor")val textVariableAnchor: ExpressionUnionType?,
    @SerializedName("text-writing-mode")val textWritingMode: ExpressionUnionType?,
    val visibility: String?
) : BaseLayerLayoutDTO() {

    // Mutates the passed layer in place and returns nothing. Because null fields are skipped
    // instead of cleared, calling this on a layer that already has, say, textSize set keeps that
    // earlier value when this DTO has no "text-size". Each setter call targets a different
    // property, so the order of the expression calls does not change the final layer.
    fun fillLayoutProperties(layer: SymbolLayer) {
        // Visibility goes through the base-class helper rather than an expression setter, because
        // it is held as a raw String instead of an ExpressionUnionType.
        setLayerVisibility(visibility, layer)

        // Each line follows one pattern: if the field was present, its genericExpression is passed
        // to the SymbolLayer setter of the same name. To support a new layout key, add a nullable
        // field with its SerializedName above and a matching line here; a field without a line
        // here is parsed but never reaches the layer.
        iconAllowOverlap?.let { layer.iconAllowOverlap(it.genericExpression) }
        iconAnchor?.let { layer.iconAnchor(it.genericExpression) }
        iconIgnorePlacement?.let { layer.iconIgnorePlacement(it.genericExpression) }
        // iconImage is passed as an expression, like every other field, so it can be a constant
        // image name or a data-driven lookup. It is never handled as a literal string.
        iconImage?.let { layer.iconImage(it.genericExpression) }
        iconKeepUpright?.let { layer.iconKeepUpright(it.genericExpression) }
        iconOffset?.let { layer.iconOffset(it.genericExpression) }
        iconOptional?.let { layer.iconOptional(it.genericExpression) }
        iconPadding?.let { layer.iconPadding(it.genericExpression) }
        iconPitchAlignment?.let { layer.iconPitchAlignment(it.genericExpression) }
        iconRotate?.let { layer.iconRotate(it.genericExpression) }
        iconRotationAlignment?.let { layer.iconRotationAlignment(it.genericExpression) }
        iconSize?.let { layer.iconSize(it.genericExpression) }
        iconTextFit?.let { layer.iconTextFit(it.genericExpression) }
        iconTextFitPadding?.let { layer.iconTextFitPadding(it.genericExpression) }
        symbolAvoidEdges?.let { layer.symbolAvoidEdges(it.genericExpression) }
        // symbolPlacement is copied like any other field. Nothing here checks that the
        // expression's type fits the property; that check is left to the map style at render time.
        symbolPlacement?.let { layer.symbolPlacement(it.genericExpression) }
        symbolSortKey?.let { layer.symbolSortKey(it.genericExpression) }
        symbolSpacing?.let { layer.symbolSpacing(it.genericExpression) }
        symbolZOrder?.let { layer.symbolZOrder(it.genericExpression) }
        textAllowOverlap?.let { layer.textAllowOverlap(it.genericExpression) }
        textAnchor?.let { layer.textAnchor(it.genericExpression) }
        // textField is applied only when the JSON supplied "text-field". Without it, this method
        // sets no label text on the layer.
        textField?.let { layer.textField(it.genericExpression) }
        textFont?.let { layer.textFont(it.genericExpression) }
        textIgnorePlacement?.let { layer.textIgnorePlacement(it.genericExpression) }
        textJustify?.let { layer.textJustify(it.genericExpression) }
        textKeepUpright?.let { layer.textKeepUpright(it.genericExpression) }
        textLetterSpacing?.let { layer.textLetterSpacing(it.genericExpression) }
        textLineHeight?.let { layer.textLineHeight(it.genericExpression) }
        textMaxAngle?.let { layer.textMaxAngle(it.genericExpression) }
        textMaxWidth?.let { layer.textMaxWidth(it.genericExpression) }
        textOffset?.let { layer.textOffset(it.genericExpression) }
        textOptional?.let { layer.textOptional(it.genericExpression) }
        textPadding?.let { layer.textPadding(it.genericExpression) }
        textPitchAlignment?.let { layer.textPitchAlignment(it.genericExpression) }
        textRadialOffset?.let { layer.textRadialOffset(it.genericExpression) }
        textRotate?.let { layer.textRotate(it.genericExpression) }
        textRotationAlignment?.let { layer.textRotationAlignment(it.genericExpression) }
        textSize?.let { layer.textSize(it.genericExpression) }
        textTransform?.let { layer.textTransform(it.genericExpression) }
        textVariableAnchor?.let { layer.textVariableAnchor(it.genericExpression) }
        // Last of the expression setters; nothing after it depends on the order in which the
        // properties were set.
        textWritingMode?.let { layer.textWritingMode(it.genericExpression) }
    }
}
