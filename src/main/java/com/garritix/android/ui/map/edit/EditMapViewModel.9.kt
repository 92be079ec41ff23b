package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.ScreenCoordinate
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.helper.getMaprightId
import com.garritix.android.helper.getPointAtCenter
import com.garritix.android.helper.tools
import com.garritix.android.helper.toLandIdPoint
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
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
import com.garritix.android.ui.map.photogallery.PhotoGalleryEvent
import com.garritix.android.ui.map.photogallery.PhotoGalleryMode
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetState
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.ui.composables.bottomsheet.models.BackAction
import kotlin.collections.listOfNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditMapViewModel(
    private val getMapPhotosUseCase: GetMapPhotosUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
) : ViewModel(),
    OfflineVMDelegate,
    LayersVMDelegate,
    MapEditionVMDelegate,
    LocationVMDelegate,
    MapboxVMDelegate,
    MapVMDelegate,
    TrackVMDelegate,
    PhotoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    private var newPhotoPointId: String? = null

    private val _menuState = MutableStateFlow(ExpandableFloatingButtonState())

    private val _editToolBottomSheetState = MutableStateFlow(MapToolEditBottomSheetState())

    private val _photoGalleryBottomSheetState = MutableStateFlow(PhotoGalleryBottomSheetState())
    val photoGalleryBottomSheetState: StateFlow<PhotoGalleryBottomSheetState> =
        _photoGalleryBottomSheetState

    val isOfflineMode = networkInfoProvider.isOfflineMode()

    private var filterEntities: List<FilterEntity> = emptyList()

    private var mapEntity: MapEntity? = null

    fun updateEditToolBottomSheet(
        isVisible: Boolean = true,
        tool: Tool? = null,
        feature: Feature? = null,
        isBackPressed: Boolean = false
    ) {
        // A back press keeps the current visibility. A null tool or feature keeps the previous
        // one. backAction is replaced on every call, so it only reflects the latest call.
        _editToolBottomSheetState.update {
            it.copy(
                isVisible = if (isBackPressed) it.isVisible else isVisible,
                tool = tool ?: it.tool,
                feature = feature ?: it.feature,
                backAction = BackAction(isBackPressed = isBackPressed)
            )
        }
    }

    fun doAfterOnMapSaved() {
        // A pending photo point from a gallery-created point is selected once and then cleared.
        // Otherwise the selection is updated with default arguments.
        newPhotoPointId?.let {
            updateSelectedFeature(it)
            newPhotoPointId = null
        } ?: updateSelectedFeature()

        viewModelScope.launch {
            displayInstances()

            // Refresh gallery bottom sheet
            with(photoGalleryBottomSheetState.value) {
                // The gallery is reloaded only if it is visible and not being hidden. It reuses
                // its own feature and mode, so photos saved with the map appear.
                if (isVisible && shouldHide.not()) {
                    getPhotosAndShowGalleryBottomSheet(feature, mode)
                }
            }
        }
    }

    fun setImageGalleryTooltipShown() {
        viewModelScope.launch {
            userPreferencesDataSource.setImageGalleryTooltipShown()
        }
    }

    fun hideImageGalleryTooltip() {
        viewModelScope.launch {
            _menuState.update { it.copy(shouldShowImageGalleryTooltip = false) }
        }
    }

    fun maybeEnableOfflineMode(): ToggleOfflineModeResult {
        // Throws IllegalStateException when no map entity has been set.
        val mapId = checkNotNull(mapEntity) { "Map entity is null" }
        return when {
            // Offline is enabled only for a map saved for offline that is not downloading. A
            // download in progress is reported before "not saved".
            isMapSavedForOffline(mapId) && isDownloadingMap().not() -> {
                networkInfoProvider.setOfflineMode(true)
                ToggleOfflineModeResult.Toggled(isOffline = true)
            }

            isDownloadingMap() -> ToggleOfflineModeResult.IsDownloading
            else -> ToggleOfflineModeResult.NotSavedForOffline
        }
    }

    fun disableOfflineMode() = networkInfoProvider.setOfflineMode(false)

    fun maybeToggleOfflineMode(): ToggleOfflineModeResult =
        if (isOfflineMode.value) {
            disableOfflineMode()
            ToggleOfflineModeResult.Toggled(isOffline = false)
        } else {
            maybeEnableOfflineMode()
        }

    fun getPhotosAndShowGalleryBottomSheet(
        feature: Feature? = null,
        mode: PhotoGalleryMode = PhotoGalleryMode.EDIT
    ) {
        viewModelScope.launch {
            val map = mapEntity

            // A null map or a null result from the use case both produce an empty list.
            val mapPointPhotos = map?.let { getMapPhotosUseCase.getMapPhotos(it) ?: listOf() }
                ?: listOf()

            // Mark photos that are not already shown in the gallery as selected
            val currentState = photoGalleryBottomSheetState.value
            // In select mode on an already open gallery, photos missing from the current list are
            // marked selected. This preselects newly added photos. Remote items match by remoteId
            // and local items by localPath. Items are changed in place before being published.
            if (mode == PhotoGalleryMode.SELECT_FROM_PHOTO_POINT && currentState.isVisible) {
                mapPointPhotos.forEach { mapPhotoItem ->
                    val isAlreadySelected = currentState.photos.any {
                        if (it.isRemote) {
                            it.remoteId == mapPhotoItem.remoteId
                        } else {
                            it.localPath == mapPhotoItem.localPath
                        }
                    }
                    if (isAlreadySelected.not()) {
                        mapPhotoItem.isSelected = true
                    }
                }
            }

            updatePhotoGalleryBottomSheetState(
                isVisible = true,
                mode = mode,
                photos = mapPointPhotos,
                feature = feature
            )
        }
    }

    fun updatePhotoSelection(
        mapPhotoItem: MapPhotoItem?,
        shouldHideGallery: Boolean = false
    ) {
        // A null item clears every selection. Otherwise only the item equal to mapPhotoItem is
        // toggled. The new list holds the same objects, which are changed in place.
        val photos = photoGalleryBottomSheetState.value.photos.map {
            (it).also { mapPhoto ->
                if (mapPhotoItem == null) {
                    mapPhoto.isSelected = false
                } else if (mapPhoto == mapPhotoItem) {
                    mapPhoto.isSelected = mapPhoto.isSelected.not()
                }
            }
        }

        updatePhotoGalleryBottomSheetState(
            isVisible = shouldHideGallery.not(),
            photos = photos
        )
    }

    private fun handleCreatePhotoPointFromGallery() {
        val (localPhotos, remotePhotos) = getSelectedPhotos()

        // Null when no tool with this code exists in the current filters.
        val photoPointTool = filterEntities.tools.find { it.code == "photo-point" }

        // The new point is placed at the centre of the visible map.
        updateDrawToolInstanceBottomSheetState(
            isVisible = true,
            point = getPointAtCenter(getMapboxMap()),
            data = mapOf("Photos" to remotePhotos, "localPhotos" to localPhotos),
            tool = photoPointTool
        )

        // Hide the gallery
        updatePhotoGalleryBottomSheetState(
            shouldHide = true
        )
    }

    private fun addGalleryPhotosToPhotoPoint(feature: Feature) {
        val (localPhotos, remotePhotos) = getSelectedPhotos()

        addPhotosToToolInstance(
            maprightId = feature.getMaprightId(),
            localPhotos = localPhotos,
            remotePhotos = remotePhotos
        )

        // The gallery is hidden before the point sheet opens, so the two sheets are not shown
        // together.
        updatePhotoGalleryBottomSheetState(
            shouldHide = true
        )

        // Open the edit point bottom sheet
        updateMapToolInstanceBottomSheetState(isVisible = true, feature = feature)
    }

    private fun getSelectedPhotos(): Pair<List<String>, List<String>> {
        val selectedPhotos = photoGalleryBottomSheetState.value.photos.filter { it.isSelected }
        val localPhotos = mutableListOf<String>()
        val remotePhotos = mutableListOf<String>()

        // An item with a localPath counts only as local, even if it also has an imageUrl. An item
        // with neither is dropped.
        selectedPhotos.forEach {
            it.localPath?.let { path ->
                localPhotos.add(path)
            } ?: it.imageUrl?.let { url ->
                remotePhotos.add(url)
            }
        }

        return localPhotos to remotePhotos
    }

    private fun handlePhotoDrop(
        mapPhotoItem: MapPhotoItem,
        screenX: Double,
        screenY: Double
    ) {
        // Converts the drop position from screen pixels to a map coordinate.
        val point = getMapboxMap().coordinateForPixel(ScreenCoordinate(screenX, screenY))
            .toLandIdPoint()

        // Each list holds at most one entry, from whichever path the dropped item has.
        val localPhotos = listOfNotNull(mapPhotoItem.localPath)
        val remotePhotos = listOfNotNull(mapPhotoItem.imageUrl)
        val photoPointTool = filterEntities.tools.find { it.code == "photo-point" }

        updateDrawToolInstanceBottomSheetState(
            true,
            true,
            photoPointTool,
            point = point,
            data = mapOf("Photos" to remotePhotos, "localPhotos" to localPhotos)
        )
    }

    fun handlePhotoGalleryEvent(event: PhotoGalleryEvent) {
        when (event) {
            is PhotoGalleryEvent.OnClearSelection -> updatePhotoSelection(
                mapPhotoItem = null,
                shouldHideGallery = event.shouldHideGallery
            )

            PhotoGalleryEvent.OnCreatePointClicked -> handleCreatePhotoPointFromGallery()

            PhotoGalleryEvent.OnHidden -> updatePhotoGalleryBottomSheetState(isVisible = false)

            // Ignored when the gallery has no feature to add photos to.
            PhotoGalleryEvent.OnAddToPointClicked -> photoGalleryBottomSheetState.value.feature?.let {
                addGalleryPhotosToPhotoPoint(it)
            }

            is PhotoGalleryEvent.OnModeChange ->
                updatePhotoGalleryBottomSheetState(
                    mode = event.mode
                )

            is PhotoGalleryEvent.OnDropPhoto -> handlePhotoDrop(
                mapPhotoItem = event.mapPhotoItem,
                screenX = event.screenX,
                screenY = event.screenY
            )

            else -> _photoGalleryBottomSheetState.update {
                // Other events are stored in the state for the UI to handle.
                it.copy(galleryEvent = event)
            }
        }
    }
}
