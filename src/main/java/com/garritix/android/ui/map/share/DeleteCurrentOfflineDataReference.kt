/*
 * Wraps SharedMapViewModel.deleteCurrentOfflineData as a no-argument function, calling it on each
 * invoke.
 */
package com.garritix.android.ui.map.share

internal class DeleteCurrentOfflineDataReference(
    private val receiver: SharedMapViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.deleteCurrentOfflineData()
    }
}
