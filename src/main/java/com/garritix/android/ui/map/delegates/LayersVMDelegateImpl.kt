/*
 * Manages map layer state for a view model. The setup methods store the current map entity, Mapbox
 * map, map type and coroutine scope, and each operation reads those stored references. Most
 * operations stop early when the entity or map is missing. Basemap changes and overlay toggles go
 * through the layer-visibility use case with the shared stateSources and stateLayers lists, then
 * signal saveFlow. Overlay lists, categories and parcel info reach observers through LiveData
 * posted from background work. setupLayersVMDelegateMapType must run before any method that reads
 * the map type, because reading an unset lateinit field throws.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase
import com.garritix.android.helper.setBasemapMaxZoom
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LayersVMDelegateImpl(
    internal val toggleLayerVisibilityUseCase: ToggleLayerVisibilityUseCase,
    private val getBasemapsUseCase: GetBasemapsUseCase,
    private val getOverlaysUseCase: GetOverlaysUseCase,
    private val getOverlayCategoriesUseCase: GetOverlayCategoriesUseCase,
    private val cacheHomeMapLayerUseCase: CacheHomeMapLayerUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val activateOverlaysInMapUseCase: ActivateOverlaysInMapUseCase
) : LayersVMDelegate {
    /**
     * Set by setParcelLabelsLayer to the overlay whose identifier is "parcels_labels". A reload
     * that lacks that overlay keeps the previous value.
     */
    override var labelLayer: BaseMaprightLayer? = null

    private var layersVMDelegateMapEntityRef: MapEntity? = null
    private var layersVMDelegateMapboxMapRef: MapboxMap? = null
    internal lateinit var layersVMDelegateMapType: MapType

    /**
     * The Boolean carries the caller's shouldOpenLayersBottomSheet flag. A failed load posts an
     * empty list together with the same flag.
     */
    private val _maprightLayers =
        MutableLiveData<Pair<List<BaseMaprightLayer>, Boolean>?>()
    override val maprightLayers: LiveData<Pair<List<BaseMaprightLayer>, Boolean>?>
        get() = _maprightLayers

    private val _overlayCategories = MutableLiveData<List<OverlayCategoryData>>()
    override val overlayCategories: LiveData<List<OverlayCategoryData>>
        get() = _overlayCategories

    private val _layerInfo = MutableLiveData<Resource<ParcelData>?>()
    override val layerInfo: LiveData<Resource<ParcelData>?>
        get() = _layerInfo

    private val _overlayInfo = MutableLiveData<Resource<ParcelData>?>()
    override val overlayInfo: LiveData<Resource<ParcelData>?>
        get() = _overlayInfo

    /**
     * Created with no replay and no buffer. An emit with no collector is dropped, and an emit with
     * collectors suspends until each collector has received it.
     */
    private val _saveFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val saveFlow: Flow<Unit> = _saveFlow

    // Replacing the scope cancels the previous one
    private var layersVMDelegateScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // Jobs still running from earlier calls stop here, including any launched on the
            // initial main-dispatcher scope before setupLayersVMDelegateScope ran.
            field.cancel()
            field = value
        }

    /**
     * These list instances are passed by reference to the use cases. setStateSourcesAndLayers
     * refills them in place rather than replacing them.
     */
    override var stateSources = mutableListOf<Source>()
    override var stateLayers = mutableListOf<Layer>()

    override fun setupLayersVMDelegateScope(scope: CoroutineScope) {
        layersVMDelegateScope = scope
    }
    override fun setupLayersVMDelegateMapRef(mapEntity: MapEntity?) {
        layersVMDelegateMapEntityRef = mapEntity
    }
    override fun setupLayersVMDelegateMapboxMapRef(mapboxMap: MapboxMap?) {
        layersVMDelegateMapboxMapRef = mapboxMap
    }
    override fun setupLayersVMDelegateMapType(mapType: MapType) {
        layersVMDelegateMapType = mapType
    }

    override fun changeBasemap(basemapKey: String) {
        layersVMDelegateScope.launch {
            val mapEntity = layersVMDelegateMapEntityRef ?: return@launch
            val mapboxMap = layersVMDelegateMapboxMapRef ?: return@launch

            // The key is written onto the entity before the use case runs, so anything saving
            // after saveFlow fires stores the new basemap.
            mapEntity.layer = basemapKey

            // The scope passed to setupLayersVMDelegateScope may use any dispatcher, so the Mapbox
            // style change is forced onto main.
            withContext(dispatcherProvider.main) {
                toggleLayerVisibilityUseCase.changeBaseLayer(
                    mapId = mapEntity.id,
                    mapType = layersVMDelegateMapType,
                    mapboxMap = mapboxMap,
                    basemapId = basemapKey,
                    stateSources = stateSources,
                    stateLayers = stateLayers,
                )
            }
            _saveFlow.emit(Unit)
        }
    }

    /**
     * Uses the mapType argument rather than the stored layersVMDelegateMapType. Nothing runs, and
     * no save is emitted, unless both the entity and the map are set.
     */
    override fun toggleMapOverlay(layer: BaseMaprightLayer, mapType: MapType) {
        layersVMDelegateScope.launch {
            layersVMDelegateMapEntityRef?.let {
                layersVMDelegateMapboxMapRef?.let { mapboxMap ->
                    toggleLayerVisibilityUseCase.toggleOverlayFromMap(
                        mapEntity = it,
                        mapType = mapType,
                        mapboxMap = mapboxMap,
                        layer = layer,
                        stateSources = stateSources,
                        stateLayers = stateLayers
                    )
                    _saveFlow.emit(Unit)
                }
            }
        }
    }

    override fun resetActiveLayersOnParcelCardClosed() {
        // The references are captured before launching, so a later setup call does not change
        // which entity or map this job uses.
        val mapEntity = layersVMDelegateMapEntityRef
        val mapboxMap = layersVMDelegateMapboxMapRef

        if (mapEntity != null && mapboxMap != null) {
            layersVMDelegateScope.launch(dispatcherProvider.io) {
                // Shared maps restore sharedEnabledLayers and all other types restore
                // customLayers. A null entity state becomes an empty value.
                val overlays = when (layersVMDelegateMapType) {
                    MapType.SHARED -> mapEntity.sharedEnabledLayers
                    else -> mapEntity.customLayers
                }

                activateOverlaysInMapUseCase.activateOverlays(
                    overlaysIdentifiers = overlays,
                    state = mapEntity.state.orEmpty(),
                    mapboxMap = mapboxMap,
                    stateLayers = stateLayers,
                    stateSources = stateSources
                )
            }
        }
    }

    override fun setStateSourcesAndLayers(mapboxStyleInfo: MapboxStyleInfo) {
        // Clearing and refilling, instead of assigning new lists, keeps every holder of these
        // instances in sync with the new style contents.
        stateSources.apply {
            clear()
            addAll(mapboxStyleInfo.styleSources)
        }
        stateLayers.apply {
            clear()
            addAll(mapboxStyleInfo.styleLayers)
        }
    }

    override fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean) {
        layersVMDelegateScope.launch(dispatcherProvider.io) {
            val mapEntity = layersVMDelegateMapEntityRef ?: return@launch

            try {
                // Shared maps pass the whole entity to the use case, while other types pass only
                // its state.
                val overlays = when (layersVMDelegateMapType) {
                    MapType.SHARED -> getOverlaysUseCase.getSharedOverlaysForList(mapEntity)
                    else -> getOverlaysUseCase.getOverlaysForList(mapEntity.state)
                }

                // labelLayer is updated before the post, so observers reacting to maprightLayers
                // already see the matching label layer.
                setParcelLabelsLayer(overlays)
                _maprightLayers.postValue(overlays to shouldOpenLayersBottomSheet)
            } catch (e: Exception) {
                _maprightLayers.postValue(emptyList<BaseMaprightLayer>() to shouldOpenLayersBottomSheet)
            }
        }
    }

    override fun loadOverlayCategories() {
        layersVMDelegateScope.launch(dispatcherProvider.io) {
            val mapEntity = layersVMDelegateMapEntityRef ?: return@launch

            try {
                // Categories come from the local source for the entity's state. A failure posts an
                // empty list.
                val overlayCategories = getOverlayCategoriesUseCase.getLocalOverlayCategories(
                    state = mapEntity.state.orEmpty()
                )
                _overlayCategories.postValue(overlayCategories)
            } catch (e: Exception) {
                _overlayCategories.postValue(emptyList())
            }
        }
    }

    /**
     * @param layers All enabled layers
     */
    override fun onMapOverlayToggled(layers: ArrayList<String>) {
        // Stores the list on the entity field that matches the map type. HOME also caches a
        // deduplicated copy: ["parcels","roads","parcels"] is cached as ["parcels","roads"], while
        // the entity keeps all three.
        layersVMDelegateMapEntityRef?.let {
            when (layersVMDelegateMapType) {
                MapType.EDIT -> it.customLayers = layers
                MapType.HOME -> {
                    it.customLayers = layers
                    cacheHomeMapLayerUseCase.saveOverlays(ArrayList(layers.distinct()))
                }
                MapType.SHARED -> it.sharedEnabledLayers = layers
            }
        }
    }

    override fun getLayersList(layers: List<String>): List<String> {
        // Only the first element is read, as a JSON array of strings, and later elements are
        // ignored. For example, ["[\"a\",\"b\"]"] yields ["a","b"].
        return if (layers.isNotEmpty()) {
            val typeToken = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(layers[0], typeToken)
        } else {
            emptyList()
        }
    }

    private fun setParcelLabelsLayer(layers: List<BaseMaprightLayer>?) {
        // A null list, or a list without "parcels_labels", leaves labelLayer unchanged.
        layers?.firstOrNull { it.identifier == "parcels_labels" }?.let {
            labelLayer = it
        }
    }

    override fun onLayerInfoChanged(resource: Resource<ParcelData>?) {
        // postValue allows calls from any thread. Several posts made before the main thread runs
        // deliver only the last one.
        _layerInfo.postValue(resource)
    }

    override fun onOverlayInfo(resource: Resource<ParcelData>?) {
        _overlayInfo.postValue(resource)
    }

    override fun setBasemapMaxZoom() {
        val mapboxMap = layersVMDelegateMapboxMapRef
        val mapEntity = layersVMDelegateMapEntityRef

        if (mapboxMap != null && mapEntity != null) {
            // Picks the basemap whose identifier equals entity.layer, which changeBasemap sets.
            // With no match, the zoom is left as it is.
            layersVMDelegateScope.launch {
                val basemaps = getBasemapsUseCase.getBasemaps()
                val basemap =
                    basemaps.firstOrNull { it.identifier == mapEntity.layer }
                basemap?.let {
                    withContext(dispatcherProvider.main) {
                        mapboxMap.setBasemapMaxZoom(it)
                    }
                }
            }
        }
    }

    override fun enableParcelLayersIfNeeded() {
        layersVMDelegateScope.launch(dispatcherProvider.io) {
            val mapboxMap = layersVMDelegateMapboxMapRef
            val entity = layersVMDelegateMapEntityRef

            // The map is only checked for null here. The method itself makes no Mapbox calls.
            if (mapboxMap == null || entity == null) return@launch
            // Returns early when customLayers already contains "parcels", checked for every map
            // type.
            if (entity.customLayers.contains("parcels")) return@launch
            // Reuses the overlays already posted to maprightLayers when there are any, and
            // otherwise fetches them for the current map type.
            val overlays = maprightLayers.value?.first ?: when (layersVMDelegateMapType) {
                MapType.SHARED -> getOverlaysUseCase.getSharedOverlaysForList(entity)
                else -> getOverlaysUseCase.getOverlaysForList(entity.state.orEmpty())
            }

            withContext(dispatcherProvider.main) {
                // Each matching overlay's toggleLayer receives the list returned by the previous
                // one, so the "parcels" and "parcels_labels" changes build on each other.
                var activeLayers = entity.customLayers.toList()
                overlays
                    .filter {
                        it.identifier == "parcels"
                                || it.identifier == "parcels_labels"
                    }
                    .forEach { overlay ->
                        activeLayers = overlay.toggleLayer(activeLayers)
                    }
                // The result goes through onMapOverlayToggled, so the entity field is chosen by
                // map type and HOME also caches the list.
                onMapOverlayToggled(ArrayList(activeLayers))
            }
        }
    }
}
