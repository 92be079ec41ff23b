/*
 * Record for one legend entry: a name, empty by default, and an optional thumbnail URL.
 */
package com.garritix.android.model.layer.mapright

data class OverlayLegend(
    val id: Int = 0,
    val name: String = "",
    val thumbnailUrl: String?
) {
    companion object {
        const val TABLE_NAME = "OverlayLegend"
    }
}
