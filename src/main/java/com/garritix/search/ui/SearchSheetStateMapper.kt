/*
 * Maps a bottom sheet value and a visibility state to a SearchSheetState through its
 * fromSheetValue factory.
 */
package com.garritix.search.ui

import com.garritix.search.utils.SearchVisibilityState
import com.garritix.ui.composables.bottomsheet.models.SheetValue

class SearchSheetStateMapper {
    suspend operator fun invoke(value: SheetValue, state: SearchVisibilityState) =
        SearchSheetState.fromSheetValue(value, state)
}
