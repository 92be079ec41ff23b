/*
 * Draws a two-segment toggle for choosing between a square and a circle shape. The caller owns the
 * current shape string and gets the chosen key back through onShapeChanged. The toggle keeps no
 * state of its own, so it only changes look when the caller passes a new currentShape. ShapeToggle
 * splits the row into two equally weighted ShapeSelector segments. Each segment rounds only its
 * outer corners, so the pair reads as one control. A selected segment is filled dark with white
 * content, and an unselected one is light with dark content.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.white

/**
 * The square segment shows as selected for both "square" and "rectangle", but tapping it always
 * reports "square", so a "rectangle" value comes back as "square". Any other string, including an
 * empty one, leaves both segments unselected.
 */
@Composable
fun ShapeToggle(
    modifier: Modifier = Modifier,
    currentShape: String, // "square", "rectangle" or "circle"
    onShapeChanged: (String) -> Unit
) {
    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.shape_toggle_height))
            .padding(
                horizontal = dimensionResource(R.dimen.shape_toggle_horizontal_padding),
                vertical = 0.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Square option
        ShapeSelector(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            isSelected = currentShape == "rectangle" || currentShape == "square",
            label = stringResource(R.string.square),
            iconRes = R.drawable.ic_black_square,
            onClick = { onShapeChanged("square") },
            isLeading = true
        )

        // Circle option
        ShapeSelector(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            isSelected = currentShape == "circle",
            label = stringResource(R.string.circle),
            iconRes = R.drawable.ic_circle_black,
            onClick = { onShapeChanged("circle") },
            isLeading = false
        )
    }
}

/**
 * Builds one segment: isLeading decides which side gets the rounded corners, and every colour
 * follows isSelected.
 */
@Composable
private fun ShapeSelector(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    label: String,
    iconRes: Int,
    onClick: () -> Unit,
    isLeading: Boolean
) {
    val cornerSize = dimensionResource(R.dimen.shape_toggle_corner_size)
    // Arguments run topStart, topEnd, bottomEnd, bottomStart; the inner edges stay square so the
    // two segments meet flush in the middle.
    val shape = if (isLeading) {
        // Leading segment: rounded on left (topStart, bottomStart)
        RoundedCornerShape(cornerSize, 0.dp, 0.dp, cornerSize)
    } else {
        // Trailing segment: rounded on right (topEnd, bottomEnd)
        RoundedCornerShape(0.dp, cornerSize, cornerSize, 0.dp)
    }
    // Clipping comes first so the click ripple and the background stay inside the shape. The
    // border is drawn over the background; when selected, both use gray_scale_700, so the segment
    // shows as one solid block.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .border(
                width = dimensionResource(R.dimen.shape_toggle_border_width),
                color = if (isSelected) gray_scale_700 else gray_scale_50,
                shape = shape
            )
            .background(color = if (isSelected) gray_scale_700 else gray_scale_00),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            tint = if (isSelected) white else gray_scale_700
        )
        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = label,
            color = if (isSelected) white else gray_scale_700,
            style = MaterialTheme.typography.button2
        )
    }
}

/**
 * Shows the circle segment selected; the callback only prints, so tapping in the preview does not
 * move the selection.
 */
@Preview
@Composable
private fun ShapeTogglePreview() {
    ShapeToggle(
        currentShape = "circle",
        onShapeChanged = {
            println("Selected shape: $it")
        }
    )
}
