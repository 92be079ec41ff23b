/*
 * Keeps map filters and their drawing tools in a local database, refreshing them from a remote
 * service when the network provider allows it and otherwise reading the cache. The fetch paths
 * call saveFilterAndTools, which drops temporary tools, links each tool to its filter, adds a
 * generic-tools filter with id 0, and stores filters before tools. Reads go through getFilters,
 * which loads six tool tables, rebuilds style and data from JSON, and regroups the tools under
 * their filters. Each per-tool write or delete picks a DAO call by the tool's concrete subtype and
 * throws an Error for any other type.
 */
package com.garritix.android.repository.filter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garritix.android.db.daos.FilterDao
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolGeoreference
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolLabel
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.android.provider.FilterProvider
import com.garritix.android.service.FilterService
import com.garritix.android.service.response.filter.FiltersDTO
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.model.filter.FilterTypeDTO.GENERIC_TOOLS
import com.garritix.network.model.map.ToolDataDTO
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Public methods run their database and network work on dispatcherProvider.io, either directly or
 * through the helpers they call.
 */
class FilterRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val filterService: FilterService,
    private val filterDao: FilterDao,
    private val gson: Gson,
    private val networkInfoProvider: NetworkInfoProvider,
    private val genericToolsName: String
) : FilterProvider {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchFilters(mapId: Int): List<FilterEntity> =
        withContext(dispatcherProvider.io) {
            // When the service should not be used, this returns the cache, which throws
            // MissingMapInfoException if nothing is stored for the map.
            if (!networkInfoProvider.shouldFetchFromService()) {
                return@withContext getFilters(mapId)
            }
            val toolFilterDTO = filterService.getFilters(mapId = mapId)

            // An empty filter list counts as missing map info even if generic tools came back, so
            // nothing is cleared or saved.
            if (toolFilterDTO.filters.isEmpty()) throw MissingMapInfoException()
            saveFilterAndTools(mapId, toolFilterDTO)
        }

    /**
     * First writes the tool's current state, then removes the row stored under deletedToolId, and
     * only then re-reads, so the returned list reflects both steps.
     */
    override suspend fun modifyTool(tool: Tool, mapId: Int, deletedToolId: String): List<FilterEntity> {
        modify(tool)
        delete(tool, deletedToolId, mapId)
        return getFilters(mapId)
    }

    override suspend fun deleteTool(tool: Tool, toolDeleteId: String, mapId: Int) =
        delete(tool, toolDeleteId, mapId)

    private suspend fun saveFilterAndTools(
        mapId: Int,
        toolFilterDTO: FiltersDTO
    ): List<FilterEntity> {
        // This must run before the inserts below, because it reads the current cache to find the
        // tools to delete.
        clearTemporaryTools(mapId)
        val filters = toolFilterDTO.filters.map { it.toModel() }
        // The list holds the same tool objects that the loop below mutates, so the filter links
        // set there are present when these tools are inserted.
        val tools = filters.flatMap { it.tools } + toolFilterDTO.genericTools
        filters.forEach { filterEntity ->
            filterEntity.mapId = mapId
            filterEntity.tools.forEach { tool ->
                tool.filterId = filterEntity.id
                tool.filterType = filterEntity.type
                tool.filterMapId = filterEntity.mapId
            }
        }
        // Generic tools have no server filter, so they are put under a filter with id 0 and type
        // GENERIC_TOOLS.
        val genericTools = FilterEntity(
            0,
            GENERIC_TOOLS,
            genericToolsName
        ).apply {
            this.mapId = mapId
            toolFilterDTO.genericTools.forEach {
                it.filterId = this.id
                it.filterType = this.type
                it.filterMapId = this.mapId
            }
            this.tools = toolFilterDTO.genericTools
        }
        // Filters are stored before any tool that points to them.
        filterDao.insertFilters(filters + genericTools)
        tools.forEach { insert(it) }
        // The result lists the server filters first and the generic entry last.
        return filters + genericTools
    }

    private suspend fun clearTemporaryTools(mapId: Int) {
        val currentTools = try {
            getFilters(mapId).flatMap { it.tools }
        } catch (e: MissingMapInfoException) {
            // On a first visit the cache has no filters, so getFilters throws. Here that simply
            // means there are no tools to clear.
            Timber.e("Do nothing, throws ${e::class.java.simpleName} because it is the first time opening Map: $mapId here")
            mutableListOf()
        }
        // Tools whose new id is marked as temporary are removed before saving fresh data
        currentTools
            .filter { it.newId.orEmpty().isNotBlank() && it.newId.orEmpty().contains("temporal_") }
            .forEach { tool ->
                tool.newId?.let {
                    // A temporary tool is deleted by its newId, not by its id.
                    delete(tool, it, mapId)
                }
            }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun insert(tool: Tool) {
        // The tool's style and data objects are turned into JSON first so that the DAO stores them
        // as strings.
        serializeToolInfo(tool)
        when (tool) {
            is ToolPolygon -> filterDao.insertPolygonTool(tool)
            is ToolPolyline -> filterDao.insertPolylineTool(tool)
            is ToolCirclePolygon -> filterDao.insertCirclePolygonTool(tool)
            is ToolIcon -> filterDao.insertIconTool(tool)
            is ToolLabel -> filterDao.insertLabelTool(tool)
            is ToolGeoreference -> filterDao.insertGeoreferenceTool(tool)
            else -> throw Error(TOOL_TYPE_NOT_SUPPORTED)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun modify(tool: Tool): Unit =
        withContext(dispatcherProvider.io) {
            // Uses the same subtype dispatch and the same DAO insert calls as insert, but switches
            // to the IO dispatcher itself.
            serializeToolInfo(tool)
            when (tool) {
                is ToolPolygon -> filterDao.insertPolygonTool(tool)
                is ToolPolyline -> filterDao.insertPolylineTool(tool)
                is ToolCirclePolygon -> filterDao.insertCirclePolygonTool(tool)
                is ToolIcon -> filterDao.insertIconTool(tool)
                is ToolLabel -> filterDao.insertLabelTool(tool)
                is ToolGeoreference -> filterDao.insertGeoreferenceTool(tool)
                else -> throw Error(TOOL_TYPE_NOT_SUPPORTED)
            }
        }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun delete(tool: Tool, toolId: String, mapId: Int): Unit =
        withContext(dispatcherProvider.io) {
            // The tool is used only to pick the table; the row is removed by toolId and mapId.
            when (tool) {
                is ToolPolygon -> filterDao.removePolygonTool(toolId, mapId)
                is ToolPolyline -> filterDao.removePolylineTool(toolId, mapId)
                is ToolCirclePolygon -> filterDao.removeCirclePolygonTool(toolId, mapId)
                is ToolIcon -> filterDao.removeIconTool(toolId, mapId)
                is ToolLabel -> filterDao.removeLabelTool(toolId, mapId)
                is ToolGeoreference -> filterDao.removeGeoreferenceTool(toolId, mapId)
                else -> throw Error(TOOL_TYPE_NOT_SUPPORTED)
            }
        }

    /**
     * Changes the given tool in place and returns that same instance.
     */
    private fun serializeToolInfo(tool: Tool): Tool {
        tool.styleData = gson.toJson(tool.style)
        tool.toolData = gson.toJson(tool.data)
        return tool
    }

    override suspend fun getFilters(mapId: Int): List<FilterEntity> =
        withContext(dispatcherProvider.io) {
            // A fresh generic entry is added after the stored filters, so the list is never empty.
            val genericTools =
                FilterEntity(0, GENERIC_TOOLS, genericToolsName)
            val filters =
                filterDao.getFilters(mapId = mapId).toMutableList().apply { add(genericTools) }
            val tools = getTools(mapId = mapId)
            // Tools are grouped by filter id and type, and a missing type counts as GENERIC_TOOLS.
            tools
                .groupBy {
                    Pair(
                        it.filterId,
                        it.filterType ?: GENERIC_TOOLS
                    )
                }
                .forEach { (key, tools) ->
                    filters.find {
                        // Because && binds tighter than ||, a filter of type GENERIC_TOOLS matches
                        // any group. Any other filter must have the group's non-null id and its
                        // type. find takes the first match in list order, and if a later group
                        // matches the same filter, its tools replace the earlier group's.
                        it.type == GENERIC_TOOLS ||
                            key.first != null &&
                            it.id == key.first &&
                            it.type == key.second
                    }?.apply {
                        this.tools = tools
                    }
                }
            // Since the generic entry is always present, a size of 1 means the DAO returned no
            // filters. Example: 0 stored filters gives size 1 and throws, while 2 stored filters
            // gives size 3 and returns.
            if (filters.size <= MINIMUM_FILTERS_AMOUNT) throw MissingMapInfoException()
            filters
        }

    private suspend fun getTools(mapId: Int): List<Tool> {
        // The six tool tables are read one after another and joined in this order.
        val tools = listOf(
            filterDao.getCirclePolygonTools(mapId = mapId),
            filterDao.getPolygonTools(mapId = mapId),
            filterDao.getPolylineTools(mapId = mapId),
            filterDao.getIconTools(mapId = mapId),
            filterDao.getLabelTools(mapId = mapId),
            filterDao.getGeoreferenceTools(mapId = mapId)
        ).flatten()

        return loadInfo(tools)
    }

    private fun loadInfo(tools: List<Tool>): List<Tool> {
        // The anonymous TypeToken subclass keeps the generic type Map<String, Any> so that Gson
        // can deserialize style into it.
        val typeToken = object : TypeToken<Map<String, Any>>() {}.type
        // onEach changes each tool in place and returns the same list.
        return tools.onEach { tool ->
            tool.style = gson.fromJson(tool.styleData, typeToken)
            tool.data = gson.fromJson(tool.toolData, ToolDataDTO::class.java)
        }
    }

    override suspend fun fetchSharedFilters(
        toolboxSlug: String,
        slug: String,
        mapId: Int
    ): List<FilterEntity> = withContext(dispatcherProvider.io) {
        // Uses the same offline fallback as fetchFilters.
        if (!networkInfoProvider.shouldFetchFromService()) {
            return@withContext getFilters(mapId)
        }

        val toolFilterDTO = filterService.getSharedMapTools(
            toolboxSlug.orEmpty(),
            slug.orEmpty()
        )
        // Unlike fetchFilters, an empty filter list is not rejected here, so only the generic
        // entry and generic tools get stored.
        saveFilterAndTools(mapId, toolFilterDTO)
    }

    /**
     * No mapId is passed, so these calls are not limited to one map. The tool tables are cleared
     * before the filter rows.
     */
    override suspend fun removeFilters() {
        withContext(dispatcherProvider.io) {
            filterDao.apply {
                removePolygonTools()
                removeCirclePolygonTools()
                removePolylineTools()
                removeIconTools()
                removeLabelTools()
                removeGeoreferenceTools()
                removeFilters()
            }
        }
    }

    override suspend fun saveFilters(filters: List<FilterEntity>) {
        withContext(dispatcherProvider.io) {
            // Only the filter rows are written; their tools are not inserted here.
            filterDao.insertFilters(filters)
        }
    }

    override suspend fun fetchFiltersResponse(mapId: Int): Response<FiltersDTO> =
        withContext(dispatcherProvider.io) {
            // Returns the raw response without checking the network or writing to the cache.
            filterService.getFilterResponse(mapId)
        }

    override suspend fun fetchSharedFiltersResponse(
        mapSlug: String,
        toolboxSlug: String
    ): Response<FiltersDTO> = withContext(dispatcherProvider.io) {
        filterService.getSharedMapToolsResponse(toolboxSlug, mapSlug)
    }

    companion object {
        /**
         * Counts the generic entry that getFilters always appends.
         */
        private const val MINIMUM_FILTERS_AMOUNT = 1
        /**
         * Message of the Error thrown when a tool has an unsupported subtype.
         */
        const val TOOL_TYPE_NOT_SUPPORTED = "Tool type not supported"
    }
}
