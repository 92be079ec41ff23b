/*
 * Shows a feature card's attachments as a horizontal, lazily composed strip of 64 dp rounded
 * thumbnails. Coil loads each one from its url or path, and a tap passes the tapped string back to
 * the caller. The row keeps the list's order and draws nothing when the list is empty.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The attachments (photo urls or local paths) a feature card previews, in order.
 */
data class AttachmentListViewState(
    val attachments: List<String> = emptyList()
)

/**
 * A sideways row of attachment thumbnails; a tap reports the attachment.
 */
@Composable
fun AttachmentList(
    viewState: AttachmentListViewState,
    modifier: Modifier = Modifier,
    onAttachmentClicked: (String) -> Unit
) {
    /**
     * The 8 dp gaps go only between thumbnails, not before the first or after the last.
     */
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Items carry no key, so identical strings are separate cells keyed by their position.
        items(viewState.attachments) { attachment ->
            AsyncImage(
                model = attachment,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onAttachmentClicked(attachment) }
            )
        }
    }
}
