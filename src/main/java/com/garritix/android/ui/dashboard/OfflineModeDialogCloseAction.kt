/*
 * Zero-argument callback; invoking it calls closeDialog on the held fragment.
 */
package com.garritix.android.ui.dashboard


internal class OfflineModeDialogCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
