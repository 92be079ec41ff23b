/*
 * Describes one bottom-sheet button: a numeric id, label, visual type, drawable icon and click
 * callback.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.annotation.DrawableRes

data class BottomSheetButtonData(
    val id: Int,
    val text: String,
    val type: BottomSheetButtonType,
    @DrawableRes val iconResId: Int,
    val onClick: () -> Unit,
)
