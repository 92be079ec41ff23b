package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Nothing is checked here; a Resource holding a null LocationResult still reaches
 * locationSearchUpdated.
 */
@Suppress("FunctionName")
class EditMapFragmentLocationSearchUpdated(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "locationSearchUpdated",
    "locationSearchUpdated(Lcom/garritix/android/repository/core/Resource;)V",
    0
), Function1<Resource<LocationResult?>, Unit> {
    override fun invoke(p0: Resource<LocationResult?>) = (receiver as EditMapFragment).locationSearchUpdated(p0)
}
