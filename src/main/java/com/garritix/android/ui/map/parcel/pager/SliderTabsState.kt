/*
 * Holds the parcel slider tabs' state as an immutable data class. Every field has a default, so
 * `SliderTabsState()` starts with the card hidden, no dialog or options sheet shown, both sheet
 * values partially expanded and empty tab and category lists. Changes are made through `copy`.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.ui.composables.bottomsheet.models.SheetValue

data class SliderTabsState(
    val isParcelCardVisible: Boolean = false,
    val showOfflineModeDialog: Boolean = false,
    val showOptionsBottomSheet: Boolean = false,
    val isOverlayInfoModeEnabled: Boolean? = null,
    val initialBottomSheetState: SheetValue = SheetValue.PartiallyExpanded,
    val targetBottomSheetState: SheetValue = SheetValue.PartiallyExpanded,
    val parcelCardTabs: List<ParcelTabBarData> = emptyList(),
    val overlayCategories: List<OverlayCategoryData> = emptyList()
)
