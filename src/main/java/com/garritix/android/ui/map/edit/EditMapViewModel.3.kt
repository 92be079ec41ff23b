package com.garritix.android.ui.map.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.toCameraOptions
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.helper.getToolFromFeature
import com.garritix.android.helper.tools
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory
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
import com.garritix.android.ui.map.sharesettings.ShareSettingsBottomSheetState
import com.garritix.android.ui.map.tools.MapToolsBottomSheetState
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetState
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetState
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetState
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetState
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetState
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetState
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.measure.draw.MeasurementData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.BBOX
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class EditMapViewModel @Inject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val getShouldFetchFromServiceUseCase: GetShouldFetchFromServiceUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val networkInfoProvider: NetworkInfoProvider,
    private val mapSettingsProvider: MapSettingsProvider,
    private val fitToGeometryVMDelegateFactory: FitToGeometryVMDelegateFactory
) : ViewModel(),
    OfflineVMDelegate,
    LayersVMDelegate,
    MapEditionVMDelegate,
    LocationVMDelegate,
    MapboxVMDelegate,
    MapVMDelegate,
    TrackVMDelegate ,
    PhotoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    var createMapFromFeatureParcelData: ParcelData? = null
    var mapName: String
    var mapEntity: MapEntity? = null
        set(value) {
            // Every assignment, including null, re-runs setupDelegatesMap(), so set this only once
            // the entity is ready for the delegates.
            field = value
            setupDelegatesMap()
        }

    override var searchMarker: PointAnnotation? = null

    var filterEntities: List<FilterEntity> = emptyList()

    /**
     * This is read from the saved state on each access and is null when no "toolboxSlug" entry
     * exists.
     */
    private val toolboxSlug: String?
        get() = savedStateHandle["toolboxSlug"]

    /**
     * This is 0 when no "mapId" entry is stored.
     */
    val mapId: Int
        get() = savedStateHandle.get<Int>("mapId") ?: 0

    /**
     * This is true only when the stored value is the Boolean true; a missing entry or a value of
     * another type gives false.
     */
    val startDashboardOnExit: Boolean
        get() = savedStateHandle.get<Any>("startDashboardOnExit") == true

    /**
     * The map type is fixed and is passed both to the delegates and to the fit-to-geometry
     * factory.
     */
    val mapType: MapType = MapType.BasicMap

    var isSavingTrack: Boolean = false

    private var initialMap: MapSaveState? = null

    private var _savedMapEntity: MutableLiveData<Resource<MapEntity>> = MutableLiveData()
    val savedMapEntity: LiveData<Resource<MapEntity>> get() = _savedMapEntity

    private var _savedMapEntityAsDuplicate: MutableLiveData<Resource<MapEntity>> = MutableLiveData()
    val savedMapEntityAsDuplicate: LiveData<Resource<MapEntity>> get() = _savedMapEntityAsDuplicate

    private var _eventSaveMapAfterTakingPhoto: MutableLiveData<Boolean> = MutableLiveData()
    val eventSaveMapAfterTakingPhoto: LiveData<Boolean> get() = _eventSaveMapAfterTakingPhoto

    private val _dialogType = MutableStateFlow<EditMapDialogType>(EditMapDialogType.None)
    val dialogType: StateFlow<EditMapDialogType> = _dialogType.asStateFlow()

    private val _menuState = MutableStateFlow<ExpandableFloatingButtonState>(ExpandableFloatingButtonState.Collapsed)
    val menuState: StateFlow<ExpandableFloatingButtonState> = _menuState.asStateFlow()

    private val _syncStatus = MutableStateFlow<SyncStatus>(SyncStatus.Synced)
    val syncStatus: StateFlow<SyncStatus> = _syncStatus.asStateFlow()

    private val _showSaveOffline = MutableStateFlow<SaveOfflineEvent>(SaveOfflineEvent.AskToSaveOffline)
    val showSaveOffline: StateFlow<SaveOfflineEvent> = _showSaveOffline

    private val _mapToolInstanceBottomSheetState = MutableStateFlow<MapToolInstanceBottomSheetState>(MapToolInstanceBottomSheetState.Idle)
    val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> = _mapToolInstanceBottomSheetState.asStateFlow()

    private val _drawToolInstanceBottomSheetState = MutableStateFlow<DrawToolInstanceBottomSheetState>(DrawToolInstanceBottomSheetState.Idle)
    val drawToolInstanceBottomSheetState: StateFlow<DrawToolInstanceBottomSheetState> = _drawToolInstanceBottomSheetState.asStateFlow()

    private val _isMeasuringState = MutableStateFlow<Boolean>(false)
    val isMeasuringState: StateFlow<Boolean> = _isMeasuringState.asStateFlow()

    private val _addFeatureBottomSheetState = MutableStateFlow<AddFeatureBottomSheetState>(AddFeatureBottomSheetState.Idle)
    val addFeatureBottomSheetState: StateFlow<AddFeatureBottomSheetState> = _addFeatureBottomSheetState.asStateFlow()

    private val _shareSettingsBottomSheetState =
        MutableStateFlow<ShareSettingsBottomSheetState>(ShareSettingsBottomSheetState.Idle)
    val shareSettingsBottomSheetState: StateFlow<ShareSettingsBottomSheetState> = _shareSettingsBottomSheetState.asStateFlow()

    private val _editToolBottomSheetState = MutableStateFlow<MapToolEditBottomSheetState>(MapToolEditBottomSheetState.Idle)
    val editToolBottomSheetState: StateFlow<MapToolEditBottomSheetState> = _editToolBottomSheetState.asStateFlow()

    private val _photoGalleryBottomSheetState = MutableStateFlow<PhotoGalleryBottomSheetState>(PhotoGalleryBottomSheetState.Idle)
    val photoGalleryBottomSheetState: StateFlow<PhotoGalleryBottomSheetState> = _photoGalleryBottomSheetState.asStateFlow()

    private val _myItemsBottomSheetState = MutableStateFlow<MyItemsBottomSheetState>(MyItemsBottomSheetState.Idle)
    val myItemsBottomSheetState: StateFlow<MyItemsBottomSheetState> = _myItemsBottomSheetState.asStateFlow()

    private val _highlightsBottomSheetState = MutableStateFlow<HighlightsBottomSheetState>(HighlightsBottomSheetState.Idle)
    val highlightsBottomSheetState: StateFlow<HighlightsBottomSheetState> = _highlightsBottomSheetState.asStateFlow()

    private val _mapContactBottomSheetState = MutableStateFlow<MapContactBottomSheetState>(MapContactBottomSheetState.Idle)
    val mapContactBottomSheetState: StateFlow<MapContactBottomSheetState> = _mapContactBottomSheetState.asStateFlow()

    private val _cameraState = MutableStateFlow(false)
    val cameraState: StateFlow<Boolean> = _cameraState.asStateFlow()

    private val _mapToolsBottomSheetState =
        MutableStateFlow<MapToolsBottomSheetState>(value = MapToolsBottomSheetState.Idle)
    val mapToolsBottomSheetState: StateFlow<MapToolsBottomSheetState> =
        _mapToolsBottomSheetState.asStateFlow()

    var isOfflineModePendingDownload: Boolean = false

    private val _isOfflineMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOfflineMode: StateFlow<Boolean> = _isOfflineMode

    private val _isImageGalleryEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isImageGalleryEnabled: StateFlow<Boolean> = _isImageGalleryEnabled

    private val _isShareSettingsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isShareSettingsEnabled: StateFlow<Boolean> = _isShareSettingsEnabled

    private val _measurementData: MutableStateFlow<MeasurementData> = MutableStateFlow(MeasurementData.initial)
    val measurementData: StateFlow<MeasurementData> = _measurementData

    /**
     * Every camera change marks the camera as changed, but the position is persisted only while no
     * tool instance sheet is showing.
     */
    val cameraChangeListener: CameraChangedCallback = CameraChangedCallback {
        viewModelScope.launch {
            _cameraState.emit(true)
        }
        if (_mapToolInstanceBottomSheetState.value is MapToolInstanceBottomSheetState.Idle) {
            viewModelScope.launch {
                updateMapCamera()
            }
        }
    }

    val mapHasTools: Boolean
        get() = mapEntity?.hasTools() ?: false

    var searchByLocationSymbol: PointAnnotation? = null

    var isMergingParcels: Boolean = false

    override val currentBbox: Flow<BBOX>

    override val currentZoom: MutableStateFlow<Double>

    override fun onMapboxReady(mapboxMap: MapboxMap) {
        // onMapboxReady must run before fitToZoomParcel or fitCurrentMapToState, because reading
        // the lateinit delegate earlier throws UninitializedPropertyAccessException.
        fitToGeometryVMDelegate = fitToGeometryVMDelegateFactory.create(mapboxMap, mapType)
        initializeZoomObserver(mapboxMap)
    }

    override lateinit var fitToGeometryVMDelegate: FitToGeometryVMDelegate

    override fun fitToZoomParcel(bounds: List<LandIdPoint>, bottomSheetPeekHeight: Float) {
        fitToGeometryVMDelegate.fitToZoomParcel(bounds, bottomSheetPeekHeight)
    }

    override fun fitCurrentMapToState() {
        // Nothing is fitted while no map entity is loaded.
        mapEntity?.let { fitToGeometryVMDelegate.fitMapToState(it) }
    }

    // Persists the current camera position and visible bounds for the loaded map
    private suspend fun updateMapCamera() {
        // The entity is copied into a local so the null check and the id read see the same value
        // even if mapEntity is reassigned meanwhile.
        val map = mapEntity
        val cameraState = getMapboxMap().cameraState
        // Nothing is written when there is no map entity or no camera state.
        if (map != null && cameraState != null) {
            val bounds = getMapboxMap().coordinateBoundsForCamera(cameraState.toCameraOptions())
            mapSettingsProvider.updateMapCameraSettings(
                MapCameraEntity(
                    mapId = map.id,
                    centerLatitude = cameraState.center.latitude(),
                    centerLongitude = cameraState.center.longitude(),
                    zoom = cameraState.zoom,
                    bearing = cameraState.bearing,
                    pitch = cameraState.pitch,
                    north = bounds.northeast.latitude(),
                    south = bounds.southwest.latitude(),
                    east = bounds.northeast.longitude(),
                    west = bounds.southwest.longitude()
                )
            )
        }
    }

    /**
     * This takes a snapshot of the loaded map's GeoJSON and layers. toTypedArray copies the list
     * into a new array, but the features themselves are shared. With no entity the previous
     * snapshot is kept.
     */
    private fun updateMapSaveState() {
        mapEntity?.let { ent ->
            initialMap = MapSaveState(
                geoJSON = ent.geoJson.toTypedArray(),
                layer = ent.layer,
                customLayers = ent.customLayers
            )
        }
    }

    private fun getTool(feature: Feature): Tool {
        return feature.getToolFromFeature(filterEntities.tools)
    }

    private fun getGeometryFromToolInstance(feature: Feature): GeometryEntity? {
        return mapEntity?.getGeometryFromToolInstance(feature)
    }

    private fun setupDelegatesMapTypes() {
        setupLayersVMDelegateMapType(mapType)
        setupMapVMDelegateMapTypeRef(mapType)
    }

    private fun setupDelegatesScopes() {
        // All delegates share viewModelScope, so their work is cancelled when this ViewModel is
        // cleared.
        val scope = viewModelScope
        setupLayersVMDelegateScope(scope)
        setupOfflineVMDelegateScope(scope)
        setupMapVMDelegateScope(scope)
    }

    // Uses the remote map when refreshing or when the local copy was last updated online,
    // otherwise prefers the local copy
    private fun setMap(resource: Resource<Map<String, MapEntity>?>, refresh: Boolean) {
        // The flag is read from the "localMap" entry; a missing entry, a null map or a null
        // resource value counts as false.
        val isRemoteMapOnline = resource.value?.get("localMap")?.lastUpdateOnline ?: false
        if (refresh || isRemoteMapOnline) {
            // On this branch there is no fallback to the local copy, so mapEntity becomes null
            // when "remoteMap" is absent.
            mapEntity = resource.value?.get("remoteMap")
        } else {
            mapEntity = resource.value?.get("localMap") ?: resource.value?.get("remoteMap")
        }
        // The snapshot is taken after the setter has already re-run delegate setup for the new
        // entity.
        updateMapSaveState()
    }

    private suspend fun loadStyle(result: Result<List<*>>): Resource<MapboxStyleInfo> {
        return try {
            // A failed result is turned into an ERROR resource that carries the failure's
            // exception; no style is loaded.
            if (result.getOrNull() != null) {
                Resource.success(
                    loadMapStyle(
                        mapEntity,
                        removeParcelLabels = !networkInfoProvider.isOnline().value
                                || networkInfoProvider.offlineMode
                    ) ?: throw MissingMapInfoException()
                )
            } else Resource(ResourceStatus.ERROR, null, result.exceptionOrNull())
        } catch (e: Exception) {
            Timber.e(e, javaClass.simpleName)
            Resource.error(e)
        }
    }

    fun getShareBaseURL(): String {
        // This returns an empty string when there are no current settings or no share base URL.
        return getSettingsUseCase.getCurrentSettings()?.shareBaseURL ?: ""
    }

    fun shouldFetchFromService(): Boolean {
        return getShouldFetchFromServiceUseCase.execute()
    }

    private fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        sendAnalyticsEventUseCase(analyticsEvent)
    }

    fun setup() {
        // Only the delegates' map types are configured here.
        setupDelegatesMapTypes()
    }
}
