/*
 * Loads a map for editing by fetching a server copy and a locally stored copy through the map
 * provider and returning them together in one map keyed by source. getMap gives both copies the
 * same camera settings and runs each through needsAddTemporaryTools before returning a success.
 * Any exception is logged and turned into an error result. The other two methods pass offline
 * layer and offline data lookups through, with failures becoming an empty list or an error result.
 */
package com.garritix.android.domain.map.edit

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import timber.log.Timber

class GetMapUseCase(
    private val mapRepository: MapProvider,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
) {

    suspend fun getMap(
        mapId: Int,
        toolboxSlug: String,
    ): Resource<Map<String, MapEntity>> {
        try {
            val appSettings = getSettingsUseCase.getCachedSettings()

            val serverMap = mapRepository.fetchMap(mapId, toolboxSlug)
            val localDbMap = mapRepository.fetchMapFromDb(mapId)
            val photos = mapRepository.getPhotoInfoItems(mapId)
            // Only the local copy gets the photo list, and the safe call skips this when the
            // database has no map.
            localDbMap?.photos = photos
            val cameraSettings = mapRepository.fetchMapCameraSettings(mapId)

            val mapGroup = mutableMapOf<String, MapEntity>()
            if (serverMap != null) {
                mapRepository.needsAddTemporaryTools(serverMap)
                serverMap.cameraSettings = cameraSettings
                mapGroup[SERVER_MAP] = serverMap
            }

            if (localDbMap != null) {
                mapRepository.needsAddTemporaryTools(localDbMap)
                localDbMap.cameraSettings = cameraSettings
                mapGroup[LOCAL_DB_MAP] = localDbMap
            }

            // This check runs after both copies are grouped, so a missing server map or missing
            // settings throws away the group, and a local map on its own never counts as success.
            if (appSettings == null || serverMap == null) {
                throw MissingMapInfoException()
            }

            analyticsEventRouterClient.sendEvent(
                AnalyticsEvent.LoadEditMap(
                    serverMap.id.toString(),
                ),
            )

            // On success the remoteMap key is always present, and localMap is present only when
            // the database returned a map.
            return Resource.success(mapGroup)
        } catch (e: Exception) {
            Timber.e(e, ERROR_MESSAGE)
            return Resource.error(e)
        }
    }

    suspend fun getSavedLayers(mapId: Int): List<String> {
        return try {
            mapRepository.getMapOfflineLayers(mapId)
        } catch (e: Exception) {
            Timber.e(e, this::class.java.simpleName)
            // A failure gives the same result as a map with no saved layers.
            emptyList()
        }
    }

    suspend fun getMapOfflineData(mapSlug: String): Resource<MapOfflineInfo?> {
        return try {
            val data = mapRepository.getMapOfflineData(mapSlug)
            Resource.success(data)
        } catch (e: Exception) {
            Timber.e(e, this::class.java.simpleName)
            Resource.error(e)
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "Error while fetching map"
        private const val SERVER_MAP = "remoteMap"
        private const val LOCAL_DB_MAP = "localMap"
    }
}
