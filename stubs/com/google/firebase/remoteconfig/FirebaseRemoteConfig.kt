// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): plain
// in-memory values. The defaults come from the XML resource the app passes (<defaultsMap> of
// <entry><key/><value/></entry>); there is no config server, so a fetch brings no new values.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val fetched = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    /**
     * The settings are ignored in this stub; in Firebase they take effect, such as the minimum
     * fetch interval and the fetch timeout.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> = try {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        val read = readDefaults(parser)
        synchronized(this) { defaults.clear(); defaults.putAll(read) }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** Makes the fetched values active; true when that changed them. */
    fun activate(): Task<Boolean> = synchronized(this) {
        // Nothing fills fetched, so activate always gives false here and values come only from the
        // defaults; in Firebase it gives true when newly fetched values became active.
        val changed = active != fetched
        active.clear(); active.putAll(fetched)
        Tasks.forResult(changed)
    }

    private fun value(key: String): String? = synchronized(this) { active[key] ?: defaults[key] }

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val read = mutableMapOf<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> {
                    tag = parser.name
                    if (tag == "entry") { key = null; value = null }
                }
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) read[key] = value.orEmpty()
                    tag = null
                }
            }
        }
        return read
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
