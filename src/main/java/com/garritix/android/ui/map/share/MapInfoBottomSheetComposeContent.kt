/*
 * Shows the map info card as a bottom sheet for SharedMapFragment, driven by two view model flows:
 * the redesign flag and the bottom sheet state. The sheet slides up from below while the state is
 * visible and slides back down when it is hidden. Card events go to the view model's
 * handleMapInfoCardEvent together with callbacks that act on the fragment. The view model picks
 * the outcome, and the fragment shows directions, dialogs, messages or the photo viewer, or
 * switches the layer picker to overlays.
 */
package com.garritix.android.ui.map.share

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.showStatusMessage

internal class MapInfoBottomSheetComposeContent(
    private val fragment: SharedMapFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit = run {
        val isShareMapRedesignEnabled by fragment.viewModel.isShareMapRedesignEnabled.collectAsStateWithLifecycle()
        val uiState by fragment.viewModel.mapInfoBottomSheetState.collectAsStateWithLifecycle()
        val isVisible = uiState.isVisible
        // The offset lambdas return the full height, so a 600px sheet enters from 600px below its
        // resting place and exits back to the same offset.
        val enterTransition = slideInVertically(initialOffsetY = { it })
        val exitTransition = slideOutVertically(targetOffsetY = { it })
        AnimatedVisibility(
            visible = isVisible,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // A visible state with a null config still animates, but the sheet has no content to
            // draw.
            uiState.config?.let { config ->
                MapInfoCardBottomSheet(
                    config = config,
                    isSharedMapRedesignEnabled = isShareMapRedesignEnabled,
                    onBackPressed = uiState.onBackPressed,
                    onEvent = remember(fragment) {
                        { event: MapInfoCardUIEvent ->
                            fragment.viewModel.handleMapInfoCardEvent(
                                event = event,
                                onShowGetDirections = { fragment.showGetDirectionsBase() },
                                onShowExpiredDialog = { fragment.showExpiredDialog() },
                                onShowUpgradeMessage = {
                                    fragment.showStatusMessage(
                                        R.string.upgrade_your_subscription_share_maps,
                                        showIcon = true
                                    )
                                },
                                onShowPhotoViewer = { photos, selectedPhoto ->
                                    fragment.showPhotoViewerFragment(
                                        photos = photos,
                                        selectedPhoto = selectedPhoto,
                                        photoGalleryFragmentContainerView = R.id.fragmentContainer
                                    )
                                },
                                onShareMap = { map -> fragment.onShareMap(map) },
                                onShowMapOverlays = {
                                    fragment.layersUIDelegate.showBaseLayers = false
                                    fragment.layersUIDelegate.onLayerSelection()
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}
