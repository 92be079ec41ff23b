// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here):
// records the events the app logs, in memory; nothing is sent anywhere.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and its parameters. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()

    val loggedEvents: List<LoggedEvent> get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events += LoggedEvent(name, params) }
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
