package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same bound closeDialog reference as the first close action, for a second dialog slot.
 */
internal class NewFolderDialogSecondCloseAction(
    fragment: DashboardFragment
) : FunctionReferenceImpl(0, fragment, DashboardFragment::class.java, "closeDialog", "closeDialog()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DashboardFragment).closeDialog()
    }
}
