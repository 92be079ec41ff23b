/*
 * Function object that forwards each call to cancelEventSwitchToOffline on the edit view model,
 * for places that expect a no-argument callback.
 */
package com.garritix.android.ui.map.edit

internal class CancelEventSwitchToOffline(
    private val receiver: EditMapViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.cancelEventSwitchToOffline()
    }
}
