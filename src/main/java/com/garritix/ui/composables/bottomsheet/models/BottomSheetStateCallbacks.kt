/*
 * Bundles optional listeners for the hidden, collapsed, partially expanded and expanded states,
 * each defaulting to null.
 */
package com.garritix.ui.composables.bottomsheet.models

data class BottomSheetStateCallbacks(
    val onHidden: (() -> Unit)? = null,
    val onCollapsed: (() -> Unit)? = null,
    val onPartiallyExpanded: (() -> Unit)? = null,
    val onExpanded: (() -> Unit)? = null,
)
