/*
 * Loads a shared map for display. It syncs settings and layers, reads the cached settings, and
 * fetches the map by map slug and toolbox slug. It then saves the map and its creator's layers
 * locally and reports the load to analytics. The result is a Resource holding a one-entry map
 * under a fixed key. Any exception, including missing settings or a missing map, is returned as an
 * error Resource instead.
 */
package com.garritix.android.domain.map.share

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.CustomRuntimeProperty
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.repository.core.Resource
import com.garritix.common.models.BuildInfo
import java.util.LinkedHashMap

class GetSharedMapUseCase(
    private val mapProvider: MapProvider,
    private val buildInfo: BuildInfo,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val overlaysProvider: OverlaysProvider,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val syncSettingsAndLayersUseCase: SyncSettingsAndLayersUseCase
) {

    companion object {
        private const val SERVER_MAP = "remoteMap"
    }

    suspend fun getMap(
        mapSlug: String,
        toolboxSlug: String,
        isUserLoggedIn: Boolean
    ): Resource<Map<String, MapEntity>> {
        return try {
            syncSettingsAndLayersUseCase.execute()
            val settings = getSettingsUseCase.getCachedSettings()
            // The online flag is set only when the provider returns a map; a null result passes
            // through unchanged to the check below.
            val remoteMap = mapProvider.fetchSharedMap(mapSlug, toolboxSlug)?.apply {
                lastUpdateOnline = true
            }
            // If either the settings or the map is missing, this throws MissingMapInfoException,
            // which the catch below turns into an error Resource along with any failure from the
            // sync, fetch or saves.
            if (settings == null || remoteMap == null) throw MissingMapInfoException()

            // Parcel labels are only shown to logged-in users
            if (!isUserLoggedIn) remoteMap.sharedEnabledLayers.remove("parcels_labels")

            // This insertion-ordered map holds a single entry under the fixed server key.
            val sharedMap = LinkedHashMap<String, MapEntity>().apply {
                put(SERVER_MAP, remoteMap)
            }
            // The creator's layers are saved only when a creator id is present, and that id is
            // converted to an Int first.
            remoteMap.creatorId?.let { overlaysProvider.saveMaprightLayersForShare(it.toInt()) }
            mapProvider.saveMapInDatabase(remoteMap)

            analyticsEventRouterClient.sendEvent(
                AnalyticsEvent.LoadShareMap(remoteMap.id.toString())
            )
            sharedMapTrackingInfo(mapSlug = mapSlug)

            Resource.success(sharedMap)
        } catch (ex: Exception) {
            Resource.error(ex)
        }
    }

    private fun sharedMapTrackingInfo(mapSlug: String) {
        // The slug is attached as a runtime analytics property only in non-debug builds.
        if (!buildInfo.isDebug) {
            analyticsEventRouterClient.setCustomRuntimeProperty(CustomRuntimeProperty.SHARED_MAP_SLUG, mapSlug)
        }
    }

}
