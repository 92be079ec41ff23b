package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
class EditMapFragmentCheckZoom(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "checkZoom",
    "checkZoom(D)V",
    0
), Function1<Double, Unit> {
    /**
     * The boxed Double is unboxed here to match the primitive D descriptor.
     */
    override fun invoke(p0: Double) = (receiver as EditMapFragment).checkZoom(p0)
}
