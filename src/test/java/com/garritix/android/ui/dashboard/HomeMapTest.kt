package com.garritix.android.ui.dashboard

import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.dashboard.homemap.HomeMapSaveAction
import com.garritix.android.ui.map.MapGraph
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The geocoder reads the backend URL from BuildConfig: the dropped pin's address comes from it.
class HomeMapTest : DataTest(onBackendUrl = true) {

    @Test
    fun aPinDroppedOnTheHomeMapIsSavedWithItsAddressToTheAccountsHomeMap() = runBlocking {
        graph.users.getProfile() // the user row that signing in stores; the home map reads it
        val map = MapGraph(graph)
        // As the home tab starts its view model on its map.
        val viewModel = map.homeMap().apply {
            setup()
            setupDelegatesMapboxMap(map.mapboxMap)
            onMapboxReady(map.mapboxMap)
            loadMap()
        }
        waitFor { viewModel.mapEntity != null }
        val home = graph.server.maps.maps.getValue(graph.account.liteMapId!!)
        assertEquals(home.id, viewModel.mapEntity!!.id)

        // A long press where nothing is drawn drops a pin; the tab draws it and saves the map.
        viewModel.handleLongPressAction(LandIdPoint.fromLngLat(-97.574, 30.158))
        waitFor { viewModel.newPinInstanceToDraw.value != null }
        assertTrue(viewModel.newPinInstanceToDraw.value!!.shouldSaveMap)
        val saved = graph.scope.async(start = CoroutineStart.UNDISPATCHED) {
            viewModel.saveHomeMapResult.first { it.resource.status != ResourceStatus.LOADING }
        }
        viewModel.saveMap(HomeMapSaveAction.WAYPOINT_CREATE)
        waitFor { saved.isCompleted }
        assertEquals(ResourceStatus.SUCCESS, saved.await().resource.status)

        val pin = home.geoJson.single().asJsonObject
        assertEquals(listOf(-97.574, 30.158), pin.getAsJsonObject("geometry").getAsJsonArray("coordinates").map { it.asDouble })
        assertEquals("1840 Cedar Creek Rd, Cedar Creek, Texas, United States", pin.getAsJsonObject("properties").get("address").asString)
    }
}
