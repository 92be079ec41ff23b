package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
class EditMapFragmentToggleMapLocationBase(receiver: Any): FunctionReferenceImpl(
    2,
    receiver,
    EditMapFragment::class.java,
    "toggleMapLocationBase",
    "toggleMapLocationBase(Ljava/lang/Boolean;Z)V",
    0
), Function2<Boolean?, Boolean, Unit> {
    /**
     * The first flag may be null; the second is primitive, as the descriptor's Boolean-then-Z
     * order requires.
     */
    override fun invoke(p0: Boolean?, p1: Boolean) =
        (receiver as EditMapFragment).toggleMapLocationBase(p0, p1)
}
