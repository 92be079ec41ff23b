/*
 * Holds the progress of an offline download in mutable fields: counts, downloaded size, completion
 * and style-pack flags, and optional bounds.
 */
package com.garritix.android.model.offline

import com.garritix.model.map.geometry.LandIdPoint

data class OfflineDownloadStatus(
    var completed: Boolean = false,
    var totalCount: Long = 0L,
    var downloadedCount: Long = 0L,
    var downloadedSize: Double = 0.0,
    var bounds: List<LandIdPoint>? = null,
    var downloadingStylePack: Boolean = false
)
