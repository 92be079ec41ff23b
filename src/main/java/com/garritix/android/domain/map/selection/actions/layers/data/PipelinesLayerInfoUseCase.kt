/*
 * Takes the generic rows from LayerInfoUseCase and rewrites the pipeline status row, replacing its
 * one-letter code with an injected display text. Only the first row whose key lowercases to
 * status_cd is touched. If there is no such row, or its value is not one of the codes in
 * StatusType, the list is returned as built.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import com.mapbox.geojson.Feature
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.common.utils.indexOfFirstOrNull
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject
import javax.inject.Named

class PipelinesLayerInfoUseCase @Inject constructor(
    private val layerInfoUseCase: LayerInfoUseCase,
    @Named("PIPELINE_STATUS_IN_SERVICE") private val statusInService: String,
    @Named("PIPELINE_STATUS_ABANDONED") private val statusAbandoned: String,
    @Named("PIPELINE_STATUS_RETIRED") private val statusRetired: String
) {

    fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        val defaultLayerInfo = layerInfoUseCase.getLayerInfo(layerName, feature, overlayInfoIcons).toMutableList()
        val index = defaultLayerInfo.indexOfFirstOrNull {
            it.key?.lowercase() == STATUS
        }
        if (index != null) {
            if (!getStatus(defaultLayerInfo[index].value).isNullOrEmpty()) {
                // The row is rebuilt positionally from its key, title, new value and icon, so only
                // the value changes.
                defaultLayerInfo[index] = MapLayerInfoData(
                    defaultLayerInfo[index].key,
                    defaultLayerInfo[index].title,
                    getStatus(defaultLayerInfo[index].value),
                    defaultLayerInfo[index].iconUrl
                )
            }
        }
        return defaultLayerInfo
    }

    private fun getStatus(rawStatus: String?): String? {
        return when (rawStatus) {
            StatusType.IN_SERVICE.rawStatus -> statusInService
            StatusType.ABANDONED.rawStatus -> statusAbandoned
            StatusType.RETIRED.rawStatus -> statusRetired
            else -> null
        }
    }

    private companion object {
        private const val STATUS = "status_cd"
    }

    enum class StatusType(val rawStatus: String) {
        IN_SERVICE("I"),
        ABANDONED("B"),
        RETIRED("R")
    }
}
