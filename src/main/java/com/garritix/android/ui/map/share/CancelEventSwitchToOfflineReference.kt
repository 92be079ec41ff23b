/*
 * Wraps SharedMapViewModel.cancelEventSwitchToOffline as a no-argument function, calling it on
 * each invoke.
 */
package com.garritix.android.ui.map.share

internal class CancelEventSwitchToOfflineReference(
    private val receiver: SharedMapViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.cancelEventSwitchToOffline()
    }
}
