/*
 * Function object that runs the fragment's cancel-download confirmation when invoked.
 */
package com.garritix.android.ui.map.edit

class ConfirmCancelDownloadAction(
    private val fragment: EditMapFragment,
) : () -> Unit {
    override fun invoke() = fragment.onConfirmCancelDownload()
}
