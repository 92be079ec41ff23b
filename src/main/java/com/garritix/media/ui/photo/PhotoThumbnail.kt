/*
 * Draws a fixed-size rounded thumbnail for a video preview, an in-memory bitmap or a photo URL,
 * with overlays for selection, an action button, a missing-image icon and a loading spinner.
 * PhotoThumbnail holds a saved load status. PhotoThumbnailContent picks one source, and the chosen
 * child reports LOADING, DEFAULT or MISSING back through onStatusUpdate, which decides the overlay
 * the parent draws. With drag-and-drop enabled, the parent's gesture detector handles both tap and
 * long press. Otherwise each child attaches its own no-ripple click. A long press starts a global
 * drag whose ClipData carries the photo's URL and local path.
 */
package com.garritix.media.ui.photo

import com.garritix.ui.components.preview.ComponentPreviews
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.view.View.DRAG_FLAG_GLOBAL
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.draganddrop.dragAndDropSource
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.Unspecified
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale.Companion.Crop
import androidx.compose.ui.layout.ContentScale.Companion.Fit
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.decode.BitmapFactoryDecoder
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.garritix.media.R
import com.garritix.media.ui.photo.PhotoThumbnailStatus.DEFAULT
import com.garritix.media.ui.photo.PhotoThumbnailStatus.LOADING
import com.garritix.media.ui.photo.PhotoThumbnailStatus.MISSING
import com.garritix.media.ui.photo.PhotoThumbnailType.CREATE
import com.garritix.media.ui.photo.PhotoThumbnailType.VIEW
import com.garritix.model.map.video.VideoPreviewBundle
import com.garritix.ui.composables.loader.CircularLoader
import com.garritix.ui.composables.loader.CircularLoaderType
import com.garritix.ui.modifiers.concatenateIf
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.white
import kotlin.Result

/**
 * Label of the drag ClipData. Code that reads these drags must use this label and the two extra
 * keys below.
 */
const val CLIP_DATA_LABEL = "photoGalleryDragAndDrop"
/**
 * Intent extra key for config.photoURL, which may be null when the thumbnail shows a bitmap or
 * video instead.
 */
const val CLIP_DATA_REMOTE_PHOTO_URL_KEY = "photoUrl"
/**
 * Intent extra key for config.photoLocalPath, sent alongside the URL so a drop target can use
 * either.
 */
const val CLIP_DATA_LOCAL_PHOTO_PATH_KEY = "localPhotoPath"
/**
 * onImageClicked receives the video preview URL, or an empty string for photos and failed
 * previews. onActionClick receives the photo URL or an empty string.
 */
@Composable
fun PhotoThumbnail(
    modifier: Modifier = Modifier,
    config: PhotoThumbnailConfig = PhotoThumbnailConfig(),
    onImageClicked: ((String) -> Unit)? = null,
    onActionClick: (String) -> Unit = {},
    onDragAndDropStarted: () -> Unit = {}
) {
    // Starts as LOADING so the spinner shows until a child reports otherwise. rememberSaveable
    // keeps the value across configuration changes, and only the children change it, through
    // onStatusUpdate.
    var status by rememberSaveable { mutableStateOf(LOADING) }

    Box (
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The drag source is added only when config.isDragAndDropEnabled is true. The children
        // read the same flag and leave off their own clickable then, so taps are not handled
        // twice.
        PhotoThumbnailContent(
            modifier = Modifier.concatenateIf(
                condition = config.isDragAndDropEnabled,
                thenModifier = Modifier.dragAndDropSource {
                    // Taps must be detected here because the children have no clickable in drag
                    // mode. onTap passes the successful preview's URL or an empty string, the same
                    // values the children pass when dragging is off.
                    detectTapGestures(
                        // A long press starts a drag carrying the photo's remote URL and local path
                        onLongPress = {
                            onDragAndDropStarted()
                            val data = ClipData.newIntent(
                                CLIP_DATA_LABEL,
                                Intent()
                                    .putExtra(CLIP_DATA_REMOTE_PHOTO_URL_KEY, config.photoURL)
                                    .putExtra(CLIP_DATA_LOCAL_PHOTO_PATH_KEY, config.photoLocalPath)
                            )
                            try {
                                // startTransfer is called on the drag source scope through the
                                // labelled this. DRAG_FLAG_GLOBAL lets the drag leave this window,
                                // so other apps can receive the drop.
                                this@dragAndDropSource.startTransfer(
                                    DragAndDropTransferData(
                                        data,
                                        flags = DRAG_FLAG_GLOBAL
                                    )
                                )
                            } catch (e: Exception) {
                                // A failed transfer is only logged, and onDragAndDropStarted has
                                // already run by this point.
                                e.printStackTrace()
                            }
                        },
                        onTap = {
                            onImageClicked?.invoke(
                                config.videoPreview?.getOrNull()?.previewURL ?: ""
                            )
                        }
                    )
                }
            ),
            selected = config.isSelected,
            videoPreview = config.videoPreview,
            photoURL = config.photoURL,
            photoBitmap = config.photoBitmap,
            contentPadding = config.contentPadding,
            status = status,
            onStatusUpdate = { status = it },
            dragAndDropEnabled = config.isDragAndDropEnabled,
            onImageClicked = onImageClicked
        )

        // The action button needs both an icon and the CREATE type. It is aligned to the top end
        // and drawn after the content, so it sits above the image.
        if (config.iconResId != null && config.type == CREATE) {
            ThumbnailAction(
                modifier = Modifier.align(Alignment.TopEnd),
                iconResId = config.iconResId,
                onClick = onActionClick,
                photoURL = config.photoURL
            )
        }

        // The select badge needs both an icon and the selected flag. tint Unspecified keeps the
        // drawable's own colours instead of recolouring it.
        if (config.selectIconResId != null && config.isSelected) {
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 2.dp, bottom = 2.dp)
                    .size(
                        dimensionResource(
                            id = com.garritix.media.R.dimen.photo_thumbnail_select_icon_size
                        )
                    )
                    .drawBehind {
                        // A white disc of 8 dp radius, 16 dp across, is drawn behind the badge,
                        // centred in its bounds.
                        drawCircle(color = white, radius = 8.dp.toPx())
                    },
                painter = painterResource(config.selectIconResId),
                contentDescription = null,
                tint = Unspecified
            )
        }

        // Overlays come after the content so they draw on top. MISSING is reported only by a
        // failed URL or video preview load.
        if (status == MISSING) {
            Icon(
                modifier = Modifier
                    .size(dimensionResource(com.garritix.media.R.dimen.missing_thumbnail_size))
                    .align(Alignment.Center),
                painter = painterResource(com.garritix.media.R.drawable.ic_image_missing),
                tint = gray_scale_100,
                contentDescription = stringResource(
                    com.garritix.media.R.string.missing_thumbnail
                )
            )
        }

        // The spinner stays until a child reports DEFAULT or MISSING. When config has no source at
        // all, nothing reports and it keeps showing.
        if (status == LOADING) {
            CircularLoader(type = CircularLoaderType.SMALL)
        }
    }
}

/**
 * Frames the image with the thumbnail dimens and hands the status callback down to whichever child
 * it picks.
 */
@Composable
private fun PhotoThumbnailContent(
    modifier: Modifier = Modifier,
    selected: Boolean,
    videoPreview: Result<VideoPreviewBundle>?,
    photoURL: String?,
    photoBitmap: Bitmap?,
    contentPadding: Dp,
    status: PhotoThumbnailStatus,
    dragAndDropEnabled: Boolean,
    onStatusUpdate: (PhotoThumbnailStatus) -> Unit,
    onImageClicked: ((String) -> Unit)?
) {
    // One shape is shared by the border, background and clip, so all three follow the same
    // corners.
    val shape = RoundedCornerShape(
        dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_corner_radius)
    )
    // clip comes last so the child images are cut to the rounded corners. When not selected, the
    // border keeps its width but turns transparent.
    Box(
        modifier = modifier
            .width(dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_width))
            .height(dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_height))
            .border(
                width = dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_border_width),
                color = if (selected) links_300 else Transparent,
                shape = shape
            )
            .background(color = gray_scale_50, shape = shape)
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order sets priority: a video preview result wins over a bitmap, which wins over a
        // URL. With all three null, nothing is drawn and no status is reported.
        when {
            // Alignment is set here because VideoThumbnail emits its images straight into this
            // Box, whose content alignment is TopStart.
            videoPreview != null -> {
                VideoThumbnail(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(contentPadding),
                    result = videoPreview,
                    status = status,
                    dragAndDropEnabled = dragAndDropEnabled,
                    onStatusUpdate = onStatusUpdate,
                    onImageClicked = onImageClicked
                )
            }

            // Padding comes from config.contentPadding. The bitmap fills the rest of the box.
            photoBitmap != null -> {
                PhotoBitmapThumbnail(
                    modifier = Modifier.padding(contentPadding),
                    bitmap = photoBitmap,
                    onStatusUpdate = onStatusUpdate,
                    dragAndDropEnabled = dragAndDropEnabled,
                    onImageClicked = onImageClicked
                )
            }

            // Reached only when there is neither a video preview nor a bitmap.
            photoURL != null -> {
                PhotoURLThumbnail(
                    modifier = Modifier.padding(contentPadding),
                    photoURL = photoURL,
                    onStatusUpdate = onStatusUpdate,
                    dragAndDropEnabled = dragAndDropEnabled,
                    onImageClicked = onImageClicked
                )
            }
        }
    }
}

/**
 * Small corner button whose callback gets the photo URL, or an empty string when it is null.
 */
@Composable
private fun ThumbnailAction(
    modifier: Modifier,
    iconResId: Int,
    onClick: (String) -> Unit,
    photoURL: String?
) {
    // The button and its icon use separate dimens. The end padding moves the glyph inward from the
    // button's right edge.
    IconButton(
        modifier = modifier.size(
            dimensionResource(
                id = com.garritix.media.R.dimen.photo_thumbnail_button_size
            )
        ),
        onClick = { onClick(photoURL ?: "") }
    ) {
        Icon(
            modifier = Modifier
                .size(dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_icon_size))
                .padding(
                    end = dimensionResource(
                        id = com.garritix.media.R.dimen.photo_thumbnail_icon_end_padding
                    )
                ),
            painter = painterResource(id = iconResId),
            contentDescription = stringResource(com.garritix.media.R.string.thumbnail_action),
            tint = white
        )
    }
}

/**
 * Loads photoURL through Coil and maps the request's start, success and error onto the shared
 * status.
 */
@Composable
private fun PhotoURLThumbnail(
    photoURL: String,
    onStatusUpdate: (PhotoThumbnailStatus) -> Unit,
    modifier: Modifier = Modifier,
    dragAndDropEnabled: Boolean,
    onImageClicked: ((String) -> Unit)? = null
) {
    // The request builder needs a Context, so it is read from the composition.
    val context = LocalContext.current
    // Both the padding passed in and the grey background are applied before the optional click.
    // The background shows while the image loads or if it fails.
    val baseModifier = modifier
        .fillMaxSize()
        .background(color = gray_scale_50)

    // The click is added only when dragging is off, always with an empty string.
    // allowHardware(false) asks Coil for a software bitmap rather than a hardware one.
    AsyncImage(
        modifier = baseModifier.concatenateIf(
            condition = !dragAndDropEnabled,
            thenModifier = Modifier.noRippleClickable { onImageClicked?.invoke("") }
        ),
        model = ImageRequest
            .Builder(context)
            .allowHardware(false)
            .data(photoURL)
            .listener(object: ImageRequest.Listener {
                // Each request start resets the status to LOADING, so a new URL brings the spinner
                // back.
                override fun onStart(request: ImageRequest) {
                    onStatusUpdate(LOADING)
                }

                override fun onSuccess(
                    request: ImageRequest,
                    result: SuccessResult
                ) {
                    // A decoded image hides the spinner.
                    onStatusUpdate(DEFAULT)
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // A failed load shows the missing-image icon over the grey background.
                    onStatusUpdate(MISSING)
                }
            })
            .build(),
        contentDescription = null,
        contentScale = Crop
    )
}

/**
 * Shows a bitmap that is already in memory, so it has nothing to load.
 */
@Composable
private fun PhotoBitmapThumbnail(
    bitmap: Bitmap,
    onStatusUpdate: (PhotoThumbnailStatus) -> Unit,
    modifier: Modifier = Modifier,
    dragAndDropEnabled: Boolean,
    onImageClicked: ((String) -> Unit)? = null
) {
    // Reports DEFAULT on every composition without waiting, which hides the spinner for bitmap
    // thumbnails.
    onStatusUpdate(DEFAULT)

    // Same base as the URL thumbnail: fill the box, grey background, optional click.
    val baseModifier = modifier
        .fillMaxSize()
        .background(color = gray_scale_50)

    // Crop fills the frame and may cut the bitmap's edges to keep its aspect ratio.
    Image(
        modifier = baseModifier.concatenateIf(
            condition = !dragAndDropEnabled,
            thenModifier = Modifier.noRippleClickable { onImageClicked?.invoke("") }
        ),
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        contentScale = Crop
    )
}

/**
 * Draws a video preview image and, over it, an optional source logo from the same result.
 */
@Composable
private fun VideoThumbnail(
    result: Result<VideoPreviewBundle>?,
    status: PhotoThumbnailStatus,
    onStatusUpdate: (PhotoThumbnailStatus) -> Unit,
    modifier: Modifier = Modifier,
    dragAndDropEnabled: Boolean,
    onImageClicked: ((String) -> Unit)? = null
) {
    // A null result reports LOADING.
    if (result == null) onStatusUpdate(LOADING) else {
        val context = LocalContext.current

        // Only a successful result requests the preview image. For a failure, nothing here changes
        // the status.
        if (result.isSuccess) {
            val baseModifier = modifier
                .fillMaxSize()
                .background(color = gray_scale_50)
                .concatenateIf(
                    condition = !dragAndDropEnabled,
                    thenModifier = Modifier.noRippleClickable {
                        // In non-drag mode a tap passes the preview URL, or an empty string if the
                        // bundle has none.
                        onImageClicked?.invoke(result.getOrNull()?.previewURL ?: "")
                    }
                )

            // BitmapFactoryDecoder.Factory makes Coil decode the preview with its BitmapFactory
            // decoder.
            AsyncImage(
                modifier = baseModifier,
                model = ImageRequest
                    .Builder(context)
                    .data(result.getOrNull()?.previewURL)
                    .decoderFactory(BitmapFactoryDecoder.Factory())
                    .listener(object : ImageRequest.Listener {
                        // Start does not touch the status. It is already LOADING from its initial
                        // value unless an earlier result changed it.
                        override fun onStart(request: ImageRequest) {
                            // no-op
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            // A loaded preview hides the spinner.
                            onStatusUpdate(DEFAULT)
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            // A failed preview sets MISSING, which also hides the source logo
                            // below on the next composition.
                            onStatusUpdate(MISSING)
                        }
                    })
                    .build(),
                contentDescription = stringResource(
                    id = com.garritix.media.R.string.video_preview
                ),
                contentScale = Crop
            )
        }

        // The logo reuses the centred, padded modifier, so it sits in the middle of the preview at
        // the source logo size. It is decoded as SVG and drawn with Fit, so it is scaled without
        // cropping.
        if (status != MISSING) {
            result.getOrNull()?.sourceIconURL?.let { url ->
                val baseModifier = modifier
                    .size(
                        dimensionResource(
                            id = com.garritix.media.R.dimen.photo_thumbnail_source_logo_size
                        )
                    )
                    .concatenateIf(
                        condition = !dragAndDropEnabled,
                        thenModifier = Modifier.noRippleClickable {
                            if (result.isSuccess) onImageClicked?.invoke(
                                result.getOrNull()?.previewURL ?: ""
                            )
                        }
                    )

                // This request has no listener, so the logo's success or failure never affects the
                // status.
                AsyncImage(
                    modifier = baseModifier,
                    model = ImageRequest.Builder(context)
                        .data(url)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = stringResource(
                        id = com.garritix.media.R.string.missing_thumbnail
                    ),
                    placeholder = null,
                    contentScale = Fit
                )
            }
        }
    }
}

/**
 * No photo source is given, so the spinner stays visible. The delete action button shows because
 * the type is CREATE.
 */
@ComponentPreviews
@Composable
fun PhotoThumbnailPreview() {
    LandIdTheme {
        Box {
            PhotoThumbnail(
                config = PhotoThumbnailConfig(
                    iconResId = R.drawable.ic_delete,
                    isSelected = true,
                    type = CREATE
                ),
                onActionClick = {},
                onImageClicked = {},
                onDragAndDropStarted = {}
            )
        }
    }
}

/**
 * Shows the bitmap path using a drawable converted with toBitmap. The !! throws if the drawable
 * cannot be resolved.
 */
@ComponentPreviews
@Composable
fun PhotoThumbnailBitmapPreview() {
    LandIdTheme {
        Box {
            PhotoThumbnail(
                config = PhotoThumbnailConfig(
                    isSelected = false,
                    type = VIEW,
                    photoBitmap = ResourcesCompat.getDrawable(
                        LocalContext.current.resources,
                        R.drawable.ic_photo,
                        LocalContext.current.theme
                    )!!.toBitmap()
                ),
                onActionClick = {},
                onImageClicked = {},
                onDragAndDropStarted = {}
            )
        }
    }
}
