/*
 * Forwards each OfflineDownloadStatus Resource to the fragment's offlineDownloadStatusChanged, so
 * that fragment method can be passed around as a single callable object.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource

internal class OfflineDownloadStatusHandler(private val receiver: EditMapFragment) {
    operator fun invoke(resource: Resource<OfflineDownloadStatus>) {
        receiver.offlineDownloadStatusChanged(resource)
    }
}
