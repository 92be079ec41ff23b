/*
 * Draws a row of page indicators tied to a PagerState, with the current page's indicator wider and
 * in the active color. The row is a LazyRow sized to fit maxVisibleIndicators indicators, with
 * user scrolling turned off. A LaunchedEffect keyed on the current page scrolls the row to that
 * indicator. Each indicator's width, color and scale come from its index compared with the current
 * page and the page count.
 */
package com.garritix.android.ui.components.pageindicator

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.garritix.android.R

@ExperimentalFoundationApi
@Composable
fun InfinitePageIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    maxVisibleIndicators: Int = integerResource(R.integer.default_max_visible_indicators),
    activeIndicatorWidth: Dp = dimensionResource(R.dimen.default_page_active_indicator_width),
    inactiveIndicatorWidth: Dp = dimensionResource(R.dimen.default_page_inactive_indicator_width),
    indicatorHeight: Dp = dimensionResource(R.dimen.default_page_indicator_height),
    indicatorCornerRadius: Dp = dimensionResource(R.dimen.default_page_indicator_corner_radius),
    indicatorsSpace: Dp = dimensionResource(R.dimen.default_page_indicators_space),
    activeColor: Color = colorResource(id = R.color.links_300),
    inactiveColor: Color = colorResource(id = R.color.gray_scale_50_40)
) {
    val listState = rememberLazyListState()
    // Fits one active and maxVisibleIndicators - 1 inactive indicators plus the gaps between them.
    // For example, 5 indicators of 8dp inactive, 24dp active and 4dp gaps give 4*8 + 24 + 4*4 =
    // 72dp.
    val totalWidth: Dp =
        ((inactiveIndicatorWidth * (maxVisibleIndicators - 1).toFloat()) + activeIndicatorWidth) +
                (((maxVisibleIndicators - 1) * indicatorsSpace))
    // Pixels are needed because scrollOffset in animateScrollToItem is given in pixels.
    val widthOfActiveIndicatorInPx = with(LocalDensity.current) { activeIndicatorWidth.toPx() }
    // derivedStateOf means only a change of page, not each scroll frame, triggers dependent
    // recomposition and relaunches the effect.
    val currentItem = remember { derivedStateOf { pagerState.currentPage } }
    val pageCount = pagerState.pageCount

    // The negative offset moves the item right. With a 24px indicator and a 200px viewport, the
    // offset is 12 - 100 = -88, so the item starts at 88px and is centred at 100px.
    LaunchedEffect(currentItem.value) {
        // Scrolls so that the current indicator sits in the middle of the viewport
        listState.animateScrollToItem(
            index = currentItem.value,
            scrollOffset = (widthOfActiveIndicatorInPx / 2 - (listState.layoutInfo.viewportSize.width / 2)).toInt()
        )
    }

    LazyRow(
        modifier = modifier.width(totalWidth),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(indicatorsSpace, Alignment.CenterHorizontally),
        userScrollEnabled = false,
        content = {
            items(pageCount) { index ->
                val isSelected = index == currentItem.value
                // This marks indicators at least maxVisibleIndicators / 2 ahead of the current
                // one, except the last maxVisibleIndicators / 2 pages. With 5 visible, 15 pages
                // and current page 3, that is indices 5 to 12.
                val isNearTheEnd =
                    index > currentItem.value &&
                            index >= currentItem.value + maxVisibleIndicators / 2 &&
                            index < pageCount - maxVisibleIndicators / 2

                // With 5 visible, 15 pages and current page 6, this marks indices 0 to 4. Nothing
                // is marked while the current page is 2 or less.
                val isNearTheStart =
                    index <= currentItem.value - maxVisibleIndicators / 2 &&
                            currentItem.value > maxVisibleIndicators / 2 &&
                            index < pageCount - maxVisibleIndicators + 1

                // Scale only changes drawing, not the layout size, so spacing stays even.
                val scale =
                    if (isNearTheStart || isNearTheEnd) 0.8f
                    else 1f
                val size =
                    if (isSelected) activeIndicatorWidth
                    else inactiveIndicatorWidth

                val color =
                    if (isSelected) activeColor
                    else inactiveColor

                Box(
                    modifier = Modifier
                        .scale(scale)
                        .width(size)
                        .height(indicatorHeight)
                        .background(
                            color,
                            RoundedCornerShape(indicatorCornerRadius)
                        )
                )
            }
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun InfinitePageIndicatorPreview() {
    InfinitePageIndicator(
        pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f
        ) {
            15
        }
    )
}
