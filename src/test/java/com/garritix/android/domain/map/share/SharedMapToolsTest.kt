/*
 * Checks that loading the tools of a map in shared mode makes one request, whose path is built
 * from the map's toolbox slug and map slug. The tools it returns are the catalog's toolbox tools
 * plus the generic ones, both in the delegate and stored under the map's id. The check for changes
 * uses the same path.
 */
package com.garritix.android.domain.map.share

import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.delegates.FiltersVMDelegateImpl
import com.garritix.model.map.base.MapType
import com.garritix.testing.DataTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SharedMapToolsTest : DataTest() {

    @Test
    fun aSharedMapsToolsAreFetchedByItsToolboxAndSlug() = runBlocking {
        // createMap gives the map the toolbox slug and map slug that the path below is built from.
        val map = graph.maps.createMap("North Pasture", null, "Texas")
        val path = "/${map.toolboxSlug}/maps/${map.slug}/filters/share.json"
        val filters = FiltersVMDelegateImpl(GetMapFiltersUseCase(graph.filters), GetSharedMapFiltersUseCase(graph.filters), graph.dispatchers)
        filters.setupFiltersVMDelegateMapType(MapType.SHARED)
        // Clearing after the setup means only the load below is compared.
        graph.requests.clear()

        // The shared map screen's tools: the toolbox's and the generic ones, stored for the map.
        filters.loadMapFilters(Resource.success(map))
        assertEquals(listOf(path), graph.requests.map { it.url.encodedPath })
        // Names are sorted on both sides because the order is not part of the check.
        val tools = graph.server.catalog.let { it.tools + it.genericTools }.map { it.get("name").asString }.sorted()
        assertEquals(tools, filters.filterEntities.flatMap { it.tools }.map { it.name }.sorted())
        // The same tool names are read back from storage under the map's id.
        assertEquals(tools, graph.filters.getFilters(map.id).flatMap { it.tools }.map { it.name }.sorted())

        // The same path when the app asks whether the shared map's tools changed.
        assertEquals(200, graph.filters.fetchSharedFiltersResponse(map.slug!!, map.toolboxSlug!!).code())
        // The change check is compared by its path only, as the last recorded request.
        assertEquals(path, graph.requests.last().url.encodedPath)
    }
}
