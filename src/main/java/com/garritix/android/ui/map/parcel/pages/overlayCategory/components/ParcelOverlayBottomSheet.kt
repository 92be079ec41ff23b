/*
 * Builds the overlay-category bottom sheet by passing parcel, overlay and user state on to
 * ParcelOverlayBottomSheetContent. Several callbacks reach the content under new names. The only
 * state this function adds is a remembered scroll state for the sheet's lazy list.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryUIState

/**
 * All callbacks are nullable and default to null. onItemClick becomes onTabReselected,
 * onOverlaySelected becomes onOverlaySave, and onDismiss becomes onBackClick.
 */
@Composable
fun ParcelOverlayBottomSheet(
    isPeeking: Boolean,
    isExpanded: Boolean,
    parcelCardTabs: List<ParcelTabBarData>,
    parcelCardUIState: ParcelCardUIState,
    overlayCategoryUIState: OverlayCategoryUIState,
    parcelTabData: ParcelTabBarData,
    userOverlays: List<Int>,
    isUserLoggedIn: Boolean,
    isUserExpiredOrFree: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    onTabSelected: ((tabIndex: Int) -> Unit)? = null,
    onItemClick: ((position: Int, articleIndex: Int) -> Unit)? = null,
    onOverlaySelected: ((
        name: String,
        description: String,
        isAlreadyViewed: Boolean,
        overlays: List<OverlayItemModel>
    ) -> Unit)? = null,
    onUnlockClicked: (() -> Unit)? = null
) {
    // The scroll state is remembered across recompositions, so the list keeps its scroll position
    // when state changes redraw the sheet.
    val listState = rememberLazyListState()
    // parcelTabData is passed as the content's data argument.
    ParcelOverlayBottomSheetContent(
        data = parcelTabData,
        isUserLoggedIn = isUserLoggedIn,
        isUserExpiredOrFree = isUserExpiredOrFree,
        overlayCategoryUIState = overlayCategoryUIState,
        parcelCardUIState = parcelCardUIState,
        parcelCardTabs = parcelCardTabs,
        onTabReselected = onItemClick,
        onOverlaySave = onOverlaySelected,
        onBackClick = onDismiss,
        onTabSelected = onTabSelected,
        modifier = modifier,
        scrollState = listState,
        userOverlays = userOverlays,
        onUnlockClicked = onUnlockClicked
    )
}
