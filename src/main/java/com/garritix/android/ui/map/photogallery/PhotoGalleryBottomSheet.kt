/*
 * Renders a map photo gallery as a bottom sheet whose title, header, footer buttons and grid
 * depend on PhotoGalleryMode and on whether any photos exist. PhotoGalleryBottomSheet owns the
 * only local state, an isDragging flag; it also wires a drag-and-drop target and sends every user
 * action upward as a PhotoGalleryEvent through emitEvent. Events from the content pass through an
 * interceptor that updates isDragging before forwarding, and that flag drives the sheet to Hidden
 * while a drag is in progress. The footer is chosen separately by photoGalleryBottomSheetFooter
 * and handed to BaseBottomSheet next to the content.
 */
package com.garritix.android.ui.map.photogallery

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.helper.getNavigationBarHeightInDp
import com.garritix.android.helper.getStatusBarHeightInDp
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.modifiers.concatenateIf
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

@Composable
fun PhotoGalleryBottomSheet(
    photos: List<MapPhotoItem>,
    photoLimit: Int,
    emitEvent: (PhotoGalleryEvent) -> Unit,
    modifier: Modifier = Modifier,
    action: BackAction? = null,
    mode: PhotoGalleryMode,
    forceHidden: Boolean = false
) {
    val context = LocalContext.current
    // Converted to Dp once per composition and reused both as the sheet's topMargin and as extra
    // bottom padding of the content.
    val statusBarHeight = context.getStatusBarHeightInDp().dp
    // Remembered so it survives recomposition; it is set from content drag events and from
    // onEnded, and it forces the sheet to Hidden while true.
    var isDragging by remember { mutableStateOf(false) }

    // Keyed on Unit, so the effect is set up once; when the sheet leaves composition it reports
    // OnHidden. Together with onEnded and onHidden, receivers can get OnHidden more than once for
    // one closing.
    DisposableEffect( Unit ) {
        onDispose {
            emitEvent(PhotoGalleryEvent.OnHidden)
        }
    }

    val dragAndDropModifier = modifier.dragAndDropTarget(
        shouldStartDragAndDrop = { event ->
            event.mimeTypes().contains("text/vnd.android.intent")
        },
        target = object : DragAndDropTarget {
            // Runs when any drag session ends, dropped or not; it clears the local flag first so
            // the sheet can come back, then reports the drag as finished and the sheet as hidden.
            override fun onEnded(event: DragAndDropEvent) {
                isDragging = false
                emitEvent(PhotoGalleryEvent.OnDragAndDropEvent(false))
                emitEvent(PhotoGalleryEvent.OnHidden)
            }

            override fun onDrop(event: DragAndDropEvent): Boolean {
                val dragEvent = event.toAndroidDragEvent()
                // Reads only the first clip item; the photo identity travels as the string extras
                // "photoUrl" and "localPhotoPath" on its intent.
                val item = dragEvent.clipData.getItemAt(0).intent
                val photoUrl = item.getStringExtra("photoUrl")
                val localPhotoPath = item.getStringExtra("localPhotoPath")
                // Remote photos are matched by URL, local ones by file path
                val photoItem = photos.firstOrNull {
                    if (it.isRemote) it.imageUrl == photoUrl else it.localPath == localPhotoPath
                }
                // When nothing in the current list matches, no event is sent, yet the drop is
                // still reported as handled below.
                photoItem?.let {
                    // The drop position is forwarded as the x and y of the Android DragEvent,
                    // widened to Double.
                    emitEvent(PhotoGalleryEvent.OnDropPhoto(it, dragEvent.x.toDouble(), dragEvent.y.toDouble()))
                }
                return true
            }
        },
    )

    // Target state precedence: dragging or forceHidden beats everything, so with 5 photos and
    // isDragging true the sheet is Hidden; with no photos and no drag it is Expanded; with 5
    // photos and no drag it is PartiallyExpanded.
    val config = BaseBottomSheetConfig(
        photos.isEmpty(),
        true,
        targetState = if (isDragging || forceHidden) {
            SheetValue.Hidden
        } else if (photos.isEmpty()) {
            SheetValue.Expanded
        } else {
            SheetValue.PartiallyExpanded
        },
        shouldShowDragHandle = true,
        topMargin = statusBarHeight,
        scaffoldPadding = 0.dp,
    )

    val footer = photoGalleryBottomSheetFooter(mode, photos, photoLimit, emitEvent)

    // onHidden skips OnHidden while a drag is active, because that hide comes from isDragging
    // forcing the Hidden target state and not from the user closing the sheet.
    BaseBottomSheet(
        modifier = dragAndDropModifier,
        config = config,
        action = action,
        onHidden = {
            if (!isDragging) {
                emitEvent(PhotoGalleryEvent.OnHidden)
            }
        },
        footer = footer,
    ) {

        // The lambda's argument is a Dp supplied by BaseBottomSheet; adding statusBarHeight
        // matches the topMargin given in config.
        PhotoGalleryBottomSheetContent(
            contentBottomPadding = it + statusBarHeight,
            photoLimit = photoLimit,
            photos = photos,
            onEvent = { event ->
                if (event is PhotoGalleryEvent.OnDragAndDropEvent) {
                    isDragging = event.isDragging
                }

                emitEvent(event)
            },
            mode = mode,
        )
    }
}

/**
 * Picks the footer slot: EDIT with no photos gets the single import button, SELECT_FROM_GALLERY
 * and SELECT_FROM_PHOTO_POINT get their two-button rows whatever the photo count, and EDIT with
 * photos gets null, meaning no footer.
 */
private fun photoGalleryBottomSheetFooter(
    mode: PhotoGalleryMode,
    photos: List<MapPhotoItem>,
    photoLimit: Int,
    emitEvent: (PhotoGalleryEvent) -> Unit,
): (@Composable () -> Unit)? =
    if (mode == PhotoGalleryMode.EDIT && photos.isEmpty()) {
        { PhotoGalleryEmptyStateFooter(emitEvent) }
    } else {
        if (mode == PhotoGalleryMode.SELECT_FROM_GALLERY) {
            {
                PhotoGallerySelectFooter(
                    onCancel = { emitEvent(PhotoGalleryEvent.OnModeChange(PhotoGalleryMode.EDIT))
                        emitEvent(PhotoGalleryEvent.OnClearSelection(shouldHideGallery = false))},
                    onCreatePoint = { emitEvent(PhotoGalleryEvent.OnCreatePointClicked)},
                    hasSelection = photos.any { it.isSelected == true },
                )
            }
        } else {
            if (mode == PhotoGalleryMode.SELECT_FROM_PHOTO_POINT) {
                {
                    PhotoGallerySelectFromPhotoPointFooter(
                        onEvent = emitEvent,
                        canImport = photoLimit > 0,
                        hasSelection = photos.any { it.isSelected == true },
                    )
                }
            } else {
                null
            }
        }
    }

@Composable
private fun PhotoGallerySelectFooter(
    onCancel: () -> Unit,
    onCreatePoint: () -> Unit,
    hasSelection: Boolean,
) {
    // Bottom spacing includes navigation bar padding because this footer sits at the bottom edge
    // of the sheet.
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .compatNavigationBarsPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Button.Tertiary(
            label = stringResource(R.string.cancel),
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(weight = 1f),
            onClick = onCancel
        )
        Spacer(modifier = Modifier.width(10.dp))
        Button.Primary(
            label = stringResource(R.string.photo_gallery_create_point_button),
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(weight = 1f),
            onClick = onCreatePoint,
            enabled = hasSelection,
        )
    }
}

@Composable
private fun PhotoGallerySelectFromPhotoPointFooter(
    onEvent: (PhotoGalleryEvent) -> Unit,
    canImport: Boolean,
    hasSelection: Boolean,
) {
    // Same layout as the gallery select footer, but the row fills the width and spaces its two
    // equal-weight buttons 8dp apart.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .compatNavigationBarsPadding(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Button.Secondary(
            label = stringResource(R.string.photo_gallery_import_button),
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(weight = 1f),
            enabled = canImport,
            onClick = { onEvent(PhotoGalleryEvent.OnImportClicked) },
        )

        Button.Primary(
            label = stringResource(R.string.photo_gallery_add_to_point_button),
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(weight = 1f),
            onClick = { onEvent(PhotoGalleryEvent.OnAddToPointClicked) },
            enabled = hasSelection,
        )
    }
}

@Composable
private fun PhotoGalleryEmptyStateFooter(
    onEvent: (PhotoGalleryEvent) -> Unit,
) {
    // Shown only in EDIT mode with an empty list; navigation bar padding keeps it clear of the
    // system bar.
    Button.Primary(
        label = stringResource(R.string.photo_gallery_import_from_device_button),
        onClick = { onEvent(PhotoGalleryEvent.OnImportClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp, bottom = 24.dp)
            .compatNavigationBarsPadding()
    )
}

@Composable
private fun PhotoGalleryBottomSheetContent(
    contentBottomPadding: Dp,
    photoLimit: Int,
    photos: List<MapPhotoItem>,
    onEvent: (PhotoGalleryEvent) -> Unit,
    mode: PhotoGalleryMode,
) {
    // Size changes are animated only in EDIT mode with photos present, through the condition
    // passed to concatenateIf.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding))
            .padding(bottom = contentBottomPadding)
            .concatenateIf(
                photos.isNotEmpty() && mode == PhotoGalleryMode.EDIT,
                Modifier.animateContentSize()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (mode == PhotoGalleryMode.SELECT_FROM_GALLERY) stringResource(R.string.photo_gallery_title_select_images) else stringResource(R.string.photo_gallery_title_add_images),
            style = MaterialTheme.typography.h2,
        )

        Spacer(modifier = Modifier.height(4.dp))

        PhotoGalleryBottomSheetHeader(mode = mode, photoLimit = photoLimit)

        // An empty list shows only the empty message; the top buttons and the grid need at least
        // one photo.
        if (photos.isEmpty()) {
            PhotoGalleryEmptyState(mode)
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            // Import and add-to-map buttons plus the drag hint appear only in EDIT mode.
            if (mode == PhotoGalleryMode.EDIT) {
                PhotoGalleryTopButtons(onEvent, canImport = photoLimit > 0)
            }
            Spacer(modifier = Modifier.height(16.dp))

            PhotoGalleryPhotos(photos, mode, onEvent)
        }
    }
}

@Composable
private fun PhotoGalleryPhotos(
    photos: List<MapPhotoItem>,
    mode: PhotoGalleryMode,
    onEvent: (PhotoGalleryEvent) -> Unit,
) {
    // Only EDIT mode pads the grid by the navigation bar height, since EDIT with photos has no
    // footer; the select modes' footers already pad for the navigation bar themselves.
    val navigationBarHeight =
        if (mode == PhotoGalleryMode.EDIT) {
            LocalContext.current.getNavigationBarHeightInDp().dp
        } else {
            0.dp
        }

    // Three fixed columns, so the 23 photos of the previews fill 7 full rows plus a last row of 2.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(bottom = navigationBarHeight),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            count = photos.size,
            key = PhotoGalleryItemKey(
                { photo -> (photo as MapPhotoItem).run { localPath ?: imageUrl ?: index } },
                photos
            ),
            contentType = PhotoGalleryItemContentType(PhotoGalleryNullLambda, photos),
        ) { index ->
            PhotoGalleryItemContent(photos, mode, onEvent).invoke(this, index)
        }
    }
}

@Composable
private fun PhotoGalleryTopButtons(onEvent: (PhotoGalleryEvent) -> Unit, canImport: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Import is disabled when photoLimit is 0 or below; the second button only asks to switch
        // to SELECT_FROM_GALLERY.
        Button.Secondary(
            label = stringResource(R.string.photo_gallery_import_button),
            modifier = Modifier.weight(weight = 1f),
            enabled = canImport,
            onClick = { onEvent(PhotoGalleryEvent.OnImportClicked) },
        )

        Button.Primary(
            label = stringResource(R.string.photo_gallery_add_to_map_button),
            modifier = Modifier.weight(weight = 1f),
            onClick = { onEvent(PhotoGalleryEvent.OnModeChange(PhotoGalleryMode.SELECT_FROM_GALLERY)) },
        )
    }

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_hand_gesture),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.photo_gallery_drag_and_drop_message),
            style = MaterialTheme.typography.paragraphRegular,
        )
    }
}

@Composable
private fun PhotoGalleryEmptyState(
    mode: PhotoGalleryMode,
) {
    // SELECT_FROM_PHOTO_POINT has its own empty message; EDIT and SELECT_FROM_GALLERY share the
    // general one.
    Text(
        text = if (mode == PhotoGalleryMode.SELECT_FROM_PHOTO_POINT) stringResource(R.string.photo_gallery_empty_message_photo_point) else stringResource(R.string.photo_gallery_empty_message),
        style = MaterialTheme.typography.paragraphRegular,
    )
}

@Composable
private fun PhotoGalleryBottomSheetHeader(
    mode: PhotoGalleryMode,
    photoLimit: Int,
) {
    // EDIT shows the image limit, formatted with photoLimit, followed by 12dp of space;
    // SELECT_FROM_PHOTO_POINT shows no header; SELECT_FROM_GALLERY shows a selection hint.
    when (mode) {
        PhotoGalleryMode.EDIT -> {
            Text(
                text = stringResource(R.string.photo_gallery_image_limit, photoLimit),
                style = MaterialTheme.typography.button2.copy(color = gray_scale_300)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        PhotoGalleryMode.SELECT_FROM_PHOTO_POINT -> {

        }

        PhotoGalleryMode.SELECT_FROM_GALLERY -> {
            Text(
                text = stringResource(R.string.photo_gallery_select_images_message),
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}

@Preview
@Composable
private fun PhotoGalleryBottomSheetEmptyPreview() {
    LandIdTheme {
        // Previews the content alone, without the sheet, in EDIT mode with an empty list, so it
        // shows the limit header and the empty message.
        PhotoGalleryBottomSheetContent(100.dp, 30, emptyList(), {}, PhotoGalleryMode.EDIT)
    }
}

@Preview
@Composable
private fun PhotoGalleryBottomSheetNonPreview() {
    LandIdTheme {
        // Uses 23 remote items (0..22) in EDIT mode, exercising the top buttons, the drag hint and
        // a grid deeper than the preview.
        PhotoGalleryBottomSheetContent(
            100.dp,
            30,
            (0..22).map {
                MapPhotoItem.remote(it, "")
            },
            {},
            PhotoGalleryMode.EDIT,
        )
    }
}

@Preview
@Composable
private fun PhotoGallerySelectFromPhotoPointModePreview() {
    LandIdTheme {
        // Same 23 items in SELECT_FROM_PHOTO_POINT mode, which shows no header line, no top
        // buttons and no navigation bar padding on the grid.
        PhotoGalleryBottomSheetContent(100.dp, 30, (0..22).map {
            MapPhotoItem.remote(it, "")
        }, {}, PhotoGalleryMode.SELECT_FROM_PHOTO_POINT)
    }
}
