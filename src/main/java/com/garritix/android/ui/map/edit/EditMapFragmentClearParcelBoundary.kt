package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
class EditMapFragmentClearParcelBoundary(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "clearParcelBoundary",
    "clearParcelBoundary(Ljava/lang/Boolean;)V",
    0
), Function1<Boolean?, Unit> {
    /**
     * Null is passed through unchanged. The nullable Boolean matches the java.lang.Boolean
     * descriptor, not primitive Z.
     */
    override fun invoke(p0: Boolean?) = (receiver as EditMapFragment).clearParcelBoundary(p0)
}
