/*
 * Zero-argument callback that calls closeDialog on the held fragment.
 */
package com.garritix.android.ui.dashboard


internal class UpgradeToProPlanDialogFirstCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
