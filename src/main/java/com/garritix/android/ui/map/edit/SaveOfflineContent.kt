/*
 * Fades the offline save screen in and out as the view model's showSaveOffline state turns visible
 * or hidden. Its three callbacks lead back to the fragment: back handling, passing the chosen
 * layers, bounds and zoom to onSaveOffline, and showing an error from the failure's message
 * resource.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.offline.SaveOfflineScreen
import java.util.UUID

internal class SaveOfflineContent(private val fragment: EditMapFragment) {

    @Composable
    fun Content() {
        val saveOfflineContentState by fragment.viewModel.showSaveOffline.collectAsStateWithLifecycle()
        AnimatedVisibility(
            visible = saveOfflineContentState.isVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The key from rememberSaveable stays the same through recomposition and configuration
            // change, and a new UUID is made only after the screen fades out, leaves composition
            // and is shown again.
            SaveOfflineScreen(
                {
                    fragment.onBackPressed()
                },
                { layers, bounds, zoom ->
                    fragment.viewModel.onSaveOffline(layers, bounds, zoom)
                },
                {
                    fragment.showErrorMessage(it.messageResId)
                },
                // A view model of its own for each save, made with this save's area and zoom.
                viewModel = hiltViewModel(key = rememberSaveable { UUID.randomUUID().toString() })
            )
        }
    }
}
