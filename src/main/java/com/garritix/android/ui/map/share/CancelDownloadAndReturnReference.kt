/*
 * Wraps SharedMapFragment.cancelDownloadAndReturn as a no-argument function, calling it on each
 * invoke.
 */
package com.garritix.android.ui.map.share

private class CancelDownloadAndReturnReference(
    private val receiver: SharedMapFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.cancelDownloadAndReturn()
    }
}
