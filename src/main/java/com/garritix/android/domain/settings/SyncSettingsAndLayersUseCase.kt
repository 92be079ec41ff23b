/*
 * Runs the provider's settings-and-overlays sync, and turns any thrown exception into a logged,
 * failed Result instead of letting it propagate.
 */
package com.garritix.android.domain.settings

import com.garritix.android.provider.SettingsProvider

import timber.log.Timber

class SyncSettingsAndLayersUseCase(private val settingsProvider: SettingsProvider) {
    suspend fun execute(): Result<Boolean> {
        return try {
            settingsProvider.syncSettingsAndOverlays()
        } catch (e: Exception) {
            Timber.e(e, this::class.simpleName)
            Result.failure(e)
        }
    }
}
