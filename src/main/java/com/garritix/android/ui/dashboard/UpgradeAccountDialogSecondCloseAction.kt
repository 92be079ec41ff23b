/*
 * Wraps the fragment so that invoking this object calls its closeDialog.
 */
package com.garritix.android.ui.dashboard


internal class UpgradeAccountDialogSecondCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
