package com.garritix.android.model.map

import java.util.ArrayList

/**
 * Model representation of the current state of a map.
 * This information is used in determining if there are unsaved edits on the map.
 */
data class MapSaveState(
    var geoJSONData: Array<ToolInstanceWithGeometry> = arrayOf(),
    var baseLayer: String? = null,
    var enabledLayers: ArrayList<String> = arrayListOf()
) {
    /**
     * Arrays are compared element by element, because a data class's equals compares arrays by
     * reference. A null baseLayer equals only null.
     */
    fun isMapUnedited(other: MapSaveState): Boolean =
        geoJSONData.contentDeepEquals(other.geoJSONData)
                    && baseLayer.equals(other.baseLayer)
                    && enabledLayers == other.enabledLayers
}
