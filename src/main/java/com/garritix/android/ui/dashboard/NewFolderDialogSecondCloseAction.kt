/*
 * Holds the fragment, and every call runs that fragment's closeDialog.
 */
package com.garritix.android.ui.dashboard


internal class NewFolderDialogSecondCloseAction(
    private val receiver: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        this.receiver.closeDialog()
    }
}
