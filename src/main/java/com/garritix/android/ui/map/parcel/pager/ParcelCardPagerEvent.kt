/*
 * Events for a parcel card pager: bottom sheet slide and state changes, scroll position, page and
 * offset updates, overlay clicks, and a wrapped ParcelUIEvent carried through unchanged.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.ui.composables.bottomsheet.models.SheetValue

/**
 * Sealed, so a when expression over these events must cover all seven subclasses or add an else
 * branch.
 */
sealed class ParcelCardPagerEvent {
    data class OnBottomSheetSlideChanged(val shouldIncreasePadding: Boolean) : ParcelCardPagerEvent()
    data class OnBottomSheetStateChanged(val sheetValue: SheetValue) : ParcelCardPagerEvent()
    data class OnUpdateScroll(val index: Int, val offset: Int) : ParcelCardPagerEvent()
    data class OnPageUpdated(val pageIndex: Int) : ParcelCardPagerEvent()
    data class OnOffsetChanged(val offset: Int) : ParcelCardPagerEvent()
    data class OnOverlayClicked(val id: String, val analyticsLabel: String, val isSelected: Boolean) : ParcelCardPagerEvent()
    data class OnEmitEvent(val event: ParcelUIEvent) : ParcelCardPagerEvent()
}
