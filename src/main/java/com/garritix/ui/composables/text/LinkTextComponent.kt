/*
 * Holds a text segment's content, kind, optional tag or URL, and tap action.
 */
package com.garritix.ui.composables.text

data class LinkTextComponent(
    val text: String,
    val type: LinkTextType,
    val tag: String? = null,
    val url: String? = null,
    val action: () -> Unit = {}
)
