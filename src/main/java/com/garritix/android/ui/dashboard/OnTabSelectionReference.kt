package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Integer descriptor makes the tab argument nullable. Null is forwarded as is.
 */
internal class OnTabSelectionReference(
    fragment: DashboardFragment
) : FunctionReferenceImpl(1, fragment, DashboardFragment::class.java, "onTabSelectionEvent", "onTabSelectionEvent(Ljava/lang/Integer;)V", 0), Function1<Int?, Unit> {
    override fun invoke(p0: Int?) {
        (this.receiver as DashboardFragment).onTabSelectionEvent(p0)
    }
}
