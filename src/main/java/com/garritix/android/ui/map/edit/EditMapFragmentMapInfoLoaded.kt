package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each style-info Resource goes to mapInfoLoaded. The descriptor names Resource only, since its
 * type argument is erased.
 */
@Suppress("FunctionName")
class EditMapFragmentMapInfoLoaded(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "mapInfoLoaded",
    "mapInfoLoaded(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<MapboxStyleInfo>, Unit> {
    override fun invoke(p0: Resource<MapboxStyleInfo>) = (receiver as EditMapFragment).mapInfoLoaded(p0)
}
