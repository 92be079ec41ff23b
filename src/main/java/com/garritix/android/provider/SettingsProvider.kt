/*
 * Declares suspend calls to fetch, store and read back Settings, and to get the latest Version,
 * all with nullable results. syncSettingsAndOverlays defaults forceSettingsSync to false and wraps
 * its Boolean in kotlin Result.
 */
package com.garritix.android.provider

import com.garritix.android.model.settings.Settings
import com.garritix.android.model.settings.Version
import kotlin.Result

interface SettingsProvider {
    suspend fun fetchAndSave(): Settings?
    suspend fun syncSettingsAndOverlays(forceSettingsSync: Boolean = false): Result<Boolean>

    suspend fun fetchFromDb(): Settings?
    suspend fun getLatestVersion(): Version?
}
