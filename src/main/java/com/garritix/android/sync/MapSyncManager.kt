package com.garritix.android.sync

import com.garritix.android.db.daos.MapDao
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.domain.map.sync.FetchAndSaveEditMapIfModifiedUseCase
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 *  This class observes changes to local maps that are out of sync, and when those
 *  maps are not actively being edited, it initiates an auto save.
 */
@Singleton
class MapSyncManager @Inject constructor(
    private val mapDao: MapDao,
    private val autoSaveMapSyncUseCase: AutoSaveMapSyncUseCase,
    private val fetchAndSaveEditMapIfModifiedUseCase:
        FetchAndSaveEditMapIfModifiedUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    private val activeMapProvider: ActiveMapProvider,
    userPreferencesDataSource: UserPreferencesDataSource,
    scope: CoroutineScope
) {

    // Tracks whether the network was offline at the last observed state. When coming back
    // online, every out-of-sync map that isn't actively being edited is saved with a forced
    // overwrite.
    private var wasPreviouslyOffline = false

    /**
     * Null user ids start nothing. Each non-null id launches both jobs as children of this
     * collector; the stored id is read again on every preference written, so only a changed id
     * counts.
     */
    init {
        scope.launch {
            userPreferencesDataSource.getUserId().distinctUntilChanged().collectLatest { userId ->
                userId?.let {
                    coroutineScope {
                        // Run in its own coroutine because this collect never returns, so it would
                        // otherwise block the download below.
                        launch { observeAutoSaveForUser(it) }
                        launch { downloadUserMaps(it) }
                    }
                }
            }
        }
    }

    /**
     *  This checks every up-to-date stored map for remote updates,
     *  if another user has made edits, these will be updated
     */
    private suspend fun downloadUserMaps(userId: Int) {
        // This is a one-time snapshot, taken once each time a user id is emitted.
        val maps = mapDao.getUpToDateMaps(userId)
        maps.forEach {
            // A null toolbox slug is passed on as an empty string.
            fetchAndSaveEditMapIfModifiedUseCase.execute(it.id, it.toolboxSlug.orEmpty())
        }
    }

    private suspend fun observeAutoSaveForUser(userId: Int) {
        // combine emits nothing until all four flows have emitted at least once.
        combine(
            flow = networkInfoProvider.isOfflineModeFlow,
            flow2 = mapDao.getMapIdsForOutOfSyncMaps(userId),
            flow3 = mapDao.getMapIdsRequiringForcedOverwrite(userId),
            flow4 = activeMapProvider.getActiveMapIdFlow(),
            transform = { isOffline,
                          outOfSyncMapIds,
                          forcedOverwriteMapIds,
                          activeMapId ->

                // map these values to their own data class
                AutoSaveMapState(
                    isOffline,
                    outOfSyncMapIds,
                    forcedOverwriteMapIds,
                    activeMapId
                )
            }
        // A state seen already (a running sync's own writes to the map tables) enqueues nothing, so the sync is not
        // replaced by another while it runs.
        ).distinctUntilChanged().debounce(OBSERVE_AUTOSAVE_DEBOUNCE)
            .collect { (isOffline, outOfSyncMapIds, forcedOverwriteMapIds, activeMapId) ->

                if (isOffline.not()) {
                    // The active map is skipped, but a later change to the active map id emits
                    // again, so the map is saved once editing moves away.
                    outOfSyncMapIds.filter {
                        // filter out actively edited maps
                        it != activeMapId
                    }.forEach { mapId ->
                        autoSaveMapSyncUseCase.execute(
                            mapId = mapId,
                            shouldOverwrite = wasPreviouslyOffline.or(
                                other = forcedOverwriteMapIds.contains(mapId)
                            )
                        )
                    }
                }

                // This is updated even while offline. Because of the debounce, an offline spell
                // shorter than 500 ms may never be seen, so it never forces an overwrite.
                wasPreviouslyOffline = isOffline
            }
    }

    companion object {
        private const val OBSERVE_AUTOSAVE_DEBOUNCE: Long = 500 // ms
    }
}
