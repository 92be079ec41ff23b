/*
 * Hosts a Compose download-progress bar inside a classic view. It observes a LiveData of
 * offline-map download status and draws DownloadProgress with themed padding. The bar appears only
 * while a status exists and is not completed, and taps on cancel are forwarded to the caller's
 * callback.
 */
package com.garritix.android.helper

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.LiveData

import com.garritix.android.R
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.download.DownloadProgress
import com.garritix.ui.theme.LandIdTheme

fun ComposeView.setupDownloadProgress(
    offlineMapStatus: LiveData<Resource<OfflineDownloadStatus>>,
    onCancelClicked: () -> Unit,
) {
    // Keeps the composition until the hosting view tree's lifecycle is destroyed, then disposes
    // it.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        LandIdTheme {
            // Recomposes on each LiveData emission. The state is null before the first value
            // arrives.
            val mapStatus by offlineMapStatus.observeAsState()
            val mapStatusValue = mapStatus?.value
            mapStatusValue?.let {
                // Completed downloads and missing values emit no content.
                if (!it.completed) {
                    DownloadProgress(
                        status = it, onCancelClicked = onCancelClicked, modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.dimen_20),
                                end = dimensionResource(R.dimen.dimen_8)
                            )
                    )
                }
            }
        }
    }
}
