/*
 * Copies a stored map to the service as a new map, optionally placing it in a folder. The source
 * map is read from the local database, edge and measurement tools are removed, and the service
 * result is given the filtered geometry. Failures, including a missing map, become an error
 * Resource.
 */
package com.garritix.android.domain.map.edit

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.network.model.map.ToolTypeDTO
import timber.log.Timber

class SaveMapAsDuplicateUseCase(
    private val mapProvider: MapProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {
    suspend fun saveMapAsDuplicate(
        mapId: Int,
        folderId: Int? = null
    ): Resource<MapEntity> =
        try {
            // error() throws IllegalStateException, which the catch below turns into
            // Resource.error.
            val mapEntity = mapProvider.fetchMapFromDb(mapId)
                ?: error("Map with id $mapId not found")

            mapEntity.apply {
                geoJson = geoJson.filterNot { geometry ->
                    val toolTypeDto = geometry.toolInstanceEntity.properties["toolType"]
                    toolTypeDto == ToolTypeDTO.EDGE.key || toolTypeDto == ToolTypeDTO.MEASUREMENT.key
                }
            }

            // A null folderId is passed through as is.
            val newMap = mapProvider.saveMapToServiceAsNewMap(mapEntity, folderId).apply {
                // Keep the filtered geoJson of the source map on the returned map
                geoJson = mapEntity.geoJson
            }

            // The creation event is only sent when the source map has a state, and it carries no
            // map id.
            mapEntity.state?.let {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent.MapEditMapCreated(
                        mapId = null,
                        mapState = it,
                        createMapPath = AnalyticsEvent.MapEditMapCreated.CreateMapPath.SAVE_AS_NEW
                    )
                )
            }

            Resource.success(newMap)
        } catch (e: Exception) {
            // Outdated maps are reported with the source mapId; other failures are logged as
            // warnings rather than errors.
            when (e is OutdatedMapException) {
                true -> {
                    sendAnalyticsEventUseCase(
                        AnalyticsEvent.SaveOutdatedMap(mapId.toString())
                    )
                }

                else -> Timber.w(e, ERROR_MESSAGE)
            }
            Resource.error(e)
        }

    companion object {
        private const val ERROR_MESSAGE = "Error while saving map"
    }
}
