/*
 * Passes a map-save Resource to onMapSaved; its MapEntity type is non-null, unlike the new-map
 * callback's.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource

@Suppress("FunctionName")
class EditMapFragmentMapSaved(private val receiver: Any) : Function1<Resource<MapEntity>, Unit> {
    override fun invoke(resource: Resource<MapEntity>) = (receiver as EditMapFragment).onMapSaved(resource)
}
