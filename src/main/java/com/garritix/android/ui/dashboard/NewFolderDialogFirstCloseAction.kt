package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the fragment's closeDialog. Arity 0 and the descriptor must match that
 * method.
 */
internal class NewFolderDialogFirstCloseAction(
    fragment: DashboardFragment
) : FunctionReferenceImpl(0, fragment, DashboardFragment::class.java, "closeDialog", "closeDialog()V", 0), Function0<Unit> {
    /**
     * The cast cannot fail, because the receiver is always the fragment passed in.
     */
    override fun invoke() {
        (this.receiver as DashboardFragment).closeDialog()
    }
}
