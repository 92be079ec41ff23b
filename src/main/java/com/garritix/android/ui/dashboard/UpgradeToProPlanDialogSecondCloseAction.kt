/*
 * Each invocation forwards to closeDialog on the fragment it was built with.
 */
package com.garritix.android.ui.dashboard


internal class UpgradeToProPlanDialogSecondCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
