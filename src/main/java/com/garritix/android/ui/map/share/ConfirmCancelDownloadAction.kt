/*
 * A no-argument function object that forwards each call to the fragment's onConfirmCancelDownload.
 */
package com.garritix.android.ui.map.share

class ConfirmCancelDownloadAction(
    private val fragment: SharedMapFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.onConfirmCancelDownload()
    }
}
