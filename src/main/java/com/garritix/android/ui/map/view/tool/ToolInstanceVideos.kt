/*
 * Shows a horizontal row of video thumbnails for a map tool instance, loading each thumbnail's
 * preview asynchronously through the supplied suspend function and reporting taps to the caller as
 * UI events. Deleting goes through a confirmation dialog whose visibility and target URL live in
 * one remembered state that the thumbnail action sets and the dialog reads and resets.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlin.coroutines.cancellation.CancellationException
import com.garritix.android.R
import com.garritix.media.ui.photo.PhotoThumbnail
import com.garritix.media.ui.photo.PhotoThumbnailConfig
import com.garritix.media.ui.photo.PhotoThumbnailType
import com.garritix.model.map.base.MapType
import com.garritix.model.map.video.VideoPreviewBundle
import com.garritix.ui.composables.dialog.MessageDialog

/**
 * Thumbnails use the CREATE type with an options icon unless mapType is SHARED, in which case they
 * use the VIEW type.
 */
@Composable
fun ToolInstanceVideos(
    videoURLs: List<String>,
    mapType: MapType,
    getVideoURLWithMetadata: suspend (String) -> VideoPreviewBundle,
    event: (MapToolInstanceBottomSheetUIEvent) -> Unit
) {

    // Holds both whether the dialog is open and which URL it targets; assigning a default instance
    // closes it.
    var showDeleteDialog by remember {
        mutableStateOf(
            DeleteVideoDialogState()
        )
    }

    LazyRow {
        itemsIndexed(videoURLs) { index, item ->

            // Leading padding before the first thumbnail
            if (index == 0) {
                Spacer(modifier = Modifier.size(dimensionResource(R.dimen.feature_sheet_horizontal_padding)))
            }

            // Null while the fetch is running, then a success or a failure, and passed as-is to
            // the thumbnail as videoPreview.
            val preview: MutableState<Result<VideoPreviewBundle>?> = remember { mutableStateOf(null) }
            // Keyed on the URL, so a different URL at this slot cancels the running fetch and
            // starts a new one.
            LaunchedEffect(item) {
                try {
                    preview.value = Result.success(getVideoURLWithMetadata(item))
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets a key change or leaving composition stop the
                    // coroutine instead of storing it as a failed preview.
                    throw e
                } catch (e: Exception) {
                    preview.value = Result.failure(e)
                }
            }
            // The action icon only opens the confirmation dialog for this URL; the delete event is
            // sent later from the dialog.
            PhotoThumbnail(
                config = PhotoThumbnailConfig(
                    type = if (mapType != MapType.SHARED) PhotoThumbnailType.CREATE
                else PhotoThumbnailType.VIEW,
                    iconResId = R.drawable.ic_image_options,
                    videoPreview = preview.value,
                ),
                onImageClicked = {
                    event(
                        MapToolInstanceBottomSheetUIEvent.OnVideoClicked(item)
                    )
                },
                onActionClick = {
                    showDeleteDialog = DeleteVideoDialogState(true, item)
                }
            )
            // Spacing between thumbnails, trailing padding after the last one
            val modifier = if (index < videoURLs.lastIndex) {
                // With three URLs, lastIndex is 2, so items 0 and 1 get the between-thumbnail
                // space and item 2 gets the trailing sheet padding.
                Modifier.size(dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_space_between))
            } else {
                Modifier.size(dimensionResource(R.dimen.feature_sheet_horizontal_padding))
            }
            Spacer(modifier = modifier)

        }
    }

    if (showDeleteDialog.show) {
        val onDismiss = { showDeleteDialog = DeleteVideoDialogState() }
        // The positive button sends the URL stored when the action icon was tapped, then clears
        // the state so the dialog closes.
        MessageDialog(
            title = stringResource(id = com.garritix.media.R.string.delete_video_question),
            message = stringResource(id = com.garritix.media.R.string.message_delete_video_confirmation),
            onPositiveButtonClick = {
                event(
                    MapToolInstanceBottomSheetUIEvent.OnDeleteVideoClicked(showDeleteDialog.videoURL)
                )
                showDeleteDialog = DeleteVideoDialogState()
            },
            onNegativeButtonClick = onDismiss,
            onDismissRequest = onDismiss,
            positiveButtonText = com.garritix.android.R.string.delete_label,
            dismissOnClickOutside = false
        )
    }
}

@Composable
@Preview
private fun ToolInstanceVideosPreview() {
    // SHARED makes the preview render the VIEW thumbnail type.
    ToolInstanceVideos(
        videoURLs = listOf("https://preview.example"),
        mapType = MapType.SHARED,
        getVideoURLWithMetadata = {
            VideoPreviewBundle(
                previewURL = "https://preview.example",
                sourceIconURL = "https://preview.example"
            )
        },
        event = {}
    )
}
