/*
 * Renders one map highlight as a horizontal row: an icon loaded asynchronously through an SVG
 * decoder, spaced 12dp from a column holding the item's name and its notes. When the notes are
 * null or blank, the row shows the empty_notes string in gray_scale_200 instead, so an item always
 * shows a second line. The preview function draws one sample item with notes.
 */
package com.garritix.android.ui.map.view.highlight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular

@Composable
fun HighlightItem(modifier: Modifier = Modifier, item: MapHighlightItem) {
    // The context comes from the composition local and is needed by ImageRequest.Builder below.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SvgDecoder.Factory lets Coil decode SVG icons. The request is built again on every
        // recomposition of this row.
        val imageRequest =
            ImageRequest.Builder(context)
                .data(item.iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build()
        // ic_tool is shown while the icon loads. The null contentDescription makes the icon
        // decorative for accessibility. ContentScale.Fit keeps the icon's aspect ratio inside the
        // square dimen_32 box.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dimen_32)),
            placeholder = painterResource(R.drawable.ic_tool),
            contentScale = ContentScale.Fit,
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column {
            Text(
                text = item.name,
                style = MaterialTheme.typography.h4b,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(4.dp))

            // This check and the colour check below use the same condition, so the fallback text
            // and gray_scale_200 always appear together. For example, notes of "  " show
            // empty_notes in gray_scale_200, while "Bring water" shows as written in
            // gray_scale_400.
            val finalNotes = if (item.notes.isNullOrBlank()) {
                stringResource(R.string.empty_notes)
            } else {
                // The isNullOrBlank contract smart-casts item.notes to a non-null String here.
                item.notes
            }

            val noteColor = if (item.notes.isNullOrBlank()) {
                gray_scale_200
            } else {
                gray_scale_400
            }

            Text(
                text = finalNotes,
                color = noteColor,
                style = MaterialTheme.typography.paragraphRegular,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * The sample has non-blank notes, so the preview shows the gray_scale_400 branch.
 */
@Preview
@Composable
fun HighlightItemPreview() = HighlightItem(
    item = MapHighlightItem(
        name = "Test item",
        iconUrl = "test url",
        notes = "test notes"
    )
)
