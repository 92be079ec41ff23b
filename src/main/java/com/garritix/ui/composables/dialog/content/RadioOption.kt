/*
 * Pairs an id, matched against selectedId, with its displayed label.
 */
package com.garritix.ui.composables.dialog.content

data class RadioOption(
    val id: Int,
    val text: String
)
