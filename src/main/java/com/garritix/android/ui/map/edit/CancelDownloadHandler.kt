/*
 * Callable wrapper that forwards a cancel request to the fragment's cancelDownloadAndReturn.
 */
package com.garritix.android.ui.map.edit

internal class CancelDownloadHandler(private val receiver: EditMapFragment) {
    operator fun invoke() {
        receiver.cancelDownloadAndReturn()
    }
}
