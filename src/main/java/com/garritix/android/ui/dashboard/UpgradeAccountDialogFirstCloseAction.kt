package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound closeDialog reference for the first upgrade-account dialog callback.
 */
internal class UpgradeAccountDialogFirstCloseAction(
    fragment: DashboardFragment
) : FunctionReferenceImpl(0, fragment, DashboardFragment::class.java, "closeDialog", "closeDialog()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DashboardFragment).closeDialog()
    }
}
