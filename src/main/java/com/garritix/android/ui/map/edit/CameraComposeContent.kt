/*
 * Shows the photo capture screen with a fade in and out while the view model's camera state is
 * true, and passes its back and done actions to the view model.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.UUID

import com.garritix.media.ui.photo.CapturePhotoScreen

class CameraComposeContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val cameraState by fragment.viewModel.cameraState.collectAsStateWithLifecycle()

        AnimatedVisibility(
            visible = cameraState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Both callbacks are remembered per fragment, so recompositions pass the same lambda
            // instances.
            CapturePhotoScreen(
                onBackPressed = remember(fragment) {
                    {
                        // Only the state changes here; AnimatedVisibility then fades the screen
                        // out.
                        fragment.viewModel.updateCameraState(false)
                    }
                },
                onDoneClicked = remember(fragment) {
                    { photos: List<String> ->
                        val layerPath = fragment.arguments?.getString("path")
                        // The path argument is read when done is clicked, and it is null if the
                        // fragment has no arguments or no path entry.
                        fragment.viewModel.onCapturePhotoResult(photos, layerPath)
                    }
                },
                // A view model of its own for each opening: it starts empty, with this opening's path and limit.
                viewModel = hiltViewModel(key = rememberSaveable { UUID.randomUUID().toString() })
            )
        }
    }
}
