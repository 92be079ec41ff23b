/*
 * One layer row: its id, kind, name, and checked and enabled flags.
 */
package com.garritix.android.ui.offline

data class SaveOfflineUIModel(
    val id: String,
    val type: SaveOfflineUIModelType,
    val name: String,
    val selected: Boolean = false,
    val enabled: Boolean = true
)
