/*
 * Saves maps to the service or locally and renames dashboard items, returning each outcome as a
 * Resource instead of throwing. The online path can check whether the map is outdated through the
 * delegated check and run a caller-supplied photo upload. It then strips edge and measurement
 * tools, saves the map, sends an analytics event and merges the upload outcome into the save
 * result. Each method catches its own exceptions and turns them into error resources after logging
 * or analytics.
 */
package com.garritix.android.domain.map.edit

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.map.common.VerifyOutdatedMap
import com.garritix.android.domain.map.common.VerifyOutdatedMapImpl
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase
import com.garritix.android.domain.map.exception.PhotosUploadCanceledException
import com.garritix.android.domain.map.exception.PhotosUploadUnknownException
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.map.MapSavedLocallyException
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.model.map.ToolTypeDTO
import timber.log.Timber

class SaveMapUseCase(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val dashboardProvider: DashboardProvider,
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase,
): VerifyOutdatedMap by VerifyOutdatedMapImpl() {


    /**
     * When online, the map is optionally checked for being outdated and
     * its photos optionally uploaded before the map is saved to the service.
     *
     * If the photo upload did not succeed and the map was not only saved
     * locally, the upload error is attached to the returned resource.
     * */
    suspend fun saveMap(
        mapEntity: MapEntity,
        shouldVerifyOutdated: Boolean,
        shouldUploadPhotos: Boolean,
        onSaveMapPhoto: suspend () -> Resource<*>
    ): Resource<MapEntity> {

        // Starts as an error, so when offline or when no upload is requested, an online save that
        // is not a local fallback comes back as ERROR carrying PhotosUploadUnknownException.
        var photoUploadResource: Resource<*> = Resource(
            ResourceStatus.ERROR,
            null,
            PhotosUploadUnknownException()
        )

        return try {

            // The outdated check and the photo upload both run only when the network provider says
            // to fetch from the service. Otherwise the save goes ahead without them.
            if (networkInfoProvider.shouldFetchFromService()) {

                if (shouldVerifyOutdated) {
                    // An OutdatedMapException thrown from here or later is caught below and
                    // reported as an outdated-save analytics event, not logged.
                    verifyIfMapIsOutdated(
                        mapEntity,
                        networkInfoProvider,
                        verifyOutdatedMapUseCase
                    )
                }

                if (shouldUploadPhotos) {
                    photoUploadResource = onSaveMapPhoto()
                }
            }

            // Removes each tool instance whose toolType property equals the edge or measurement
            // key. This reassigns the passed entity's geoJson, so the caller's entity keeps the
            // filtered list afterwards.
            mapEntity.geoJson = mapEntity.geoJson.filterNot { toolInstance ->
                arrayOf(ToolTypeDTO.EDGE.key, ToolTypeDTO.MEASUREMENT.key)
                    .contains(toolInstance.toolInstanceEntity.properties["toolType"])
            }.toMutableList()

            val saveEntityResource = mapProvider.saveMapToService(mapEntity)

            // Sent whatever status the save resource carries, as long as the save call itself did
            // not throw.
            analyticsEventRouterClient.sendEvent(AnalyticsEvent.SaveMap(mapEntity.id.toString()))

            // The upload outcome is merged only when the save was not a local fallback and the
            // upload did not succeed. For example, an online save with a failed upload yields
            // ERROR that still holds the saved map as its value.
            if (
                !isSavingLocally(saveEntityResource) &&
                !photoUploadResource.succeeded()
            ) {
                // A canceled upload still reports SUCCESS but keeps the cancellation as the error,
                // so callers can tell it apart from a real failure.
                if (photoUploadResource.error is PhotosUploadCanceledException) {
                    Resource(
                        ResourceStatus.SUCCESS,
                        saveEntityResource.value,
                        photoUploadResource.error
                    )
                } else {
                    Resource(
                        ResourceStatus.ERROR,
                        saveEntityResource.value,
                        photoUploadResource.error
                    )
                }
            } else {
                saveEntityResource
            }
        } catch (error: Exception) {
            when (error) {
                is OutdatedMapException -> {
                    analyticsEventRouterClient.sendEvent(
                        analyticsEvent = AnalyticsEvent.SaveOutdatedMap(mapId = mapEntity.id.toString())
                    )
                }
                else -> Timber.w(error, ERROR_MESSAGE)
            }

            Resource.error(error)
        }
    }

    suspend fun saveMapLocally(
        mapEntity: MapEntity,
        shouldTriggerMapSync: Boolean,
        shouldForceOverwrite: Boolean
    ): Resource<MapEntity> = try {
            // The provider's result is wrapped as success. Any exception is logged with the class
            // name and returned as an error resource.
            Resource.success(
                mapProvider.saveMapLocally(
                    mapEntity,
                    shouldTriggerMapSync,
                    shouldForceOverwrite
                )
            )
        } catch (error: Exception) {
            Timber.e(error, javaClass.simpleName)
            Resource.error(error)
        }

    @Suppress("TooGenericExceptionCaught")
    suspend fun updateMapItemName(mapId: Int, mapName: String): Resource<Unit> {
        return try {
            // A missing dashboard item returns an error wrapping a bare Exception, and no save is
            // attempted.
            val dashboardItem =
                dashboardProvider.getDashboardItemById(mapId) ?: return Resource.error(Exception())
            // The rename is applied to the fetched item and is kept only through the save call
            // that follows.
            dashboardItem.name = mapName
            dashboardProvider.saveDashboardItem(dashboardItem)
            Resource.success(Unit)
        } catch (error: Exception) {
            Timber.e(error, javaClass.simpleName)
            Resource.error(error)
        }
    }

    /**
     * A local fallback is recognised as a succeeded resource whose error is a
     * MapSavedLocallyException.
     */
    private fun isSavingLocally(resource: Resource<MapEntity>): Boolean =
        resource.succeeded() && resource.error is MapSavedLocallyException

    companion object {
        private const val ERROR_MESSAGE = "Error while saving map"
    }
}
