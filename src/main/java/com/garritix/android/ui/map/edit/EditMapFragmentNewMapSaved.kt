/*
 * Passes a new-map save Resource to onNewMapSaved; the MapEntity type is nullable, so the handler
 * may receive no entity.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource

@Suppress("FunctionName")
class EditMapFragmentNewMapSaved(private val receiver: Any) : Function1<Resource<MapEntity?>, Unit> {
    override fun invoke(resource: Resource<MapEntity?>) = (receiver as EditMapFragment).onNewMapSaved(resource)
}
