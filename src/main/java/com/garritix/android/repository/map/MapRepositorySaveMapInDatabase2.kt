package com.garritix.android.repository.map

import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.repository.core.Resource
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber
import java.util.UUID

/**
 * Writes a map and its features to the local database; any failure is logged and returned as an
 * error Resource instead of thrown.
 */
internal class MapRepositorySaveMapInDatabase2(
    private val mapEntity: MapEntity,
    private val repository: MapRepository,
    private val shouldSync: Boolean,
    private val shouldForceOverwrite: Boolean
) {
    suspend operator fun invoke(): Resource<Unit> {
        return try {
            mapEntity.creator?.let { userEntity ->
                repository.userDao.insert(userEntity)
            }

            repository.mapDao.upsertMap(mapEntity)

            repository.savePhotosFromMap(mapEntity.photos, mapEntity.id)

            // Clears the map's stored features so only the list below remains after the insert.
            repository.toolInstanceDao.deleteGeoJson(mapEntity.id)

            // Save ToolInstanceEntities (featureEntity) separately in the database
            val mergedToolInstanceWithGeometry = mapEntity.getFilteredGeoJson()
            mergedToolInstanceWithGeometry.forEach {
                // An existing maprightId is kept; one is generated only when absent.
                if (it.toolInstanceEntity.properties["maprightId"] == null) {
                    it.toolInstanceEntity.properties["maprightId"] =
                        ToolInstanceEntity.generateMaprightId()
                }
                // A missing or blank feature_id gets a new UUID, written back to properties so
                // they match the featureId column.
                val featureId = if (it.toolInstanceEntity.properties["feature_id"]?.toString()
                        .isNullOrBlank()
                ) {
                    UUID.randomUUID().toString().also { uuid ->
                        it.toolInstanceEntity.properties["feature_id"] = uuid
                    }
                } else {
                    it.toolInstanceEntity.properties["feature_id"].toString()
                }
                it.toolInstanceEntity.featureId = featureId
                if (it.isGeoReferencedTool) {
                    it.toolInstanceEntity.properties["photo_id"] = it.getPhotoId()
                }
                it.toolInstanceEntity.mapId = mapEntity.id
                // With no photos, photosData stays null rather than an empty JSON list.
                it.toolInstanceEntity.photosData = if (it.toolInstanceEntity.photos.isNotEmpty()) {
                    repository.json.encodeToString(
                        ListSerializer(ToolInstancePhotoDTO.serializer()),
                        it.toolInstanceEntity.photos
                    )
                } else null
                // The geometry takes its tool instance's featureId, which links the two rows.
                it.geometryEntity?.let { geometry ->
                    geometry.featureId = it.toolInstanceEntity.featureId
                    geometry.coordinatesData = repository.json.encodeToString(
                        ListSerializer(AnySerializer),
                        geometry.coordinates as List<Any?>
                    )
                }
            }

            repository.toolInstanceDao.insertToolInstanceWithGeometry(
                repository.geometryDao,
                mergedToolInstanceWithGeometry
            )

            repository.saveVideosFromMap(mergedToolInstanceWithGeometry, mapEntity.id)

            // On sync the map is marked as not updated online and its uploading flag is cleared.
            if (shouldSync) {
                mapEntity.lastUpdateOnline = false
                mapEntity.geoJson = mergedToolInstanceWithGeometry
                repository.mapDao.setMapUploading(mapEntity.id, false)
            }

            // Second upsert persists the fields changed under shouldSync.
            repository.mapDao.upsertMap(mapEntity)

            if (shouldForceOverwrite){
                repository.setShouldOverwriteRemoteWithLocal(mapEntity.id, true)
            }

            Resource.success(null)
        } catch (e: Exception) {
            Timber.e(e, "MapRepository")
            Resource.error(e)
        }
    }
}
