/*
 * Wraps SharedMapFragment.offlineDownloadStatusChanged as a function forwarding each nullable
 * Resource<OfflineDownloadStatus> unchanged; unlike several siblings it is internal, so other
 * files in the module can create it.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource

internal class OfflineDownloadStatusChangedReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<OfflineDownloadStatus>?, Unit> {
    override fun invoke(resource: Resource<OfflineDownloadStatus>?) {
        receiver.offlineDownloadStatusChanged(resource)
    }
}
