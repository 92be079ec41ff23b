/*
 * Forwards a tool change and the id of a deleted tool to the filter provider, then wraps the
 * returned filter list as a success or any exception as an error.
 */
package com.garritix.android.domain.map.edit

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.FilterProvider
import com.garritix.android.repository.core.Resource
import javax.inject.Inject

class ModifyToolUseCase @Inject constructor(
    private val filterProvider: FilterProvider,
) {
    /**
     * Any exception becomes an error result and is not logged here.
     */
    suspend fun modifyTool(tool: Tool, mapId: Int, deletedToolId: String): Resource<List<FilterEntity>> {
        return try {
            // The provider's list is returned unchanged.
            val configs = filterProvider.modifyTool(tool, mapId, deletedToolId)
            Resource.success(configs)
        } catch (e: Exception) {
            Resource.error(e)
        }
    }
}
