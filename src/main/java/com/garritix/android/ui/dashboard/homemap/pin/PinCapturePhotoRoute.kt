/*
 * Hosts the shared photo capture screen inside the pin flow. Both callbacks navigate back to the
 * pin info route, and only the second also merges the captured photos into the view model.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garritix.media.ui.photo.CapturePhotoScreen

@Composable
fun PinCapturePhotoRoute(
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
    navController: NavHostController,
    fragment: ViewPinFragment
) {
    CapturePhotoScreen(
        { navController.navigate(ViewPinFragment.ViewPinDestinations.PinInfo.route) },
        { photos ->
            navController.navigate(
                ViewPinFragment.ViewPinDestinations.PinInfo.route
            )
            // The order matters here: addPhotos' result is stored as the local photos first, and
            // loadPhotos is called after that.
            fragment.viewModel.setLocalPhotos(
                fragment.viewModel.addPhotos(photos)
            )
            fragment.viewModel.loadPhotos()
        }
    )
}
