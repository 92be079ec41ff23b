/*
 * Bridges Mapbox style-info loading results into the edit-map fragment through a function-typed
 * callback.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo

/**
 * Each style-info Resource goes to mapInfoLoaded.
 */
@Suppress("FunctionName")
class EditMapFragmentMapInfoLoaded(private val receiver: Any) : Function1<Resource<MapboxStyleInfo>, Unit> {
    /**
     * Throws ClassCastException if the receiver is not an EditMapFragment.
     */
    override fun invoke(resource: Resource<MapboxStyleInfo>) = (receiver as EditMapFragment).mapInfoLoaded(resource)
}
