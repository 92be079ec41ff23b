/*
 * Immutable dialog state pairing a visibility flag with a video URL; defaults hidden.
 */
package com.garritix.android.ui.map.view.tool

internal data class DeleteVideoDialogState(
    val show: Boolean = false,
    val videoURL: String = "",
)
