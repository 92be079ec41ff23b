/*
 * Renders the bottom sheet for one placed tool instance on the edit-map screen and routes its UI
 * events to the fragment or the view model. The sheet appears only when the collected state is
 * visible, has a feature, and the view model holds a map entity. Delete and edit events also get a
 * shared reset callback that animates the fragment's bottom button container back to zero vertical
 * translation. Slide offsets go to the fragment, and the photo and video events use the shown
 * feature's instance id.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.helper.getInstanceId
import com.garritix.android.helper.openUrl
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheet
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetUIEvent
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun MapToolInstanceSheetContent(fragment: EditMapFragment, composeView: ComposeView) {
    val state by fragment.viewModel.mapToolInstanceBottomSheetState.collectAsStateWithLifecycle()
    // The scope is tied to this composition, so a running reset animation is cancelled once this
    // content leaves composition.
    val coScope = rememberCoroutineScope()
    // Animates the bottom buttons back to their resting position
    val resetTranslation = remember(coScope, fragment) {
        {
            coScope.launch {
                // Starts from the container's current offset, or 0f when the binding or container
                // is null, so the animation continues from wherever the row was left; for example,
                // -120f animates to 0f.
                val currentY = fragment.binding?.bottomButtonsContainer?.root?.translationY ?: 0f
                // Each frame writes back through the binding again, so if the view goes away
                // mid-animation the null-safe chain skips the write instead of failing.
                animate(
                    initialValue = currentY,
                    targetValue = 0f,
                ) { value, _ ->
                    fragment.binding?.bottomButtonsContainer?.root?.translationY = value
                }
            }
        }
    }
    // When hidden, nothing below is composed, so the remembered event handler is dropped too.
    if (state.isVisible) {
        // Both the feature and the view model's map entity must be non-null, or nothing is shown
        // even though the state is visible.
        state.feature?.let { feature ->
            fragment.viewModel.mapEntity?.let { mapEntity ->
                MapToolInstanceBottomSheet(
                    onHidden = remember(fragment) {
                        { fragment.viewModel.updateMapToolInstanceBottomSheetState(false) }
                    },
                    feature = feature,
                    mapEntity = mapEntity,
                    mapType = fragment.viewModel.mapType,
                    onEvent = remember(
                        fragment,
                        resetTranslation,
                        composeView,
                        feature,
                        state
                    ) {
                        { event: MapToolInstanceBottomSheetUIEvent ->
                            when (event) {
                                is MapToolInstanceBottomSheetUIEvent.OnDeleteClicked ->
                                    fragment.handleOnDeleteToolInstanceEvent(
                                        event,
                                        resetTranslation
                                    )

                                is MapToolInstanceBottomSheetUIEvent.OnEditClicked ->
                                    fragment.handleOnEditToolInstanceEvent(
                                        event,
                                        resetTranslation
                                    )

                                is MapToolInstanceBottomSheetUIEvent.OnPhotoClicked ->
                                    fragment.showPhotoViewer(event.photos, event.photo)

                                is MapToolInstanceBottomSheetUIEvent.OnSlide ->
                                    fragment.handleMapToolInstanceBottomSheetSlide(event.currentOffset)

                                is MapToolInstanceBottomSheetUIEvent.OnVideoClicked -> {
                                    // A null context skips opening the video link.
                                    composeView.context?.openUrl(event.videoUrl)
                                }

                                is MapToolInstanceBottomSheetUIEvent.OnDeleteVideoClicked -> {
                                    // The feature's instance id and the tapped URL together select
                                    // the video to remove.
                                    fragment.viewModel.deleteVideoItem(
                                        featureId = feature.getInstanceId(),
                                        url = event.videoUrl
                                    )
                                }

                                MapToolInstanceBottomSheetUIEvent.OnAddVideoClicked -> {
                                    // The new video is tied to the feature shown in this sheet,
                                    // not to anything carried by the event.
                                    val featureId = feature.getInstanceId()
                                    fragment.addNewVideo(featureId)
                                }

                                MapToolInstanceBottomSheetUIEvent.OnAddPhotoClicked -> {
                                    // With the image gallery enabled, the view model handles the
                                    // tap and receives a callback that asks the user before
                                    // launching the camera. Otherwise the tap goes to the photo
                                    // permission request for the current tool.
                                    if (fragment.viewModel.isImageGalleryEnabled.value) {
                                        fragment.viewModel.handleOnAddPhotoClicked(feature) {
                                            // The same literal tag is always passed to
                                            // launchTakePhoto from this sheet.
                                            fragment.askTakePhoto { fragment.launchTakePhoto("photo_point") }
                                        }
                                    } else {
                                        fragment.viewModel.mapId
                                        // If the state has no tool, or the tool has no code, the
                                        // tap does nothing.
                                        state.tool?.code?.let { toolCode ->
                                            fragment.askPermissionToTakePhotos(toolCode = toolCode)
                                        }
                                    }
                                }

                                is MapToolInstanceBottomSheetUIEvent.OnDeletePhotoClicked -> {
                                    // Only the event's photo is passed, so the view model resolves
                                    // which feature holds it.
                                    fragment.viewModel.deletePhotoFromFeature(event.photo)
                                }
                            }
                        }
                    },
                    geometryEntity = state.geometryEntity,
                    tool = state.tool,
                    backAction = state.onBackPressed
                )
            }
        }
    }
}
