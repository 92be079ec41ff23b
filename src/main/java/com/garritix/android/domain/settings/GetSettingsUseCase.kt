package com.garritix.android.domain.settings

import com.garritix.android.model.settings.Settings
import com.garritix.android.provider.SettingsProvider
import com.garritix.data.providers.NetworkInfoProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSettingsUseCase @Inject constructor(
    private val networkInfoProvider: NetworkInfoProvider,
    private val settingsProvider: SettingsProvider
) {

    /**
     * Cached for the lifetime of this singleton. A null result is not kept, so a later call tries
     * the database and network again.
     */
    private var settings: Settings? = null

    suspend fun getCachedSettings(): Settings? {
        if (settings == null) {
            settings = getOrFetchSettings()
        }
        return settings
    }

    /**
     * Gets settings from local database if available.
     * If not found locally and the app is currently online,
     * will execute a network call to get settings and update the local database
     */
    private suspend fun getOrFetchSettings(): Settings? {
        // Attempt to fetch from local database first
        // If found, return it
        val settingsFromDb = settingsProvider.fetchFromDb()
        if (settingsFromDb != null) return settingsFromDb

        // If not found and current state is online, trigger network fetch
        if (networkInfoProvider.isOnline().value) {
            return settingsProvider.fetchAndSave()
        }

        return null
    }

    /**
     * Never loads anything. It stays null until getCachedSettings has stored a non-null result.
     */
    fun getCurrentSettings(): Settings? {
        return settings
    }
}
