/*
 * Filter contract covering remote fetches, both as FilterEntity lists and as raw Retrofit
 * responses, shared filters reached by slugs, tool deletion and modification, and local saving,
 * reading and removal. The Response variants expose HTTP status and body handling that the list
 * variants hide.
 */
package com.garritix.android.provider

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.service.response.filter.FiltersDTO
import retrofit2.Response

interface FilterProvider {
    suspend fun fetchFilters(mapId: Int): List<FilterEntity>
    suspend fun fetchFiltersResponse(mapId: Int): Response<FiltersDTO>
    suspend fun fetchSharedFiltersResponse(
        mapSlug: String,
        toolboxSlug: String
    ): Response<FiltersDTO>

    /**
     * Unlike the shared response variant, this one also takes a mapId alongside the two slugs.
     */
    suspend fun fetchSharedFilters(
        toolboxSlug: String,
        slug: String,
        mapId: Int
    ): List<FilterEntity>

    suspend fun deleteTool(
        tool: Tool,
        toolDeleteId: String,
        mapId: Int
    )

    /**
     * Returns the filter list produced after the change.
     */
    suspend fun modifyTool(
        tool: Tool,
        mapId: Int,
        deletedToolId: String
    ): List<FilterEntity>

    suspend fun getFilters(mapId: Int): List<FilterEntity>

    suspend fun saveFilters(filters: List<FilterEntity>)

    suspend fun removeFilters()
}
