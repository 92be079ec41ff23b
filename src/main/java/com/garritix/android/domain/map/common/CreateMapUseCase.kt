/*
 * Creates a map through the provider and mirrors it as a dashboard item, wrapping the outcome in a
 * Resource. The checks run in a fixed order: offline mode, then connectivity, then name. An
 * offline device given a blank name therefore gets the offline-mode error. The dashboard item is
 * saved and the analytics event sent only after the map is created, so an exception in either
 * later step returns an error even though createMap already succeeded.
 */
package com.garritix.android.domain.map.common

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.db.model.DashboardItemEntity
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.map.InvalidNameException
import com.garritix.android.repository.network.OfflineModeActiveException
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException

class CreateMapUseCase(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val dashboardProvider: DashboardProvider,
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider,
) {

    suspend fun createMapAndDashboardItem(
        name: String?,
        parentFolder: Int?,
        state: String?,
    ): Resource<MapEntity> {
        return when {
            // Reads the flow's current value once rather than collecting or waiting for updates.
            networkInfoProvider.isOfflineModeFlow.value -> {
                Resource.error(
                    OfflineModeActiveException(
                        ""
                    )
                )
            }
            // The connectivity check is reached only when offline mode is off.
            !networkInfoProvider.isOnline().value -> {
                Resource.error(
                    NoConnectivityException(
                        ""
                    )
                )
            }
            // Null, empty and whitespace-only names are rejected. The isNullOrBlank contract then
            // lets name be used as non-null in createMap.
            name.isNullOrBlank() -> Resource.error(InvalidNameException())
            else -> try {
                val map = mapProvider.createMap(name, parentFolder, state)
                // The item reuses the map's id but takes parentFolder from the argument, not from
                // the returned map, and creatorId stays null when the map has none.
                val mapDashboardItem = DashboardItemEntity(
                    id = map.id,
                    type = DashboardItemType.MAP,
                    name = map.name,
                    parentDashboardItem = parentFolder,
                    toolboxSlug = map.toolboxSlug,
                    slug = map.slug,
                    state = map.state,
                    county = map.county,
                    createdAt = map.createdAt,
                    creatorId = map.creatorId?.toLong()
                )
                dashboardProvider.saveDashboardItem(mapDashboardItem)
                analyticsEventRouterClient.sendEvent(AnalyticsEvent.CreateMap(map.id.toString()))
                Resource.success(map)
            } catch (e: Exception) {
                // Exceptions from creation, saving or analytics all end up here as an error
                // result.
                Resource.error(e)
            }
        }
    }
}
