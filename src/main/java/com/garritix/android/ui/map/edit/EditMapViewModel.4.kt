package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.restoreMapSettings
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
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
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.MapTapContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditMapViewModel @Inject constructor(
    private val featureSelectionUseCase: FeatureSelectionUseCase,
    private val saveMapUseCase: SaveMapUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val getMapFiltersUseCase: GetMapFiltersUseCase,
    private val activeMapProvider: ActiveMapProvider,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(),
    OfflineVMDelegate by OfflineVMDelegate(),
    LayersVMDelegate by LayersVMDelegate(),
    MapEditionVMDelegate by MapEditionVMDelegate(),
    LocationVMDelegate by LocationVMDelegate(),
    MapboxVMDelegate by MapboxVMDelegate(),
    MapVMDelegate by MapVMDelegate(),
    TrackVMDelegate by TrackVMDelegate(),
    PhotoVMDelegate by PhotoVMDelegate(),
    MapActionsProvider by MapActionsProvider(),
    MapCameraActionProvider by MapCameraActionProvider() {

    private var isOfflineModePendingDownload: Boolean = false

    private var mapEntity: MapEntity? = null
    private var filterEntities: List<FilterEntity>? = null


    fun needsToShowToolInfo(feature: Feature): Boolean {
        val properties: JsonObject? = feature.properties()
        // When properties or "name" is missing, the receiver is null and Kotlin's toString gives
        // "null", so such a feature only matches through getTool.
        val name = properties?.get("name").toString().featureFormat()
        return getTool(feature) != null || name == "Area" || name == "Distance"
    }

    fun onUndoMapDownload() {
        deleteCurrentOfflineData()
        disableOfflineMode()
    }

    private fun deleteCurrentOfflineData() {
        // With no map loaded, no offline data is deleted.
        mapEntity?.let { map -> deleteOfflineData(map) }
    }

    fun refreshCurrentMapOfflineInfo() {
        mapEntity?.let { refreshMapOfflineInfo(it) }
    }

    fun loadMap(
        refresh: Boolean = false
    ) {
        setNeedsReload(refresh)
        // The style is marked loading before the coroutine starts, so observers see loading until
        // the result at the end replaces it.
        setMapStyle(Resource.loading())

        viewModelScope.launch(dispatcherProvider.io) {
            val map = loadMapData()
            setMap(map, refresh)

            // Only a refresh triggers a local save.
            if (refresh) {
                saveMapLocally(shouldSave = false, isLoading = false)
            }

            // Filters load before the style because loadStyle takes their result. A failed load
            // still reaches loadStyle, but it leaves the stored filters unchanged.
            val filterResults = loadMapFilters()
            filterResults.getOrNull()?.let(::setFilterEntities)

            val mapStyleInfoResource = loadStyle(filterResults)
            setMapStyle(mapStyleInfoResource)
        }
    }

    fun setupToolSelectionAction() {
        getMapSelectionController().registerActionAtHighestPriority(featureSelectionUseCase)
    }

    fun currentMapDownloadCanceled() {
        isOfflineModePendingDownload = false
        mapEntity?.let { map ->
            mapDownloadCanceled(map) {
                // This runs in viewModelScope because updateFilters suspends, and it is cancelled
                // with the view model.
                viewModelScope.launch {
                    updateFilters()
                }
            }
        }
    }

    fun currentMapDownloadFinished(onDownloadFinished: () -> Unit) {
        // The pending flag is cleared once it has been handled, so offline mode is enabled at most
        // once per pending download. The cancel paths clear it so that a later finish does not
        // enable it.
        if (isOfflineModePendingDownload) {
            maybeEnableOfflineMode()
            isOfflineModePendingDownload = false
        }
        mapEntity?.let { map -> mapDownloadFinished(map, onDownloadFinished) }
    }

    fun cancelSaveForCurrentOfflineDownload(onDownloadMapCancelled: () -> Unit) {
        isOfflineModePendingDownload = false
        mapEntity?.let { mapDownload ->
            cancelSaveForOfflineDownload(
                mapEntity = mapDownload,
                onDownloadMapCancelled = onDownloadMapCancelled
            )
        }
    }

    private var isSavingNewMapBeforeOffline = false

    fun setSavingNewMapBeforeOffline(isSaving: Boolean) {
        isSavingNewMapBeforeOffline = isSaving
    }

    fun getIsSavingNewMapBeforeOffline(): Boolean {
        return isSavingNewMapBeforeOffline
    }

    fun setCameraOnMapLoaded(
        isTrackRunning: Boolean,
        bottomOffsetDp: Int,
        onToggleMapLocation: (Boolean, Boolean) -> Unit
    ) {
        when {
            isTrackRunning -> onToggleMapLocation(isTrackRunning, true)
            // Branch order matters. A running track always follows location; with no saved camera,
            // a map without tools follows location and a map with tools fits its geometries. The
            // else branch is reached only when cameraSettings is non-null.
            !getMapHasTools() && mapEntity?.cameraSettings == null -> {
                onToggleMapLocation(isTrackRunning, true)
            }

            mapEntity?.cameraSettings == null && getMapHasTools() -> {
                // If mapEntity is null this branch leaves the camera untouched.
                mapEntity?.let {
                    getFitToGeometryVMDelegate().fitToGeometriesAtStart(it, bottomOffsetDp)
                }
            }

            else -> {
                mapEntity?.cameraSettings?.let { cameraSettings ->
                    getMapboxMap().restoreMapSettings(cameraSettings)
                }
            }
        }
    }

    fun updateDashboardItemName() {
        // Nothing is saved when there is no map or the map has no name.
        val map = mapEntity ?: return
        val name = map.name ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            saveMapUseCase.updateMapItemName(map.id, name)
        }
    }

    fun clearCache() {
        signOutUseCase.clearCache()
    }

    fun setupDelegatesMapboxMap(mapboxMap: MapboxMap) {
        setupTrackVMDelegateMapboxMapRef(mapboxMap)
        setupLayersVMDelegateMapboxMapRef(mapboxMap)
        setupLocationVMDelegateMapboxMap(mapboxMap)
        setupMapVMDelegateMapboxMapRef(mapboxMap)
        setMapboxMap(mapboxMap)
        // The click handler is registered after setMapboxMap because handleClick reads
        // getMapboxMap().
        setMapClickHandler(::handleClick)
    }

    fun handleClick(
        tapContext: MapTapContext
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            getMapSelectionController().handleTap(
                context = tapContext,
                mapboxMap = getMapboxMap(),
                mapEntity = getMapEntity()
            )?.let { handle ->
                if (handle.isHandled) {
                    // A null or unhandled result is ignored, and other tap types do nothing.
                    when (handle.type) {
                        MapTapType.LOCATION -> {
                            onLocationComponentTapped(tapContext.point)
                        }

                        MapTapType.TOOL_INSTANCE -> {
                            // The safe cast drops a value that is not a Feature.
                            val feature: Feature? = handle.value as? Feature
                            feature?.let { setToolInstance(it) }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The active map id is cleared when this view model is destroyed.
        activeMapProvider.clearActiveMapId()
    }

    private suspend fun loadMapFilters(
        mapEntity: MapEntity? = this.mapEntity
    ): Result<List<FilterEntity>> = mapEntity?.let {
        getMapFiltersUseCase.getFilters(mapId = it.id)
    } ?: Result.failure(MissingMapInfoException())

    private suspend fun updateFilters() {
        // On failure the previously loaded filters are kept.
        loadMapFilters().getOrNull()?.let { filterEntities = it }
    }

    // Passes the current map entity to the delegates that need it.
    private fun setupDelegatesMap() {
        setupTrackVMDelegateMapRef(mapEntity)
        setupLayersVMDelegateMapRef(mapEntity)
        setupMapVMDelegateMapRef(mapEntity)
    }
}
