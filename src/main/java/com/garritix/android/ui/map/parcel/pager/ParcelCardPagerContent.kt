/*
 * Renders a parcel card as a horizontal pager. Page 0 shows parcel details, and every other page
 * shows an overlay category whose tab index equals the page number. The pager state is driven from
 * two directions. Changes to the selected tab in parcelCardUIState scroll the pager. Changes to
 * the pager's target page are reported back through onPageUpdated and a parcel-selection event.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryPage
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryUIState
import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.OverlayItemModel
import com.garritix.android.ui.map.parcel.pages.parcelInfo.ParcelPage
import com.garritix.model.layer.parcels.ParcelData

@Composable
fun ParcelCardPagerContent(
    data: ParcelData?,
    parcelActions: List<ParcelAction>,
    pointAddress: String?,
    onOverlayClicked: (
        layerGuid: String,
        tileMapGuid: String,
        hasOverlayAccess: Boolean,
        overlays: List<OverlayItemModel>?
    ) -> Unit,
    emitParcelUiEvent: (ParcelUIEvent) -> Unit,
    isUserLoggedIn: Boolean,
    overlayCategoryUIState: OverlayCategoryUIState,
    parcelCardUIState: ParcelCardUIState,
    sliderTabsState: SliderTabsState,
    pagerState: PagerState,
    isUserExpiredOrFree: Boolean,
    onPageUpdated: (Int) -> Unit,
    onUpdateScroll: (id: Int, value: Int) -> Unit
) {
    // Spacing and padding animate toward the values in parcelCardUIState, so switching between
    // layouts eases instead of jumping.
    val pageSpacing by animateDpAsState(
        targetValue = parcelCardUIState.pageSpacing,
        label = "Page spacing"
    )
    val pagePadding by animateDpAsState(
        targetValue = parcelCardUIState.pagePadding,
        label = "Page padding"
    )

    // Parcel selection is only enabled while the first page is targeted.
    with(pagerState) {
        // The target page is read into a local so it can key the effect below. The effect then
        // fires as soon as a swipe or scroll aims at a new page, before the pager settles.
        val targetPage = targetPage
        LaunchedEffect(targetPage) {
            onPageUpdated(pagerState.targetPage)
            emitParcelUiEvent(ParcelUIEvent.OnShouldEnableParcelSelection(shouldEnable = pagerState.targetPage == 0))
        }
    }

    val selectedTab = parcelCardUIState.selectedTab
    // This effect reruns only when selectedTab changes. While the tabs are hidden, the scroll is
    // animated. While they are visible, the pager jumps straight to the page.
    LaunchedEffect(selectedTab) {
        if (!parcelCardUIState.areTabsVisible) {
            pagerState.animateScrollToPage(parcelCardUIState.selectedTab)
        } else {
            pagerState.scrollToPage(parcelCardUIState.selectedTab)
        }
    }
    HorizontalPager(
        state = pagerState,
        pageSpacing = pageSpacing,
        contentPadding = PaddingValues(horizontal = pagePadding),
        beyondViewportPageCount = 1,
        userScrollEnabled = !parcelCardUIState.areTabsVisible
    ) { page ->
        when (page) {
            0 -> {
                // A null data value leaves page 0 empty.
                data?.let {
                    ParcelPage(
                        sliderTabsState = sliderTabsState,
                        parcelCardUIState = parcelCardUIState,
                        parcelData = it,
                        parcelActions = parcelActions,
                        isSelected = pagerState.currentPage == page,
                        sheetTitle = pointAddress,
                        emitParcelUiEvent = emitParcelUiEvent,
                        onUpdateScroll = onUpdateScroll
                    )
                }
            }
            else -> {
                // Every non-zero page index is used directly as the tab index. For example, page 3
                // renders tab 3 of parcelCardTabs.
                OverlayCategoryPage(
                    parcelCardUIState = parcelCardUIState,
                    overlayCategoryUIState = overlayCategoryUIState,
                    parcelCardTabs = sliderTabsState.parcelCardTabs,
                    selectedTabIndex = page,
                    isExpanded = sliderTabsState.targetBottomSheetState == SheetValue.Expanded,
                    emitParcelUiEvent = emitParcelUiEvent,
                    onUpdateScroll = onUpdateScroll,
                    isBottomSheetVisible = sliderTabsState.isParcelCardVisible,
                    isUserLoggedIn = isUserLoggedIn,
                    isUserExpiredOrFree = isUserExpiredOrFree,
                    onOverlayClicked = onOverlayClicked
                )
            }
        }
    }
}
