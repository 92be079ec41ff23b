// Stand-in for Amplitude Analytics (com.amplitude:analytics-android, not served here): keeps the
// identified user properties, a device id kept in the app's preferences and a session id (the
// session's start time); nothing is sent anywhere.
package com.amplitude.android

import android.content.Context
import java.util.UUID

class DefaultTrackingOptions private constructor() {
    companion object {
        val ALL = DefaultTrackingOptions()
    }
}

class Configuration(
    val apiKey: String,
    val context: Context,
    val defaultTracking: DefaultTrackingOptions,
)

class Amplitude(private val configuration: Configuration) {

    private val deviceId: String = configuration.context
        .getSharedPreferences("amplitude-stand-in", Context.MODE_PRIVATE).let { prefs ->
            prefs.getString("device_id", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
        }

    val sessionId: Long = System.currentTimeMillis()

    /** The user properties of the last identify call. */
    var userProperties: Map<String, Any?> = emptyMap()
        private set

    fun identify(userProperties: Map<String, Any?>): Amplitude = apply {
        this.userProperties = userProperties
    }

    fun getDeviceId(): String? = deviceId
}
