package com.garritix.android.ui.map.edit

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.helper.tools
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.components.button.ExpandableFloatingButtonVisibility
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
import com.garritix.android.ui.map.feature.draw.DrawToolInstanceBottomSheetState
import com.garritix.android.ui.map.photogallery.PhotoGalleryBottomSheetState
import com.garritix.android.ui.map.photogallery.PhotoGalleryMode
import com.garritix.android.ui.map.sharesettings.ShareSettingsBottomSheetState
import com.garritix.android.ui.map.tools.MapToolBottomSheetItem
import com.garritix.android.ui.map.tools.MapToolsBottomSheetState
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetState
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetState
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetStateConfig
import com.garritix.android.ui.map.view.highlight.MapHighlightItem
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetState
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetStateConfig
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetState
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.bottomsheet.models.BackAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Members used here without a declaration, such as mapId, mapboxMap and the underscored state
 * flows, come from the implemented interfaces; the `by` clauses forward each delegate interface to
 * its constructor argument.
 */
class EditMapViewModel internal constructor(
    private val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    mapVMDelegate: MapVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    offlineVMDelegate: OfflineVMDelegate,
    trackVMDelegate: TrackVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
) : ViewModel(),
    MapActionsProvider,
    MapCameraActionProvider,
    OfflineVMDelegate by offlineVMDelegate,
    LayersVMDelegate by layersVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate,
    LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate,
    MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackVMDelegate,
    PhotoVMDelegate by photoVMDelegate {

    fun enableParcelSelection(
        shouldEnable: Boolean
    ) {
        mapLayerSelectionActionUseCase.setParcelTapSelection(
            shouldEnable = shouldEnable
        )
    }

    fun resetParcelTap() {
        // This always turns parcel tap selection back on, whatever was last passed to
        // enableParcelSelection.
        mapLayerSelectionActionUseCase.setParcelTapSelection(shouldEnable = true)
    }

    fun createBoundaryFromParcels(tool: Tool, geometryEntity: GeometryEntity) {
        val boundary =
            createBoundaryFromGeometry(
                tool = tool,
                properties = tool.propertiesForInstance(""),
                geometryEntity = geometryEntity
            )
        // The selected feature is set synchronously before the coroutine starts, so
        // displayInstances runs after the new boundary is selected. The coroutine is tied to
        // viewModelScope and is cancelled when the ViewModel is cleared.
        updateSelectedFeature(boundary)

        viewModelScope.launch {
            displayInstances()
        }
    }

    fun removeParcelTemporaryBoundaries() {
        removeTemporaryParcelBoundary(
            mapboxMap = mapboxMap
        )
    }

    fun clearTapMarker() {
        // The address is cleared before the selected point is removed from the map.
        clearAddress()
        mapLayerSelectionActionUseCase.clearSelectedPoint(
            mapboxMap = mapboxMap
        )
    }

    fun updateDialogType(type: EditMapDialogType) {
        _dialogType.update { type }
    }

    fun updateMenuVisibility(
        state: ExpandableFloatingButtonVisibility
    ) {
        // Only the overall visibility changes here; the menu items and their visibility flags are
        // kept.
        _menuState.update { currentState ->
            currentState.copy(
                currentState = state
            )
        }
    }

    /**
     * Only items whose id equals itemId change. An unknown id leaves the list as it was, and every
     * item sharing that id is updated.
     */
    private fun updateMenuItemVisibility(
        itemId: Int,
        isVisible: Boolean
    ) = _menuState.update { currentState ->
        currentState.copy(
            items = currentState.items.map { item ->
                if (itemId == item.id) {
                    item.copy(
                        isVisible = isVisible
                    )
                } else {
                    item
                }
            }
        )
    }

    fun beginTracking(
        itemId: Int
    ) {
        // The tracking menu item is hidden while a track is running, and endTracking shows it
        // again. Both calls report analytics with the tool name "tracking".
        updateMenuItemVisibility(itemId, false)

        sendAnalyticsEventUseCase(
            AnalyticsEvent.MapToolsToolUsageStarted(
                mapId = mapId,
                mapType = MapType.EDIT.analyticsName,
                toolName = "tracking"
            )
        )
    }

    fun endTracking(
        itemId: Int
    ) {
        updateMenuItemVisibility(itemId, true)

        sendAnalyticsEventUseCase(
            AnalyticsEvent.MapToolsToolUsageCompleted(
                mapId = mapId,
                mapType = MapType.EDIT.analyticsName,
                toolName = "tracking"
            )
        )
    }

    fun isMenuExpanded(): Boolean {
        // Only EXPANDED counts as expanded; every other visibility state returns false.
        return menuState.value.currentState == ExpandableFloatingButtonVisibility.EXPANDED
    }

    fun updateShowSaveOffline(
        isVisible: Boolean,
        arguments: Bundle = bundleOf()
    ) {
        // The arguments replace any earlier ones on every call, so omitting them stores an empty
        // Bundle.
        _showSaveOffline.update { currentState ->
            currentState.copy(
                isVisible = isVisible,
                args = arguments
            )
        }
    }

    fun updateHighlightsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        // With no map entity this call does nothing, and the sheet keeps its previous visibility
        // and items.
        val entity = mapEntity ?: return
        _highlightsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                config = HighlightsBottomSheetStateConfig(
                    highlightItems = entity.highlightedToolInstances.map {
                        MapHighlightItem(
                            title = it.name.toString(),
                            icon = it.toolIconUrl,
                            notes = it.notes
                        )
                    }
                ),
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updateMapLegendsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        // With no map entity this call does nothing, so the legend sheet is not opened or
        // refreshed.
        val entity = mapEntity ?: return
        _myItemsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                config = MyItemsBottomSheetStateConfig(
                    map = entity,
                    mapboxMap = mapboxMap,
                    tools = filterEntities.tools,
                    selectedLayer = labelLayer
                ),
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updateMapToolInstanceBottomSheetState(
        isVisible: Boolean = true,
        feature: Feature? = null,
        isBackPressed: Boolean = false
    ) {
        // On a back press the current feature, tool and geometry are kept. Otherwise all three are
        // rebuilt from the new feature, so passing no feature clears the tool and geometry too.
        _mapToolInstanceBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                feature = if (isBackPressed) currentState.feature else feature,
                tool = if (isBackPressed) currentState.tool else {
                    if (feature != null) getTool(feature) else null
                },
                geometryEntity = if (isBackPressed) currentState.geometryEntity else {
                    if (feature != null) getGeometryFromToolInstance(feature) else null
                },
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updateDrawToolInstanceBottomSheetState(
        isVisible: Boolean = true,
        isFromPhotoGallery: Boolean = false,
        tool: Tool? = null,
        isOfflineAreaSelectionEnabled: Boolean = false,
        photosMap: Map<String, List<String>> = emptyMap(),
        defaultPointLocation: LandIdPoint? = null,
        isBackPressed: Boolean = false
    ) {
        // On a back press every field except backAction is kept. Any other call replaces every
        // field, so omitted arguments fall back to their defaults, for example photosMap becomes
        // empty and tool becomes null.
        _drawToolInstanceBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                backAction = BackAction(
                    isBackPressed = isBackPressed
                ),
                isOfflineAreaSelectionEnabled = if (isBackPressed) {
                    currentState.isOfflineAreaSelectionEnabled
                } else {
                    isOfflineAreaSelectionEnabled
                },
                tool = if (isBackPressed) currentState.tool else {
                    tool
                },
                photosMap = if (isBackPressed) currentState.photosMap else {
                    photosMap
                },
                defaultPointLocation = if (isBackPressed) currentState.defaultPointLocation else {
                    defaultPointLocation
                },
                isFromPhotoGallery = if (isBackPressed) currentState.isFromPhotoGallery else {
                    isFromPhotoGallery
                }
            )
        }
    }

    internal fun updateAddFeatureBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        // mapId is read again on each call, and filterId becomes null when no map entity is
        // loaded.
        _addFeatureBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                mapId = mapId,
                filterId = mapEntity?.activeFilterId,
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updatePhotoGalleryBottomSheetState(
        isVisible: Boolean = true,
        photos: List<MapPhotoItem>? = null,
        mode: PhotoGalleryMode? = null,
        feature: Feature? = null,
        shouldHide: Boolean? = null,
        isBackPressed: Boolean = false
    ) {
        // A null photos, mode or feature keeps the current value, but a null shouldHide resets
        // isHidden to false rather than keeping it. A back press keeps only isVisible; the other
        // fields still follow these null rules.
        _photoGalleryBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                photos = photos ?: currentState.photos,
                isHidden = shouldHide ?: false,
                mode = mode ?: currentState.mode,
                feature = feature ?: currentState.feature,
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updateCameraState(
        isVisible: Boolean = true
    ) {
        // The camera state holds just a visibility flag, so each call overwrites it.
        _cameraState.update {
            isVisible
        }
    }

    fun updateShareSettingsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        // A back press keeps the current visibility and only records the back action.
        _shareSettingsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    fun updateMapToolsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        // The item list is rebuilt on every call from the current flag value: three items when the
        // combined measurement tool is on, four when separate line and area tools are shown.
        _mapToolsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                items = if (isUseCombinedMeasurementTool.value) {
                    listOf(
                        MapToolBottomSheetItem.MEASURE,
                        MapToolBottomSheetItem.START_A_TRACK,
                        MapToolBottomSheetItem.CENTER_MAP
                    )
                } else {
                    listOf(
                        MapToolBottomSheetItem.MEASURE_LINE,
                        MapToolBottomSheetItem.MEASURE_AREA,
                        MapToolBottomSheetItem.START_A_TRACK,
                        MapToolBottomSheetItem.CENTER_MAP
                    )
                },
                backAction = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }
}
