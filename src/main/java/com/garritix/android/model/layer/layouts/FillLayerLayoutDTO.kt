/*
 * Gson-mapped layout settings for a fill layer, which fillLayoutProperties copies onto a Mapbox
 * FillLayer after setting visibility through the base helper.
 */
package com.garritix.android.model.layer.layouts

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

data class FillLayerLayoutDTO(
    @SerializedName("fill-sort-key")
    val fillSortKey: ExpressionUnionType?,
    val visibility: String?
): BaseLayerLayoutDTO() {
    fun fillLayoutProperties(layer: FillLayer) {
        setLayerVisibility(visibility, layer = layer)
        // The sort key is set only when present, so an absent "fill-sort-key" leaves the layer's
        // value unchanged.
        if (fillSortKey != null) layer.fillSortKey(fillSortKey.genericExpression)
    }
}
