package com.garritix.android.ui.map.share

import com.garritix.android.helper.tools
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.map.MapGraph
import com.garritix.backend.MapRec
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SharedMapTest : DataTest() {

    @Test
    fun aMapSharedByItsLinkOpensWithItsToolsAndJoinsTheMapsSharedWithTheViewer() = runBlocking {
        val screens = MapGraph(graph)
        val owner = graph.server.accounts.create("bo@ranch.example", "Bo", "Diaz", "secret2")
        val shared = MapRec(500, owner.id, "Creek Pasture").also { graph.server.maps.maps[it.id] = it }

        // The link opens the shared map screen on the map's toolbox and slug.
        val viewModel = screens.sharedMap(shared.toolbox, shared.slug).apply {
            setup()
            setupDelegatesMapboxMap(screens.mapboxMap)
            loadMap()
        }
        waitFor { viewModel.mapStyle.value?.status.let { it != null && it != ResourceStatus.LOADING } }
        assertEquals(ResourceStatus.SUCCESS, viewModel.mapStyle.value?.status)
        assertEquals("/${shared.toolbox}/maps/${shared.slug}/share.json", graph.requests.first { it.url.encodedPath.endsWith("share.json") }.url.encodedPath)
        assertTrue(viewModel.filterEntities.tools.any { it.name == "Pasture" })

        // Its card shows the map by name, with sharing open to the viewer's plan.
        waitFor { viewModel.canShareMaps() }
        viewModel.updateMapInfoBottomSheetState()
        val card = viewModel.mapInfoBottomSheetState.value.config!!
        assertEquals("Creek Pasture" to true, card.mapEntity.name to card.canShareMaps)

        // Once drawn, the map joins the viewer's shared maps, on the backend and on the device.
        viewModel.onMapStyleLoaded()
        waitFor { runBlocking { graph.rooms.providesSharedDashboardDao(graph.database).getBySlug(shared.slug) } != null }
        assertTrue(graph.account.email in shared.sharedWith)
    }
}
