/*
 * Holds three injected preference DataStores and exposes init and network-plugin hooks that do
 * nothing here. init ignores the application, and the OkHttp builder comes back as the same
 * instance, so callers can keep chaining client setup.
 */
package com.garritix.flipper

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garritix.datastore.di.FeatureFlagsDataStore
import com.garritix.datastore.di.UserFeedbackDataStore
import com.garritix.datastore.di.UserPreferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Scoped as a singleton, so every injection site shares one instance.
 */
@Singleton
class FlipperInitializer @Inject constructor(
    @UserPreferencesDataStore private val userPreferencesDataStore: DataStore<Preferences>,
    @UserFeedbackDataStore private val userFeedbackDataStore: DataStore<Preferences>,
    @FeatureFlagsDataStore private val featureFlagsDataStore: DataStore<Preferences>
) {
    fun init(app: Application) {
        // No-op
    }

    /**
     * The caller gets back the very builder it passed in, so writing the result back or chaining
     * further calls changes nothing.
     */
    fun addFlipperNetworkPlugin(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // No-op: returns the builder unchanged
        return builder
    }
}
