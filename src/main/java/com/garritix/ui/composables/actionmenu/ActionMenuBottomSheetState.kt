package com.garritix.ui.composables.actionmenu

/**
 * State class for the Action Menu Bottom Sheet.
 *
 * @param isVisible Whether the action menu is currently visible
 * @param actions The list of available actions to display in the menu
 */
data class ActionMenuBottomSheetState(
    val isVisible: Boolean = false,
    val actions: List<ActionItem> = emptyList()
)
