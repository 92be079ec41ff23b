package com.garritix.android.ui.map.edit

import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.backend.Call
import com.garritix.backend.MapRec
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor
import com.mapbox.maps.MapView

/** The map jobs start as the user's: a Pro user signed in opens a map of theirs from My maps. */
abstract class EditMapJobTest : AppTest() {

    /** The map [name] made on the backend for the signed-in user, opened from My maps once its style has loaded. */
    protected fun openMap(name: String = "North Pasture", plan: String? = "pro"): EditMapFragment {
        val dashboard = signIn(plan = plan)
        val owner = server.accounts.byEmail(EMAIL)!!
        server.dispatch(
            Call("POST", "mobile/android/ranching/maps.json".split("/"), emptyMap(), emptyMap(),
                """{"maps":{"name":"$name","state":"Texas","lat":30.158,"lng":-97.574}}""".toByteArray(), "application/json", owner)
        )
        dashboard.findViewById<View>(R.id.myMaps)!!.performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performClick()
        val activity = next(dashboard) as EditMapActivity
        var fragment: EditMapFragment? = null
        waitFor {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as? EditMapFragment
            fragment?.viewModel?.run { mapStyle.value?.status == ResourceStatus.SUCCESS && filterEntities.isNotEmpty() } == true
        }
        compose.waitForIdle()
        return fragment!!
    }

    protected fun backendMap(name: String = "North Pasture"): MapRec = server.maps.maps.values.single { it.name == name }

    protected fun EditMapFragment.mapView(): MapView = binding!!.root.findMapView()!!

    private fun View.findMapView(): MapView? = this as? MapView
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findMapView() } }
}
