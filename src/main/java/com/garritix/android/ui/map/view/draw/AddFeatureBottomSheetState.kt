/*
 * Holds the add-feature sheet's visibility, map id, optional active filter and back action; the
 * defaults mean hidden, map 0 and no filter.
 */
package com.garritix.android.ui.map.view.draw

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class AddFeatureBottomSheetState(
    val isVisible: Boolean = false,
    val mapId: Int = 0,
    val activeFilterId: Int? = null,
    val onBackPressed: BackAction = BackAction()
)
