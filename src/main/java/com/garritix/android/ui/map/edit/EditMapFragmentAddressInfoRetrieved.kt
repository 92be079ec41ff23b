package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * There is no filtering here; every Resource<String> emitted is handed to onAddressInfoRetrieved.
 */
@Suppress("FunctionName")
class EditMapFragmentAddressInfoRetrieved(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "onAddressInfoRetrieved",
    "onAddressInfoRetrieved(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<String>, Unit> {
    override fun invoke(p0: Resource<String>) = (receiver as EditMapFragment).onAddressInfoRetrieved(p0)
}
