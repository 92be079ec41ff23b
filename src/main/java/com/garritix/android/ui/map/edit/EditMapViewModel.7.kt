package com.garritix.android.ui.map.edit

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.helper.getMaprightId
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.model.map.ToolInstanceDTO
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.RemovedPhotoData
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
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
import com.garritix.android.ui.map.photogallery.PhotoGalleryBottomSheetState
import com.garritix.android.ui.map.photogallery.PhotoGalleryMode
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetState
import com.garritix.model.map.MapFeatureEditType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.video.ToolInstanceVideo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Members used here but not declared in this class, such as saveMap, mapId, setToolInstance and
 * removePhotos, come from the interfaces this class implements or delegates to.
 */
@HiltViewModel
class EditMapViewModel @Inject constructor(
    private val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
    private val blueLabelToastUseCase: BlueLabelToastUseCase,
    private val addPhotoPointUseCase: AddPhotoPointUseCase,
    private val show3DOnboardingUseCase: Show3DOnboardingUseCase,
    private val getMapPhotosUseCase: GetMapPhotosUseCase,
    private val saveMapPhotosLocallyUseCase: SaveMapPhotosLocallyUseCase,
    private val deletePhotosUseCase: DeletePhotosUseCase,
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    private val toolInstanceProvider: ToolInstanceProvider,
    private val layersVMDelegate: LayersVMDelegate,
    private val photoVMDelegate: PhotoVMDelegate,
    private val mapVMDelegate: MapVMDelegate,
    private val mapboxVMDelegate: MapboxVMDelegate,
    private val locationVMDelegate: LocationVMDelegate,
    offlineVMDelegate: OfflineVMDelegate,
    trackVMDelegate: TrackVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    private val gson: Gson,
    savedStateHandle: SavedStateHandle
) : ViewModel(), OfflineVMDelegate by offlineVMDelegate,
    LayersVMDelegate by layersVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate,
    LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate,
    MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackVMDelegate,
    PhotoVMDelegate by photoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    private val _mapToolInstanceBottomSheetState: MutableStateFlow<MapToolInstanceBottomSheetState> = MutableStateFlow(MapToolInstanceBottomSheetState())
    val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> = _mapToolInstanceBottomSheetState.asStateFlow()
    private val _photoGalleryBottomSheetState: MutableStateFlow<PhotoGalleryBottomSheetState> = MutableStateFlow(PhotoGalleryBottomSheetState())
    /**
     * Started eagerly so that reading value (as deletePhotoFromFeature does) gives the current
     * flag even with no collectors; it reads false until the first emission.
     */
    private val isImageGalleryEnabled: StateFlow<Boolean> = layersVMDelegate.isImageGalleryEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    var mapEntity: MapEntity? = null
        private set

    private fun handleOnPhotoPointCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            // Read before the new photos are saved. A null mapEntity gives an empty list.
            val dbPhotos = mapEntity?.let { getMapPhotosUseCase.getMapPhotos(it) } ?: emptyList()
            // Everything below runs only on success; on failure the sheets stay as they were and
            // the map is not saved.
            saveMapPhotosLocallyUseCase.savePhotos(photos, mapId).onSuccess {
                _photoGalleryBottomSheetState.update {
                    it.copy(
                        isVisible = true,
                        photos = dbPhotos,
                        mode = PhotoGalleryMode.SELECT_FROM_PHOTO_POINT,
                        feature = _mapToolInstanceBottomSheetState.value.feature
                    )
                }
                updateMapToolInstanceBottomSheetState(
                    isExpanded = true
                )
                saveMap()
            }
        }
    }

    private fun handleDefaultCaptureResult(photos: List<String>) {
        // Does nothing if no feature is selected or it has no mapright id; captured photos go in
        // as local photos only.
        mapToolInstanceBottomSheetState.value.feature?.let { feature -> getMaprightId(feature)?.let { maprightId -> addPhotosToToolInstance(maprightId, photos, emptyList()) } }
    }

    fun getSelectedPointOnMap(): LandIdPoint? {
        return mapLayerSelectionActionUseCase.getCurrentPoint()
    }

    fun get3DOnboardingItems(): List<Onboarding3DItem> = show3DOnboardingUseCase.get3DOnboardingItems()

    fun deletePhotoFromFeature(data: RemovedPhotoData) {
        // The feature is matched on its "instanceId" property, the first match wins, and nothing
        // is removed if none matches.
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson
                .firstOrNull { toolInstance ->
                    toolInstance.toolInstanceEntity.properties["instanceId"] == data.featureId
                }?.run {
                    val isRemotePhoto = data.remotePhoto
                    if (isRemotePhoto) {
                        // A remote photo is found by comparing its image URL with photoName; if
                        // none matches, nothing is removed and no audit is written.
                        val photoId = mapEntity.photos.firstOrNull { it.image.url == data.photoName }?.id
                        if (photoId != null) {
                            removePhotos(listOf(photoId))
                            saveFeatureAuditUpdate(mapEntity.id, this)
                            // With the image gallery enabled, the photo is only removed from the
                            // instance and the remote delete is skipped.
                            if (!isImageGalleryEnabled.value) {
                                // Runs asynchronously; the saveMap below does not wait for it.
                                viewModelScope.launch {
                                    deletePhotosUseCase.deleteRemotePhotos(
                                        map = mapEntity,
                                        deletedPhotosId = listOf(photoId)
                                    )
                                }
                            }
                        }
                    } else {
                        removeLocalPhotos(listOf(data.photoName))
                        saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                    } }
        }
        // Runs even when mapEntity is null or no feature matched.
        saveMap()
    }

    private fun saveFeatureAuditUpdate(mapId: Int, toolInstanceWithGeometry: ToolInstanceWithGeometry) {
        // The audit is built before launching, so it records the instance as it is now; only the
        // insert is deferred.
        val newAudit = getFeatureAuditUseCase.execute(mapId, toolInstanceWithGeometry, MapFeatureEditType.UPDATE)
        viewModelScope.launch {
            toolInstanceProvider.insertToolInstanceFeatureAudit(newAudit)
        }
    }

    /**
     * The default is evaluated on each call, from the feature currently shown in the sheet.
     */
    private fun updateSelectedFeature(maprightId: String? = _mapToolInstanceBottomSheetState.value.feature?.let { getMaprightId(it) }) {
        val newInstance = mapEntity?.geoJson
            ?.firstOrNull { toolInstance ->
                toolInstance.maprightId == maprightId
            }?.let {
                // Converted to a DTO and sent through Gson JSON so it can be parsed back as a
                // Mapbox Feature; with no match, the tool instance is left unchanged.
                ToolInstanceDTO.fromModel(toolInstance = it.toModel())
            }
        newInstance?.let { dto ->
            Feature.fromJson(gson.toJson(dto)).let { feature: Feature ->
                setToolInstance(feature)
            }
        }
    }

    private fun addPhotosToToolInstance(
        maprightId: String,
        localPhotos: List<String> = emptyList(),
        remotePhotos: List<String> = emptyList()
    ) {
        // The coroutine keeps this mapEntity even if the property changes later. Edit, redisplay
        // and save run in this order inside it.
        mapEntity?.let { mapEntity ->
            viewModelScope.launch {
                addPhotoPointUseCase.editPhotoPoint(maprightId, localPhotos, remotePhotos, mapEntity)
                displayInstances()
                saveMap()
            }
        }
    }

    fun deleteVideoItem(featureId: String, url: String) {
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson.firstOrNull {
                it.toolInstanceEntity.properties["instanceId"] == featureId
            }?.apply {
                deleteVideoFromInstance(url)
                // Audited after the video is removed, so the audit reflects the updated instance.
                saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                saveMap()
            }
        }
    }

    fun addVideoItemToFeature(instanceId: String, url: String) {
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson.firstOrNull {
                it.toolInstanceEntity.properties["instanceId"] == instanceId
            }?.apply {
                addInstanceVideos(
                    listOf(ToolInstanceVideo(
                        videoUrl = url,
                        instanceIndex = mapEntity.geoJson.indexOf(this)
                    )))
                saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                saveMap()
            }
        }
    }

    fun showCreateMapFromFeatureSuccessMessage(
        childFragmentManager: FragmentManager,
        successMessage: String,
        duration: Int? = null,
        topMarginInPx: Int? = null,
        targetView: View? = null
    ) {
        blueLabelToastUseCase.showCreateMapFromFeatureSuccessMessage(
            supportFragmentManager = childFragmentManager,
            successMessage = successMessage,
            duration = duration,
            topMarginInPx = topMarginInPx,
            targetView = targetView
        )
    }
}
