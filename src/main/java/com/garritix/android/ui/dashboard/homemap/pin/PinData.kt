/*
 * Renders a pin's detail sheet as one column: an optional horizontal strip of photo thumbnails,
 * then the address, the pin's action row, a notes heading and a notes input. Only the strip's
 * scroll position is held here. Each user interaction becomes a ViewPinActionEvent passed to
 * emitEvent, so the caller must pass updated photos, notes and selection back in for the view to
 * change. Two previews render the sheet, one with no photos and one with mock photos.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem
import com.garritix.media.ui.photo.PhotoThumbnail
import com.garritix.media.ui.photo.PhotoThumbnailConfig
import com.garritix.media.ui.photo.PhotoThumbnailType
import com.garritix.ui.composables.input.Input
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

/**
 * The notes input shows `notes` exactly as given, so typing changes the text only if the caller
 * handles OnNotesChangedEvent and passes the new string back; `selectedPhotoPosition` is an index
 * into `photos`.
 */
@Composable
fun PinData(
    modifier: Modifier = Modifier,
    photos: List<PhotoInfoItem> = listOf(),
    notes: String = "",
    pinAddress: String,
    emitEvent: (ViewPinActionEvent) -> Unit,
    selectedPhotoPosition: Int = 0
) {
    // Only the top two corners are rounded, both with the same bottom-sheet radius, and the
    // vertical padding applies above the first child and below the notes input.
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.bottomsheet_corner_radius),
                    topEnd = dimensionResource(R.dimen.bottomsheet_corner_radius)
                )
            )
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen.view_pin_content_top_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the strip and its 24dp spacer are skipped entirely, so the address
        // becomes the first element and no scroll is attempted on an empty row.
        if (photos.isNotEmpty()) {
            // Because the state is remembered inside this branch, it is dropped when photos become
            // empty and starts again at the first item when photos return.
            val lazyScrollState = rememberLazyListState()
            // Scroll to the selected photo whenever the photo count or the selection changes
            LaunchedEffect(photos.size, selectedPhotoPosition) {
                // For example, with five photos and a selection of 3, the row animates until the
                // fourth thumbnail is at the start of the visible area, as far as the content
                // allows.
                lazyScrollState.animateScrollToItem(selectedPhotoPosition)
            }

            LazyRow(
                state = lazyScrollState,
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by `item.id` keeps each thumbnail's identity when the list is reordered
                // or shrinks, which lets animateItemPlacement animate the moves; the ids must be
                // unique within the list.
                itemsIndexed(
                    items = photos,
                    key = { _, item -> item.id }
                ) { position, item ->
                    PhotoThumbnail(
                        modifier = Modifier.animateItemPlacement(),
                        config = PhotoThumbnailConfig(
                            type = PhotoThumbnailType.CREATE,
                            iconResId = R.drawable.ic_image_options,
                            photoURL = item.imageUrl,
                            photoBitmap = item.image
                        ),
                        onImageClicked = {
                            emitEvent(
                                ViewPinActionEvent.OnPhotoClickedEvent(
                                    item.imageUrl ?: item.id
                                )
                            )
                        },
                        onActionClick = {
                            emitEvent(ViewPinActionEvent.OnPhotoOptionClickedEvent(position))
                        }
                    )
                }
            }

            // This gap belongs to the photo block, so it appears only when there is at least one
            // photo.
            Spacer(modifier = Modifier.height(24.dp))
        }

        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
            text = pinAddress,
            style = MaterialTheme.typography.paragraphRegular
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Each clicked action is wrapped unchanged into OnActionClickedEvent; this row gets no
        // spacer below it before the notes heading.
        PinActions(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
            onActionClicked = { emitEvent(ViewPinActionEvent.OnActionClickedEvent(it)) }
        )

        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
            text = stringResource(R.string.notes),
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The height is fixed from a dimension resource and the clear icon is hidden, so the note
        // can only be edited through typing, each keystroke emitting one change event.
        Input(
            modifier = Modifier
                .height(dimensionResource(R.dimen.view_pin_action_notes_input_height))
                .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
            value = notes,
            hint = R.string.add_a_note,
            showClearIcon = false,
            onValueChange = { emitEvent(ViewPinActionEvent.OnNotesChangedEvent(it)) }
        )
    }
}

@Composable
@PreviewMapRight
private fun PinDataPreview() {
    PinData(
        pinAddress = "Address: 100 Example Street, Springfield, ST 00000, United States of America.",
        emitEvent = {},
        selectedPhotoPosition = 0
    )
}

@Composable
@PreviewMapRight
private fun PinDataWithPhotosPreview() {
    // The context is needed only to build the mock thumbnails for this preview.
    val ctx = LocalContext.current

    PinData(
        photos = mockPhotoItems(ctx),
        pinAddress = "Address: 100 Example Street, Springfield, ST 00000, United States of America.",
        emitEvent = {},
        selectedPhotoPosition = 0
    )
}
