package com.garritix.android.ui.dashboard.homemap

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.garritix.android.R
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeMapPinTest : AppTest() {

    @Test
    fun aLongPressOnTheStatesMapDropsAPinSavedWithItsAddress() {
        val dashboard = signIn(plan = "pro")
        val map = server.maps.maps.getValue(server.accounts.byEmail(EMAIL)!!.liteMapId!!)

        // Once the home map has loaded, it asks for the location; the user says no: the map shows
        // the home map's state.
        waitFor { shadowOf(dashboard).lastRequestedPermission != null }
        val mapView = dashboard.findViewById<FrameLayout>(R.id.mapViewContainer)!!.getChildAt(0) as MapView
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { mapView.mapboxMap.cameraState.zoom == 5.0 }
        assertEquals(Point.fromLngLat(-100.0, 31.0), mapView.mapboxMap.cameraState.center)

        // A long press that far out drops no pin; zoomed in on the ranch (as a pinch would), it does.
        press(mapView, -97.574, 30.158, long = true)
        assertEquals(0, map.geoJson.size())
        mapView.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(-97.574, 30.158)).zoom(15.0).build())
        press(mapView, -97.574, 30.158, long = true)
        waitFor { map.geoJson.size() == 1 }
        val pin = map.geoJson[0].asJsonObject
        assertEquals(listOf(-97.574, 30.158), pin.getAsJsonObject("geometry").getAsJsonArray("coordinates").map { Math.round(it.asDouble * 1000) / 1000.0 })
        assertEquals("1840 Cedar Creek Rd, Cedar Creek, Texas, United States", pin.getAsJsonObject("properties").get("address").asString)
    }

    /** A tap, or a long press, on the map at a point, as a finger gives it. */
    private fun press(mapView: MapView, lng: Double, lat: Double, long: Boolean = false) {
        val p = mapView.mapboxMap.pixelForCoordinate(Point.fromLngLat(lng, lat))
        val t = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (long) 1000 else 50))
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x.toFloat(), p.y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
