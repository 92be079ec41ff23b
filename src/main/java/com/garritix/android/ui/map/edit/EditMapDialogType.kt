/*
 * Lists the dialog states of the map editor, and each one states whether the user may dismiss it.
 * The two delete variants carry the callback to run for the deletion, and the tool one also
 * carries the feature name.
 */
package com.garritix.android.ui.map.edit

sealed interface EditMapDialogType {

    /**
     * False only for the tool-instance delete and discard-track dialogs.
     */
    val isCancelable: Boolean

    data object None : EditMapDialogType {
        override val isCancelable = true
    }

    data class DeleteGalleryImageDialog(
        val onDelete: () -> Unit
    ) : EditMapDialogType {
        override val isCancelable = true
    }

    data class ShowDeleteToolInstanceDialog(
        val featureName: String,
        val onDelete: () -> Unit
    ) : EditMapDialogType {
        override val isCancelable = false
    }

    data object ShowSaveTrackDialog : EditMapDialogType {
        override val isCancelable = true
    }

    data object ShowDiscardTrackDialog : EditMapDialogType {
        override val isCancelable = false
    }

    data object ShowTrackPermissionDialog : EditMapDialogType {
        override val isCancelable = true
    }
}
