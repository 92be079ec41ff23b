/*
 * Bundles a dialog's title text and style, button setup, close and cancel flags, type and width
 * into one value, where every field except title has a default.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.typography

/**
 * As a data class, copy() gives variants such as copy(isCancelable = false) that keep every other
 * field.
 */
data class BaseDialogProperties(
    val title: String,
    val buttonConfig: DefaultButtonConfig = DefaultButtonConfig(),
    val titleAlignment: TextAlign = TextAlign.Start,
    val titleStyle: TextStyle = typography.h2,
    val hasCloseButton: Boolean = false,
    val isCancelable: Boolean = true,
    val dialogType: DialogType = DialogType.DEFAULT,
    val dialogWidth: DialogWidth = DialogWidth.PlatformDefault
)
