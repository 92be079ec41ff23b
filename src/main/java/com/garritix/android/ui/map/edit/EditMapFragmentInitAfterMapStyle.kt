package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 in the super call must agree with Function0 and the "()V" descriptor.
 */
@Suppress("FunctionName")
class EditMapFragmentInitAfterMapStyle(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    EditMapFragment::class.java,
    "initAfterMapStyle",
    "initAfterMapStyle()V",
    0
), Function0<Unit> {
    override fun invoke() = (receiver as EditMapFragment).initAfterMapStyle()
}
