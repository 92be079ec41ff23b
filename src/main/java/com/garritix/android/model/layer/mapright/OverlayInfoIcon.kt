/*
 * Data record for one icon in an overlay group; every field except overlayGroupId is nullable, and
 * id defaults to 0.
 */
package com.garritix.android.model.layer.mapright

data class OverlayInfoIcon(
    val id: Int = 0,
    val overlayGroupId: String,
    val name: String?,
    val iconUrl: String?,
    val key: String?,
    val type: String?,
    val suffix: String?,
) {
    companion object {
        const val TABLE_NAME = "OverlayInfoIcon"
    }
}
