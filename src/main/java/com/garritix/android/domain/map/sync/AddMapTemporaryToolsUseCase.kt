/*
 * Collects every tool from the map's filters, keeps those whose newId begins with "temporal" in
 * any case, and then either records each one on the map entity or deletes it. A tool is recorded
 * when the map lists its newId in temporaryToolsIds; otherwise it is removed through the filter
 * provider.
 */
package com.garritix.android.domain.map.sync

import com.google.gson.Gson
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.ModifiedToolDTO
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.FilterProvider

import javax.inject.Inject

class AddMapTemporaryToolsUseCase @Inject constructor(
    private val filterProvider: FilterProvider,
    private val gson: Gson
) {

    suspend fun execute(mapEntity: MapEntity) {
        // With no temporary ids listed, nothing is read, recorded or deleted.
        if (mapEntity.temporaryToolsIds.isEmpty()) return

        val filters: List<FilterEntity> = filterProvider.getFilters(mapEntity.id)
        val tools = mutableListOf<Tool>()
        filters.forEach { filter ->
            tools.addAll(filter.tools)
        }

        // The prefix test ignores case, so "TEMPORAL" also matches, while null or blank ids are
        // skipped.
        val temporaryTools = tools.filter { !it.newId.isNullOrBlank() && it.newId?.startsWith("temporal", true) == true }
        temporaryTools.forEach { tool: Tool ->
            if (mapEntity.temporaryToolsIds.contains(tool.newId)) {
                addToolToMap(tool, mapEntity)
            } else {
                tool.newId?.let { filterProvider.deleteTool(tool, it, mapEntity.id) }
            }
        }
    }

    private fun addToolToMap(tool: Tool, mapEntity: MapEntity) {
        // A missing originalId or newId becomes an empty string in the DTO.
        val temporaryTool = ModifiedToolDTO(
            toolId = tool.originalId ?: "",
            toolTypeDTO = tool.type.key,
            newId = tool.newId ?: "",
            attributes = tool.deserializeToolInfo(gson)
        )

        if (mapEntity.temporaryTools.isEmpty()) {
            mapEntity.temporaryTools = mutableListOf()
        }
        // Dropping any entry with the same newId first keeps one entry per tool, so repeated runs
        // replace rather than duplicate.
        mapEntity.temporaryTools.removeAll { it.newId == temporaryTool.newId }
        mapEntity.temporaryTools.add(temporaryTool)
    }
}
