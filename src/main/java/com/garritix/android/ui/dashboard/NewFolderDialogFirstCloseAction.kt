/*
 * Zero-argument callback that forwards each invocation to the fragment's closeDialog.
 */
package com.garritix.android.ui.dashboard


internal class NewFolderDialogFirstCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
