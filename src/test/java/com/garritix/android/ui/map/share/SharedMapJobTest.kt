package com.garritix.android.ui.map.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.garritix.android.DeepLinkActivity
import com.garritix.android.ui.main.ForcedLocation
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.backend.MapRec
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The shared map screen's jobs: a map of another account on the backend, opened as its viewer opens it. */
abstract class SharedMapJobTest : EmployeeTest() {

    /** A map of another account near the Cedar Creek parcels, in Bastrop county. */
    protected fun sharedMap(name: String = "Creek Pasture"): MapRec {
        val owner = server.accounts.create("bo@ranch.example", "Bo", "Diaz", "secret22")
        return MapRec(500, owner.id, name).apply {
            fields.addProperty("county", "Bastrop")
            fields.addProperty("state", "Texas")
            fields.addProperty("lat", PARCEL.latitude())
            fields.addProperty("lng", PARCEL.longitude())
            server.maps.maps[id] = this
        }
    }

    /** The map's link (with [slug] in place of the map's, if given) opened on the phone: DeepLinkActivity, then the screen it opens. */
    protected fun openLink(map: MapRec, slug: String = map.slug): Activity {
        val link = Uri.parse("https://mapshare.example/${map.toolbox}/maps/$slug")
        return next(start(Intent(Intent.ACTION_VIEW, link, app, DeepLinkActivity::class.java)))
    }

    /** The shared map as the link opens it (the extras that DeepLinkActivity hands MainActivity), or as the dashboard's shared maps open it, once its card shows. */
    protected fun openMap(map: MapRec, fromDashboard: Boolean = false): Activity {
        val main = start(
            Intent(app, MainActivity::class.java).putExtra("forcedLocation", ForcedLocation.SHARED_MAP)
                .putExtra("mapSlug", map.slug).putExtra("toolboxSlug", map.toolbox).putExtra("openingSharedMap", !fromDashboard)
                .putExtra("comesFromDashboard", fromDashboard)
        )
        shows("Bastrop")
        return main
    }

    /** A finger's tap on the map at [point]. */
    protected fun tapMap(activity: Activity, point: Point = PARCEL) {
        val mapView = find(activity.window.decorView) { it is MapView } as MapView
        val at = mapView.mapboxMap.pixelForCoordinate(point)
        val time = SystemClock.uptimeMillis()
        for ((action, t) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, t, action, at.x.toFloat(), at.y.toFloat(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    protected fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    companion object {
        /** Within the parcel of 1840 Cedar Creek Rd in the backend's parcels. */
        val PARCEL: Point = Point.fromLngLat(-97.574, 30.158)
    }
}
