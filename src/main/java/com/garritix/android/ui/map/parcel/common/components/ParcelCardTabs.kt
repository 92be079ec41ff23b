/*
 * Shows the parcel card's tab bar and animates it in and out from its top edge whenever the UI
 * state's tab-visibility flag changes. The outer composable only wraps the content in
 * AnimatedVisibility. The content reads the first visible item index and scroll offset of the
 * state's lazy list and passes them, along with the selected tab, to TabBarButtonGroup. Tab clicks
 * and scroll updates go back out through optional callbacks and are dropped when those callbacks
 * are null.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.ui.theme.LandIdTheme

@Composable
fun ParcelCardTabs(
    modifier: Modifier = Modifier,
    parcelCardUIState: ParcelCardUIState,
    parcelCardTabs: List<ParcelTabBarData>,
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 12.dp),
    onTabClicked: ((Int) -> Unit)? = null,
    onUpdateScroll: ((Int, Int) -> Unit)? = null
) {
    // The bar expands downward from the top and shrinks back toward it. Once the exit animation
    // ends, the content leaves composition, so its remembered scroll pair restarts at (0, 0) when
    // the bar reappears.
    AnimatedVisibility(
        visible = parcelCardUIState.areTabsVisible,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        ParcelCardTabsContent(
            modifier = modifier,
            parcelCardUIState = parcelCardUIState,
            parcelCardTabs = parcelCardTabs,
            contentPadding = contentPadding,
            onTabClicked = onTabClicked,
            onUpdateScroll = onUpdateScroll
        )
    }
}

@Composable
fun ParcelCardTabsContent(
    modifier: Modifier = Modifier,
    parcelCardUIState: ParcelCardUIState,
    parcelCardTabs: List<ParcelTabBarData>,
    contentPadding: PaddingValues,
    onTabClicked: ((Int) -> Unit)? = null,
    onUpdateScroll: ((Int, Int) -> Unit)? = null,
    backgroundColor: Int = R.color.gray_scale_00
) {
    // Both values start at 0 until the flow emits for the first time, and remember keeps them
    // across recompositions.
    val visibleIndex = remember { mutableIntStateOf(0) }
    val offset = remember { mutableIntStateOf(0) }

    // Mirror the list's scroll position into the tab bar.
    LaunchedEffect(parcelCardUIState) {
        // The snapshot flow emits the pair again whenever either value changes. A different
        // parcelCardUIState cancels this collector and starts a new one.
        snapshotFlow {
            parcelCardUIState.lazyListState.let { it.firstVisibleItemIndex to it.firstVisibleItemScrollOffset }
        }.collect { (index, scrollOffset) ->
            visibleIndex.intValue = index
            // Writing to these states recomposes the content, so itemScroll always carries the
            // latest pair.
            offset.intValue = scrollOffset
        }
    }

    val selectedTab = parcelCardUIState.selectedTab
    // The click lambda converts the item with toInt before forwarding it. The scroll lambda's
    // offset parameter shadows the outer offset state and is forwarded unchanged.
    TabBarButtonGroup(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = contentPadding,
        items = parcelCardTabs,
        onItemClick = { tab -> onTabClicked?.invoke(tab.toInt()) },
        onUpdatedScroll = { index, offset -> onUpdateScroll?.invoke(index, offset) },
        itemScroll = Pair(visibleIndex.intValue, offset.intValue),
        selectedItem = selectedTab,
        backgroundColorResId = backgroundColor
    )
}

@Preview
@Composable
private fun ParcelCardTabsPreview() {
    LandIdTheme {
    }
}
