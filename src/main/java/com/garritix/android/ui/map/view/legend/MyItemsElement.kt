/*
 * Draws one map legend entry as a fixed-width column, with a 64 by 48 dp photo thumbnail on top
 * and an optional caption of up to two lines below it. A tap on the thumbnail is forwarded to the
 * caller's onClicked lambda. Two previews render the entry in the app theme, one unselected and
 * one selected.
 */
package com.garritix.android.ui.map.view.legend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garritix.android.R
import com.garritix.media.ui.photo.PhotoThumbnail
import com.garritix.media.ui.photo.PhotoThumbnailConfig
import com.garritix.media.ui.photo.PhotoThumbnailType
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular

/**
 * The thumbnail string becomes the photo URL, and isSelected goes straight into
 * PhotoThumbnailConfig. Because onClicked is the last parameter, callers can pass it as a trailing
 * lambda, as the previews do.
 */
@Composable
fun LegendItem(
    modifier: Modifier = Modifier,
    thumbnail: String = "",
    title: String = "",
    isSelected: Boolean = true,
    onClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.map_feature_item_width))
            .padding(horizontal = 4.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only the thumbnail is clickable. The caption has no click handler, so taps on it never
        // reach onClicked.
        PhotoThumbnail(
            modifier = Modifier.size(width = 64.dp, height = 48.dp),
            config = PhotoThumbnailConfig(
                type = PhotoThumbnailType.VIEW,
                photoURL = thumbnail,
                isSelected = isSelected
            ),
            onImageClicked = {
                onClicked()
            }
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.feature_item_sheet_icon_space)))

        // Blank titles, including whitespace-only ones, drop the Text, but the spacer above still
        // adds its height.
        if (title.isNotBlank())
            // The explicit fontSize and lineHeight take precedence over the paragraphRegular
            // style. The text is inset by the media module's thumbnail border width and cut with
            // an ellipsis after two lines.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(com.garritix.media.R.dimen.photo_thumbnail_border_width)
                    ),
                fontSize = 10.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.paragraphRegular
            )

    }

}

@Preview("Light")
@Composable
private fun LegendItemPreview() {
    LandIdTheme {
        LegendItem(
            isSelected = false,
            thumbnail = "https://images.example/maps1.png",
            title = "Sample Map"
        ) {

        }
    }
}

/**
 * This preview matches the one above, except that isSelected is true.
 */
@Preview("Dark")
@Composable
private fun SelectedLegendItemPreview() {
    LandIdTheme {
        LegendItem(
            isSelected = true,
            thumbnail = "https://images.example/maps1.png",
            title = "Sample Map"
        ) {

        }
    }
}
