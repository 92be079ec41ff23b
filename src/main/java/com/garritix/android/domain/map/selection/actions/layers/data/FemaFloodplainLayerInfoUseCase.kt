/*
 * Builds the info rows for a selected floodplain feature: a header row titled with the layer name,
 * followed either by a single SYM row or by one row per overlay icon whose key appears in the
 * feature's properties. GetLayerInfoUseCase first flattens the feature to a string map, and that
 * map decides which branch applies.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.LayerInfo
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.model.layer.mapright.findIconByKeyOrNull
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject

class FemaFloodplainLayerInfoUseCase @Inject constructor(
    private val getLayerInfoUseCase: GetLayerInfoUseCase
): LayerInfo {
    override fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        val result = mutableListOf<MapLayerInfoData>()
        result.add(
            MapLayerInfoData(
                title = layerName,
                value = "____________________________"
            )
        )
        val mappedFeature = getLayerInfoUseCase.mappedFeature(feature)
        result.addAll(femaFloodplainLayerInfo(mappedFeature, overlayInfoIcons))
        return result
    }

    private fun femaFloodplainLayerInfo(rawInfo: Map<String, String>, overlayInfoIcons: List<OverlayInfoIcon>): List<MapLayerInfoData> {
        // A non-empty SYM property takes precedence: the icon-driven rows are then skipped
        // entirely, and only the symbol row follows the header.
        val symbol = rawInfo[SYM_KEY]
        return if (symbol.isNullOrEmpty()) {
            // Rows follow the order of overlayInfoIcons, and icons whose key is absent from the
            // map add no row, so an empty icon list leaves only the header.
            overlayInfoIcons.mapNotNull {
                rawInfo[it.key]?.let { value ->
                    MapLayerInfoData(
                        title = it.name,
                        value = value,
                        iconUrl = it.iconUrl
                    )
                }
            }
        } else {
            listOf(MapLayerInfoData(
                title = "SYM",
                value = symbol,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull("SYM")))
        }
    }

    private companion object {
        const val SYM_KEY = "SYM"
    }
}
