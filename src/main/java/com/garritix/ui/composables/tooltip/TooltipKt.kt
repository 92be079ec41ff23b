/*
 * Draws a rounded speech-bubble tooltip with a title, an optional prefix, a description, an
 * optional action slot and an optional close icon, plus a small arrow that points up or down from
 * the bubble. The bubble reports its measured height into remembered state after layout. That
 * height is turned into a vertical pixel offset that moves the centered arrow just past the top or
 * bottom edge. Tapping anywhere on the tooltip calls onCloseClick. A preview shows three
 * configurations on a colored backdrop.
 */
package com.garritix.ui.composables.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.MrColors
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.h3bItalic
import com.garritix.ui.theme.h5b
import com.garritix.ui.theme.paragraphSmall

/**
 * Used when the arrow position is Bottom, so the same arrow drawable is flipped to face the other
 * way.
 */
private const val ROTATION_180_DEGREES = 180f
/**
 * Used when the arrow position is Top, so the drawable is drawn as is.
 */
private const val ROTATION_ZERO_DEGREES = 0f

@Composable
fun Tooltip(
    config: TooltipUIConfig,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // Needed to convert between dp and pixels, because the measured bubble height arrives in
    // pixels.
    val density = LocalDensity.current
    // Arrow height in dp, kept as a Float. It is used both for the icon height and for the offset
    // math, so the two stay in step.
    val arrowSize = 10f
    // Holds the bubble's measured pixel height. It is 0 on the first composition, so the arrow
    // starts near the center. Once onGloballyPositioned writes the real height, a recomposition
    // moves the arrow to the edge.
    val backgroundHeight = remember { mutableIntStateOf(0) }
    @Suppress("UNUSED_VARIABLE")
    val backgroundWidth = remember { mutableIntStateOf(0) }
    // For example, at density 2 the 10 dp arrow is 20 px.
    val arrowSizePx = with(density) { arrowSize.dp.toPx() }
    // Half the bubble height, because the arrow is centered in the outer Box and must travel from
    // the bubble's center to its edge.
    val backgroundHeightHalf = backgroundHeight.intValue / 2f
    val arrowSizePxHalf = arrowSizePx / 2f
    // Moves the arrow from the center to just outside the bubble's top edge
    val arrowYOffsetPx = (-backgroundHeightHalf) - arrowSizePxHalf

    // Top keeps the negative offset (upward) and Bottom negates it (downward). For example, a 200
    // px bubble with a 20 px arrow gives -110 px for Top and +110 px for Bottom, which puts the
    // arrow's center 10 px beyond the edge. The when must stay exhaustive, so a new arrow position
    // needs a branch here and in the rotation below.
    val arrowYOffset = when(config.arrowPosition) {
        is TooltipArrowPosition.Top -> arrowYOffsetPx
        is TooltipArrowPosition.Bottom -> -arrowYOffsetPx
    }

    val arrowYOffsetDp = with(density) { arrowYOffset.toDp() }
    // xOffsetFromHalfScreen is treated as pixels and converted to dp. It shifts the arrow sideways
    // from the horizontal center of the tooltip.
    val arrowXOffsetDp = with(density) { config.arrowPosition.xOffsetFromHalfScreen.toDp() }
    // One value in dp serves three roles: the outer horizontal padding, the bubble's inner padding
    // and the close icon's size.
    val padding = 20f

    // The whole tooltip is clickable, so a tap anywhere on it, not only on the close icon, calls
    // onCloseClick. Center alignment is what makes the arrow's offsets measure from the bubble's
    // center.
    Box(
        modifier = modifier
            .clickable { onCloseClick() }
            .padding(horizontal = padding.dp, vertical = 8f.dp)
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Layer 0 holds the bubble, so the arrow at layer 1 is drawn over its edge.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .zIndex(0f),
            contentAlignment = Alignment.Center,
        ) {
            // onGloballyPositioned sits before clip, background and padding, so the size it
            // reports includes the inner padding. The arrow offset is therefore measured against
            // the visible bubble.
            Box(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .onGloballyPositioned { coordinates ->
                            backgroundHeight.intValue = coordinates.size.height
                            backgroundWidth.intValue = coordinates.size.width
                        }
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = config.backgroundColor)
                        .padding(padding.dp)
                        .zIndex(0f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The column stacks the title row, then the description, then the optional action
                // content, in that order.
                Column {
                    // The outer row splits its width between the title group and the close icon.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title group all the width the close icon does not
                        // use. This pushes the icon to the row's end and lets long titles wrap
                        // instead of overlapping it.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The prefix is drawn only when non-null, with a leading space and end
                            // padding before the title. It is colored with titleSuffixColor rather
                            // than titleColor.
                            config.titlePrefix?.let { prefix ->
                                Text(
                                    modifier = Modifier.padding(end = 8f.dp),
                                    text = " $prefix",
                                    color = config.titleSuffixColor,
                                    style = MaterialTheme.typography.h3bItalic.copy(
                                        fontSize = 24.sp,
                                        lineHeight = 24.sp,
                                    )
                                )
                            }
                            // The line height here is smaller than the 24 sp font size, which
                            // tightens the spacing when a long title wraps.
                            Text(
                                text = config.title,
                                color = config.titleColor,
                                style = MaterialTheme.typography.h3b.copy(
                                    fontSize = 24.sp,
                                    lineHeight = 22.sp,
                                )
                            )
                        }

                        // The icon has no click handler and no content description; closing relies
                        // on the outer clickable.
                        if (config.showCloseButton) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_round),
                                contentDescription = null,
                                modifier = Modifier.size(padding.dp),
                                tint = config.titleColor,
                            )
                        }
                    }

                    // The description always shows, spaced 8 dp below the title row.
                    Text(
                        modifier = Modifier
                            .padding(top = 8f.dp),
                        text = config.description,
                        color = config.descriptionColor,
                        style = MaterialTheme.typography.paragraphSmall.copy(
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        )
                    )

                    // actionButton is a composable slot. When it is null, no box or top spacing is
                    // added.
                    config.actionButton?.let { actionButton ->
                        Box(
                            modifier = Modifier.padding(top = 16.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            actionButton()
                        }
                    }
                }
            }
        }

        // The arrow is a sibling of the bubble layers inside the centered outer Box. It is tinted
        // with the bubble's background color so it reads as part of the bubble. The offset is
        // applied before rotate, so the flip turns the arrow in place at its offset position.
        Icon(
            painter = painterResource(R.drawable.ic_rounded_arrow),
            contentDescription = null,
            modifier =
                Modifier
                    .width(24.dp)
                    .height(arrowSize.dp)
                    .offset(x = arrowXOffsetDp, y = arrowYOffsetDp)
                    .rotate(
                        when (config.arrowPosition) {
                            is TooltipArrowPosition.Top -> ROTATION_ZERO_DEGREES
                            is TooltipArrowPosition.Bottom -> ROTATION_180_DEGREES
                        }
                    )
                    .zIndex(1f),
            tint = config.backgroundColor,
        )
    }
}

/**
 * Renders on a light gray background so the green column and the tooltip edges stand out.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
private fun TooltipPreview() = LandIdTheme {
    // The green backdrop makes the bubble and arrow colors easy to tell apart.
    Column(modifier = Modifier.background(Color.Green)) {
        // The row places two Top-arrow tooltips side by side to compare a full configuration with
        // a minimal one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This full variant shows a prefix, custom colors, a filled action button and the
            // close icon.
            Tooltip(
                modifier = Modifier.padding(horizontal = 8f.dp),
                config = TooltipUIConfig(
                    title = "Add a Study",
                    description = "Add cloud-hosted GIS data to create a Study",
                    backgroundColor = MrColors.MintGreen,
                    arrowPosition = TooltipArrowPosition.Top(),
                    titlePrefix = "New!",
                    titleColor = MrColors.ForestGreen70,
                    descriptionColor = MrColors.Black,
                    titleSuffixColor = MrColors.Black,
                    actionButton = {
                        Text(
                            modifier = Modifier
                                .heightIn(min = 50.dp)
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(color = MrColors.Cyan)
                                .clickable { }
                                .padding(
                                    vertical = 12.dp,
                                    horizontal = 16.dp
                                )
                                .fillMaxWidth()
                                .wrapContentSize()
                                .padding(4.dp),
                            text = "Add Study",
                            color = MrColors.White,
                            style = MaterialTheme.typography.h5b,
                            textAlign = TextAlign.Center
                        )
                    },
                    showCloseButton = true
                ),
                onCloseClick = { }
            )

            // This minimal variant sets only the title, description, background and arrow
            // position. Every other field falls back to TooltipUIConfig's defaults.
            Tooltip(
                config = TooltipUIConfig(
                    title = "Where's Your Floodplain?",
                    description =
                    "Check filters to find your floodplain area on this map. You can also search or pick a Study to find your location on the map.",
                    backgroundColor = Color.White,
                    arrowPosition = TooltipArrowPosition.Top(),
                ),
                onCloseClick = { }
            )
        }

        // The Box fills the rest of the column and centers a tooltip, giving room to see the
        // Bottom arrow below the bubble.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // This uses the same content as the first variant, but the Bottom position flips the
            // arrow 180 degrees and moves it under the bubble.
            Tooltip(
                modifier = Modifier.padding(horizontal = 8f.dp),
                config = TooltipUIConfig(
                    title = "Add a Study",
                    description = "Add cloud-hosted GIS data to create a Study",
                    backgroundColor = MrColors.MintGreen,
                    arrowPosition = TooltipArrowPosition.Bottom(),
                    titlePrefix = "New!",
                    titleColor = MrColors.ForestGreen70,
                    descriptionColor = MrColors.Black,
                    titleSuffixColor = MrColors.Black,
                    actionButton = {
                        Text(
                            modifier = Modifier
                                .heightIn(min = 50.dp)
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(color = MrColors.Cyan)
                                .clickable { }
                                .padding(
                                    vertical = 12.dp,
                                    horizontal = 16.dp
                                )
                                .fillMaxWidth()
                                .wrapContentSize()
                                .padding(4.dp),
                            text = "Add Study",
                            color = MrColors.White,
                            style = MaterialTheme.typography.h5b,
                            textAlign = TextAlign.Center
                        )
                    },
                    showCloseButton = true
                ),
                onCloseClick = { }
            )
        }
    }
}
