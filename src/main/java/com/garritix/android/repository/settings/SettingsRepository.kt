/*
 * Keeps the app's settings, basemaps, overlays and asset-update markers in step with a remote
 * service, using local storage as the cache. fetchAndSave fetches and stores settings on the IO
 * dispatcher and falls back to empty settings on failure. syncSettingsAndOverlays compares the
 * service's last-update markers with the stored ones and runs up to three refreshes in parallel.
 * Only after all of them finish does it write the new markers back as one row. Asset downloads are
 * not done inline: they are handed to a unique WorkManager job.
 */
package com.garritix.android.repository.settings

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garritix.android.db.daos.LastUpdatesDao
import com.garritix.android.db.daos.SettingsDao
import com.garritix.android.domain.map.assets.GetAssetsWorker
import com.garritix.android.model.settings.LastUpdatesEntity
import com.garritix.android.model.settings.Settings
import com.garritix.android.model.settings.Version
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.provider.SettingsProvider
import com.garritix.android.service.SettingsService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.model.layer.basemap.Basemap
import com.garritix.network.service.connectivity.NoConnectivityException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val basemapsProvider: BasemapsProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val lastUpdatesDao: LastUpdatesDao,
    private val overlaysProvider: OverlaysProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val settingsDao: SettingsDao,
    private val settingsService: SettingsService,
    private val workManager: WorkManager,
    private val userPreferencesDataSource: UserPreferencesDataSource
) : SettingsProvider {

    override suspend fun fetchAndSave(): Settings = withContext(dispatcherProvider.io) {
        return@withContext try {
            fetchAndStore()
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being turned into empty settings.
            if (e is CancellationException) throw e
            Timber.e(e, this::class.java.simpleName)
            // Any other failure is logged and replaced with Settings.emptySettings(), so this
            // method never throws for a failed fetch or write.
            Settings.emptySettings()
        }
    }

    /** Fetches the settings and stores them with their basemaps; a failed fetch or write throws. */
    private suspend fun fetchAndStore(): Settings = settingsService
        .getSettings()
        .toModel()
        .let { settingsWithBasemaps ->
            settingsDao.insertSettings(settingsWithBasemaps.first)
            // Settings are inserted first, so a failure here leaves the new settings stored.
            saveBasemaps(settingsWithBasemaps.second)
            // toModel yields a pair of settings and basemaps, and only the settings half is
            // returned to the caller.
            settingsWithBasemaps.first
        }

    private suspend fun saveBasemaps(basemaps: List<Basemap>) {
        withContext(dispatcherProvider.io) {
            basemapsProvider.saveBasemaps(basemaps)
        }
    }

    override suspend fun fetchFromDb(): Settings? = withContext(dispatcherProvider.io) {
        // Reads settings by the fixed id 1. A null result means nothing is stored yet, which sync
        // treats as a reason to fetch.
        settingsDao.getSettings(1)
    }

    override suspend fun getLatestVersion(): Version = withContext(dispatcherProvider.io) {
        settingsService.getLatestVersion()
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun syncSettingsAndOverlays(forceSettingsSync: Boolean): Result<Boolean> =
        withContext(dispatcherProvider.io) {
            try {
                // Reads the current connectivity value once. When offline, nothing is fetched and
                // the result carries NoConnectivityException.
                if (!networkInfoProvider.isOnline().value) {
                    return@withContext Result.failure(NoConnectivityException())
                }
                val lastUpdates = settingsService.getLastUpdates().toModelLastUpdates()
                val currentLastUpdatesEntity =
                    lastUpdatesDao.getCurrent() ?: LastUpdatesEntity.defaultLastUpdates
                val settingsSnapshot = fetchFromDb()
                // These start at the stored markers, and each one is overwritten by only its own
                // async block after that refresh completes. A skipped part therefore keeps its old
                // marker.
                var overlaysLastUpdated = currentLastUpdatesEntity.overlaysLastUpdate
                var settingsVersionLastUpdated = currentLastUpdatesEntity.settingsVersion
                var assetsLastUpdated = currentLastUpdatesEntity.assetsLastUpdate
                val hasLocalOverlays = overlaysProvider.hasCachedOverlays()
                // The three blocks run concurrently. If one throws, awaitAll throws, the catch
                // returns a failure and no markers are saved, so the next sync tries again.
                listOf(
                    async {
                        // A forced sync or missing local settings always refreshes. Otherwise it
                        // refreshes only on a newer remote version, for example stored 3 and
                        // remote 4.
                        val shouldUpdateSettings = forceSettingsSync || settingsSnapshot == null ||
                                lastUpdates.settingsVersion > currentLastUpdatesEntity.settingsVersion
                        if (shouldUpdateSettings) {
                            fetchAndStore()
                            // A failed fetch throws here, so this line runs only after the
                            // settings were fetched and stored.
                            settingsVersionLastUpdated = lastUpdates.settingsVersion
                        }
                    },
                    async {
                        // Overlays are refetched when none are cached, even if the markers are
                        // equal.
                        val shouldUpdateOverlays = !hasLocalOverlays ||
                                lastUpdates.overlaysLastUpdate > currentLastUpdatesEntity.overlaysLastUpdate
                        if (shouldUpdateOverlays) {
                            overlaysProvider.fetchDataFromService()
                            overlaysLastUpdated = lastUpdates.overlaysLastUpdate
                        }
                    },
                    async {
                        if (lastUpdates.assetsLastUpdate > currentLastUpdatesEntity.assetsLastUpdate) {
                            // The marker is set when the job is enqueued, not when the download
                            // finishes, because the download runs later in WorkManager.
                            assetsLastUpdated = lastUpdates.assetsLastUpdate
                            startDownloadAssetsWorker()
                        }
                    }
                ).awaitAll()
                // Writes all three markers together under id 1, and this is reached only if every
                // block above succeeded.
                lastUpdatesDao.insert(
                    LastUpdatesEntity(
                        id = 1,
                        overlaysLastUpdate = overlaysLastUpdated,
                        settingsVersion = settingsVersionLastUpdated,
                        assetsLastUpdate = assetsLastUpdated
                    )
                )
                Result.success(true)
            } catch (e: Exception) {
                Timber.e(e, SettingsRepository::class.simpleName)
                Result.failure(e)
            }
        }

    /**
     * Enqueues a unique background work for downloading the basemap assets,
     * replacing any existing work with the same name.
     *
     * The last assets update stored in @userPreferencesDataSource is deleted first.
     */
    private suspend fun startDownloadAssetsWorker() {
        userPreferencesDataSource.deleteLastAssetsUpdate()
        // Any earlier download job under the same name is cancelled before the new one is
        // enqueued.
        workManager.cancelUniqueWork("GetAssetsWorker")
        workManager
            .beginUniqueWork(
                /* uniqueWorkName = */ "GetAssetsWorker",
                /* existingWorkPolicy = */ ExistingWorkPolicy.REPLACE,
                /* work = */ OneTimeWorkRequest.from(GetAssetsWorker::class.java)
            )
            .enqueue()
    }
}
