/*
 * Draws a small rounded bar in gray_scale_100, with its size, vertical padding and corner radius
 * all taken from dimension resources, and adds a preview of it.
 */
package com.garritix.android.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.R

@Composable
fun DragBar(modifier: Modifier = Modifier) {
    // Padding comes before width and height, so the padding sits outside the sized area and the
    // background fills only the bar itself.
    Box(modifier = modifier
        .padding(
            top = dimensionResource(R.dimen.drag_bar_top_padding),
            bottom = dimensionResource(R.dimen.drag_bar_bottom_padding)
        )
        .width(dimensionResource(R.dimen.drag_bar_width))
        .height(dimensionResource(R.dimen.drag_bar_height))
        .background(
            color = colorResource(id = R.color.gray_scale_100),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_10))
        )
    )
}

/**
 * Shows DragBar with its default Modifier in the Compose preview.
 */
@Preview
@Composable
fun DragBarPreview() {
    DragBar()
}
