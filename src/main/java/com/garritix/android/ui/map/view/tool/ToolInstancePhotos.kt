package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.domain.map.exception.FeatureIdNotFoundException
import com.garritix.android.domain.map.exception.GetPhotoPathException
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.getInstanceId
import com.garritix.android.helper.isPhotoPoint
import com.garritix.android.model.tool.core.RemovedPhotoData
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.media.ui.photo.PhotoThumbnail
import com.garritix.media.ui.photo.PhotoThumbnailConfig
import com.garritix.media.ui.photo.PhotoThumbnailType
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import timber.log.Timber

/**
 * Shows a feature's photos as a horizontal row of thumbnails and a confirmation dialog for
 * deleting one. The parameter isPhotoPoint picks only the dialog's wording, while the thumbnail
 * type is worked out from feature.isPhotoPoint() and mapType.
 */
@Composable
internal fun ToolInstancePhotos(
    feature: Feature,
    photos: List<MapPhotoItem>,
    mapType: MapType,
    isPhotoPoint: Boolean,
    event: (MapToolInstanceBottomSheetUIEvent) -> Unit,
) {
    // Holds whether the dialog is showing and the deletion data captured when the close icon was
    // tapped; every dismissal writes back a fresh default state.
    var showDeleteDialog by remember { mutableStateOf(DeletePhotoDialogState()) }

    // Remembered per feature, so a new feature gives a lambda that reads the new instanceId. It
    // returns null instead of throwing when either the id or the photo path is missing, and logs
    // the exception.
    val getRemovedData = remember(feature) {
        { photo: MapPhotoItem ->
            try {
                feature.getInstanceId()
                // A missing instanceId property, or a null from featureFormat, becomes
                // FeatureIdNotFoundException, which the catch below turns into null.
                val featureId = feature.properties()?.get("instanceId")?.toString()?.featureFormat()
                    ?: throw FeatureIdNotFoundException()
                // photoName prefers a non-blank localPath for a photo that is not remote and
                // otherwise falls back to imageUrl. For example, a local item with localPath
                // "photo.jpg" gives "photo.jpg" with remotePhoto false, while a remote item gives
                // its imageUrl with remotePhoto true.
                RemovedPhotoData(
                    featureId = featureId,
                    photoName = photo.localPath?.takeIf { !photo.isRemote && !it.isNullOrBlank() }
                        ?: photo.imageUrl ?: throw GetPhotoPathException(),
                    remotePhoto = photo.isRemote
                )
            } catch (e: FeatureIdNotFoundException) {
                Timber.e(e)
                null
            } catch (e: GetPhotoPathException) {
                Timber.e(e)
                null
            }
        }
    }

    // item
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        // Tapping a thumbnail sends the whole list with the tapped photo so the viewer can page
        // through them. The close icon only opens the dialog and deletes nothing yet.
        items(items = photos) { photo ->
            PhotoThumbnail(
                config = PhotoThumbnailConfig(
                    type = if (mapType != MapType.SHARED && feature.isPhotoPoint())
                        PhotoThumbnailType.CREATE else PhotoThumbnailType.VIEW,
                    iconResId = com.garritix.ui.R.drawable.ic_close_rounded,
                    photoURL = photo.imageUrl,
                    photoBitmap = photo.bitmap,
                ),
                onImageClicked = { event(MapToolInstanceBottomSheetUIEvent.OnPhotoClicked(photos, photo)) }, // open photo view
                onActionClick = {
                    // remove photo from local and remote
                    showDeleteDialog = DeletePhotoDialogState(
                        show = true,
                        data = getRemovedData(photo)
                    )
                },
            )
        }
    }

    // dialog
    if (showDeleteDialog.show) {
        // Cancel, Back and a tap outside all dismiss it through the same handler, which resets the state.
        val onDismiss = remember {
            {
                // Resets to the default state, which hides the dialog and drops the captured data.
                showDeleteDialog = DeletePhotoDialogState()
            }
        }
        MessageDialog(
            title = stringResource(
                id = if (isPhotoPoint) {
                    // Photo points use their own title, message and confirm text, and every other
                    // feature uses the general delete or pin wording.
                    R.string.delete_photo_from_photo_point_dialog_title
                } else {
                    R.string.delete_photo_question
                }
            ),
            message = stringResource(
                id = if (isPhotoPoint) {
                    R.string.delete_photo_from_photo_point_dialog_message
                } else {
                    R.string.message_delete_pin_photo_confirmation
                }
            ),
            onPositiveButtonClick = remember(event) {
                {
                    // remove photo from local and remote
                    showDeleteDialog.data?.let { event(MapToolInstanceBottomSheetUIEvent.OnDeletePhotoClicked(it)) }
                    // The state is read when the button is clicked, so the data is the latest
                    // captured. When it is null the dialog still closes but no delete event is
                    // sent.
                    showDeleteDialog = DeletePhotoDialogState()
                }
            },
            onNegativeButtonClick = onDismiss,
            onDismissRequest = onDismiss,
            positiveButtonText = if (isPhotoPoint) {
                R.string.delete_photo_from_photo_point_dialog_confirm
            } else {
                R.string.delete_label
            },
            dismissOnClickOutside = false,
        )
    }
}

/**
 * Renders in both light and dark themes. The point feature has no instanceId property, and the
 * list holds one remote URL photo and one local-path photo, so both sources for the thumbnails
 * appear.
 */
@PreviewLightDark
@Composable
fun ToolInstancePhotosPreview() {
    LandIdTheme {
        ToolInstancePhotos(
            feature = Feature.fromGeometry(Point.fromLngLat(-97.0, 32.0)),
            photos = mutableListOf(
                MapPhotoItem.remote(1, "https://picsum.photos/200/300"),
                MapPhotoItem(index = 1, localPath = "photo.jpg")
            ),
            mapType = MapType.EDIT,
            event = {},
            isPhotoPoint = false,
        )
    }
}
