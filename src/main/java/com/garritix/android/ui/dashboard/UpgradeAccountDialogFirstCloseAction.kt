/*
 * Zero-argument callback; each call runs closeDialog on the stored fragment.
 */
package com.garritix.android.ui.dashboard


internal class UpgradeAccountDialogFirstCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
