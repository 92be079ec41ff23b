/*
 * Separates ordinary bottom-sheet buttons from ones marked as removal actions.
 */
package com.garritix.ui.composables.bottomsheet.components

enum class BottomSheetButtonType {
    REGULAR,
    REMOVE
}
