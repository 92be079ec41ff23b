/*
 * Loads and holds the filter list for the map screen, picking the source by map type. The owner
 * must call setupFiltersVMDelegateMapType before loadMapFilters. It may also pass its own
 * coroutine scope through setupFiltersVMDelegateScope. Both loadMapFilters and updateFilters write
 * filterEntities, which callers read afterwards.
 */
package com.garritix.android.ui.map.delegates

import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FiltersVMDelegateImpl(
    private val getMapFiltersUseCase: GetMapFiltersUseCase,
    private val getSharedMapFiltersUseCase: GetSharedMapFiltersUseCase,
    private val dispatcherProvider: DispatcherProvider
) : FiltersVMDelegate {

    /**
     * Default scope on the main dispatcher, used by updateFilters until a caller supplies its own
     * scope.
     */
    private var filtersVMDelegateScope: CoroutineScope = CoroutineScope(dispatcherProvider.main)
    override var filterEntities: List<FilterEntity> = emptyList()
        private set
    /**
     * Being lateinit, reading it before setupFiltersVMDelegateMapType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filtersVMDelegateMapType: MapType

    // Replacing the scope cancels the previous one
    private fun setFiltersVMDelegateScope(value: CoroutineScope) {
        filtersVMDelegateScope.cancel()
        filtersVMDelegateScope = value
    }

    override fun setupFiltersVMDelegateScope(scope: CoroutineScope) {
        setFiltersVMDelegateScope(scope)
    }

    override fun setupFiltersVMDelegateMapType(mapType: MapType) {
        filtersVMDelegateMapType = mapType
    }

    override suspend fun loadMapFilters(mapEntity: Resource<MapEntity>): Resource<List<FilterEntity>> {
        // A resource with no value, such as one still loading or failed, comes back with its
        // status and error copied over, and filterEntities is left unchanged.
        val mapEntity = mapEntity.value ?: return Resource(
            status = mapEntity.status,
            error = mapEntity.error
        )

        // HOME and SHARED are the only types handled; any other type throws IllegalStateException
        // through error().
        val result: Resource<List<FilterEntity>> = when (filtersVMDelegateMapType) {
            // A HOME map has no filters, so this is a success with an empty list, which also
            // clears filterEntities.
            MapType.HOME -> Resource(status = ResourceStatus.SUCCESS, emptyList())
            // Null slugs are passed on as empty strings.
            MapType.SHARED -> getSharedMapFiltersUseCase.getFilters(
                toolboxSlug = mapEntity.toolboxSlug.orEmpty(),
                slug = mapEntity.slug.orEmpty(),
                mapId = mapEntity.id
            )
            else -> error("Edit map type not supported")
        }

        // Only a successful result replaces filterEntities, and a success with a null value
        // becomes an empty list.
        if (result.succeeded()) {
            filterEntities = result.value ?: emptyList()
        }
        return result
    }

    override fun updateFilters(mapEntity: MapEntity) {
        // The fetch runs on the io dispatcher inside the current scope, so swapping the scope
        // cancels a fetch still in flight. A result with no value leaves filterEntities as it was.
        filtersVMDelegateScope.launch(dispatcherProvider.io) {
            getMapFiltersUseCase.getFilters(mapEntity.id).getOrNull()?.let {
                filterEntities = it
            }
        }
    }
}
