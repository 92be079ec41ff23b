/*
 * Shows the save-offline screen for SharedMapFragment, fading it in and out as the view model's
 * showSaveOffline state turns visible or hidden. Back clicks go to the fragment. Download requests
 * pass the chosen layers, bounds and zoom to the view model's onSaveOffline. Error types appear as
 * error messages through their resource id.
 */
package com.garritix.android.ui.map.share

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.offline.SaveOfflineErrorType
import com.garritix.android.ui.offline.SaveOfflineScreen
import com.garritix.model.map.geometry.LandIdPoint
import java.util.UUID

internal class SaveOfflineComposeContent(
    private val fragment: SharedMapFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit = run {
        val saveOffline by fragment.viewModel.showSaveOffline.collectAsStateWithLifecycle()
        AnimatedVisibility(
            visible = saveOffline.isVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // rememberSaveable keeps the key, so recomposition and configuration changes return
            // the same view model. After the screen leaves composition on hide, the key is
            // dropped, and the next showing gets a new one.
            SaveOfflineScreen(
                onBackClicked = remember(fragment) { { fragment.onBackPressed() } },
                onStartDownload = remember(fragment) {
                    { layers: List<String>, bounds: List<LandIdPoint>, zoom: Double ->
                        fragment.viewModel.onSaveOffline(layers, bounds, zoom)
                    }
                },
                onShowErrorToast = remember(fragment) {
                    { saveOfflineErrorType: SaveOfflineErrorType ->
                        fragment.showErrorMessage(saveOfflineErrorType.messageResId)
                    }
                },
                // A view model of its own for each save, made with this save's area and zoom.
                viewModel = hiltViewModel(key = rememberSaveable { UUID.randomUUID().toString() })
            )
        }
    }
}
