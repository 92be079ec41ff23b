package com.garritix.android.ui.map.edit

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.ScreenCoordinate
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.domain.map.selection.actions.draw.MeasurementSelectionAction
import com.garritix.android.helper.toLandIdPoint
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.components.toolbar.BottomToolbarItemType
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
import com.garritix.android.ui.map.photogallery.PhotoGalleryMode
import com.garritix.android.ui.map.tools.MapToolBottomSheetItem
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetConfig
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetState
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetUIEvent
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.model.map.geometry.MapTapSource
import com.garritix.ui.composables.bottomsheet.models.BackAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Members not declared here, such as mapboxMap and getCurrentUserLocation, are forwarded to the
 * delegate instances passed to the constructor.
 */
class EditMapViewModel(
    private val getMapPhotosUseCase: GetMapPhotosUseCase,
    private val measurementSelectionAction: MeasurementSelectionAction,
    offlineDelegate: OfflineVMDelegate,
    layersDelegate: LayersVMDelegate,
    mapEditionDelegate: MapEditionVMDelegate,
    locationDelegate: LocationVMDelegate,
    mapboxDelegate: MapboxVMDelegate,
    mapDelegate: MapVMDelegate,
    trackDelegate: TrackVMDelegate,
    photoDelegate: PhotoVMDelegate
) : ViewModel(),
    OfflineVMDelegate by offlineDelegate,
    LayersVMDelegate by layersDelegate,
    MapEditionVMDelegate by mapEditionDelegate,
    LocationVMDelegate by locationDelegate,
    MapboxVMDelegate by mapboxDelegate,
    MapVMDelegate by mapDelegate,
    TrackVMDelegate by trackDelegate,
    PhotoVMDelegate by photoDelegate,
    MapActionsProvider,
    MapCameraActionProvider
{

    var mapEntity: MapEntity? = null
        private set

    private val _mapContactBottomSheetState = MutableStateFlow(MapContactBottomSheetState())

    fun updateMapContactBottomSheetState(isVisible: Boolean, isBackPressed: Boolean = false) {
        // Returns before any state change or analytics when no map is loaded or the map has no
        // creator, so the sheet cannot open without contact details.
        val creator = mapEntity?.creator ?: return
        if (isVisible) {
            // The analytics event is sent only when showing the sheet, never when hiding it.
            sendAnalyticsEvent(AnalyticsEvent.ShowContactInfo(mapEntity?.id.toString()))
        }
        _mapContactBottomSheetState.update { state ->
            // A back press keeps the current visibility and only records the back action
            state.copy(
                if (isBackPressed) state.isVisible else isVisible,
                MapContactBottomSheetConfig(creator),
                BackAction(isBackPressed = isBackPressed)
            )
        }
    }

    fun handleMapContactBottomSheetEvent(event: MapContactBottomSheetUIEvent) {
        when (event) {
            MapContactBottomSheetUIEvent.OnHidden -> {
                // This goes through the same update, so it also does nothing when there is no
                // creator.
                updateMapContactBottomSheetState(isVisible = false)
            }
        }
    }

    fun handleBottomToolbarClick(type: BottomToolbarItemType) {
        when (type) {
            BottomToolbarItemType.AddImages -> getPhotosAndShowGalleryBottomSheet()
            BottomToolbarItemType.MapTools -> updateMapToolsBottomSheetState(true)
            BottomToolbarItemType.AddFeatures -> onStartDrawingFeatures()
            // Layers needs no handling here.
            BottomToolbarItemType.Layers -> Unit
        }
    }

    fun handleMapToolsItemClicked(item: MapToolBottomSheetItem) {
        when (item) {
            MapToolBottomSheetItem.MEASURE -> onMeasure()
            MapToolBottomSheetItem.MEASURE_LINE -> onMeasureDistance()
            MapToolBottomSheetItem.MEASURE_AREA -> onMeasureArea()
            else -> Unit
        }
    }

    fun dropMeasurementPointAtOffset(offset: Offset) {
        // The offset is in map view pixels and is converted with the current camera, so the same
        // offset gives a different point after panning.
        val cursorPoint =
            mapboxMap.coordinateForPixel(ScreenCoordinate(offset.x.toDouble(), offset.y.toDouble())).toLandIdPoint()
        // The coroutine runs in viewModelScope, so an unfinished measurement is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            measurementSelectionAction.handle(
                context = MapTapContext(cursorPoint, MapTapSource.CROSSHAIR),
                map     = mapboxMap,
                mapEntity = mapEntity
            )
        }
    }

    fun dropMeasurementPointAtCurrentLocation() {
        viewModelScope.launch {
            // A failed location lookup is ignored and no measurement point is dropped.
            getCurrentUserLocation(
                onSuccess = { point ->
                    measurementSelectionAction.handle(
                        context   = MapTapContext(point, MapTapSource.LOCATION),
                        map       = mapboxMap,
                        mapEntity = mapEntity
                    )
                },
                onFailure = { }
            )
        }
    }

    fun handleOnAddPhotoClicked(
        feature: Feature,
        onEmptyPhotoGallery: () -> Unit
    ) {
        viewModelScope.launch {
            mapEntity?.run {
                // Photos are fetched on each click. An empty list calls onEmptyPhotoGallery
                // instead of opening the gallery. With no mapEntity, neither happens.
                if (getMapPhotosUseCase.getMapPhotos(this).isNotEmpty()) {
                    // The tool instance sheet is dismissed through its back-press path before the
                    // gallery opens, so the two sheets are not shown together.
                    updateMapToolInstanceBottomSheetState(isBackPressed = true)
                    getPhotosAndShowGalleryBottomSheet(
                        feature = feature,
                        mode = PhotoGalleryMode.SELECT_FROM_PHOTO_POINT
                    )
                } else {
                    onEmptyPhotoGallery()
                }
            }
        }
    }
}
