package com.garritix.android.ui.download

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garritix.android.model.offline.OfflineDownloadStatus

/**
 * Renders the same inactive status in both light and dark themes, with cancel doing nothing.
 */
@PreviewLightDark
@Composable
private fun DownloadProgressPreview() {
    // These are fixed sample numbers for preview only. No download or core library error is
    // involved.
    val offlineDownloadStatus = OfflineDownloadStatus(
        active = false,
        completedResources = 100,
        requiredResources = 15,
        primaryProgress = 6.8,
        coreLibraryException = false
    )
    DownloadProgress(status = offlineDownloadStatus, onCancelClicked = { })
}
