package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.domain.map.selection.actions.draw.MeasurementSelectionAction
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.RemoteConfigProvider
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
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetUIEvent
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetUIEvent
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetState
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetUIEvent
import com.garritix.measure.draw.MeasurementController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class EditMapViewModel(
    offlineVMDelegate: OfflineVMDelegate,
    layerVMDelegate: LayersVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    mapVMDelegate: MapVMDelegate,
    trackVMDelegate: TrackVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    private val toggleToolInstancesVisibilityUseCase: ToggleToolInstancesVisibilityUseCase,
    private val deletePhotosUseCase: DeletePhotosUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val isImageGalleryEnabledUseCase: IsImageGalleryEnabledUseCase,
    createMeasurementController: MeasurementController.Companion.Create
) : ViewModel(),
    OfflineVMDelegate by offlineVMDelegate,
    LayersVMDelegate by layerVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate,
    LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate,
    MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackVMDelegate,
    PhotoVMDelegate by photoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    private var mapEntity: MapEntity? = null
    private val measurementController = createMeasurementController()

    private val _isMeasuringState = MutableStateFlow(false)

    private val editToolBottomSheetState = MutableStateFlow(MapToolEditBottomSheetState(visible = false, feature = null, properties = null, triggerExit = false))
    /**
     * With WhileSubscribed(5_000) the upstream runs only while something collects this flow, and
     * for five seconds after the last collector leaves. Until the first value arrives, it reads
     * false.
     */
    private val isImageGalleryEnabled = isImageGalleryEnabledUseCase
    .execute()
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    val measurementSelectionAction = MeasurementSelectionAction(
        markers = mapMarkers,
        measurementController = measurementController,
        onPointsCollected = { points ->
            _actionSelected.coTryEmit(MapAction.Save(points))
        },
        onFinishMeasuring = ::onFinishMeasuring
    )

    /**
     * There is no replay or buffer. A tool emitted while nothing collects is dropped, and late
     * collectors never see it.
     */
    private val _toolSelected = MutableSharedFlow<Tool?>()
    private val toolSelected = _toolSelected.asSharedFlow()

    fun handleEditToolBottomSheetEvent(event: MapToolEditBottomSheetUIEvent) {
        when (event) {
            is MapToolEditBottomSheetUIEvent.OnSaveClicked -> {
                // A save with no feature in the sheet state is ignored, and the sheet stays as it
                // is.
                val feature = editToolBottomSheetState.value.feature ?: return
                saveTool(feature, event.properties)
            }

            MapToolEditBottomSheetUIEvent.OnHidden -> {
                updateEditToolBottomSheet(false)
            }
        }
    }

    fun handleHighlightsBottomSheetEvent(event: HighlightsBottomSheetUIEvent) {
        when (event) {
            HighlightsBottomSheetUIEvent.OnHidden -> updateHighlightsBottomSheetState(false)
            HighlightsBottomSheetUIEvent.OnExpanded -> {
                // With no map entity, the analytics id becomes the string "null" rather than the
                // call being skipped.
                val mapId = mapEntity?.id.toString()
                sendAnalyticsEvent(AnalyticsEvent.ShowMapHighlights(mapId))
            }
        }
    }

    fun onDeleteImageGalleryPhoto(mapPhotoItem: MapPhotoItem) {
        viewModelScope.launch {
            // The map is saved only after the photo deletion succeeds. A failure is logged and
            // nothing is saved.
            val mapEntity = getMapEntity() ?: return@launch
            deletePhotosUseCase
                .deletePhotos(mapEntity, mapPhotoItem)
                .onSuccess {
                    saveMap()
                }.onFailure { exception ->
                    Timber.e(exception, this.javaClass.simpleName)
                }
        }
    }

    // Without the image gallery there is no upload limit.
    fun getPhotoUploadLimit() = if (isImageGalleryEnabled.value) {
        remoteConfigProvider.getPhotoUploadLimit()
    } else Int.MAX_VALUE

    fun onAddFeatureEvent(event: AddFeatureBottomSheetUIEvent) {
        when (event) {
            is AddFeatureBottomSheetUIEvent.OnHidden -> updateAddFeatureBottomSheetState(false)
            is AddFeatureBottomSheetUIEvent.OnToolSelected -> onToolSelected(event.tool)
            is AddFeatureBottomSheetUIEvent.OnFilterSelected -> {
                // The filter choice is dropped when no map entity is loaded.
                mapEntity?.run {
                    activeFilterId = event.filterEntity.id
                    activeFilterType = event.filterEntity.type
                }
            }
        }
    }

    private fun onStartDrawingFeatures(){
        updateAddFeatureBottomSheetState(visible = true)
        updateCurrentFilters()
    }

    private fun onMeasure() {
        // This stays registered until onFinishMeasuring unregisters it, so each start needs a
        // matching finish.
        getMapSelectionController().registerActionAtHighestPriority(measurementSelectionAction)
        viewModelScope.launch {
           _isMeasuringState.emit(true)
        }
    }

    fun onFinishMeasuring() {
        getMapSelectionController().unregisterAction(measurementSelectionAction)
        viewModelScope.launch {
            // The controller is reset before false is emitted, so observers that react to
            // measuring ending see cleared points.
            measurementController.reset()
            _isMeasuringState.emit(false)
        }
    }

    fun onMeasureDistance() {
        // Existing distance instances are removed before the tool is emitted, so a new measurement
        // starts from an empty layer.
        removeMeasurementToolInstances("Distance")
        viewModelScope.launch {
            _toolSelected.emit(MapMeasurementToolManager.TOOL_DISTANCE)
        }
    }

    fun onMeasureArea() {
        removeMeasurementToolInstances("Area")
        viewModelScope.launch {
            _toolSelected.emit(MapMeasurementToolManager.TOOL_AREA)
        }
    }

    fun getToolSelected(): SharedFlow<Tool?> {
        return toolSelected
    }

    private fun onToolSelected(tool: Tool) {
        // Visibility toggling and hiding instances need a map entity. The draw sheet and the tool
        // emission below happen even when it is null.
        mapEntity?.run {
            updateAddFeatureBottomSheetState(false)
            toggleToolInstancesVisibilityUseCase.toggleVisibility(this, tool, true)
            viewModelScope.launch {
                // Runs in a coroutine, so it may finish after the tool has been emitted.
                displayInstances(false)
            }
        }
        updateDrawToolInstanceBottomSheetState(isVisible = true, tool = tool, isEditing = false)

        viewModelScope.launch {
            _toolSelected.emit(tool)
        }
    }

    fun onGetDirections() {
        sendAnalyticsEvent(
            AnalyticsEvent.GetDirections(mapId = mapEntity?.id.toString())
        )
        restoreCameraIfNeeded()
    }
}
