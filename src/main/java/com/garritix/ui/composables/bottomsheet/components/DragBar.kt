/*
 * Draws a rounded gray bar whose width, height and corner radius all come from dimension
 * resources.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.theme.gray_scale_100

@Composable
fun DragBar(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its padding or placement wraps outside
    // the fixed size. clip comes before background so the gray fill is cut to the rounded corners.
    Box(
        modifier = modifier
            .size(
                width = dimensionResource(id = R.dimen.drag_bar_width),
                height = dimensionResource(id = R.dimen.drag_bar_height)
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.drag_bar_corner_radius)))
            .background(gray_scale_100),
    )
}

@Preview
@Composable
fun DragBarPreview() {
    DragBar(modifier = Modifier)
}
