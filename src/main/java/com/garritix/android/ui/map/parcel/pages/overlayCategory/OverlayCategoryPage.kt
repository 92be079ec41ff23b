/*
 * Shows the overlay bottom sheet for the selected parcel tab and turns its callbacks into parcel
 * UI events. Tab and unlock clicks are sent as events. Overlay selection goes through a remembered
 * wrapper. The wrapper first writes the new enabled flag onto the matching overlay in the current
 * tab's category. It then either asks the user to unlock or passes the selection on to
 * onOverlayClicked.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.OverlayItemModel
import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.ParcelOverlayBottomSheet

@Composable
fun OverlayCategoryPage(
    parcelCardUIState: ParcelCardUIState,
    overlayCategoryUIState: OverlayCategoryUIState,
    parcelCardTabs: List<ParcelTabBarData>,
    selectedTabIndex: Int,
    isExpanded: Boolean,
    emitParcelUiEvent: (ParcelUIEvent) -> Unit,
    onUpdateScroll: (Int, Int) -> Unit,
    isBottomSheetVisible: Boolean,
    isUserLoggedIn: Boolean,
    isUserExpiredOrFree: Boolean,
    onOverlayClicked: (String, String, Boolean, List<OverlayItemModel>) -> Unit
) {
    // selectedTabIndex must be a valid index into parcelCardTabs, or this throws
    // IndexOutOfBoundsException.
    val currentTab = parcelCardTabs[selectedTabIndex]
    val userOverlays = overlayCategoryUIState.userSelectedOverlays

    // Keying on the tab list, index and both callbacks rebuilds the wrapper when any of them
    // changes, so it never reads a stale tab.
    val onOverlayApplied = remember(emitParcelUiEvent, parcelCardTabs, selectedTabIndex, onOverlayClicked) {
        { overlayId: String, analyticsLabel: String, overlayEnabled: Boolean, overlays: List<OverlayItemModel> ->
            val category = parcelCardTabs[selectedTabIndex].category
            // overlayId must be numeric, or toInt throws. With no category or no matching id,
            // nothing is changed.
            val overlay = category?.overlays?.firstOrNull { it.id == overlayId.toInt() }
            // This changes the shared overlay object in place before the branch below, so the flag
            // is written even when the unlock path is taken.
            overlay?.enabledByDefault = overlayEnabled

            // Example: with two overlays where one has isEnabled false, only OnUnlockClicked is
            // emitted. An empty list or an all-enabled list is forwarded.
            if (overlays.isNotEmpty() && overlays.any { !it.isEnabled }) {
                emitParcelUiEvent(ParcelUIEvent.OnUnlockClicked)
            } else {
                onOverlayClicked(overlayId, analyticsLabel, overlayEnabled, overlays)
            }
        }
    }

    ParcelOverlayBottomSheet(
        isPeeking = isBottomSheetVisible,
        isExpanded = isExpanded,
        parcelCardTabs = parcelCardTabs,
        parcelCardUIState = parcelCardUIState,
        overlayCategoryUIState = overlayCategoryUIState,
        parcelTabData = currentTab,
        userOverlays = userOverlays,
        isUserLoggedIn = isUserLoggedIn,
        isUserExpiredOrFree = isUserExpiredOrFree,
        modifier = Modifier
            .fillMaxHeight(),
        onUnlockClicked = remember(emitParcelUiEvent) { { emitParcelUiEvent(ParcelUIEvent.OnUnlockClicked) } },
        onTabSelected = remember(emitParcelUiEvent) { { emitParcelUiEvent(ParcelUIEvent.OnTabClicked(it)) } },
        onItemClick = onUpdateScroll,
        onOverlaySelected = onOverlayApplied
    )
}
