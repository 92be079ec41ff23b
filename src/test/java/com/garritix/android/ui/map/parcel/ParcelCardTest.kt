package com.garritix.android.ui.map.parcel

import com.garritix.android.ui.map.MapGraph
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.testing.DataTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelCardTest : DataTest(onBackendUrl = true) {

    @Test
    fun aTappedPointShowsItsParcelsCardWithTheOwnerOnlyOnAPaidPlan() = runBlocking {
        val map = MapGraph(graph)
        val viewModel = map.parcelSelection().apply {
            setupParcelSelection(null, map.mapboxMap, MapType.EDIT, emptyList(), emptyList())
        }
        // As the map's search and tap handlers hand the point's parcel to the card.
        suspend fun tap() = viewModel.getParcelDataFromLandIdPoint(LandIdPoint.fromLngLat(-97.574, 30.158), false, map.mapboxMap)
            .getOrThrow().parcel.also { viewModel.resourceReceived(it, it.parcelInfoAddress) }

        // A free user's card: the parcel's address, APN and acres, its outline drawn; the owner is not shown.
        val parcel = tap()
        assertEquals("/parcels/v2/by_location", graph.requests.last().url.encodedPath)
        assertEquals(parcel, viewModel.parcelSelected.value)
        assertEquals("1840 Cedar Creek Rd", viewModel.state.value.pointAddress)
        assertEquals(listOf("R10011", "TX"), listOf(parcel.apn, parcel.state))
        assertEquals(listOf(parcel), viewModel.parcelsSelected.toList())
        assertEquals("", parcel.parcelOwner)

        // The plan set to Pro on the backend: the same tap shows the owner.
        graph.server.setPlan(graph.account.email, "pro")
        assertEquals("Lone Oak Cattle Co", tap().parcelOwner)
    }
}
