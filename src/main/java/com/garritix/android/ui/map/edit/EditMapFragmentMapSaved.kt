package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings must match onMapSaved's JVM descriptor, since reference equality
 * depends on them.
 */
@Suppress("FunctionName")
class EditMapFragmentMapSaved(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "onMapSaved",
    "onMapSaved(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<MapEntity>, Unit> {
    override fun invoke(p0: Resource<MapEntity>) = (receiver as EditMapFragment).onMapSaved(p0)
}
