/*
 * Draws the pin view screen from shared state holders and turns its photo events into permission
 * checks, navigation, dialogs and a photo viewer. Each event goes to
 * fragment.viewModel.handleUIPinEvent along with one callback per photo action. A full-screen
 * loader is added while parcel info loads. Remote photos for the viewer are fetched with Coil in
 * the given coroutine scope before the viewer is shown.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.Coil
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.utils.getPhotoNeededPermissions
import com.garritix.android.ui.dashboard.view.option.ImageOptionsFragment
import com.garritix.android.ui.map.view.photo.viewer.PhotoViewerFragment
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.loader.FullScreenLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. The state holders are shared with the caller, so values written there
 * appear on the next recomposition.
 */
internal class ViewPinScreenComposable(
    private val fragment: ViewPinFragment,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val pinAddress: MutableState<String>,
    private val viewPinUIState: State<ViewPinUIState>,
    private val isLoadingParcel: MutableState<Boolean>,
) {
    /**
     * The receiver and backStackEntry match a navigation destination's content signature, and the
     * body reads neither.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Reading each value here subscribes this composable, so a change to the address or the UI
        // state recomposes the screen.
        val pinAddress = pinAddress.value
        val pinPhotos = viewPinUIState.value.pinPhotos
        val pinNotes = viewPinUIState.value.pinNotes
        val pinCreation = fragment.viewModel.isPinCreation
        val pinUpdated = viewPinUIState.value.pinUpdated
        val selectedPosition = viewPinUIState.value.selectedPosition
        // Keyed on the fragment, controller and scope, so the same lambda survives recompositions
        // unless one of these changes.
        val onPhotoAction: (ViewPinActionEvent) -> Unit =
            remember(fragment, navController, coroutineScope) {
                {
                    // If permissionManager is null, adding a photo does nothing. Once permissions
                    // are granted, it navigates to the capture route for the current map.
                    fragment.viewModel.handleUIPinEvent(
                        event = it,
                        onAddPhoto = {
                            fragment.permissionManager?.checkAndRequestPermissions(
                                permissions = getPhotoNeededPermissions(),
                                onPermissionsGranted = {
                                    val createPhotoDestination =
                                        ViewPinFragment.ViewPinDestinations.CapturePhoto.createRoute(
                                            mapId = fragment.viewModel.mapId,
                                            mapType = MapType.HOME.analyticsName,
                                            path = "waypoint"
                                        )
                                    navController.navigate(createPhotoDestination)
                                },
                                onPermissionsNotGranted = {
                                    fragment
                                        .permissionManager
                                        ?.showSettingsDialogIfRequired(true, true, true)
                                }
                            )
                        },
                        onPhotoClicked = {
                            launchPhotoViewer(
                                coroutineScope = coroutineScope,
                                uiEvent = it,
                                fragment = fragment
                            )
                        },
                        onPhotoOptionClicked = {
                            val imageOptionsFragment = ImageOptionsFragment().apply {
                                cancelSelected = {}
                                // Asks for a delete confirmation for the chosen index. The event
                                // must be an OnPhotoOptionClickedEvent, or the cast throws.
                                deleteSelected = {
                                    fragment.viewModel.showDialog(
                                        ViewPinDialogType.DeletePhotoDialog((it as ViewPinActionEvent.OnPhotoOptionClickedEvent).index)
                                    )
                                }
                            }

                            fragment.activity?.let {
                                // The option sheet is shown only while the fragment has an
                                // activity; otherwise it is dropped.
                                imageOptionsFragment.show(
                                    it.supportFragmentManager,
                                    "Image Options"
                                )
                            }
                        }
                    )
                }
            }

        // Delete is offered only for an existing pin, never during pin creation.
        ViewPinScreen(
            emitEvent = onPhotoAction,
            photos = pinPhotos,
            pinAddress = pinAddress,
            pinName = pinNotes,
            canEdit = pinUpdated,
            canDelete = !pinCreation,
            currentPage = selectedPosition
        )

            // Added after ViewPinScreen, and present only while isLoadingParcel is true.
            if (isLoadingParcel.value) {
                FullScreenLoader(
                    text = stringResource(R.string.loading_parcel_info)
                )
            }
    }

    /**
     * The event must be an OnPhotoClickedEvent, because it is cast before anything else runs.
     */
    private fun launchPhotoViewer(
        coroutineScope: CoroutineScope,
        uiEvent: ViewPinActionEvent,
        fragment: ViewPinFragment
    ) {
        coroutineScope.launch {
            val photoViewer = PhotoViewerFragment()
            val url = (uiEvent as ViewPinActionEvent.OnPhotoClickedEvent).url
            // Remote photos are loaded with Coil; without a context no image is set
            val bitmap: Bitmap? = if (url == null) {
                uiEvent.bitmap
            } else {
                fragment.context?.let { context ->
                    val loader = ImageRequest.Builder(context).data(url).build()
                    val coil = Coil.imageLoader(context)
                    // Suspends until the request finishes. A result whose drawable is not a
                    // BitmapDrawable gives a null bitmap.
                    val result = coil.execute(loader)
                    (result.drawable as? BitmapDrawable)?.bitmap
                }
            }

            // Null when the fragment had no context or no bitmap loaded, so the viewer gets no image.
            photoViewer.image = bitmap
            // With no activity, the viewer is never shown, even though the image was already
            // loaded.
            fragment.activity?.supportFragmentManager?.let { manager ->
                photoViewer.show(manager, "PhotoViewerFragment")
            }
        }
    }
}
