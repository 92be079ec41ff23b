/*
 * Runs the shared map screen logic, with each delegate interface forwarded to the delegate object
 * passed into the constructor. The delegates are wired in stages: the viewModelScope at
 * construction, the map type in setup, the map entity each time mapEntity is assigned, and the
 * MapboxMap in setupDelegatesMapboxMap. loadMap chooses the local or server map on the IO
 * dispatcher, snapshots it, may save it, then loads filters and the style and publishes the
 * result. Map taps go through mapSelectionController, and camera changes are debounced and then
 * stored through MapSettingsProvider.
 */
package com.garritix.android.ui.map.base

import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.toCameraOptions
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.map.delegates.FiltersVMDelegate
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.MapTapContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Contains the common code used by the map View Models
 *
 */
abstract class BaseMapViewModel(
    private val networkInfoProvider: NetworkInfoProvider,
    private val mapSettingsProvider: MapSettingsProvider,
    offlineDelegate: OfflineVMDelegate,
    layersDelegate: LayersVMDelegate,
    mapEditionDelegate: MapEditionVMDelegate,
    locationDelegate: LocationVMDelegate,
    mapboxDelegate: MapboxVMDelegate,
    filtersDelegate: FiltersVMDelegate,
    mapDelegate: MapVMDelegate,
) : BaseViewModel(),
    OfflineVMDelegate by offlineDelegate,
    LayersVMDelegate by layersDelegate,
    MapEditionVMDelegate by mapEditionDelegate,
    LocationVMDelegate by locationDelegate,
    MapboxVMDelegate by mapboxDelegate,
    FiltersVMDelegate by filtersDelegate,
    MapVMDelegate by mapDelegate {

    /**
     * Keys into the map returned by loadMapData, used by setMap to find the locally stored and the
     * server copies.
     */
    companion object {
        private const val LOCAL_DB_MAP = "localMap"
        private const val SERVER_MAP = "remoteMap"

        /**
         * Milliseconds the camera must stay still before its position is saved.
         */
        private const val MAP_CAMERA_DEBOUNCE = 500L
    }

    abstract var mapName: String
    abstract var mapType: MapType
    /**
     * False when no map entity is loaded, because the null-safe call yields null and null is not
     * equal to true.
     */
    open val mapHasTools: Boolean
        get() = mapEntity?.hasTools() == true

    @Inject
    lateinit var analyticsEventRouterClient: AnalyticsEventRouterClient

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var featureSelectionUseCase: FeatureSelectionUseCase

    @Inject
    lateinit var getMapUseCase: GetMapUseCase

    @Inject
    lateinit var getSettingsUseCase: GetSettingsUseCase

    @Inject
    lateinit var getShouldFetchFromServiceUseCase: GetShouldFetchFromServiceUseCase

    /**
     * Snapshot of the loaded map's geoJSON, base layer and custom layers, replaced on every setMap
     * that finds a map.
     */
    private var initialMap = MapSaveState()

    /**
     * Assigning this, even to null, immediately pushes the value to the layers and map delegates.
     */
    var mapEntity: MapEntity? = null
        set(value) {
            field = value
            setupDelegatesMap()
        }

    @Inject
    lateinit var saveMapUseCase: SaveMapUseCase

    // TODO: Might need a Set instead of a single symbol
    var searchByLocationSymbol: PointAnnotation? = null

    @Inject
    lateinit var signOutUseCase: SignOutUseCase

    /**
     * Pending camera save, kept so that a newer camera change can cancel it.
     */
    private var updateMapSettingsJob: Job? = null

    /**
     * Debounces camera changes: each change cancels the previous job and starts a new one, so only
     * a job that survives 500 ms runs. For changes at 0, 200 and 400 ms, only the last job runs,
     * and it saves near 900 ms.
     */
    val cameraChangeListener = CameraChangedCallback {
        updateMapSettingsJob?.cancel()
        updateMapSettingsJob = viewModelScope.launch {
            delay(MAP_CAMERA_DEBOUNCE)
            updateMapCamera()
            // Subclass hook called only after the camera has been stored.
            doAfterGetMapCamera()
        }
    }

    init {
        // Runs during base construction, before any subclass setup, so the delegates already hold
        // a scope when later calls reach them.
        setupDelegatesScopes()
    }

    open fun doAfterGetMapCamera() = Unit

    // region Initialization related methods

    override fun setup() {
        // Reads the abstract mapType, so a subclass must have a valid map type before setup is
        // called.
        setupDelegatesMapTypes()
    }

    fun shouldFetchFromService() = getShouldFetchFromServiceUseCase.execute()

    private fun setupDelegatesMapTypes() {
        // Read once so that all three delegates receive the same value.
        val currentMapType = mapType
        setupLayersVMDelegateMapType(currentMapType)
        setupFiltersVMDelegateMapType(currentMapType)
        setupMapVMDelegateMapTypeRef(currentMapType)
    }

    private fun setupDelegatesScopes() {
        val scope = viewModelScope

        setupLayersVMDelegateScope(scope)
        setupFiltersVMDelegateScope(scope)
        setupLocationVMDelegateScope(scope)
        setupMapVMDelegateScope(scope)
    }

    open fun setupDelegatesMap() {
        val map = mapEntity
        setupLayersVMDelegateMapRef(map)
        setupMapVMDelegateMapRef(map)
    }

    open fun setupDelegatesMapboxMap(mapboxMap: MapboxMap) {
        setupLayersVMDelegateMapboxMapRef(mapboxMap)
        setupLocationVMDelegateMapboxMap(mapboxMap)
        setupMapVMDelegateMapboxMapRef(mapboxMap)

        // Stored before the click handler is set, because handleClick passes mapboxMap to the
        // selection controller.
        this.mapboxMap = mapboxMap
        // From this point on, map taps are routed to handleClick.
        mapClickHandler = ::handleClick
    }

    // endregion

    // region Action Methods

    open fun setupToolSelectionAction() {
        // Highest priority makes the selection controller consider feature selection before any
        // other registered action.
        mapSelectionController.registerActionAtHighestPriority(featureSelectionUseCase)
    }

    fun clearCache() = signOutUseCase.clearCache()

    fun handleClick(tapContext: MapTapContext) {
        // Tap handling runs on the IO dispatcher.
        viewModelScope.launch(dispatcherProvider.io) {
            mapSelectionController.handleTap(
                mapTapContext = tapContext,
                mapboxMap = mapboxMap,
                mapEntity = mapEntity,
            )?.apply {
                // A null result skips the apply block, and an unhandled result ends the coroutine
                // here, so neither one triggers an action.
                if (isHandled.not()) return@launch
                when (type) {
                    MapTapType.LOCATION -> {
                        onLocationComponentTapped(tapContext.point)
                    }

                    // A tool instance is set only when the tap value is a Feature; any other value
                    // is ignored.
                    MapTapType.TOOL_INSTANCE -> {
                        if (value is Feature) {
                            val feature = value as Feature
                            setToolInstance(feature)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    // endregion

    // region Map Loading Methods

    open fun loadMap(
        refresh: Boolean = false,
        autoSave: Boolean = false,
    ) {
        // Stores the refresh flag in the delegate before any loading starts.
        needsReload = refresh
        // Marks the style as loading right away, so the state changes before the background work
        // begins.
        setMapStyle(Resource.loading())

        viewModelScope.launch(dispatcherProvider.io) {
            val mapResource = loadMapData()
            setMap(mapResource, refresh)

            // When no map was chosen, the error comes from the load result, or is
            // MissingMapInfoException if the load gave none.
            val mapStyleResource: Resource<MapEntity> =
                mapEntity?.let { Resource.success(it) }
                    ?: Resource.error(mapResource.error ?: MissingMapInfoException())

            // Saves only when both refresh and autoSave are true, after setMap has already
            // replaced mapEntity.
            if (refresh && autoSave) {
                saveMapLocally(false, false)
            }

            // Each step takes the previous result: filters depend on the map resource, and the
            // style depends on the filters.
            val filterResource = loadMapFilters(mapStyleResource)
            val styleResource = loadStyle(filterResource)

            setMapStyle(styleResource)
        }
    }

    abstract suspend fun loadMapData(): Resource<MutableMap<String, MapEntity>>

    private fun setMap(resource: Resource<MutableMap<String, MapEntity>>, refresh: Boolean) {
        // Chooses the map: a refresh, or a local copy flagged lastUpdateOnline, takes the server
        // map, even if that is null. Otherwise the local map is used, falling back to the server
        // map. For example, refresh false with a local copy flagged false gives the local map.
        val isLocalUpdatedOnline = resource.value?.get(LOCAL_DB_MAP)?.lastUpdateOnline == true
        val finalMap =
            if (refresh || isLocalUpdatedOnline) {
                resource.value?.get(SERVER_MAP)
            } else {
                resource.value?.get(LOCAL_DB_MAP) ?: resource.value?.get(SERVER_MAP)
            }

        // The setter passes the chosen map to the delegates before the snapshot is taken.
        mapEntity = finalMap
        updateMapSaveState()
    }

    private fun updateMapSaveState() {
        // A null map leaves the previous snapshot in place. The geoJSON array and the layer list
        // are new collections, so later changes to the entity's lists do not alter the snapshot.
        mapEntity?.run {
            initialMap = MapSaveState(
                geoJSONData = geoJson.toTypedArray(),
                baseLayer = layer,
                enabledLayers = ArrayList(customLayers),
            )
        }
    }

    private suspend fun loadStyle(
        filterResource: Resource<List<FilterEntity>>,
    ): Resource<MapboxStyleInfo> {
        return try {
            // A filter result without a value passes its status and error through, and the style
            // is not loaded.
            if (filterResource.value != null) {
                // Parcels are removed when the device is not online or when offline mode is on.
                val shouldRemoveParcels =
                    !networkInfoProvider.isOnline().value ||
                        networkInfoProvider.offlineMode
                val mapboxStyleInfo =
                    loadMapStyle(
                        mapEntity,
                        shouldRemoveParcels,
                    ) ?: throw MissingMapInfoException()
                Resource.success(mapboxStyleInfo)
            } else {
                Resource(status = filterResource.status, error = filterResource.error)
            }
        } catch (e: Exception) {
            // Any exception, including a missing style, is logged under the class name and
            // returned as an error resource.
            Timber.e(e, this@BaseMapViewModel.javaClass.simpleName)
            Resource.error(e)
        }
    }

    // endregion

    // region Utility Methods

    fun getShareBaseURL() = getSettingsUseCase.getCurrentSettings()?.shareBaseURL ?: ""

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        analyticsEventRouterClient.sendEvent(analyticsEvent)
    }

    private suspend fun updateMapCamera() {
        val mapEntity = mapEntity
        // Nothing is saved unless a Mapbox map, a map entity and a camera state are all present.
        val mapboxMap = mapboxMap ?: return
        val center = mapboxMap.cameraState
        if ((mapEntity == null) || (center == null)) return

        // The visible bounds come from the current camera: the northeast corner gives the north
        // latitude and east longitude, and the southwest corner gives the south latitude and west
        // longitude.
        val bounds =
            mapboxMap.coordinateBoundsForCamera(
                center.toCameraOptions(),
            )
        val camera =
            MapCameraEntity(
                mapId = mapEntity.id,
                latitude = center.center.latitude(),
                longitude = center.center.longitude(),
                zoom = center.zoom,
                bearing = center.bearing,
                pitch = center.pitch,
                bboxNorthLat = bounds.northeast.latitude(),
                bboxSouthLat = bounds.southwest.latitude(),
                bboxEastLng = bounds.northeast.longitude(),
                bboxWestLng = bounds.southwest.longitude(),
            )

        // The camera is stored under the map's id, so the stored view is tied to that map.
        mapSettingsProvider.updateMapCameraSettings(camera)
    }

    // endregion
}
