/*
 * Declares two getLayerInfo overloads, one with a state string and one without. Both default to an
 * empty list, so implementers override only the variant they use.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.mapbox.geojson.Feature
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.model.map.base.MapLayerInfoData

internal interface LayerInfo {

    fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        return emptyList()
    }

    fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>,
        state: String
    ): List<MapLayerInfoData> {
        return emptyList()
    }
}
