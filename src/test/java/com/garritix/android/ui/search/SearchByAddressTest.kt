package com.garritix.android.ui.search

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.ui.components.input.InputView
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.testing.AppTest
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchByAddressTest : AppTest() {

    @Test
    fun aProUserSearchesAnAddressOnTheHomeMapAndTheMapGoesThere() {
        val dashboard = signIn(plan = "pro")
        // Once the home map has loaded, it asks for the location; the user says no.
        waitFor { shadowOf(dashboard).lastRequestedPermission != null }
        val request = shadowOf(dashboard).lastRequestedPermission
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // The search field over the map (the app's default search) opens the address search.
        dashboard.findViewById<View>(R.id.textSearchLocation)!!.performClick()
        val search = next(dashboard)
        val field = search.findViewById<InputView>(R.id.searchField)!!
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!

        // A misspelt street finds nothing on the backend's geocoding; the street's two addresses show.
        field.setText("Pecan Holow")
        waitFor { search.texts().contains(search.getString(R.string.no_results_for_search, "Pecan Holow")) }
        field.setText("Pecan Hollow Ln")
        waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(
            listOf("77 Pecan Hollow Ln, Cedar Creek, Texas, United States", "120 Pecan Hollow Ln, Cedar Creek, Texas, United States"),
            (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.texts().joinToString(" ") }
        )

        // The chosen address goes back to the map, which shows it and moves there.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(true, search.isFinishing)
        val result = shadowOf(search).resultIntent
        shadowOf(dashboard).receiveResult(search.intent, shadowOf(search).resultCode, result)
        @Suppress("DEPRECATION")
        val chosen = result.getParcelableExtra<LocationResult>("LOCATION_RESULT_DATA")!!
        val mapView = dashboard.findViewById<ViewGroup>(R.id.mapViewContainer)!!.getChildAt(0) as MapView
        waitFor { dashboard.texts().contains("120 Pecan Hollow Ln, Cedar Creek, Texas, United States") }
        waitFor { mapView.mapboxMap.cameraState.center.run { Math.abs(longitude() - chosen.longitude) < 1e-6 && Math.abs(latitude() - chosen.latitude) < 1e-6 } }

        // The toolbar's clear button clears the place: the search toolbar gives way to the search bar.
        dashboard.findViewById<View>(R.id.clearTextButton)!!.touch()
        waitFor { dashboard.texts().contains(dashboard.getString(R.string.search_hint)) }
        assertEquals(false, dashboard.findViewById<View>(R.id.mapToolbar)!!.isShown)
    }

    private fun Activity.texts() = window.decorView.texts()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { isShown && it.isNotEmpty() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
