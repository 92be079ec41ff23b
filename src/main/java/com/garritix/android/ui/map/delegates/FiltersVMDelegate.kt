/*
 * Declares the filter work that a map view model delegates: it is given a map type and a coroutine
 * scope, loads filters for a map resource, and exposes the resulting filter entities.
 */
package com.garritix.android.ui.map.delegates

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope

interface FiltersVMDelegate {
    val filterEntities: List<FilterEntity>

    fun setupFiltersVMDelegateMapType(mapType: MapType)
    fun setupFiltersVMDelegateScope(scope: CoroutineScope)
    suspend fun loadMapFilters(mapEntity: Resource<MapEntity>): Resource<List<FilterEntity>>
    fun updateFilters(mapEntity: MapEntity)
}
