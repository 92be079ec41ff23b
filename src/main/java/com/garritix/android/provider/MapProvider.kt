/*
 * Declares the contract for reading, saving, syncing and deleting MapEntity values along with
 * their camera settings, offline info, photos and status flags. Every member is a suspend function
 * except getAndObserveMapWithAllAttributes and fetchMapCameraSettingsFlow, which return Flow
 * values to collect. All other calls must run inside a coroutine. Results come back in several
 * forms: nullable entities, Resource, CommonResource and kotlin Result. Each caller has to unwrap
 * the form its method declares. Several save methods take boolean flags that default to false, so
 * callers that omit them pass false.
 */
package com.garritix.android.provider

import com.garritix.android.db.model.MapLocalPhotos
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapWithAllAttributes
import com.garritix.android.model.tool.type.ToolPhoto
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.response.MRAssets.AssetsResponse
import com.garritix.android.service.response.map.MapResponse
import com.garritix.common.models.CommonResource
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.model.map.base.MapType
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface MapProvider {
    /**
     * The result is nullable, so callers must handle the case where no MapEntity comes back for
     * the given id and toolbox slug.
     */
    suspend fun fetchMap(id: Int, toolboxSlug: String): MapEntity?
    suspend fun fetchSharedMap(slug: String, toolboxSlug: String): MapEntity?
    suspend fun fetchSharedMapFromDB(slug: String): MapEntity?
    suspend fun fetchSharedMapResponse(mapSlug: String, toolboxSlug: String): MapResponse
    /**
     * Both flags default to false, so a bare call requests neither a sync nor a forced overwrite.
     * Unlike most lookups here, the returned MapEntity is non-null.
     */
    suspend fun saveMapLocally(
        mapEntity: MapEntity,
        shouldTriggerMapSync: Boolean = false,
        shouldForceOverwrite: Boolean = false
    ): MapEntity
    suspend fun getOrCreateHomeMap(state: String): MapEntity?
    suspend fun saveHomeMapToService(mapEntity: MapEntity): Resource<MapEntity>
    /**
     * folderId defaults to null, so omitting it passes no folder. This returns a bare MapEntity,
     * while saveMapToService below wraps its result in Resource.
     */
    suspend fun saveMapToServiceAsNewMap(mapEntity: MapEntity, folderId: Int? = null): MapEntity
    suspend fun saveMapToService(mapEntity: MapEntity): Resource<MapEntity>
    suspend fun deleteMapFromService(id: Int, toolboxSlug: String): Resource<Boolean>
    suspend fun verifyMapOutdated(mapEntity: MapEntity): Boolean
    suspend fun deleteMapFromDB(id: Int)
    suspend fun setShouldOverwriteRemoteWithLocal(mapId: Int, shouldOverwriteRemoteWithLocal: Boolean)
    /**
     * Takes the same two false-by-default flags as saveMapLocally, but returns Resource<Unit>. The
     * caller learns success or failure and gets no entity back.
     */
    suspend fun saveMapInDatabase(
        mapEntity: MapEntity,
        shouldSync: Boolean = false,
        shouldForceOverwrite: Boolean = false
    ): Resource<Unit>
    /**
     * Unlike saveMapInDatabase, every flag here is required with no default, the MapType is passed
     * separately, and nothing is returned.
     */
    suspend fun saveMapModelToDb(
        map: MapEntity,
        mapType: MapType,
        lastUpdateOnline: Boolean,
        shouldForceOverwrite: Boolean,
    )
    suspend fun fetchMapFromDb(id: Int): MapEntity?
    fun getAndObserveMapWithAllAttributes(mapId: Int): Flow<MapWithAllAttributes?>
    /**
     * Returns CommonResource rather than the Resource type used by the other service calls in this
     * interface, so callers unwrap it differently.
     */
    suspend fun updateOfflineInfo(
        mapEntity: MapEntity,
        offlineInfo: MapOfflineInfo,
    ): CommonResource<MapEntity>
    suspend fun fetchMapCameraSettings(mapId: Int): MapCameraEntity?
    fun fetchMapCameraSettingsFlow(mapId: Int): Flow<MapCameraEntity?>
    /**
     * Overloaded for DashboardItem and SharedMapItem. Each overload returns the same item type it
     * receives.
     */
    suspend fun loadOfflineData(item: DashboardItem): DashboardItem
    suspend fun loadOfflineData(item: SharedMapItem): SharedMapItem
    suspend fun getOfflineData(): List<MapOfflineInfo>
    suspend fun getMapOfflineData(mapSlug: String): MapOfflineInfo?
    suspend fun getMapOfflineLayers(mapId: Int): List<String>
    suspend fun saveMapCamera(mapCamera: MapCameraEntity)
    /**
     * lastUpdate defaults to null, so callers that omit it pass no timestamp. The nullable
     * AssetsResponse must be checked before use.
     */
    suspend fun getAssets(lastUpdate: String? = null): AssetsResponse?
    suspend fun fetchMapResponse(mapId: Int, toolboxSlug: String): MapResponse
    suspend fun getAllMaps(): List<MapEntity>
    suspend fun uploadPhoto(mapId: Int, photo: MultipartBody.Part): ToolPhoto
    suspend fun getPhotoInfoItems(mapId: Int): List<PhotoInfoEntity>
    suspend fun removeDeletedPhotos(photos: List<PhotoInfoEntity>)
    /**
     * Returns kotlin Result<Unit>, so callers read success or failure from the returned value.
     */
    suspend fun saveLocalPhotosForMap(photos: List<String>, mapId: Int): Result<Unit>
    suspend fun getMapLocalPhotos(mapId: Int): List<MapLocalPhotos>
    suspend fun removeMapLocalPhotos(photoResults: List<MapLocalPhotos>)
    suspend fun setMapHasConflict(mapId: Int, hasConflict: Boolean)
    suspend fun setMapIsCorrupted(mapId: Int, isCorrupted: Boolean)
    suspend fun needsAddTemporaryTools(mapEntity: MapEntity)
    suspend fun removeAllVideos()
    suspend fun deleteFeatureAuditsForMapId(mapId: Int)
    suspend fun setMapLastUpdateOnline(mapId: Int, lastUpdateOnline: Boolean)
    suspend fun getPhotosToRemove(mapId: Int): List<PhotoInfoEntity>
    suspend fun setMapUploading(mapId: Int, isUploading: Boolean)
    /**
     * parentFolder and state are nullable but have no defaults, so every caller must pass them
     * explicitly, even as null.
     */
    suspend fun createMap(
        name: String,
        parentFolder: Int?,
        state: String?,
    ): MapEntity
}
