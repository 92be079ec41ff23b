/*
 * Gson-mapped layout settings for a line layer, which fillLayoutProperties copies onto a Mapbox
 * LineLayer; visibility goes through the base helper and each other field is passed as its
 * genericExpression.
 */
package com.garritix.android.model.layer.layouts

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

data class LineLayerLayoutDTO(
    @SerializedName("line-cap")
    val lineCap: ExpressionUnionType?,
    @SerializedName("line-join")
    val lineJoin: ExpressionUnionType?,
    @SerializedName("line-miter-limit")
    val lineMiterLimit: ExpressionUnionType?,
    @SerializedName("line-round-limit")
    val lineRoundLimit: ExpressionUnionType?,
    @SerializedName("line-sort-key")
    val lineSortKey: ExpressionUnionType?,
    val visibility: String?
): BaseLayerLayoutDTO() {
    fun fillLayoutProperties(layer: LineLayer) {
        setLayerVisibility(visibility = visibility, layer = layer)
        // Every property is guarded separately, so a JSON object with only "line-cap" changes the
        // cap and leaves join, limits and sort key unchanged.
        if (lineCap != null) layer.lineCap(lineCap.genericExpression)
        if (lineJoin != null) layer.lineJoin(lineJoin.genericExpression)
        if (lineMiterLimit != null) layer.lineMiterLimit(lineMiterLimit.genericExpression)
        if (lineRoundLimit != null) layer.lineRoundLimit(lineRoundLimit.genericExpression)
        if (lineSortKey != null) layer.lineSortKey(lineSortKey.genericExpression)
    }
}
