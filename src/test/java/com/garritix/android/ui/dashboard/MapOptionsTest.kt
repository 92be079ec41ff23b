package com.garritix.android.ui.dashboard

import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsDialogType
import com.garritix.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapOptionsTest : DashboardTest() {

    @Test
    fun aMapInConflictIsSavedAsANewMapAndTheCopyIsDeleted() {
        val creek = graph.backendMap("Creek")
        // The map was changed on this phone while its backend copy changed too: the sync marked the conflict.
        runBlocking {
            graph.data.maps.saveMapLocally(graph.data.maps.fetchMap(creek.id, creek.toolbox)!!, false, false)
            graph.data.maps.setMapHasConflict(creek.id, true)
        }
        val viewModel = graph.myMaps()
        val list = ShownList(graph, viewModel.dashboardItemsFlow)
        viewModel.setup()
        assertEquals(listOf("Creek"), list.names("Creek"))

        // Tapping it offers the outdated-map dialog; the user saves it as a new map.
        viewModel.onItemSelected(list.rows().single())
        val dialog = viewModel.uiState.value.dialogType as DashboardMyMapsDialogType.ShowMapOutdatedDialog
        viewModel.onSaveMapAsNew(dialog.item)
        waitFor { graph.data.server.maps.maps.size == 2 }
        val copy = graph.data.server.maps.maps.values.single { it.id != creek.id }
        assertEquals("Creek-copy", copy.name)
        assertEquals(listOf("Creek", "Creek-copy"), list.names("Creek", "Creek-copy"))
        assertFalse(list.rows().single { it.id == creek.id }.hasConflict)

        viewModel.deleteMap(copy.id, copy.toolbox)
        waitFor { viewModel.deleteMapEvent.value?.value != null }
        assertTrue(viewModel.deleteMapEvent.value!!.value!!)
        assertEquals(setOf(creek.id), graph.data.server.maps.maps.keys)
        // The tab reads the list again on a deletion that succeeded.
        viewModel.fetchDashboardItems()
        assertEquals(listOf("Creek"), list.names("Creek"))
        assertEquals(creek.id, list.rows().single().id)
    }
}
