/*
 * Drives a screen that saves a map region for offline use. init loads the local map, its overlays
 * and the basemaps, and publishes them as selectable rows in uiState, with overlay rows first and
 * basemap rows after. onLayerCheckedChanged edits those rows in place. clearCacheOrStartDownload
 * then maps the selected rows back to layer objects by identifier and calls the offline save use
 * case. If the map was already saved, its cached data is deleted and its entity fields are reset
 * first, and the running download is kept in job so it can be cancelled.
 */
package com.garritix.android.ui.offline

import android.os.Bundle
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garritix.android.db.converters.LandIdPointArrayListConverter
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.map.common.GetMapInfoUseCase
import com.garritix.android.domain.map.offline.DownloadCancelledByUserException
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.MaprightLayerGroup
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.geometry.LandIdPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaveOfflineViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getBasemapsUseCase: GetBasemapsUseCase,
    private val getMapInfoUseCase: GetMapInfoUseCase,
    private val getOverlaysUseCase: GetOverlaysUseCase,
    private val deleteOfflineDataUseCase: DeleteOfflineDataUseCase,
    private val postStylesForOfflineUseCase: PostStylesForOfflineUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read from SavedStateHandle on every access, falling back to 0 when the key is absent.
     */
    private val mapId: Int
        get() = savedStateHandle.get<Int>("mapId") ?: 0
    private val offlineBoundsBundle: Bundle?
        get() = savedStateHandle.get<Bundle>("offlineBounds")
    private val isShareMap: Boolean
        get() = savedStateHandle.get<Boolean>("isShareMap") ?: false
    private val customLayers: Bundle?
        get() = savedStateHandle.get<Bundle>("customLayers")
    /**
     * Unlike the getters above, this is read once when the view model is built.
     */
    val offlineZoom: Double = savedStateHandle.get<Double>("offlineZoom") ?: 0.0

    /**
     * Decodes the string stored under OFFLINE_REGION_BUNDLE_KEY inside the offlineBounds bundle on
     * every access, yielding an empty list when the bundle or string is missing; startMapDownload
     * does nothing in that case.
     */
    val offlineBounds: List<LandIdPoint>
        get() = offlineBoundsBundle?.getString(OFFLINE_REGION_BUNDLE_KEY)?.let {
            LandIdPointArrayListConverter.deserialize(it)
        } ?: listOf()

    /**
     * Holds only the download coroutine, not the init or cache-clearing coroutines.
     */
    private var job: Job? = null
    private var mapEntity: MapEntity? = null
    /**
     * Filled by init; the getEnabled lookups find objects here by the ids of the published rows.
     */
    private var overlays: List<BaseMaprightLayer> = listOf()
    private var basemaps: List<Basemap> = listOf()
    private val _uiState = MutableStateFlow(SaveOfflineUIState())

    val uiState: StateFlow<SaveOfflineUIState> = _uiState.asStateFlow()

    /**
     * Rows are published only for a SUCCESS status with a non-null map; a SUCCESS with a null
     * value leaves the state untouched, and any other status sets the MapData error.
     */
    fun init() {
        viewModelScope.launch(dispatcherProvider.io) {
            val resource = getMapInfoUseCase.getLocalMap(mapId)
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    resource.value?.let {
                        mapEntity = it
                        overlays = getOverlays(it)
                        basemaps = getBasemapsUseCase.getBasemaps()
                        _uiState.update { uiState ->
                            uiState.copy(
                                overlays = (getOverlayItems(overlays) + getBasemapItems(
                                    basemaps,
                                    it
                                )).toMutableStateList()
                            )
                        }
                    }
                }

                else -> _uiState.update { it.copy(error = SaveOfflineErrorType.MapData) }
            }
        }
    }

    /**
     * The handler always runs, after a cancel request when layers are loading or a download is
     * running.
     */
    fun cancelDownloadIfNeeded(handler: () -> Unit) {
        if (uiState.value.isLoadingLayersData || uiState.value.isDownloading) {
            cancelMapDownloadByUserRequest()
        }
        handler.invoke()
    }

    fun cancelMapDownloadByUserRequest() {
        // Does nothing when no download job has been launched.
        job?.cancel(DownloadCancelledByUserException())
    }

    fun onLayerCheckedChanged(isChecked: Boolean, layer: SaveOfflineUIModel) {
        val updatedLayer = layer.copy(selected = isChecked)
        // Mutates the snapshot list inside the current state instead of emitting a new state, so
        // the StateFlow value keeps the same object while the list reports the change; every row
        // sharing the id is replaced.
        _uiState.value.overlays.replaceAll {
            if (it.id == layer.id) updatedLayer else it
        }
    }

    /**
     * Does nothing until init has loaded mapEntity.
     */
    fun clearCacheOrStartDownload() {
        mapEntity?.let {
            if (it.savedForOffline) clearCacheBeforeDownload() else startMapDownload()
        }
    }

    private fun clearCacheBeforeDownload() {
        // Set before launching so the loading flag is visible while the delete runs.
        _uiState.update {
            it.copy(
                isLoadingLayersData = true
            )
        }
        viewModelScope.launch(dispatcherProvider.io) {
            val resource = deleteOfflineDataUseCase.deleteCachedInfo(mapId)
            when (resource.status) {
                ResourceStatus.ERROR -> {
                    _uiState.update {
                        it.copy(
                            isLoadingLayersData = false,
                            error = SaveOfflineErrorType.ClearCache
                        )
                    }
                }

                // LOADING and other statuses fall to the empty branch and leave the loading flag
                // set.
                ResourceStatus.SUCCESS -> {
                    _uiState.update {
                        it.copy(
                            isLoadingLayersData = false
                        )
                    }
                    // The entity's offline fields are reset before the new download starts from
                    // it.
                    clearMapOfflineData()
                    startMapDownload()
                }

                else -> {}
            }
        }
    }

    private fun clearMapOfflineData() {
        mapEntity?.savedForOffline = false
        mapEntity?.savedOfflineLayers = ArrayList()
        mapEntity?.offlineData = 0.0
        mapEntity?.offlineRegionLocation = ArrayList()
    }

    private fun startMapDownload() {
        mapEntity?.let {
            // With no bounds, neither the state nor job changes.
            if (offlineBounds.isNotEmpty()) {
                _uiState.update {
                    it.copy(
                        isDownloading = true
                    )
                }
                // The selected rows are read inside the coroutine, so they reflect the selection
                // at the time it runs.
                job = viewModelScope.launch(dispatcherProvider.io) {
                    val resource =
                        postStylesForOfflineUseCase.saveForOffline(
                            mapEntity = it,
                            baseLayers = getEnabledBaseLayers(),
                            maprightLayers = getEnabledMaprightLayers()
                        )
                    when (resource.status) {
                        // Every error result is reported with the DownloadCancelledByUser error
                        // type.
                        ResourceStatus.ERROR -> {
                            _uiState.update { state ->
                                state.copy(
                                    isDownloading = false,
                                    error = SaveOfflineErrorType.DownloadCancelledByUser
                                )
                            }
                        }

                        // Copies the entity's savedOfflineLayers as they stand after
                        // saveForOffline returns.
                        ResourceStatus.SUCCESS -> {
                            _uiState.update { state ->
                                state.copy(
                                    isDownloading = false,
                                    savedOfflineLayers = it.savedOfflineLayers
                                )
                            }
                        }

                        ResourceStatus.LOADING -> {}
                    }
                }
            }
        }
    }

    /**
     * Selected basemap rows are turned back into Basemap objects; first throws if a row id has no
     * basemap with that identifier, which cannot happen while the rows come from the same basemaps
     * list.
     */
    private fun getEnabledBaseLayers(): List<Basemap> {
        return _uiState.value.overlays
            .filter { it.type == SaveOfflineUIModelType.BASEMAP && it.selected }
            .map { model -> basemaps.first { it.identifier == model.id } }
    }

    private fun getEnabledMaprightLayers(): List<BaseMaprightLayer> {
        return _uiState.value.overlays
            .filter { it.type == SaveOfflineUIModelType.OVERLAY && it.selected }
            .map { model -> overlays.first { it.identifier == model.id } }
    }

    /**
     * Skips the layer with identifier "parcels_labels", and preselects rows from the customLayers
     * bundle: a group with layers a and b and the list [a] is not selected, while [a, b] selects
     * it. A group with no layers counts as selected, because all on an empty list is true.
     */
    private fun getOverlayItems(overlays: List<BaseMaprightLayer>): List<SaveOfflineUIModel> {
        return overlays.filter {
            it.identifier != "parcels_labels"
        }.map {
            // A missing bundle or list means no overlay starts selected.
            val layerIds = customLayers?.getStringArrayList("customLayers") ?: listOf()
            // A layer group counts as selected only when every layer in it is a custom layer
            val selected = if (it is MaprightLayerGroup) {
                it.groupLayers.all { layer ->
                    layerIds.contains(layer.identifier)
                }
            } else {
                layerIds.contains(it.identifier)
            }
            SaveOfflineUIModel(
                id = it.identifier,
                type = SaveOfflineUIModelType.OVERLAY,
                name = it.name,
                selected = selected
            )
        }
    }

    private fun getBasemapItems(
        baseLayers: List<Basemap>,
        mapEntity: MapEntity
    ): List<SaveOfflineUIModel> {
        // Because enabled is false for the current basemap, it stays selected and
        // getEnabledBaseLayers always includes it.
        return baseLayers.map {
            // Only the map's current basemap starts selected, and its switch is disabled.
            val isSelected = mapEntity.layer == it.identifier
            SaveOfflineUIModel(
                id = it.identifier,
                type = SaveOfflineUIModelType.BASEMAP,
                name = it.name,
                selected = isSelected,
                enabled = !isSelected
            )
        }
    }

    /**
     * A shared map asks for overlays from the whole entity, while any other map passes only its
     * state.
     */
    private suspend fun getOverlays(mapEntity: MapEntity): List<BaseMaprightLayer> =
        if (isShareMap) {
            getOverlaysUseCase.getSharedOverlaysForList(mapEntity)
        } else {
            getOverlaysUseCase.getOverlaysForList(mapEntity.state)
        }

    /**
     * Replaces the state with a fresh default, dropping the rows and any error; it does not cancel
     * job.
     */
    fun clearUIState() {
        _uiState.value = SaveOfflineUIState()
    }

    companion object {
        /**
         * The key inside the offlineBounds bundle that holds the serialized region points.
         */
        const val OFFLINE_REGION_BUNDLE_KEY = "OFFLINE_REGION_BUNDLE_KEY"
    }
}
