/*
 * Holds one mutable integer map id for offline data.
 */
package com.garritix.android.model.offline

data class OfflineMetadata(
    var mapId: Int
)
