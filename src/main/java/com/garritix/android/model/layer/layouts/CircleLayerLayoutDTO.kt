/*
 * Gson-mapped layout settings for a circle layer, which fillLayoutProperties copies onto a Mapbox
 * CircleLayer after setting visibility through the base helper.
 */
package com.garritix.android.model.layer.layouts

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.garritix.android.model.layer.base.ExpressionUnionType

data class CircleLayerLayoutDTO(
    @SerializedName("circle-sort-key")
    val circleSortKey: ExpressionUnionType?,
    val visibility: String?
): BaseLayerLayoutDTO() {
    fun fillLayoutProperties(layer: CircleLayer) {
        setLayerVisibility(visibility, layer = layer)
        // The sort key is set only when the JSON carried it, so a missing key leaves that layer
        // property unchanged.
        if (circleSortKey != null) layer.circleSortKey(circleSortKey.genericExpression)
    }
}
