package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound closeDialog reference for the first pro-plan dialog callback.
 */
internal class UpgradeToProPlanDialogFirstCloseAction(
    fragment: DashboardFragment
) : FunctionReferenceImpl(0, fragment, DashboardFragment::class.java, "closeDialog", "closeDialog()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DashboardFragment).closeDialog()
    }
}
