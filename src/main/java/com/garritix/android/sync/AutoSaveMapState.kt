/*
 * Immutable snapshot of an offline flag, two map id lists and one active map id.
 */
package com.garritix.android.sync

internal data class AutoSaveMapState(
    val offlineMode: Boolean,
    val mapIds: List<Int>,
    val overwriteIds: List<Int>,
    val activeId: Int
)
