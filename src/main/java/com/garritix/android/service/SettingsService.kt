/*
 * Retrofit endpoints that fetch app settings, the latest app version list and last-update info,
 * each decoded straight into its DTO.
 */
package com.garritix.android.service

import com.garritix.android.model.settings.SettingsDTO
import com.garritix.android.model.settings.Version
import com.garritix.network.model.settings.LastUpdatesDTO
import retrofit2.http.GET
import retrofit2.http.Headers

interface SettingsService {

    @GET(LATEST_VERSION_URL)
    suspend fun getLatestVersion(): Version

    /**
     * Retrofit sends both Cache-Control headers, so HTTP caches are told to revalidate and not to
     * store the settings reply.
     */
    @Headers("Cache-Control: no-cache", "Cache-Control: no-store")
    @GET(SETTINGS_URL)
    suspend fun getSettings(): SettingsDTO

    @GET(LAST_UPDATES)
    suspend fun getLastUpdates(): LastUpdatesDTO

    companion object {
        private const val BASE_URL = "mobile/android/"
        private const val SETTINGS_URL = "mobile/ios/settings.json"
        private const val LATEST_VERSION_URL = BASE_URL + "mobile_app_versions.json"
        private const val LAST_UPDATES = "last_updates.json"
    }
}
