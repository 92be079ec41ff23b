package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.R
import com.garritix.backend.Call
import com.garritix.testing.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeMapOutdatedTest : HomeMapJobTest() {

    @Test
    fun aHomeMapSavedOnAnotherDeviceAsksOnReturnAndItsResyncBringsTheBackendsVersion() {
        // The user drops a pin on the ranch; the home map saves it.
        openHomeMap()
        zoomTo(RANCH)
        press(RANCH, long = true)
        val home = pinSaved()

        // A second later (the app compares whole seconds), another device saves the home map with the pin moved east.
        Thread.sleep(1000)
        val moved = homeMap.geoJson.deepCopy().apply { get(0).asJsonObject.getAsJsonObject("geometry").add("coordinates", JsonParser.parseString("[-97.57,30.158]")) }
        server.dispatch(
            Call("POST", listOf("update_home_map"), emptyMap(), emptyMap(), """{"maps":{"geoJSON":$moved}}""".toByteArray(), "application/json",
                server.accounts.byEmail(EMAIL))
        )

        // The user leaves the app and comes back: the home map asks, and its resync draws the pin where the other device put it.
        leaveAndReturn(dashboard)
        shows(text(R.string.map_outdated_title))
        click(R.string.map_outdated_resync)
        waitFor { home.annotationManager!!.annotations.singleOrNull()?.point?.longitude()?.let { Math.round(it * 1000) } == -97570L }
        assertEquals(listOf(-97.57, 30.158), home.viewModel.mapEntity!!.geoJson.single().geometryEntity!!.coordinates)
    }
}
