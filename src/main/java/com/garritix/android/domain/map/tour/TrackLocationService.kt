/*
 * Foreground service that records the device's location for a tour while it runs. onCreate posts
 * an ongoing notification and then requests high-accuracy fused location updates. The updates are
 * delivered on a dedicated HandlerThread, and each batch is saved through trackProvider in a
 * coroutine on the IO dispatcher. onDestroy undoes these steps: it removes the updates, quits the
 * thread, removes the notification and cancels the coroutine job. Binding is not supported, and
 * the service asks to be restarted if killed.
 */
package com.garritix.android.domain.map.tour

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.garritix.android.R
import com.garritix.android.helper.getCompatColor
import com.garritix.android.provider.TrackProvider
import com.garritix.common.provider.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

@AndroidEntryPoint
class TrackLocationService : Hilt_TrackLocationService() {
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var trackProvider: TrackProvider
    private var locationClient: FusedLocationProviderClient? = null
    private var handlerThread: HandlerThread? = null
    /**
     * A SupervisorJob means one failing save does not cancel the other save coroutines launched
     * under it.
     */
    private val job = SupervisorJob()
    /**
     * Lazy, so the lateinit dispatcherProvider is read only after injection, not during
     * construction.
     */
    private val scope by lazy { CoroutineScope(dispatcherProvider.io + job) }

    private var locationCallback: LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Each result gets its own coroutine, so saving does not block the handler thread. A
            // result can hold several locations.
            scope.launch {
                trackProvider.saveLocations(locationResult.locations)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Posted first, so the service is already in the foreground when tracking begins.
        showNotification()
        // Asks for an update about every 5 s, never more often than every 1 s, and only after the
        // device moves at least 4 m.
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, DURATION.toMillis())
                .setMinUpdateDistanceMeters(SMALLEST_DISPLACEMENT_METERS)
                .setMinUpdateIntervalMillis(FASTEST_DURATION.toMillis()).build()
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        handlerThread = HandlerThread(TOUR_HANDLER).also { it.start() }
        locationCallback?.let {
            // If handlerThread or its looper is null, the elvis return leaves onCreate without
            // requesting updates.
            locationClient?.requestLocationUpdates(
                locationRequest, it, handlerThread?.looper ?: return
            )
        }
    }


    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY lets the system recreate the service after killing it. onCreate then runs again
     * and re-requests updates.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    private fun showNotification() {
        startForeground(
            NOTIFICATION_ID,
            getNotificationBuilder()
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_land_id_notification)
                .setColor(getCompatColor(R.color.gray_scale_700))
                .setContentTitle(getString(R.string.track_running))
                .setContentText(getString(R.string.track_running_message))
                .setTicker(getString(R.string.track_running_message))
                .setContentIntent(getIntent())
                .build()
        )
    }

    private fun getIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this,
            PENDING_INTENT_ID,
            packageManager.getLaunchIntentForPackage(packageName) ?: Intent(),
            PENDING_INTENT_FLAG
        )
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        prepareChannel()
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Creates the channel only if it does not exist yet, so calling this again is harmless.
     */
    private fun prepareChannel() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (manager?.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager?.createNotificationChannel(channel)
        }
    }


    override fun onDestroy() {
        // Updates are removed before the thread quits, so no callback is delivered to a stopped
        // looper.
        locationCallback?.let {
            locationClient?.removeLocationUpdates(it)
        }
        locationCallback = null
        locationClient = null
        handlerThread?.quitSafely()
        handlerThread = null
        // Removes the notification on every API level. API 33 and above uses the flag form, and
        // earlier levels use the deprecated boolean form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        // Also cancels any saves still in progress.
        job.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TOUR_HANDLER = "Tour handler"
        /**
         * startForeground needs a non-zero notification id.
         */
        private const val NOTIFICATION_ID = 1001
        private const val PENDING_INTENT_ID = 0

        private const val PENDING_INTENT_FLAG = PendingIntent.FLAG_IMMUTABLE
        private val DURATION = Duration.ofSeconds(5)
        private val FASTEST_DURATION = Duration.ofSeconds(1)
        private const val SMALLEST_DISPLACEMENT_METERS = 4F

        private const val NOTIFICATION_CHANNEL_ID = "tourChannelId"
        private const val NOTIFICATION_CHANNEL_NAME = "Tour Channel"
    }
}
