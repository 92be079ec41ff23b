/*
 * Models which dialog to show: deletion at a photo position, settings with a message, or None.
 */
package com.garritix.media.ui.photo

sealed class MapPhotoDialogType {
    data class DeletePhotoDialog(val position: Int) : MapPhotoDialogType()

    data class SettingsDialog(val message: String) : MapPhotoDialogType()

    data object None : MapPhotoDialogType()
}
