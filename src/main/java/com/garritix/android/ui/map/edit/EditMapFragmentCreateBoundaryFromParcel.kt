package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to createBoundaryFromParcel. The receiver must be an EditMapFragment, or invoke
 * throws ClassCastException.
 */
@Suppress("FunctionName")
class EditMapFragmentCreateBoundaryFromParcel(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "createBoundaryFromParcel",
    "createBoundaryFromParcel(Lkotlin/Pair;)V",
    0
), Function1<Pair<Tool, GeometryEntity>, Unit> {
    override fun invoke(p0: Pair<Tool, GeometryEntity>) = (receiver as EditMapFragment).createBoundaryFromParcel(p0)
}
