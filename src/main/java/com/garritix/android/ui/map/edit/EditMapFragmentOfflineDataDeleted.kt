package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Resource payload type is Unit, so only its state reaches onOfflineDataDeleted.
 */
@Suppress("FunctionName")
class EditMapFragmentOfflineDataDeleted(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "onOfflineDataDeleted",
    "onOfflineDataDeleted(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) = (receiver as EditMapFragment).onOfflineDataDeleted(p0)
}
