package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the onMapSaved reference, this Resource may carry a null MapEntity, which is passed on
 * unchanged.
 */
@Suppress("FunctionName")
class EditMapFragmentNewMapSaved(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "onNewMapSaved",
    "onNewMapSaved(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<MapEntity?>, Unit> {
    override fun invoke(p0: Resource<MapEntity?>) = (receiver as EditMapFragment).onNewMapSaved(p0)
}
