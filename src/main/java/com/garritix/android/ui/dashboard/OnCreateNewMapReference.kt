package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The boxed Boolean descriptor lets null pass through unchanged.
 */
internal class OnCreateNewMapReference(
    fragment: DashboardFragment
) : FunctionReferenceImpl(1, fragment, DashboardFragment::class.java, "onCreateNewMapEvent", "onCreateNewMapEvent(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p0: Boolean?) {
        (this.receiver as DashboardFragment).onCreateNewMapEvent(p0)
    }
}
