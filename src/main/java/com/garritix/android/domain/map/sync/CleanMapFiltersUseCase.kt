/*
 * Deletes, through the filter provider, each tool in the map's filters whose newId starts with
 * "temporal" (ignoring case) but is missing from the map's temporaryToolsIds.
 */
package com.garritix.android.domain.map.sync

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.FilterProvider

import javax.inject.Inject

class CleanMapFiltersUseCase @Inject constructor(
    private val filterProvider: FilterProvider
) {
    suspend fun execute(mapEntity: MapEntity) {
        // An empty id list ends the call before any filter is loaded.
        if (mapEntity.temporaryToolsIds.isEmpty()) return

        val filters: List<FilterEntity> = filterProvider.getFilters(mapEntity.id)
        val tools = mutableListOf<Tool>()
        filters.forEach { filter ->
            tools.addAll(filter.tools)
        }

        val temporaryTools = tools.filter { !it.newId.isNullOrBlank() && it.newId?.startsWith("temporal", true) == true }
        temporaryTools.forEach { tool: Tool ->
            if (!mapEntity.temporaryToolsIds.contains(tool.newId)) {
                // Deletion takes the tool, its newId and the map id.
                tool.newId?.let { filterProvider.deleteTool(tool, it, mapEntity.id) }
            }
        }
    }
}
