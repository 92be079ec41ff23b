// Stand-in for Amplitude Experiment (com.amplitude:experiment-android-client, not served here):
// no flag server, so a fetch brings no flags and every variant reads as not set.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ExperimentConfig private constructor(val fetchOnStart: Boolean, val fetchTimeoutMillis: Long) {

    class Builder internal constructor() {
        private var fetchOnStart = false
        private var fetchTimeoutMillis = 10_000L

        fun fetchOnStart(fetchOnStart: Boolean) = apply { this.fetchOnStart = fetchOnStart }

        fun fetchTimeoutMillis(fetchTimeoutMillis: Long) = apply { this.fetchTimeoutMillis = fetchTimeoutMillis }

        fun build() = ExperimentConfig(fetchOnStart, fetchTimeoutMillis)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ExperimentUser private constructor(val userId: String?, val userProperties: Map<String, Any?>?) {

    class Builder internal constructor() {
        private var userId: String? = null
        private var userProperties: Map<String, Any?>? = null

        fun userId(userId: String?) = apply { this.userId = userId }

        fun userProperties(userProperties: Map<String, Any?>?) = apply { this.userProperties = userProperties }

        fun build() = ExperimentUser(userId, userProperties)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class Variant(val value: String? = null, val payload: Any? = null)

class ExperimentClient internal constructor() {

    var user: ExperimentUser? = null
        private set

    fun start(user: ExperimentUser?): Future<ExperimentClient> = fetch(user)

    /** No flag server here: the user is kept and no flags come back. */
    fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
        user?.let { this.user = it }
        return CompletableFuture.completedFuture(this)
    }

    fun setUser(user: ExperimentUser) {
        this.user = user
    }

    fun variant(key: String): Variant = Variant()
}

object Experiment {
    /**
     * Each call builds a new client and ignores the application, key and config, unlike
     * Amplitude's, which keeps one client per instance name and API key and fetches flags with
     * that key.
     */
    @JvmStatic
    fun initializeWithAmplitudeAnalytics(
        application: Application,
        apiKey: String,
        config: ExperimentConfig,
    ): ExperimentClient = ExperimentClient()
}
