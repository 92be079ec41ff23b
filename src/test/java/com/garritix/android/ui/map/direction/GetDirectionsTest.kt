package com.garritix.android.ui.map.direction

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.BuildConfig
import com.garritix.android.R
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.components.input.InputView
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.direction.map.MapGetDirectionsFragment
import com.garritix.android.ui.map.share.SharedMapJobTest
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GetDirectionsTest : SharedMapJobTest() {

    @Test
    fun directionsFromMyLocationThenFromASearchedPlaceToADroppedPinAreDrawnAndHandedToTheMapsApp() {
        val main = openMap(sharedMap())
        // The user has let the app use the location, and the phone knows where it is: the sheet starts from there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val phone = Location(LocationManager.GPS_PROVIDER).apply { longitude = -97.45; latitude = 30.13; accuracy = 5f }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(phone)

        // "Get directions", touched on the map's card, opens the directions sheet.
        shows(text(R.string.get_directions))
        touch(main, compose.onNodeWithText(text(R.string.get_directions)))
        var sheet: MapGetDirectionsFragment? = null
        waitFor { sheet = (main as FragmentActivity).supportFragmentManager.all().filterIsInstance<MapGetDirectionsFragment>().firstOrNull(); sheet?.view != null }
        val directions = sheet!!

        // Where to: a pin dropped on the ranch's parcel. The backend's route runs from the phone's position to it.
        pick(main, directions, R.id.destinationInput) { search ->
            assertEquals(text(R.string.drop_location), search.item(1)!!.findViewById<TextView>(R.id.content)!!.text.toString())
            search.item(1)!!.performClick()
        }
        tapMap(main, PARCEL)
        assertEquals(text(R.string.my_location), directions.requireView().findViewById<InputView>(R.id.fromInput)!!.text)
        waitFor { directions.viewModel.route.value?.status == ResourceStatus.SUCCESS }
        assertEquals(listOf(phone.longitude, phone.latitude), directions.viewModel.route.value!!.value!!.getPoints().first().let { listOf(it.longitude, it.latitude) })

        // Where from, instead: a place found by the backend's geocoding.
        pick(main, directions, R.id.fromInput) { search ->
            search.findViewById<InputView>(R.id.searchField)!!.setText("Bastrop")
            waitFor { search.item(0)?.findViewById<TextView>(R.id.content)?.text?.toString() == "Bastrop" }
            search.item(0)!!.performClick()
        }

        // The backend's route runs from Bastrop to the pin, and shows on the map.
        waitFor { directions.viewModel.route.value?.value?.getPoints()?.first()?.longitude == -97.3153 }
        val points = directions.viewModel.route.value!!.value!!.getPoints()
        assertEquals(listOf(-97.3153, 30.1105), listOf(points.first().longitude, points.first().latitude))
        val pin = directions.viewModel.destinationLocation.value!!
        val rounded = { lng: Double, lat: Double -> listOf(lng, lat).map { Math.round(it * 1000) / 1000.0 } }
        assertEquals(listOf(-97.574, 30.158), rounded(pin.longitude, pin.latitude))
        assertEquals(rounded(pin.longitude, pin.latitude), rounded(points.last().longitude, points.last().latitude))

        // Start, touched on the sheet, then OK on the navigation app choice: the maps app gets the directions between the two.
        directions.requireView().findViewById<android.view.View>(R.id.startButton)!!.touch()
        click(R.string.common_ok)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(listOf("30.1105,-97.3153", "${pin.latitude},${pin.longitude}"), listOf("origin", "destination").map { view.data!!.getQueryParameter(it) })
    }

    @Test
    fun aServerErrorOnTheRouteIsAnError() {
        // The directions server answers 500 in the backend's place.
        server.stop()
        val url = URI(BuildConfig.BACKEND_URL)
        val failing = HttpServer.create(InetSocketAddress(url.host, url.port), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            val service = ServiceApiModule().provideMapboxDirectionsService("pk.token")
            val result = runBlocking { service.loadRoute(LocationResult(-97.45, 30.13), LocationResult(-97.57, 30.16)) }
            assertEquals(ResourceStatus.ERROR, result.status)
        } finally {
            failing.stop(0)
        }
    }

    /** A touch on the sheet's [field] opens the location screen; [choose] picks there; its answer goes back to the sheet. */
    private fun pick(main: Activity, sheet: MapGetDirectionsFragment, field: Int, choose: (Activity) -> Unit) {
        sheet.requireView().findViewById<InputView>(field)!!.findViewById<android.view.View>(R.id.input)!!.touch()
        val search = next(main)
        waitFor { search.item(1) != null }
        choose(search)
        assertEquals(true, search.isFinishing)
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    private fun Activity.item(position: Int) =
        findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(position)?.itemView

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}
