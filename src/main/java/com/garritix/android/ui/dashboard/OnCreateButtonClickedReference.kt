package com.garritix.android.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Boolean descriptor is the boxed type, so the parameter is nullable.
 */
internal class OnCreateButtonClickedReference(
    fragment: DashboardFragment
) : FunctionReferenceImpl(1, fragment, DashboardFragment::class.java, "onCreateButtonClickedEvent", "onCreateButtonClickedEvent(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    /**
     * A null argument reaches the fragment unchanged.
     */
    override fun invoke(p0: Boolean?) {
        (this.receiver as DashboardFragment).onCreateButtonClickedEvent(p0)
    }
}
