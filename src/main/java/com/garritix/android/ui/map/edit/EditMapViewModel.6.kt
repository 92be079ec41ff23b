package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.garritix.android.data.storage.AuthStorage
import com.garritix.android.domain.account.AccountIdProvider
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.helper.tools
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.TrackVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

// This part of EditMapViewModel holds the launched actions that remove features, photos and
// measurement instances, save tools and the map, add photo points, save offline and route photo
// capture results.
// Members used here, declared in other parts:
//   val mapId: Int
//   val mapboxMap: MapboxMap
//   val labelLayer: BaseMaprightLayer
//   fun isSavingFromDrawer(): Boolean
//   fun saveMap(Boolean = ..., Boolean = ..., Boolean = ..., shouldGetGeoJson: Boolean = ...)
//   suspend fun displayInstances(centerCamera: Boolean = ...)
//   private fun handleOnPhotoPointCaptureResult(photos: List<String>)
//   private fun handleDefaultCaptureResult(photos: List<String>)
//   fun updateCameraState(isVisible: Boolean)
//   fun getCurrentUserLocation(onSuccess: suspend (LandIdPoint) -> Unit, onFailure: suspend (Throwable) -> Unit)
//   suspend fun removeFeature(mapEntity: MapEntity, mapboxMap: MapboxMap, tools: List<Tool>, baseLayer: BaseMaprightLayer, featureInstanceId: String)
//   suspend fun removeMeasurementToolInstances(mapEntity: MapEntity, mapboxMap: MapboxMap, tools: List<Tool>, baseLayer: BaseMaprightLayer, type: String)
//   suspend fun saveTool(mapEntity: MapEntity, tools: List<Tool>, feature: Feature, properties: Map<String, Any?>, onToolEditionFinished: () -> Unit)
//   fun startMapDownload(isFromDrawer: Boolean, mapEntity: MapEntity, bounds: List<LandIdPoint>, zoom: Double)
@HiltViewModel
class EditMapViewModel @Inject constructor(
    private val addPhotoPointUseCase: AddPhotoPointUseCase,
    private val saveMapPhotosLocallyUseCase: SaveMapPhotosLocallyUseCase,
    private val deletePhotosUseCase: DeletePhotosUseCase,
    mapVMDelegate: MapVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    trackVMDelegate: TrackVMDelegate,
    authStorage: AuthStorage,
    offlineVMDelegate: OfflineVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    accountIdProvider: AccountIdProvider
) : ViewModel(),
    OfflineVMDelegate by offlineVMDelegate,
    LayersVMDelegate by layersVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate,
    LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate,
    MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackVMDelegate,
    PhotoVMDelegate by photoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    var mapEntity: MapEntity? = null
        private set

    /**
     * This holds the id returned by the most recent successful addPhotoPoint call.
     */
    private var newPhotoPointId: String? = null

    private val _showSaveOffline = MutableStateFlow(SaveOfflineEvent())

    /**
     * This starts as false until the first account id is mapped. It is shared eagerly, so
     * removeFeature reads a value that is already being kept current. The storage read runs on the
     * IO dispatcher.
     */
    val isImageGalleryEnabled: StateFlow<Boolean> = accountIdProvider.accountId.map { accountId ->
        withContext(Dispatchers.IO) {
            authStorage.getImageGalleryEnabledForAccount(accountId)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    var filterEntities = emptyList<FilterEntity>()
        private set

    /**
     * Tools come from the current filterEntities, and the call does nothing if no map is loaded.
     */
    private fun removeMeasurementToolInstances(type: String) {
        viewModelScope.launch {
            mapEntity?.let {
                removeMeasurementToolInstances(
                    mapEntity = it,
                    mapboxMap = mapboxMap,
                    tools = filterEntities.tools,
                    baseLayer = labelLayer,
                    type = type
                )
            }
        }
    }

    fun saveTool(feature: Feature, properties: Map<String, Any?>) {
        viewModelScope.launch {
            mapEntity?.let {
                saveTool(
                    mapEntity = it,
                    tools = filterEntities.tools,
                    feature = feature,
                    properties = properties,
                    onToolEditionFinished = { saveMap(false, shouldGetGeoJson = true) }
                )
            }
        }
    }

    fun removeFeature(
        featureInstanceId: String?,
        isPhotoPoint: Boolean = false
    ) {
        viewModelScope.launch {
            // Without a loaded map or an instance id the whole removal is a no-op, so nothing is
            // removed, deleted or saved.
            val safeMap = mapEntity ?: return@launch
            featureInstanceId ?: return@launch
            // Photo ids are collected only for a photo point when the image gallery is off, and
            // they are read before removeFeature is called. The lookup therefore sees the instance
            // as it was when the action started. If the instance is not found, the list is empty.
            val photoIds = if (isImageGalleryEnabled.value || !isPhotoPoint) emptyList() else {
                val featureInstance = safeMap.geoJson.find { it.instanceId == featureInstanceId }
                val instancePhotos = featureInstance?.toolInstancePhotos.orEmpty()
                instancePhotos.map { it.id }
            }
            removeFeature(
                mapEntity = safeMap,
                mapboxMap = mapboxMap,
                tools = filterEntities.tools,
                baseLayer = labelLayer,
                featureInstanceId = featureInstanceId
            )
            // Remote photos are deleted only after the feature itself has been removed. The call
            // is skipped whenever the list is empty, which covers gallery-enabled accounts and
            // non-photo-point features.
            if (photoIds.isNotEmpty()) deletePhotosUseCase.deleteRemotePhotos(safeMap, photoIds)
            saveMap()
        }
    }

    private suspend fun addPhotoPoint(
        localPhotos: List<String> = emptyList(),
        remotePhotos: List<String> = emptyList(),
        point: LandIdPoint
    ) = try {
        val tools = filterEntities.tools
        val currentMap = mapEntity
        if (currentMap != null) {
            newPhotoPointId = addPhotoPointUseCase.addPhotoPoint(
                localPhotos = localPhotos,
                remotePhotos = remotePhotos,
                currentEditMap = currentMap,
                tools = tools,
                point = point
            )
            displayInstances()
        }
        // saveMap runs even when no map is loaded. Any exception from adding the point,
        // redisplaying instances or saving is logged and swallowed, so callers never see it.
        saveMap()
    } catch (exception: Exception) {
        Timber.e(exception)
    }

    fun onSaveOffline(layers: List<String>, bounds: List<LandIdPoint>, zoom: Double) {
        // Both steps are skipped when no map is loaded. The layer list is copied into a new
        // ArrayList.
        mapEntity?.savedOfflineLayers = ArrayList(layers)
        _showSaveOffline.update { it.copy(false) }
        mapEntity?.let { startMapDownload(isSavingFromDrawer(), it, bounds, zoom) }
    }

    fun onCapturePhotoResult(photos: List<String>, path: String?) {
        when (path) {
            "photo_point" -> handleOnPhotoPointCaptureResult(photos)
            "gallery" -> handleOnGalleryCaptureResult(photos)
            "edit_map_menu" -> handleOnMenuCaptureResult(photos)
            else -> handleDefaultCaptureResult(photos)
        }
        // The camera is hidden after every path, including unrecognised or null ones.
        updateCameraState(isVisible = false)
    }

    private fun handleOnMenuCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            getCurrentUserLocation(
                onSuccess = { point ->
                    addPhotoPoint(
                        localPhotos = photos,
                        point = point
                    )
                },
                onFailure = {
                    cancel()
                }
            )
        }
    }

    private fun handleOnGalleryCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            val result = saveMapPhotosLocallyUseCase.savePhotos(
                photos = photos,
                mapId = mapId
            )
            // A failed local save is silently ignored, and the map is saved only when every photo
            // was stored.
            if (result.isSuccess) saveMap()
        }
    }
}
