/*
 * Holds whether the items sheet is shown, its config (null until set) and its back action.
 */
package com.garritix.android.ui.map.view.legend

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class MyItemsBottomSheetState(
    val isVisible: Boolean = false,
    val config: MyItemsBottomSheetStateConfig? = null,
    val onBackPressed: BackAction = BackAction()
)
