/*
 * Holds whether the contact bottom sheet is shown, its optional config and its back-press action.
 */
package com.garritix.android.ui.map.view.contact

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class MapContactBottomSheetState(
    val isVisible: Boolean = false,
    val config: MapContactBottomSheetConfig? = null,
    val onBackPressed: BackAction = BackAction()
)
