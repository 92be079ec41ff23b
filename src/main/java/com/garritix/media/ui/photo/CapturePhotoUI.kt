/*
 * Shows a CameraX back-camera preview with pinch zoom under an expanded bottom sheet, where the
 * user can take photos, pick images from the gallery, remove photos and confirm the set.
 * CapturePhotoScreen owns the camera, the orientation sensor and the dialogs, and turns sheet
 * events into calls on CapturePhotoViewModel, whose collected state supplies the photo list, the
 * active dialog and the processing flag. The device orientation is snapped to a quarter turn and
 * used twice: it sets the capture rotation, and it drives the footer animation that turns the
 * buttons upright. getCameraProvider turns the provider future into a suspend call so binding can
 * happen inside a LaunchedEffect.
 */
package com.garritix.media.ui.photo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.media.R
import com.garritix.media.ui.photo.MapPhotoDialogType.DeletePhotoDialog
import com.garritix.media.ui.photo.MapPhotoDialogType.None
import com.garritix.media.ui.photo.MapPhotoDialogType.SettingsDialog
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.composables.loader.FullScreenLoader
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.links_100
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphRegularBold
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Rotation values in degrees, shared by the snapped orientation state, the capture rotation and
 * the footer's icon rotation.
 */
private const val ROTATION_0 = 0
private const val ROTATION_90 = 90
private const val ROTATION_180 = 180
private const val ROTATION_270 = 270
private const val ROTATION_360 = 360
private const val ROTATION_ANIMATION_DURATION = 300
/**
 * Bounds in degrees of the raw sensor angle (0 to 359) that split it into four quarter-turn
 * sectors, each centred on a multiple of 90.
 */
private const val ANGLE_RANGE_PORTRAIT_LOWER = 45
private const val ANGLE_RANGE_LANDSCAPE_LEFT_LOWER = 135
private const val ANGLE_RANGE_UPSIDE_DOWN_LOWER = 225
private const val ANGLE_RANGE_PORTRAIT_UPPER = 315

/**
 * Wires the camera, the orientation sensor and the view model to the bottom sheet; onDoneClicked
 * receives the ids of the photos in the state when Done is pressed.
 */
@Composable
fun CapturePhotoScreen(
    onBackPressed: () -> Unit,
    onDoneClicked: (List<String>) -> Unit,
    viewModel: CapturePhotoViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // CameraX use cases: preview feeds the PreviewView, and imageCapture is kept across
    // recompositions because the same instance is bound to the camera and later passed to
    // capturePhoto.
    val preview = androidx.camera.core.Preview.Builder().build()
    val previewView = remember { PreviewView(context) }
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    val imageCapture = remember {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }
    // Device orientation state
    val deviceOrientation = remember {
        // Starts at ORIENTATION_UNKNOWN until the first sensor reading, so a capture taken before
        // then falls back to portrait.
        mutableIntStateOf(OrientationEventListener.ORIENTATION_UNKNOWN)
    }

    val orientationEventListener = remember(context) {
        object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // The sensor reports unknown when the device lies flat; returning early keeps the
                // last snapped value instead of resetting to portrait.
                if (orientation == ORIENTATION_UNKNOWN) return
                // Snap the raw sensor angle to the nearest quarter turn
                deviceOrientation.intValue = when (orientation) {
                    in ANGLE_RANGE_PORTRAIT_LOWER until ANGLE_RANGE_LANDSCAPE_LEFT_LOWER -> ROTATION_270
                    in ANGLE_RANGE_LANDSCAPE_LEFT_LOWER until ANGLE_RANGE_UPSIDE_DOWN_LOWER -> ROTATION_180
                    in ANGLE_RANGE_UPSIDE_DOWN_LOWER until ANGLE_RANGE_PORTRAIT_UPPER -> ROTATION_90
                    else -> ROTATION_0
                }
            }
        }
    }

    // Enable orientation listener when composable enters composition
    DisposableEffect(orientationEventListener) {
        // The sensor is only listened to while this screen is in composition, and the listener is
        // disabled again when it leaves.
        orientationEventListener.enable()
        onDispose {
            orientationEventListener.disable()
        }
    }

    // Keyed on a constant, so the binding runs once each time the screen enters composition rather
    // than on every recomposition.
    LaunchedEffect(CameraSelector.LENS_FACING_BACK) {
        val cameraProvider = context.getCameraProvider()
        // Clears use cases already bound to the process-wide provider so that only this preview
        // and capture pair stays attached to the lifecycle.
        cameraProvider.unbindAll()
        val camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageCapture
        )
        // The surface provider is connected after binding, so preview frames reach the PreviewView
        // hosted below.
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // The bound camera is handed to the view model, which receives the zoom gestures.
        viewModel.setCamera(camera)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { previewView },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The zoom value is the scale change since the previous gesture event, so a
                    // value of exactly 1 means a pan or rotate with no pinch and is dropped.
                    detectTransformGestures { _, _, zoom, _ ->
                        if (zoom != 1f) {
                            viewModel.updateZoom(zoom)
                        }
                    }
                }
        )
    }

    BackHandler { onBackPressed() }

    // Resets the dialog to None when the screen leaves composition, so a pending dialog does not
    // reappear when it is shown again.
    DisposableEffect(Unit) {
        onDispose { viewModel.onDialogTypeChanged(dialogType = None) }
    }

    // The sheet opens fully expanded with no partial state, and its own back action ends the
    // screen like the system back button.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            shouldSkipPartiallyExpanded = true,
            shouldShowDragHandle = true,
            targetState = SheetValue.Expanded,
        ),
        onBack = { onBackPressed() }
    ) {
        // Every sheet event is handled here: cancel and done leave the screen, options open the
        // delete dialog for that index, picked URIs go to the view model, and taking a photo uses
        // imageCapture with the main-thread executor.
        CapturePhotoBottomSheetContent(
            orientation = deviceOrientation.intValue,
            list = state.photos,
            canAddPhotos = viewModel.canAddPhotos,
            maxPhotos = viewModel.maxPhotos
        ) { event ->
            when (event) {
                is CapturePhotoBottomSheetContentEvent.OnCancelClicked -> onBackPressed()
                is CapturePhotoBottomSheetContentEvent.OnDoneClicked -> {
                    viewModel.onDoneClicked()
                    // The ids are taken from the state read at composition, after the view model
                    // has been told that Done was pressed.
                    onDoneClicked(state.photos.map { it.id })
                }

                is CapturePhotoBottomSheetContentEvent.OnPhotoOptionsClicked -> {
                    viewModel.onDialogTypeChanged(
                        dialogType = DeletePhotoDialog(position = event.index)
                    )
                }

                is CapturePhotoBottomSheetContentEvent.OnPhotosAdded -> viewModel.processSelectedUris(
                    event.uris
                )

                // ORIENTATION_UNKNOWN is -1, which is not a rotation, so it becomes 0 here;
                // otherwise the snapped value 0, 90, 180 or 270 is passed as it is.
                CapturePhotoBottomSheetContentEvent.OnTakePhoto -> {
                    // Use device orientation if available, otherwise fall back to portrait
                    val targetRotation = if (deviceOrientation.intValue == OrientationEventListener.ORIENTATION_UNKNOWN) {
                        ROTATION_0
                    } else {
                        deviceOrientation.intValue
                    }
                    viewModel.capturePhoto(
                        imageCapture,
                        ContextCompat.getMainExecutor(context),
                        targetRotation
                    )
                }
            }
        }
        // At most one dialog shows at a time, chosen by the dialog type in the state.
        when (val dialogType = state.dialogType) {
            is DeletePhotoDialog -> {
                MessageDialog(
                    title = context.getString(R.string.delete_photo),
                    message = context.getString(R.string.delete_photo_message),
                    onPositiveButtonClick = {
                        viewModel.onDialogTypeChanged(dialogType = None)
                        viewModel.removePhoto((state.dialogType as DeletePhotoDialog).position)
                    },
                    onNegativeButtonClick = { viewModel.onDialogTypeChanged(dialogType = None) },
                    positiveButtonText = R.string.delete_photo,
                )
            }

            is SettingsDialog -> {
                // The settings dialog shows the message carried by its dialog type, and its
                // positive button opens this app's system details page, built from a package URI,
                // where the user can grant permissions.
                MessageDialog(
                    title = context.getString(R.string.permissions_required),
                    message = dialogType.message,
                    onPositiveButtonClick = {
                        viewModel.onDialogTypeChanged(dialogType = None)
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    },
                    onNegativeButtonClick = { viewModel.onDialogTypeChanged(dialogType = None) },
                    positiveButtonText = R.string.open_settings,
                )
            }

            is None -> {}
        }
    }

    // Drawn after the sheet so the loader covers the whole screen while a photo is being
    // processed.
    if (state.isPhotoProcessing) {
        FullScreenLoader()
    }
}

/**
 * Stateless sheet body: a header, a horizontal strip of thumbnails, a limit notice once the list
 * reaches maxPhotos, and the footer; all user actions leave through onEvent.
 */
@Composable
internal fun CapturePhotoBottomSheetContent(
    orientation: Int,
    list: List<CapturePhotoItem>,
    canAddPhotos: Boolean,
    maxPhotos: Int,
    onEvent: (CapturePhotoBottomSheetContentEvent) -> Unit
) {
    Column(
        modifier = Modifier.navigationBarsPadding()
    ) {
        BottomSheetHeader(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.take_photo_horizontal_padding)),
            title = stringResource(R.string.add_photo)
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.take_photo_horizontal_padding)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.take_photo_thumbnail_space)),
        ) {
            // Each thumbnail is rendered from the full list and its index, so its events can refer
            // back to the position in the list.
            items(list.size) { index ->
                CapturePhotoItemContent(list, onEvent)(index)
            }
        }

        // With maxPhotos at Int.MAX_VALUE this notice never shows; with a limit of 5 it appears
        // once the fifth photo is added.
        if (list.size >= maxPhotos) {
            Text(
                text = stringResource(R.string.photo_gallery_image_limit, maxPhotos),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = links_300,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphRegularBold,
            )
        }

        CapturePhotoBottomSheetFooter(
            onEvent = onEvent,
            orientation = orientation,
            maxPhotos = maxPhotos,
            photos = list,
            canAddPhotos = canAddPhotos
        )
    }
}

/**
 * Footer row with cancel, gallery, camera and done buttons; each button turns by the same animated
 * angle so it stays upright as the device rotates.
 */
@Composable
private fun CapturePhotoBottomSheetFooter(
    onEvent: (CapturePhotoBottomSheetContentEvent) -> Unit,
    orientation: Int,
    maxPhotos: Int,
    photos: List<CapturePhotoItem>,
    canAddPhotos: Boolean
) {
    // The single picker returns null when the user backs out, and that case sends no event.
    val singleLauncher = rememberLauncherForActivityResult(
        PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            onEvent(CapturePhotoBottomSheetContentEvent.OnPhotosAdded(listOf(uri)))
        }
    }

    // The multiple picker returns an empty list on cancel, and that case likewise sends no event.
    val multiLauncher = rememberLauncherForActivityResult(
        PickMultipleVisualMedia()
    ) { uris ->
        if (uris.isNotEmpty()) {
            onEvent(CapturePhotoBottomSheetContentEvent.OnPhotosAdded(uris))
        }
    }

    // Animation for rotation to fixed positions (0°, 90°, 180°, -90°)
    val rotationAnimatable = remember { Animatable(0f) }
    
    // Calculate target rotation based on orientation and animate to it
    val targetRotation = remember(orientation) {
        // Unknown or portrait orientation gives 0, and 270 becomes -90 so that portrait to
        // landscape moves a quarter turn instead of three.
        when (orientation) {
            ROTATION_90 -> 90f
            ROTATION_180 -> 180f
            ROTATION_270 -> -90f
            else -> 0f
        }
    }

    // Animate to target rotation only when target changes
    LaunchedEffect(targetRotation) {
        // Wraps the difference into the range -180 to 180 so the turn is the shorter way, e.g.
        // from 180 to -90 the raw delta of -270 becomes +90, animating 180 to 270 before the snap
        // below sets -90, which shows the same angle.
        val currentValue = rotationAnimatable.value
        // Calculate the shortest path to target rotation
        var delta = targetRotation - currentValue
        while (delta <= -180f) delta += ROTATION_360
        while (delta > 180f) delta -= ROTATION_360
        val newTarget = currentValue + delta

        rotationAnimatable.animateTo(
            targetValue = newTarget,
            animationSpec = tween(durationMillis = ROTATION_ANIMATION_DURATION)
        )
        // Snap to the canonical target so the value stays normalized
        rotationAnimatable.snapTo(targetRotation)
    }

    // Only the buttons and icons rotate; the row keeps its layout, so the button positions stay
    // fixed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 40.dp,
                vertical = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TextButton(
            modifier = Modifier
                .rotate(rotationAnimatable.value),
            onClick = {
                onEvent(
                    CapturePhotoBottomSheetContentEvent.OnCancelClicked
                )
            },
            content = {
                Text(
                    text = stringResource(R.string.cancel),
                    color = links_300,
                    style = MaterialTheme.typography.button1
                )
            }
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Gallery picker button, enabled by the same flag as the camera button.
            Button(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.take_photo_button_size)),
                onClick = {
                    if (maxPhotos == Int.MAX_VALUE || (maxPhotos - photos.size) == 1) {
                        // A single pick is used when there is no limit or when exactly one slot
                        // remains, e.g. max 5 with 4 photos; with 2 photos the multiple picker
                        // below is capped at 3 items.
                        singleLauncher.launch(PickVisualMediaRequest(ImageOnly))
                    } else {
                        multiLauncher.launch(PickVisualMediaRequest(ImageOnly, maxItems = maxPhotos - photos.size))
                    }
                },
                enabled = canAddPhotos,
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = gray_scale_00
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_photo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.take_photo_icon_size))
                            .rotate(rotationAnimatable.value),
                        tint = if (canAddPhotos) gray_scale_700 else gray_scale_200
                    )
                }
            )
            // Camera button; it only sends OnTakePhoto, and the screen supplies the rotation and
            // performs the capture.
            Spacer(Modifier.size(12.dp))
            Button(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.take_photo_button_size)),
                onClick = {
                    onEvent(
                        CapturePhotoBottomSheetContentEvent.OnTakePhoto
                    )
                },
                enabled = canAddPhotos,
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = gray_scale_00
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_camera),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.take_photo_icon_size))
                            .rotate(rotationAnimatable.value),
                        tint = if (canAddPhotos) gray_scale_700 else gray_scale_200
                    )
                }
            )
        }

        // Done stays disabled and dimmed until at least one photo exists.
        TextButton(
            modifier = Modifier.rotate(rotationAnimatable.value),
            onClick = {
                onEvent(
                    CapturePhotoBottomSheetContentEvent.OnDoneClicked
                )
            },
            enabled = photos.isNotEmpty(),
            content = {
                Text(
                    text = stringResource(R.string.done),
                    color = if (photos.isNotEmpty()) links_300 else links_100,
                    style = MaterialTheme.typography.button1
                )
            }
        )
    }
}

/**
 * Preview with six placeholder items, no limit, and unknown orientation, which renders the footer
 * unrotated; each annotation renders it in a different locale.
 */
@Preview(locale = "es")
@Preview(locale = "de")
@Preview
@Composable
private fun CapturePhotoBottomSheetWithPhotosPreview() {
    LandIdTheme {
        CapturePhotoBottomSheetContent(
            orientation = OrientationEventListener.ORIENTATION_UNKNOWN,
            list = List(6) { CapturePhotoItem(id = "$it", image = null) },
            canAddPhotos = true,
            maxPhotos = Int.MAX_VALUE
        ) {}
    }
}

/**
 * Empty-list preview, where Done appears disabled and no limit notice is shown.
 */
@Preview(locale = "es")
@Preview(locale = "de")
@Preview
@Composable
private fun CapturePhotoBottomSheetWithoutPhotosPreview() {
    LandIdTheme {
        CapturePhotoBottomSheetContent(
            orientation = OrientationEventListener.ORIENTATION_UNKNOWN,
            list = emptyList(),
            canAddPhotos = true,
            maxPhotos = Int.MAX_VALUE
        ) {}
    }
}

/**
 * Suspends until the provider future completes, then resumes on the main executor with the
 * provider instance.
 */
private suspend fun Context.getCameraProvider(): ProcessCameraProvider =
    suspendCoroutine { continuation ->
        ProcessCameraProvider.getInstance(this).also { cameraProvider ->
            cameraProvider.addListener({
                continuation.resume(cameraProvider.get())
            }, ContextCompat.getMainExecutor(this))
        }
    }
