/*
 * Holds one row of map layer info. A row whose value is the fixed underline string acts as a
 * header or a subtitle, depending on which name list contains its name.
 */
package com.garritix.android.ui.map.parcel.common.models

import com.garritix.android.helper.utils.LayerInfoNames
import com.garritix.android.helper.utils.LayerInfoSubDivisions

data class MapLayerContentInfo(
    val name: String? = null,
    val value: String,
    val iconUrl: String? = "",
    var acres: String = "",
    var state: String = "",
    var isMerging: Boolean = false,
    var isSectionLastItem: Boolean = false,
    var itemPosition: Int? = null,
    var bold: Boolean = true,
) {

    fun isHeader(): Boolean {
        return LayerInfoNames.LAYERS.contains(this.name) && value == "____________________________"
    }

    /**
     * This uses the same marker value as isHeader, so a name found in both lists makes both checks
     * return true.
     */
    fun isSubtitle(): Boolean {
        return LayerInfoSubDivisions.LAYER_SUBDIVISIONS.contains(this.name) && value == "____________________________"
    }
}
