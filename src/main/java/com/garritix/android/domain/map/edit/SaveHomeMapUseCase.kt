/*
 * Saves a home map to the service and merges that outcome with the result of a separate photo
 * upload. save can first check whether the map is outdated, then strips edge and measurement tools
 * from the entity, saves it, and picks the returned status from the save and photo results. Any
 * exception becomes an error Resource, with outdated maps reported to analytics and other failures
 * logged.
 */
package com.garritix.android.domain.map.edit

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.map.common.VerifyOutdatedMap
import com.garritix.android.domain.map.common.VerifyOutdatedMapImpl
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase
import com.garritix.android.domain.map.exception.PhotosUploadCanceledException
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.map.MapSavedLocallyException
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.model.map.ToolTypeDTO
import timber.log.Timber

@Suppress("TooManyFunctions")
class SaveHomeMapUseCase(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase
) : VerifyOutdatedMap by VerifyOutdatedMapImpl() {

    suspend fun save(
        mapEntity: MapEntity,
        photosUpdated: Resource<*>,
        shouldVerifyOutdated: Boolean
    ): Resource<MapEntity> = try {
        // If this check throws, nothing is saved and the catch below builds the result.
        if (shouldVerifyOutdated) {
            verifyIfMapIsOutdated(
                mapEntity = mapEntity,
                networkInfoProvider = networkInfoProvider,
                verifyOutdatedMapUseCase = verifyOutdatedMapUseCase
            )
        }

        val saveMapPartial = mapEntity
            .attemptToSaveHomeMap()

        when {
            // A local save or a successful photo upload returns the save result unchanged, even
            // when that result is itself an error.
            saveMapPartial.isSavingLocally() ||
                photosUpdated.succeeded() -> saveMapPartial
            // A canceled photo upload still counts as a successful save
            photosUpdated.error is PhotosUploadCanceledException -> {
                // For example, a successful service save with a canceled upload returns SUCCESS,
                // carrying the cancel exception as its error.
                Resource(
                    status = ResourceStatus.SUCCESS,
                    value = saveMapPartial.value,
                    error = photosUpdated.error
                )
            }
            else -> Resource(
                status = ResourceStatus.ERROR,
                value = saveMapPartial.value,
                error = photosUpdated.error
            )
        }
    } catch (e: Exception) {
        when (e is OutdatedMapException) {
            true -> {
                analyticsEventRouterClient.sendEvent(
                    AnalyticsEvent.SaveOutdatedMap(mapEntity.id.toString())
                )
            }

            else -> Timber.e(e, ERROR_MESSAGE)
        }
        Resource.error(e)
    }

    /**
     * Mutates the receiver's geoJson, so the caller's entity also loses these tools; the SaveMap
     * event is sent whatever status the response has.
     */
    private suspend fun MapEntity.attemptToSaveHomeMap(): Resource<MapEntity> {
        // Edge and measurement tools are left out of the saved map
        geoJson = geoJson.filterNot { geometry ->
            val toolTypeDto = geometry.toolInstanceEntity.properties["toolType"]
            toolTypeDto == ToolTypeDTO.EDGE.key || toolTypeDto == ToolTypeDTO.MEASUREMENT.key
        }
        val response = mapProvider.saveHomeMapToService(this)

        analyticsEventRouterClient.sendEvent(
            AnalyticsEvent.SaveMap(id.toString())
        )
        return response
    }

    /**
     * A local save shows up as a success Resource that still carries a MapSavedLocallyException.
     */
    private fun Resource<MapEntity>.isSavingLocally() =
        this.succeeded() && this.error is MapSavedLocallyException

    companion object {
        private const val ERROR_MESSAGE = "Error while saving map"
    }
}
