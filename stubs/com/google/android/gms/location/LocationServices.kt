// Stand-in for LocationServices (com.google.android.gms:play-services-location 21.3.0, whose other
// classes stay served). The served fused location and settings clients ask the Google Play services
// app, which a device without it (as here) does not have, so every call failed at once. These two
// clients answer from Android's own LocationManager: the last location is the newest that an enabled
// provider knows, updates come from the GPS provider, and the settings check passes while location
// is on with GPS or network enabled. Only the members the app calls; any other throws.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        client(FusedLocationProviderClient::class.java, DeviceLocation(context))

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = client(SettingsClient::class.java, DeviceLocation(context))

    private fun <T> client(type: Class<T>, device: DeviceLocation): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val a = args.orEmpty().toList()
            when {
                method.name == "getLastLocation" && a.isEmpty() -> Tasks.forResult(device.lastLocation())
                method.name == "requestLocationUpdates" && a.size == 3 && a[1] is LocationCallback ->
                    Tasks.forResult(device.requestUpdates(a[0] as LocationRequest, a[1] as LocationCallback, a[2] as Looper))
                method.name == "removeLocationUpdates" && a.singleOrNull() is LocationCallback ->
                    Tasks.forResult(device.removeUpdates(a[0] as LocationCallback))
                method.name == "checkLocationSettings" -> device.checkSettings()
                method.name == "equals" -> proxy === a[0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> "${type.simpleName} over LocationManager"
                else -> throw UnsupportedOperationException("$method is not stood in for")
            }
        })

    private class DeviceLocation(private val context: Context) {
        private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        private val listeners = HashMap<LocationCallback, LocationListener>()

        fun lastLocation() = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos }

        fun requestUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Void? {
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            synchronized(listeners) { listeners.put(callback, listener) }?.let { manager.removeUpdates(it) }
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, request.minUpdateIntervalMillis, request.minUpdateDistanceMeters, listener, looper
            )
            return null
        }

        fun removeUpdates(callback: LocationCallback): Void? {
            synchronized(listeners) { listeners.remove(callback) }?.let { manager.removeUpdates(it) }
            return null
        }

        /** As Play services answers while location is off: a resolution, here Android's location settings screen. */
        fun checkSettings(): Task<LocationSettingsResponse> = if (LocationManagerCompat.isLocationEnabled(manager) &&
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).any(manager::isProviderEnabled)
        ) {
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        } else {
            val settings = PendingIntent.getActivity(
                context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
            )
            Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)))
        }
    }
}
