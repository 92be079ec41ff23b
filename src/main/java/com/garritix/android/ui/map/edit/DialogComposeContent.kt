/*
 * Shows the edit-map dialog that matches the view model's current dialog type, which is collected
 * lifecycle-aware, by calling the fragment's matching composable with that dialog value; nothing
 * is composed for None.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DialogComposeContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val dialogType by fragment.viewModel.dialogType
            .collectAsStateWithLifecycle()

        if (dialogType != EditMapDialogType.None) {
            when (dialogType) {
                is EditMapDialogType.ShowDiscardTrackDialog -> {
                    fragment.DiscardTrackDialog(dialog = dialogType)
                }

                is EditMapDialogType.ShowSaveTrackDialog -> {
                    fragment.SaveTrackDialog(dialog = dialogType)
                }

                is EditMapDialogType.ShowTrackPermissionDialog -> {
                    fragment.TrackPermissionDialog(dialog = dialogType)
                }

                is EditMapDialogType.ShowDeleteToolInstanceDialog -> {
                    // A local declared with by is not smart-cast, so the is check alone does not
                    // narrow dialogType; the explicit cast does, and it matches the branch that
                    // just matched.
                    fragment.DeleteToolInstanceDialog(dialog = dialogType as EditMapDialogType.ShowDeleteToolInstanceDialog)
                }

                is EditMapDialogType.DeleteGalleryImageDialog -> {
                    // Same explicit cast as above, matching this branch's is check.
                    fragment.DeleteGalleryImageDialog(dialog = dialogType as EditMapDialogType.DeleteGalleryImageDialog)
                }

                EditMapDialogType.None -> Unit
            }
        }
    }
}
