/*
 * Declares what a host implements to show, hide and move the parcel card bottom sheet between
 * sheet states, query its visibility and reset it.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.ui.composables.bottomsheet.models.SheetValue

interface ParcelCardContainerActionsProvider {
    /**
     * Callers that omit targetState open the sheet partially expanded, and categories may be null.
     */
    fun showParcelCard(
        overviewTabTitle: String,
        categories: List<OverlayCategoryData>?,
        targetState: SheetValue = SheetValue.PartiallyExpanded
    )
    fun hideParcelCard()
    fun updateParcelCardVisibility(isVisible: Boolean)
    fun setParcelCardState(targetState: SheetValue)
    fun expandParcelCard()
    fun collapseParcelCard()
    fun partiallyExpandParcelCard()
    fun isParcelCardVisible(): Boolean
    fun resetState()
}
