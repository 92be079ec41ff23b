/*
 * Builds the search bottom sheet state from a sheet value and the search visibility state, keeping
 * the sheet value as the target state.
 */
package com.garritix.search.ui

import com.garritix.search.utils.SearchVisibilityState
import com.garritix.ui.composables.bottomsheet.models.SheetValue

data class SearchSheetState(
    val targetState: SheetValue,
    val isMapMode: Boolean,
    val shouldShowBottomSheet: Boolean,
) {
    companion object {
        fun fromSheetValue(
            sheetValue: SheetValue,
            visibilityState: SearchVisibilityState
        ): SearchSheetState {

            // Any sheet value other than Expanded counts as map mode.
            val isMapMode = sheetValue != SheetValue.Expanded

            // The sheet is hidden whenever the parcel card is open.
            val shouldShowBottomSheet = !visibilityState.isParcelCardOpen

            return SearchSheetState(
                targetState = sheetValue,
                isMapMode = isMapMode,
                shouldShowBottomSheet = shouldShowBottomSheet
            )
        }
    }
}
