package com.garritix.android.ui.dashboard

import com.garritix.android.repository.core.ResourceStatus
import com.garritix.backend.Folder
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateMapTest : DashboardTest() {

    @Test
    fun aMapCreatedInAFolderReachesTheBackendAndTheFoldersList() {
        val pastures = Folder(900, graph.data.account.id, "Pastures", null).also { graph.data.server.maps.folders[it.id] = it }
        val myMaps = graph.myMaps()
        val list = ShownList(graph, myMaps.dashboardItemsFlow)
        myMaps.setup()
        assertEquals(listOf("Pastures"), list.names("Pastures"))
        myMaps.selectFolder(list.rows().single())
        waitFor { myMaps.currentFolder.value != null }

        // The create button opens the create-map screen in the folder shown.
        val viewModel = graph.createMap(myMaps.getCurrentFolderInfo().folderId)
        viewModel.newStateSelected("Montana")
        viewModel.createMap("North pasture")
        waitFor { viewModel.newMapEntityStatus.value?.status != ResourceStatus.LOADING }
        assertEquals(ResourceStatus.SUCCESS, viewModel.newMapEntityStatus.value!!.status)

        val map = graph.data.server.maps.maps.values.single()
        assertEquals("North pasture", map.name)
        assertEquals(pastures.id, map.folderId)
        assertEquals("Montana", map.fields.get("state").asString)
        assertEquals(map.id, viewModel.newMapEntityStatus.value!!.value!!.id)
        // Back on the dashboard, the tab reads the list again as it resumes.
        myMaps.fetchDashboardItems()
        assertEquals(listOf("North pasture"), list.names("North pasture"))
    }
}
