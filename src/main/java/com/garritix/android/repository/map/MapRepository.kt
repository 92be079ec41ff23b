/*
 * Keeps maps in step between the remote map services and the local Room-style DAOs, and is the
 * single place where a map and its creator, features, geometries, photos, videos, camera settings
 * and offline data are written to and read back from the database. Remote reads and saves go
 * through the service, convert the DTO with the image-gallery feature flag, save the result
 * through saveMapInDatabase and then clear the map's feature audits. When there is no network, or
 * a remote save fails, the map is saved locally with lastUpdateOnline false, and that flag decides
 * whether a later remote fetch may overwrite the local row. Reads rebuild a MapEntity by decoding
 * the JSON columns that saveMapInDatabase wrote and reloading videos and photos from their own
 * tables. Most work is moved onto the IO dispatcher, but a few flag setters and photo queries run
 * on the caller's dispatcher.
 */
package com.garritix.android.repository.map

import java.util.UUID
import com.garritix.android.model.map.ToolInstanceEntity
import com.google.gson.Gson
import com.garritix.android.db.daos.FeatureAuditDao
import com.garritix.android.db.daos.GeometryDao
import com.garritix.android.db.daos.MapCameraDao
import com.garritix.android.db.daos.MapDao
import com.garritix.android.db.daos.MapLocalPhotosDao
import com.garritix.android.db.daos.ToolInstanceDao
import com.garritix.android.db.daos.UserDao
import com.garritix.android.db.daos.VideoDao
import com.garritix.android.db.model.MapLocalPhotos
import com.garritix.android.domain.map.exception.ShareMapSubscriptionErrorType
import com.garritix.android.domain.map.exception.SharedMapSubscriptionException
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapWithAllAttributes
import com.garritix.android.model.map.ToolInstanceVideoEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.type.ToolPhoto
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.service.HomeMapService
import com.garritix.android.service.MapService
import com.garritix.android.service.request.DuplicateMapRequest
import com.garritix.android.service.request.SaveMapAsNewRequest
import com.garritix.android.service.response.MRAssets.AssetsResponse
import com.garritix.android.service.response.map.MapResponse
import com.garritix.common.models.CommonResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.daos.PhotoInfoDao
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.model.map.base.MapType
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO
import com.garritix.network.serializers.AnySerializer
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MultipartBody
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements MapProvider by combining the network services, the DAOs and the map use cases; gson
 * is used only to build duplicate-map requests, and json handles the serialized columns and error
 * bodies.
 */
@Suppress("TooManyFunctions")
class MapRepository @Inject constructor(
    internal val mapService: MapService,
    internal val homeMapService: HomeMapService,
    internal val mapDao: MapDao,
    internal val geometryDao: GeometryDao,
    internal val toolInstanceDao: ToolInstanceDao,
    internal val userDao: UserDao,
    private val gson: Gson,
    internal val json: Json,
    private val networkInfoProvider: NetworkInfoProvider,
    private val basemapsProvider: BasemapsProvider,
    private val photoInfoDao: PhotoInfoDao,
    private val videoDao: VideoDao,
    private val mapCameraDao: MapCameraDao,
    private val mapLocalPhotosDao: MapLocalPhotosDao,
    private val featureAuditDao: FeatureAuditDao,
    private val dispatcherProvider: DispatcherProvider,
    private val cleanMapFiltersUseCase: CleanMapFiltersUseCase,
    private val addMapTemporaryToolsUseCase: AddMapTemporaryToolsUseCase,
    private val createMapRequestUseCase: CreateMapRequestUseCase,
    private val getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
) : MapProvider {

    companion object {
        /**
         * Error codes matched against the error field of a 403 body in
         * handleFetchSharedMapException; any other value maps to UNKNOWN.
         */
        private const val SHARE_MAP_ERROR_EXPIRED_SUBSCRIPTION = "expired_subscription"
        private const val SHARE_MAP_ERROR_DOWNGRADE_DISCOVER = "downgrade_discover"
        private const val SHARE_MAP_ERROR_DOWNGRADE_PRO = "downgrade_pro"
        const val TOOL_PREFIX = "temporal"
        private const val HOME_MAP_NAME = "Mapright Lite Map"
    }

    /**
     * Shape of the JSON error body that a 403 on a shared map can carry; is_creator tells whether
     * the current user owns the map.
     */
    @Serializable
    private data class ExpiredUserResponse(
        val status: String,
        val error: String,
        @SerialName("is_creator") val isCreator: Boolean
    )

    /**
     * Online, the remote map is always returned, but it is written to the database only when the
     * local copy is missing or was last saved online, so unsynced local edits are not overwritten.
     * Errors from the service call are not caught here and reach the caller.
     */
    override suspend fun fetchMap(id: Int, toolboxSlug: String): MapEntity? = withContext(dispatcherProvider.io) {
        /**
         * Offline path: returns the database copy (or null), turning a null lastUpdateOnline into
         * false so callers can treat the map as not synced.
         */
        if (!networkInfoProvider.shouldFetchFromService()) return@withContext fetchMapFromDb(id).also {
            it?.lastUpdateOnline = it?.lastUpdateOnline ?: false
        }

        val remoteMap = getMapFromService(id, toolboxSlug)

        updateLocalMapOnlyIfLastSaveOnline(id, remoteMap)
        remoteMap.lastUpdateOnline = true
        correctLegacyMapLayer(remoteMap)
        /**
         * Audits are cleared only after the remote map has been fetched, so a failed fetch leaves
         * them in place.
         */
        deleteFeatureAuditsForMapId(id)
        remoteMap
    }

    /**
     * Example: the local row has lastUpdateOnline false after an offline edit, so neither branch
     * runs and the local row stays as it is while the caller still gets the remote map; a null
     * flag behaves the same as false.
     */
    private suspend fun updateLocalMapOnlyIfLastSaveOnline(id: Int, remoteMap: MapEntity) {
        val localMap = fetchMapFromDb(id)
        if (localMap == null) {
            remoteMap.lastUpdateOnline = true
            saveMapInDatabase(remoteMap)
        } else if (localMap.lastUpdateOnline == true) {
            remoteMap.lastUpdateOnline = true
            saveMapInDatabase(remoteMap)
        }
    }

    /**
     * Shared by fetchMap; the flag is read before conversion so the entity is built the same way
     * as in the other remote paths.
     */
    private suspend fun getMapFromService(id: Int, toolboxSlug: String): MapEntity {
        val mapDTO = mapService.getMap(id, toolboxSlug)
        val isImageGalleryEnabled = getImageGalleryEnabled()

        return mapDTO.toMapEntity(isImageGalleryEnabled = isImageGalleryEnabled)
    }

    /**
     * The local row is deleted once the call returns, before its status is checked, so an
     * unsuccessful response still removes the map from the database and only the result reports
     * the failure.
     */
    override suspend fun deleteMapFromService(id: Int, toolboxSlug: String): Resource<Boolean> = withContext(dispatcherProvider.io) {
        try {
            val response = mapService.deleteMap(id, toolboxSlug)

            deleteMapFromDB(id)

            if (response.isSuccessful) {
                Resource.success(true)
            } else {
                Resource.error(DeleteMapException())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(e)
        }
    }

    /**
     * Rewrites the map and every feature it owns, filling in missing ids and serializing photos
     * and coordinates into string columns that getToolInstances and getRelatedEntities decode on
     * the way back. Any exception is logged and returned as an error Resource rather than thrown.
     */
    override suspend fun saveMapInDatabase(
        mapEntity: MapEntity,
        shouldSync: Boolean,
        shouldForceOverwrite: Boolean
    ): Resource<Unit> = withContext(dispatcherProvider.io) {
        try {
            // The creator is upserted before the map row so the user record is present when the
            // map is stored.
            mapEntity.creator?.let { userEntity ->
                userDao.upsert(userEntity)
            }

            mapDao.upsertMap(mapEntity)

            // Replaces the map's photo records with the list carried by the entity; see
            // savePhotosFromMap.
            savePhotosFromMap(mapEntity.photos, mapEntity.id)

            // Deletes the stored features first so features no longer in the map's GeoJSON do not
            // remain after the insert.
            toolInstanceDao.deleteGeoJson(mapEntity.id)

            // Save ToolInstanceEntities (featureEntity) separately in the database
            val mergedToolInstanceWithGeometry = mapEntity.getFilteredGeoJson()
            // Each feature gets a stable identity: an id is generated under the maprightId key
            // when that key is absent, and feature_id is kept when it holds text.
            mergedToolInstanceWithGeometry.forEach {
                if (it.toolInstanceEntity.properties["maprightId"] == null) {
                    it.toolInstanceEntity.properties["maprightId"] =
                        ToolInstanceEntity.generateMaprightId()
                }
                // A null feature_id and a blank one are treated alike: both get a fresh random
                // UUID, written back into the properties so the serialized feature carries the
                // same id as the featureId column.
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
                // Geo-referenced tools carry the id of their photo in the properties so it is
                // stored with the feature.
                if (it.isGeoReferencedTool) {
                    it.toolInstanceEntity.properties["photo_id"] = it.getPhotoId()
                }
                it.toolInstanceEntity.mapId = mapEntity.id
                // An empty photo list is stored as null; getToolInstances reads a null column back
                // as an empty list.
                it.toolInstanceEntity.photosData = if (it.toolInstanceEntity.photos.isNotEmpty()) {
                    json.encodeToString(
                        ListSerializer(ToolInstancePhotoDTO.serializer()),
                        it.toolInstanceEntity.photos
                    )
                } else null
                // The geometry is tied to its feature by the feature id and its coordinates are
                // flattened into JSON text, because the nested coordinate lists are kept as a
                // string column.
                it.geometryEntity?.let { geometry ->
                    geometry.featureId = it.toolInstanceEntity.featureId
                    geometry.coordinatesData = json.encodeToString(
                        ListSerializer(AnySerializer),
                        geometry.coordinates as List<Any?>
                    )
                }
            }

            // Features and geometries are inserted only after every id above has been assigned, so
            // the geometry rows point at the matching features.
            toolInstanceDao.insertToolInstanceWithGeometry(
                geometryDao,
                mergedToolInstanceWithGeometry
            )

            // Videos go to their own table keyed by feature, using the feature ids and map id set
            // in the loop above.
            saveVideosFromMap(mergedToolInstanceWithGeometry, mapEntity.id)

            // A sync save marks the map as changed locally, attaches the processed features to the
            // entity and clears the uploading flag.
            if (shouldSync) {
                mapEntity.lastUpdateOnline = false
                mapEntity.geoJson = mergedToolInstanceWithGeometry
                mapDao.setMapUploading(mapEntity.id, false)
            }

            // An update, not a second REPLACE: replacing the Map row would cascade-delete the
            // features just inserted. It persists the fields changed under shouldSync.
            mapDao.updateMap(mapEntity)

            // Raises the overwrite flag after the map row is final, so the sync can push the local
            // version over the remote one.
            if (shouldForceOverwrite){
                setShouldOverwriteRemoteWithLocal(mapEntity.id, true)
            }

            Resource.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "MapRepository")
            Resource.error(e)
        }
    }

    override suspend fun deleteMapFromDB(id: Int) {
        withContext(dispatcherProvider.io) {
            mapDao.deleteMap(id)
        }
    }

    /**
     * Returns null when no map row exists; otherwise rebuilds the entity with creator, features,
     * photos and a corrected basemap layer, the same steps fetchSharedMapFromDB uses.
     */
    override suspend fun fetchMapFromDb(id: Int): MapEntity? = withContext(dispatcherProvider.io) {
        val map = mapDao.getMap(id) ?: return@withContext null
        val mapWithGeoJSON = getRelatedEntities(map)
        mapWithGeoJSON.photos = photoInfoDao.getPhotoInfoFromMap(mapId = mapWithGeoJSON.id)
        correctLegacyMapLayer(mapWithGeoJSON)
        return@withContext mapWithGeoJSON
    }

    /**
     * Null rows returned by the DAO are dropped, so the list holds only maps that have offline
     * data.
     */
    override suspend fun getOfflineData(): List<MapOfflineInfo> = withContext(dispatcherProvider.io) {
        mapDao.getMapsOfflineData().filterNotNull()
    }

    override suspend fun getMapOfflineLayers(mapId: Int): List<String> = withContext(dispatcherProvider.io) {
        mapDao.getMapOfflineLayers(mapId)
    }

    /**
     * Copies the four offline fields onto the entity and updates its row; the entity itself is
     * changed even when the update then fails.
     */
    override suspend fun updateOfflineInfo(
        mapEntity: MapEntity,
        offlineInfo: MapOfflineInfo
    ): CommonResource<MapEntity> = withContext(dispatcherProvider.io) {
        try {
            mapEntity.savedForOffline = offlineInfo.savedForOffline
            mapEntity.savedOfflineLayers = offlineInfo.savedOfflineLayers
            mapEntity.offlineData = offlineInfo.offlineData
            mapEntity.offlineRegionLocation = offlineInfo.offlineRegionLocation

            mapDao.updateMap(mapEntity)
            CommonResource.success(mapEntity)
        } catch (e: Exception) {
            Timber.e(e, "MapRepository")
            CommonResource.error(e)
        }
    }

    /**
     * Offline, it reads the database copy by slug; online, the remote shared map is returned
     * without being saved locally. Failures fall through to handleFetchSharedMapException, which
     * can throw a subscription exception from this call.
     */
    override suspend fun fetchSharedMap(
        slug: String,
        toolboxSlug: String
    ): MapEntity? = withContext(dispatcherProvider.io) {
        if (!networkInfoProvider.shouldFetchFromService()) return@withContext fetchSharedMapFromDB(slug)

        try {
            val sharedMapDto = mapService.getSharedMap(slug, toolboxSlug)
            val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
                .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
                .firstOrNull()
                ?: false

            return@withContext sharedMapDto.toMapEntity(isImageGalleryEnabled = isImageGalleryEnabled).also {
                // Sets creatorId from the embedded creator so the value matches what a database
                // read resolves.
                it.creatorId = it.creator?.id
                correctLegacyMapLayer(it)
            }
        } catch (e: Exception) {
            Timber.e(e, "MapRepository")
            return@withContext handleFetchSharedMapException(e, slug)
        }
    }

    /** If the map is found in the database, this method returns it along with it's related
     * entities. If the map is not found in the db, method returns null.
     */
    override suspend fun fetchSharedMapFromDB(slug: String): MapEntity? = withContext(dispatcherProvider.io) {
        val map = mapDao.getSharedMap(slug) ?: return@withContext null // Map not found in the db
        val mapWithGeoJSON = getRelatedEntities(map)
        mapWithGeoJSON.photos = photoInfoDao.getPhotoInfoFromMap(mapId = mapWithGeoJSON.id)
        correctLegacyMapLayer(mapWithGeoJSON)
        return@withContext mapWithGeoJSON
    }

    /**
     * The Resource returned by saveMapInDatabase is discarded, so this returns the same entity
     * even when the save failed; filters are cleaned after the save in every case.
     */
    override suspend fun saveMapLocally(
        mapEntity: MapEntity,
        shouldTriggerMapSync: Boolean,
        shouldForceOverwrite: Boolean
    ) = withContext(dispatcherProvider.io) {
        saveMapInDatabase(mapEntity, shouldTriggerMapSync, shouldForceOverwrite)
        cleanMapFiltersUseCase.execute(mapEntity)
        mapEntity
    }

    /**
     * Offline it returns SUCCESS carrying MapSavedLocallyException, so callers can tell a
     * local-only save from an online one. Online it PUTs the map, stores the map the server
     * returns and clears the feature audits; on failure it stores the caller's map as not saved
     * online and returns an ERROR Resource carrying that map.
     */
    override suspend fun saveMapToService(mapEntity: MapEntity): Resource<MapEntity> = withContext(dispatcherProvider.io) {
        if (!networkInfoProvider.shouldFetchFromService()) {
            // No network: keep the map only in the database, marked as not saved online
            mapEntity.lastUpdateOnline = false
            saveMapInDatabase(mapEntity)
            return@withContext Resource(ResourceStatus.SUCCESS, mapEntity, MapSavedLocallyException())
        }

        try {
            val request = createMapRequestUseCase.execute(mapEntity)
            // A null toolboxSlug is sent as an empty string.
            val mapDTO = mapService.updateMapPut(mapEntity.toolboxSlug ?: "", mapEntity.id, request, true)

            val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
                .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
                .firstOrNull()
                ?: false

            val newMapEntity = mapDTO.toMapEntity(isImageGalleryEnabled = isImageGalleryEnabled).also {
                it.lastUpdateOnline = true
            }
            saveMapInDatabase(newMapEntity)
            // Audits are cleared only after the server accepted the map and its reply was stored.
            deleteFeatureAuditsForMapId(mapEntity.id)

            Resource.success(newMapEntity) // return map returned by the service
        } catch (e: Exception) {
            Timber.e(e)
            mapEntity.lastUpdateOnline = false // If saving fails mark the current map as not saved on the server
            saveMapInDatabase(mapEntity)
            Resource(ResourceStatus.ERROR, mapEntity, e)
        }
    }

    /**
     * Offline (judged by isOnline here), the map is only stored locally as not saved online and
     * returned unchanged. Online, the new map returned by the service is converted and returned
     * without being written to the database, and service errors are not caught here.
     */
    override suspend fun saveMapToServiceAsNewMap(
        mapEntity: MapEntity,
        folderId: Int?
    ): MapEntity = withContext(dispatcherProvider.io) {
        if (!networkInfoProvider.isOnline().value) {
            mapEntity.lastUpdateOnline = false
            saveMapInDatabase(mapEntity)
            return@withContext mapEntity
        }

        val saveMapRequest = SaveMapAsNewRequest(
            DuplicateMapRequest.fromModel(
                mapEntity,
                gson,
                folderId
            )
        )

        val newMap = mapService.saveMapAsNew(
            mapEntity.toolboxSlug ?: "",
            mapEntity.id,
            saveMapRequest
        )

        val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
            .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
            .firstOrNull()
            ?: false

        newMap.toMapEntity(isImageGalleryEnabled = isImageGalleryEnabled)
    }

    /**
     * Both timestamps are cut to whole seconds before comparing, so only a newer second on the
     * server counts: a server time of 10:00:05.900 against a local 10:00:05.100 compares equal and
     * gives false, while 10:00:06.000 gives true.
     */
    override suspend fun verifyMapOutdated(mapEntity: MapEntity): Boolean = withContext(dispatcherProvider.io) {
        mapService.getMapLastModified(
            mapEntity.toolboxSlug ?: "",
            mapEntity.id
        ).lastModified.truncatedTo(ChronoUnit.SECONDS).compareTo(
            mapEntity.updatedAt?.truncatedTo(ChronoUnit.SECONDS)
        ) > 0
    }

    override suspend fun needsAddTemporaryTools(mapEntity: MapEntity) {
        withContext(dispatcherProvider.io) {
            addMapTemporaryToolsUseCase.execute(mapEntity)
        }
    }

    override suspend fun uploadPhoto(mapId: Int, photo: MultipartBody.Part): ToolPhoto =
        withContext(dispatcherProvider.io) {
            mapService.uploadPhoto(
                id = mapId,
                image = photo
            )
        }

    /**
     * The two overloads move the offline-data lookup for a dashboard item or a shared-map item
     * onto the IO dispatcher.
     */
    override suspend fun loadOfflineData(item: DashboardItem): DashboardItem =
        withContext(dispatcherProvider.io) {
            loadOfflineDashboardItem(item)
        }

    override suspend fun loadOfflineData(item: SharedMapItem): SharedMapItem =
        withContext(dispatcherProvider.io) {
            loadOfflineSharedMapItem(item)
        }

    override suspend fun createMap(name: String, parentFolder: Int?, state: String?) =
        withContext(dispatcherProvider.io) {
            createMapEntity(name, state, parentFolder)
    }

    override suspend fun getAssets(lastUpdate: String?): AssetsResponse? = withContext(dispatcherProvider.io) {
        getAssetsSince(lastUpdate)
    }

    override suspend fun getMapOfflineData(mapSlug: String) = withContext(dispatcherProvider.io) {
        mapDao.getMapOfflineData(mapSlug)
    }

    override suspend fun getOrCreateHomeMap(state: String) = withContext(dispatcherProvider.io) {
        getOrCreateHomeMapEntity(state)
    }

    /**
     * Follows the same offline, success and failure paths as saveMapToService but saves through
     * the home map service and does not clear feature audits.
     */
    override suspend fun saveHomeMapToService(mapEntity: MapEntity): Resource<MapEntity> = withContext(dispatcherProvider.io) {
        if (!networkInfoProvider.shouldFetchFromService()) {
            // No network: keep the map only in the database, marked as not saved online
            mapEntity.lastUpdateOnline = false
            saveMapInDatabase(mapEntity)
            return@withContext Resource(ResourceStatus.SUCCESS, mapEntity, MapSavedLocallyException())
        }

        try {
            val request = createMapRequestUseCase.execute(mapEntity)
                val mapDTO = homeMapService.saveMap(request)
            val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
                .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
                .firstOrNull()
                ?: false
            val newMapEntity = mapDTO.toMapEntity(isImageGalleryEnabled = isImageGalleryEnabled).also {
                it.lastUpdateOnline = true
            }
            saveMapInDatabase(newMapEntity)

            Resource.success(newMapEntity) // return map returned by the service
        } catch (e: Exception) {
            Timber.e(e)
            mapEntity.lastUpdateOnline = false // If saving fails mark the current map as not saved on the server
            saveMapInDatabase(mapEntity)
            Resource(ResourceStatus.ERROR, mapEntity, e)
        }
    }

    /**
     * Database errors are logged and give an empty list, so callers cannot tell a failure from a
     * map without photos.
     */
    override suspend fun getPhotoInfoItems(mapId: Int): List<PhotoInfoEntity> = withContext(dispatcherProvider.io) {
        try {
            photoInfoDao.getPhotoInfoFromMap(mapId)
        } catch (e: Exception) {
            Timber.e(e, this::class.java.simpleName)
            listOf()
        }
    }

    override suspend fun fetchMapCameraSettings(mapId: Int): MapCameraEntity? =
        withContext(dispatcherProvider.io) {
            mapCameraDao.getMapCameraSettings(mapId)
        }

    /**
     * Returns the DAO's flow directly, without switching dispatcher here.
     */
    override fun fetchMapCameraSettingsFlow(mapId: Int): Flow<MapCameraEntity?> =
        mapCameraDao.getMapCameraSettingsFlow(mapId)

    override suspend fun saveMapCamera(mapCamera: MapCameraEntity) {
        withContext(dispatcherProvider.io) {
            mapCameraDao.upsert(mapCameraEntity = mapCamera)
        }
    }

    /**
     * These DAO setters run on the caller's dispatcher.
     */
    override suspend fun setMapUploading(mapId: Int, isUploading: Boolean) {
        mapDao.setMapUploading(mapId, isUploading)
    }

    override suspend fun setMapLastUpdateOnline(mapId: Int, lastUpdateOnline: Boolean) {
        mapDao.setMapLastUpdateOnline(mapId, lastUpdateOnline)
    }

    override fun getAndObserveMapWithAllAttributes(mapId: Int): Flow<MapWithAllAttributes?> {
        return mapDao.getMapWithAllAttributesForIdFlow(mapId)
    }

    override suspend fun setMapHasConflict(mapId: Int, hasConflict: Boolean) {
        mapDao.setMapHasConflict(mapId, hasConflict)
    }

    override suspend fun setShouldOverwriteRemoteWithLocal(mapId: Int, shouldOverwriteRemoteWithLocal: Boolean) {
        mapDao.setMapShouldOverwriteRemoteWithLocal(
            mapId,
            shouldOverwriteRemoteWithLocal
        )
    }

    /**
     * Turns a 403 response carrying a subscription error into a [SharedMapSubscriptionException];
     * in every other case the shared map is loaded from the database.
     */
    private suspend fun handleFetchSharedMapException(
        exception: Exception,
        slug: String
    ): MapEntity? {
        if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            val errorBody = exception.response()?.errorBody()?.string()
            if (errorBody != null) {
                // A body that is not a valid ExpiredUserResponse ends the handling and returns the
                // database copy instead of throwing.
                val expiredUserResponse = try {
                    json.decodeFromString(ExpiredUserResponse.serializer(), errorBody)
                } catch (e: Exception) {
                    return fetchSharedMapFromDB(slug)
                }
                // Thrown from inside fetchSharedMap's catch block, so it reaches that method's
                // caller instead of being caught again.
                throw SharedMapSubscriptionException(
                    isOwner = expiredUserResponse.isCreator,
                    errorType = when (expiredUserResponse.error) {
                        SHARE_MAP_ERROR_EXPIRED_SUBSCRIPTION -> ShareMapSubscriptionErrorType.EXPIRED
                        SHARE_MAP_ERROR_DOWNGRADE_DISCOVER -> ShareMapSubscriptionErrorType.DOWNGRADE_DISCOVER
                        SHARE_MAP_ERROR_DOWNGRADE_PRO -> ShareMapSubscriptionErrorType.DOWNGRADE_PRO
                        else -> ShareMapSubscriptionErrorType.UNKNOWN
                    }
                )
            }
        }
        return fetchSharedMapFromDB(slug)
    }

    /**
     * Upserts one batch per feature; the video id is derived from the link, feature id and map id,
     * so saving the same video again replaces its row rather than adding a duplicate.
     */
    internal suspend fun saveVideosFromMap(geoJSON: List<ToolInstanceWithGeometry>, mapId: Int) {
        geoJSON.forEach { toolInstanceWithGeometry ->
            val videos = toolInstanceWithGeometry.getInstanceVideos().map { video ->
                ToolInstanceVideoEntity(
                    id = ToolInstanceVideoEntity.createId(
                        videoLink = video.videoLink,
                        featureId = toolInstanceWithGeometry.toolInstanceEntity.featureId,
                        mapId = toolInstanceWithGeometry.toolInstanceEntity.mapId
                    ),
                    mapId = mapId,
                    featureId = toolInstanceWithGeometry.toolInstanceEntity.featureId,
                    videoLink = video.videoLink,
                    mediaIndex = video.mediaIndex
                )
            }
            videoDao.upsertVideos(videos)
        }
    }

    /**
     * Fills in the creator and features on the given entity and returns the same object; a missing
     * creatorId leaves creator null.
     */
    private suspend fun getRelatedEntities(mapEntity: MapEntity): MapEntity {
        val creator = mapEntity.creatorId?.let { creatorId ->
            userDao.getById(creatorId)
        }
        mapEntity.creator = creator
        // Coordinates are decoded from the JSON string written by saveMapInDatabase; a null column
        // decodes as an empty list and null entries are dropped.
        this.getToolInstances(mapId = mapEntity.id).onEach { toolInstanceWithGeometry ->
            toolInstanceWithGeometry.geometryEntity?.coordinates = this.json.decodeFromString(
                ListSerializer(AnySerializer),
                toolInstanceWithGeometry.geometryEntity?.coordinatesData ?: "[]"
            ).filterNotNull()
        }.also {
            mapEntity.geoJson = it
        }
        return mapEntity
    }

    /**
     * Restores the fields that saveMapInDatabase stored outside the feature rows: photos from
     * their JSON column and videos from the video table.
     */
    private suspend fun getToolInstances(mapId: Int): List<ToolInstanceWithGeometry> {
        val toolInstances = toolInstanceDao.getGeoJsonFeatures(mapId)
        toolInstances.forEach {
            it.toolInstanceEntity.photos = json.decodeFromString(
                ListSerializer(ToolInstancePhotoDTO.serializer()),
                it.toolInstanceEntity.photosData ?: "[]"
            )
            // The videos come back from their own table, where saveMapInDatabase keeps them.
            it.toolInstanceEntity.videos = videoDao.getVideoFromFeature(mapId, it.toolInstanceEntity.featureId).orEmpty()
                .map { video -> ToolInstanceVideoDTO.fromModel(video.toModel()) }.toMutableList()
        }
        return toolInstances
    }

    /**
     * Removes every photo record for the map before upserting, so the stored set becomes exactly
     * the given list, and an empty list clears the map's photos.
     */
    internal suspend fun savePhotosFromMap(photos: List<PhotoInfoEntity>, id: Int) {
        photoInfoDao.removeMapPhotoInfoItems(id)
        photoInfoDao.upsertPhotoInfoItems(photos)
    }

    /**
     * Stores one row per local file path; a cancellation is rethrown so the coroutine still
     * cancels, and other failures are logged and returned as a failed Result.
     */
    override suspend fun saveLocalPhotosForMap(photos: List<String>, mapId: Int): Result<Unit> =
        withContext(dispatcherProvider.io) {
            try {
                val localPhotos = photos.map { MapLocalPhotos(mapId = mapId, localPath = it) }
                mapLocalPhotosDao.insertLocalPhotos(localPhotos)
                Result.success(Unit)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Timber.e(e)
                Result.failure(e)
            }
        }

    override suspend fun setMapIsCorrupted(mapId: Int, isCorrupted: Boolean) {
        mapDao.setMapIsCorrupted(mapId, isCorrupted)
    }

    /**
     * Runs on the caller's dispatcher and drops null rows returned by the DAO.
     */
    override suspend fun getMapLocalPhotos(mapId: Int): List<MapLocalPhotos> =
        mapLocalPhotosDao.getLocalPhotosForMap(mapId).filterNotNull()

    override suspend fun removeMapLocalPhotos(photoResults: List<MapLocalPhotos>) {
        mapLocalPhotosDao.removeLocalPhotos(photoResults)
    }

    override suspend fun getPhotosToRemove(mapId: Int): List<PhotoInfoEntity> =
        photoInfoDao.getPhotosToDelete(mapId)

    override suspend fun removeDeletedPhotos(photos: List<PhotoInfoEntity>) {
        photoInfoDao.removePhotos(photos)
    }

    /**
     * Each map is filled in place with its related entities, photos and corrected layer, so the
     * returned list holds the same objects the DAO returned; it does not switch to the IO
     * dispatcher.
     */
    override suspend fun getAllMaps(): List<MapEntity> {
        val maps = mapDao.getAllMaps()
        return maps.onEach { mapEntity ->
            getRelatedEntities(mapEntity).apply {
                photos = photoInfoDao.getPhotoInfoFromMap(mapId = id)
                correctLegacyMapLayer(this)
            }
        }
    }

    /**
     * Wraps the raw service response together with the image-gallery flag; nothing is written to
     * the database here.
     */
    override suspend fun fetchMapResponse(mapId: Int, toolboxSlug: String): MapResponse =
        withContext(dispatcherProvider.io) {
            val mapResponse = mapService.getMapResponse(mapId, toolboxSlug)
            val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
                .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
                .firstOrNull()
                ?: false
            MapResponse.fromRetrofitResponse(mapResponse, isImageGalleryEnabled)
        }

    override suspend fun fetchSharedMapResponse(
        mapSlug: String,
        toolboxSlug: String,
    ): MapResponse = withContext(dispatcherProvider.io) {
        val mapResponse = mapService.getSharedMapResponse(mapSlug, toolboxSlug)
        val isImageGalleryEnabled = getOnOffFeatureFlagUseCase
            .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
            .firstOrNull()
            ?: false
        MapResponse.fromRetrofitResponse(mapResponse, isImageGalleryEnabled)
    }

    /**
     * Saves with shouldSync false, so the entity's lastUpdateOnline is the given value and the
     * uploading flag is untouched, then cleans the map's filters.
     */
    override suspend fun saveMapModelToDb(
        map: MapEntity,
        mapType: MapType,
        lastUpdateOnline: Boolean,
        shouldForceOverwrite: Boolean
    ) {
        map.lastUpdateOnline = lastUpdateOnline
        saveMapInDatabase(map, false, shouldForceOverwrite)
        cleanMapFiltersUseCase.execute(map)
    }

    override suspend fun deleteFeatureAuditsForMapId(mapId: Int) {
        withContext(dispatcherProvider.io) {
            featureAuditDao.deleteAllFeatureAuditsForMap(mapId)
        }
    }

    /**
     * Clears the whole video table, not just one map's videos.
     */
    override suspend fun removeAllVideos() {
        withContext(dispatcherProvider.io) {
            videoDao.removeAll()
        }
    }

    /**
     * Sets a missing layer to "mb_outdoors". A layer that is not a known basemap identifier is
     * replaced by the identifier of the first basemap whose name equals it or whose identifier
     * it contains.
     */
    private suspend fun correctLegacyMapLayer(mapEntity: MapEntity) {
        if (mapEntity.layer == null) {
            mapEntity.layer = "mb_outdoors"
        } else {
            // The elvis fallback never applies here because this branch runs only when the layer
            // is set.
            val layer = mapEntity.layer ?: "mb_outdoors"
            val basemaps = basemapsProvider.getBasemaps()
            val basemapsLayersKeys = basemaps.map { it.identifier }
            if (basemapsLayersKeys.contains(layer)) {
                // The layer is already on the right format
            } else {
                // Example: a stored layer of "legacy_x_style" when a basemap has identifier "x"
                // becomes "x"; a layer matching no basemap is left unchanged.
                basemaps.firstOrNull {
                    it.name == layer || layer.contains(it.identifier)
                }?.let {
                    // Correct map layer
                    mapEntity.layer = it.identifier
                }
            }
        }
    }

    /**
     * A flag flow that completes without emitting reads as disabled.
     */
    internal suspend fun getImageGalleryEnabled(): Boolean {
        return getOnOffFeatureFlagUseCase
            .execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
            .firstOrNull()
            ?: false
    }
}
