/*
 * Builds the pin detail screen as a composable that keeps no state of its own. A scrolling area
 * stacks the photo slider above the pin data, and a save button sits below it when editing or
 * deleting is allowed. Every interaction is forwarded through emitEvent, so the caller owns the
 * state, including the current photo page, and passes it back in. Previews render the screen with
 * and without generated photos.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem
import com.garritix.ui.composables.button.Button

@Composable
fun ViewPinScreen(
    emitEvent: (ViewPinActionEvent) -> Unit,
    modifier: Modifier = Modifier,
    photos: List<PhotoInfoItem> = emptyList(),
    pinAddress: String,
    canEdit: Boolean = false,
    canDelete: Boolean = false,
    pinName: String = "",
    currentPage: Int = 0
) {
    // The outer column fills the screen, and the inner column takes weight 1f. This keeps the save
    // button at its own height at the bottom, so only the content above it scrolls.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            // Negative spacing overlaps consecutive items by the bottom sheet corner radius
            verticalArrangement =
            Arrangement.spacedBy(
                -dimensionResource(id = R.dimen.bottomsheet_corner_radius)
            )
        ) {
            // The selected position comes from the caller's currentPage. Page changes are reported
            // with the new index through OnPageChangedEvent, and back and photo taps are also
            // turned into events.
            PinPhotoSlider(
                modifier = Modifier.background(colorResource(id = R.color.gray_scale_00)),
                list = photos,
                onBack = {
                    emitEvent(ViewPinActionEvent.OnBackClickedEvent)
                },
                onPhotoClicked = { photoId, bitmap ->
                    emitEvent(ViewPinActionEvent.OnPhotoClickedEvent(photoId, bitmap))
                },
                selectedPhotoPosition = currentPage,
                onPageChanged = { pageIndex ->
                    emitEvent(ViewPinActionEvent.OnPageChangedEvent(pageIndex))
                }
            )
            // pinName is passed in as notes. PinData gets the same photos and page index as the
            // slider, plus emitEvent itself.
            PinData(
                photos = photos,
                notes = pinName,
                pinAddress = pinAddress,
                emitEvent = emitEvent,
                selectedPhotoPosition = currentPage
            )
        }
        // Either permission shows the button; for example, canEdit false and canDelete true still
        // shows it. With both false, the scroll area takes the full height.
        if (canEdit || canDelete) {
            // The button is labelled save_changes and always emits OnSavePinClickedEvent,
            // whichever permission made it visible.
            Button.Primary(
                stringResource(id = R.string.save_changes),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.default_vertical_padding))
                    .compatNavigationBarsPadding()
            ) { emitEvent(ViewPinActionEvent.OnSavePinClickedEvent) }
        }
    }
}

@PreviewLightDark
@Composable
private fun ViewPinScreenPreview() {
    // Uses no photos and the default currentPage of 0, covering the empty slider with the button
    // shown through canDelete.
    ViewPinScreen(
        emitEvent = {},
        pinAddress = "Address: 620 Eighth Avenue, New York, NY 10018, " +
            "United States of America.",
        canEdit = false,
        canDelete = true
    )
}

@PreviewLightDark
@Composable
private fun ViewPinScreenWithPhotosPreview() {
    val context = LocalContext.current
    // Ten generated items give the slider several pages to show in the preview.
    val photos = mockPhotoItems(context)
    ViewPinScreen(
        emitEvent = {},
        photos = photos,
        pinAddress = "Address: 620 Eighth Avenue, New York, NY 10018, " +
            "United States of America.",
        canEdit = true,
        canDelete = false
    )
}

/**
 * Builds ten items with ids "0" to "9". Each holds a bitmap of the same drawable and no URL, and
 * the bitmap is null if the drawable cannot be loaded.
 */
fun mockPhotoItems(context: Context): List<PhotoInfoItem> {
    val item = mutableListOf<PhotoInfoItem>()
    for (i in 0..9) {
        val key = i.toString()
        val bitmap = ContextCompat.getDrawable(
            context,
            R.drawable.public_lands_icon
        )?.toBitmap()
        item.add(
            PhotoInfoItem(
                id = key,
                image = bitmap,
                imageUrl = null
            )
        )
    }

    return item
}
