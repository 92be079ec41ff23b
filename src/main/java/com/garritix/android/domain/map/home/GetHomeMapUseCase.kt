/*
 * Assembles the home map result. It first syncs settings and layers, then reads the cached
 * settings and the current user. When the service should be used, it gets or creates the home map
 * for a resolved state, caches its id and also loads the database copy. Otherwise it reads the map
 * stored under the cached home map id. Camera settings are then attached, base and overlay layers
 * set, and the maps returned keyed by origin, with any exception logged and turned into an error
 * resource.
 */
package com.garritix.android.domain.map.home

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase
import com.garritix.android.helper.getHomeMapId
import com.garritix.android.helper.getUserId
import com.garritix.android.helper.setHomeMapId
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.common.models.BuildInfo
import com.garritix.data.providers.NetworkInfoProvider
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class GetHomeMapUseCase(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val buildInfo: BuildInfo,
    private val cacheProvider: CacheProvider,
    private val getStateUseCase: GetStateUseCase,
    private val getCachedHomeMapLayerUseCase: GetCachedHomeMapLayerUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val mapProvider: MapProvider,
    private val mapSettingsProvider: MapSettingsProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val syncSettingsAndLayersUseCase: SyncSettingsAndLayersUseCase,
    private val userProvider: UserProvider
) {

    suspend fun getHomeMap(): Resource<MutableMap<String, MapEntity>> {

        return try {

            syncSettingsAndLayersUseCase.execute()
            val settings = getSettingsUseCase.getCachedSettings()
            // Stays null offline and whenever the service returns no map, so the result then holds
            // only one entry.
            var localMap: MapEntity? = null
            // A missing user aborts the whole call through the catch below, before any map is
            // fetched.
            val user = userProvider.fetchFromDb(cacheProvider.getUserId())
                ?: throw UserNotFoundException()
            val map = if (networkInfoProvider.shouldFetchFromService()) {
                // The state resolves in order: the state use case's name, then the user's default
                // state, then "Texas" when both are null.
                val state = getStateUseCase.execute()?.name
                    ?: user.defaultState
                    ?: "Texas"
                // A null result leaves map null, which surfaces later as MissingMapInfoException.
                // The home map id is cached before the local copy is read, so later lookups by
                // cached id see this map.
                mapProvider.getOrCreateHomeMap(state)?.apply {
                    cacheProvider.setHomeMapId(id)
                    localMap = mapProvider.fetchMapFromDb(id)
                    this.state = state
                }
            } else {
                mapProvider.fetchMapFromDb(cacheProvider.getHomeMapId())
            }

            // Blocks the calling coroutine's thread until the legacy settings are read.
            val mapSettingsDto = runBlocking {
                mapSettingsProvider.getLegacyMapSettings()
            }

            // Migrate legacy camera settings once, then drop them
            mapSettingsDto?.also { mapSettings ->
                mapSettingsProvider.updateMapCameraSettings(
                    MapCameraEntity(
                        mapId = cacheProvider.getHomeMapId(),
                        latitude = mapSettings.latitude,
                        longitude = mapSettings.longitude,
                        zoom = mapSettings.zoom,
                        bearing = mapSettings.bearing,
                        pitch = mapSettings.pitch,
                        // Legacy settings kept only the center, so the box shrinks to that point.
                        bboxNorthLat = mapSettings.latitude,
                        bboxSouthLat = mapSettings.latitude,
                        bboxEastLng = mapSettings.longitude,
                        bboxWestLng = mapSettings.longitude
                    )
                )

                mapSettingsProvider.clearMapSettings()
            }

            // Uses the cached id, which on the service path was just updated, so migrated camera
            // settings are picked up here.
            val mapCameraEntity = mapProvider.fetchMapCameraSettings(cacheProvider.getHomeMapId())
            map?.cameraSettings = mapCameraEntity

            // Settings are checked only after the sync and the camera migration have already run.
            // Either value missing becomes an error resource via the catch.
            if (map == null || settings == null) {
                throw MissingMapInfoException()
            }

            // Insertion order is kept, so the service map always precedes the local copy.
            val maps = linkedMapOf<String, MapEntity>()
            maps[SERVER_MAP] = map
            localMap?.let { maps[LOCAL_DB_MAP] = it }
            // Layers are set on the same object already stored in the collection, so the returned
            // entry carries them.
            map.layer = getCachedHomeMapLayerUseCase.getBasemap()
            map.customLayers = getCachedHomeMapLayerUseCase.getOverlays()
            logHomeMapAnalytics(map.id.toString())
            Resource.success(maps)

        } catch (e: Exception) {
            Timber.e(e, javaClass.simpleName)
            Resource.error(e)
        }
    }

    private fun logHomeMapAnalytics(mapId: String) {
        // Debug builds send no load event.
        if (!buildInfo.isDebug) {
            analyticsEventRouterClient.sendEvent(AnalyticsEvent.LoadHomeMap(mapId))
        }
    }

    companion object {
        private const val SERVER_MAP = "remoteMap"
        private const val LOCAL_DB_MAP = "localMap"
    }
}
