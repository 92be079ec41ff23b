package com.garritix.android.ui.dashboard

import com.garritix.android.R
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.backend.Folder
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class MyMapsTest : DashboardTest() {

    @Test
    fun theBackendsMapsAndFoldersAreListedAndAFolderOpensWithItsMaps() {
        val pastures = Folder(900, graph.data.account.id, "Pastures", null).also { graph.data.server.maps.folders[it.id] = it }
        graph.backendMap("Creek")
        graph.backendMap("Barn")
        graph.backendMap("North field", folder = pastures.id)
        val viewModel = graph.myMaps()
        val list = ShownList(graph, viewModel.dashboardItemsFlow)

        viewModel.setup()
        waitFor { viewModel.mapCountUpdated.value != null }
        assertEquals(3, viewModel.mapCountUpdated.value)
        assertEquals(listOf("Barn", "Creek", "Pastures"), list.names("Barn", "Creek", "Pastures"))

        // The sort chosen in the sort sheet is kept: the dashboard opened again starts with it.
        viewModel.updateSortOptions(DashboardSortType.UPDATE, DashboardSortOrderType.DESCENDING)
        assertEquals(DashboardSortType.UPDATE to DashboardSortOrderType.DESCENDING, graph.myMaps().run { setup(); sortType to sortOrder })

        viewModel.selectFolder(list.rows().single { it.name == "Pastures" })
        assertEquals(listOf("North field"), list.names("North field"))

        viewModel.createFolder("Calving")
        waitFor { viewModel.showToastNotification.value != null }
        assertEquals(R.string.folder_successfully_created, viewModel.showToastNotification.value)
        assertEquals(pastures.id, graph.data.server.maps.folders.values.single { it.name == "Calving" }.parentId)
        assertEquals(listOf("Calving", "North field"), list.names("Calving", "North field"))
    }
}
