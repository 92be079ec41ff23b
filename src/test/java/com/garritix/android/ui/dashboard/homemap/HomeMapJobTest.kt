package com.garritix.android.ui.dashboard.homemap

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.dashboard.homeMap
import com.garritix.backend.MapRec
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A home map job: a Pro user's dashboard, once the home map has loaded and the user has said no to the location. */
abstract class HomeMapJobTest : AppTest() {
    protected lateinit var dashboard: DashboardActivity
    protected lateinit var mapView: MapView

    /** The signed-in account's home map on the backend. */
    protected val homeMap: MapRec get() = server.maps.maps.getValue(server.accounts.byEmail(EMAIL)!!.liteMapId!!)

    /**
     * Signs in a Pro user (or takes [opened], a dashboard the test opened); once the home map has loaded, it asks for
     * the location, and the user says no. Returns when the map shows the home map's state with its parcels and takes
     * taps (once the plan is known): a camera set or a tap before then would be lost.
     */
    protected fun openHomeMap(opened: DashboardActivity? = null) {
        dashboard = opened ?: signIn(plan = "pro")
        waitFor { shadowOf(dashboard).lastRequestedPermission != null }
        val request = shadowOf(dashboard).lastRequestedPermission
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        mapView = dashboard.findViewById<FrameLayout>(R.id.mapViewContainer)!!.getChildAt(0) as MapView
        waitFor {
            mapView.mapboxMap.cameraState.zoom == 5.0 && mapView.mapboxMap.getStyle()?.styleLayerExists("parcels-line") == true &&
                mapView.mapboxMap.clickListeners.isNotEmpty()
        }
    }

    /** The camera on [point] at [zoom], as the user's pinch would set it (the map stand-in has no pinch zoom). */
    protected fun zoomTo(point: Point, zoom: Double = 15.0) = mapView.zoomTo(point, zoom)

    /** A tap, or a long press, on the map at [point], as a finger gives it. */
    protected fun press(point: Point, long: Boolean = false) {
        val p = mapView.mapboxMap.pixelForCoordinate(point)
        val t = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (long) 1000 else 50))
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x.toFloat(), p.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * The home map once it has saved its one pin and drawn it under the id that the save hands back (which a tap on it
     * hands on to its screen), and the save's "Saving map" dialog, which holds the user's taps until then, has gone.
     */
    protected fun pinSaved(): HomeMapFragment {
        val home = homeMap(dashboard)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { !home.saving() && home.viewModel.mapEntity?.geoJson?.singleOrNull()?.toolInstanceEntity?.symbolId in home.annotationManager!!.annotations.map { it.id } }
        return home
    }

    /** A second pin, dropped on the next parcel (1902 Cedar Creek Rd) once the first is saved; returns when the backend holds both, drawn. */
    protected fun dropSecondPin() {
        val home = pinSaved()
        press(Point.fromLngLat(-97.570, 30.158), long = true)
        waitFor { homeMap.geoJson.size() == 2 && home.annotationManager!!.annotations.size == 2 && !home.saving() }
    }

    protected fun HomeMapFragment.saving() = childFragmentManager.findFragmentByTag("CustomProgressDialog") != null

    companion object {
        /** Within the parcel of 1840 Cedar Creek Rd in the backend's parcels. */
        val RANCH: Point = Point.fromLngLat(-97.574, 30.158)
    }
}

/** The camera on [point] at [zoom], as the user's pinch and pan would set it (the map stand-in has neither). */
fun MapView.zoomTo(point: Point, zoom: Double = 15.0) {
    mapboxMap.setCamera(CameraOptions.Builder().center(point).zoom(zoom).build())
    shadowOf(Looper.getMainLooper()).idle()
}
