/*
 * Runs the home map screen: it loads the user's home map entity, keeps its pins (the entity's
 * geoJson list) in step with Mapbox point annotations, and saves the entity back after pin
 * changes. Pins are matched to annotations through symbolId, which associatePinWithAnnotation sets
 * and most pin lookups read. onMapboxReady must run before any fit call, because it creates the
 * lateinit fit delegate. Camera moves start a one-second debounced lookup of the US state at the
 * map center. Results reach the UI through LiveData and flows, and each save emits a loading value
 * and then a final value.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.android.R
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase
import com.garritix.android.domain.map.common.AddPinInstanceUseCase
import com.garritix.android.domain.map.common.EditPinInstanceUseCase
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.exception.PinNotFoundException
import com.garritix.android.domain.map.home.GetHomeMapUseCase
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase
import com.garritix.android.helper.getHomeMapId
import com.garritix.android.helper.utils.BasemapConstants
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.model.map.pin.updateToolInstance
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.employeesonly.DeveloperToolsProvider
import com.garritix.android.ui.employeesonly.MapDebugOption
import com.garritix.android.ui.map.base.BaseMapViewModel
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.delegates.FiltersVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.view.tool.State
import com.garritix.common.models.CommonResource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.BBOX
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.utils.skipNullValuesInMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Passes most map behaviour (loading, layers, offline, location, filters) to BaseMapViewModel
 * through the injected delegates. The PhotoVMDelegate interface is delegated to photoVMDelegate,
 * so calls such as saveMapPhotos and getLocalPhotosURLs resolve there.
 */
class HomeMapViewModel @Inject constructor(
    private val addPinInstanceUseCase: AddPinInstanceUseCase,
    private val getAddressOnPointUseCase: GetAddressOnPointUseCase,
    private val getHomeMapUseCase: GetHomeMapUseCase,
    private val getStateOnPointUseCase: GetStateOnPointUseCase,
    internal val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
    private val editPinInstanceUseCase: EditPinInstanceUseCase,
    private val saveHomeMapUseCase: SaveHomeMapUseCase,
    private val cacheHomeMapLayerUseCase: CacheHomeMapLayerUseCase,
    private val verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase,
    @Named("US_STATES") private val usStates: Array<String>,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val networkInfoProvider: NetworkInfoProvider,
    private val fitToGeometryVMDelegateFactory: FitToGeometryVMDelegateFactory,
    cacheProvider: CacheProvider,
    getCurrentMapBBOXUseCase: GetCurrentMapBBOXUseCase,
    developerToolsProvider: DeveloperToolsProvider,
    mapSettingsProvider: MapSettingsProvider,
    offlineVMDelegate: OfflineVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    filtersVMDelegate: FiltersVMDelegate,
    mapVMDelegate: MapVMDelegate
) : BaseMapViewModel(
    networkInfoProvider,
    mapSettingsProvider,
    offlineVMDelegate,
    layersVMDelegate,
    mapEditionVMDelegate,
    locationVMDelegate,
    mapboxVMDelegate,
    filtersVMDelegate,
    mapVMDelegate
), PhotoVMDelegate by photoVMDelegate, MapActionsProvider, MapCameraActionProvider {

    companion object {
        /**
         * Key in a pin's properties map. updateDraggedPinLocation writes the dragged location name
         * under this key.
         */
        private const val ADDRESS = "address"
        const val MAP_SETTINGS_SAVE_DEBOUNCE = 500L
        const val MAP_SOFT_RELOAD_TIMEOUT = 5000L
        /**
         * Debounce delay for the state lookup in doAfterGetMapCamera.
         */
        private const val ONE_SECOND_IN_MILLIS = 1000L
    }

    // Pending state-detection coroutine. It is cancelled on each new camera update, so only the
    // latest one reaches the lookup.
    private var delayJob: Job? = null
    // Together with photosUpdated, picks the message returned by getWaypointSuccessMessage. Both
    // are set by callers outside this class.
    var notesUpdated = false
    var photosUpdated = false
    // Set by onPinSelected and read by updateDraggedPinLocation. It is null when the tapped
    // annotation matched no pin.
    var lastPinSelected: ToolInstanceWithGeometry? = null
    override val mapHasTools: Boolean = false
    // Position of the last finished drag, set by the drag listener. updateDraggedPinLocation does
    // nothing while this is null.
    private var locationResult: LocationResult? = null
    // Dialog currently requested for the screen. It starts as None and changes only through
    // updateDialogType.
    private val _dialogType = MutableStateFlow<HomeMapDialogType>(HomeMapDialogType.None)
    val dialogType: StateFlow<HomeMapDialogType> get() = _dialogType

    val mapDebugOptions: Flow<Set<MapDebugOption>> = developerToolsProvider.enabledOptions
    // Bounding box cached for the home map id. Null values are filtered out, so collectors only
    // receive real boxes.
    override val currentBbox: Flow<BBOX> = getCurrentMapBBOXUseCase.execute(cacheProvider.getHomeMapId()).filterNotNull()

    override val currentZoom_2: MutableStateFlow<Double> = MutableStateFlow(0.0)

    private val _dragPinAddress: MutableLiveData<Resource<String>> = MutableLiveData()
    val dragPinAddress: LiveData<Resource<String>> get() = _dragPinAddress

    private val _errorHandler: MutableLiveData<Resource<Exception?>> = MutableLiveData()
    val errorHandler: LiveData<Resource<Exception?>> get() = _errorHandler

    // A tapped pin paired with its point. selectPin posts an error holding PinNotFoundException
    // when no pin has the annotation's id.
    private val _tappedPin: MutableLiveData<Resource<Pair<ToolInstanceWithGeometry?, LandIdPoint?>>> = MutableLiveData()
    val tappedPin: LiveData<Resource<Pair<ToolInstanceWithGeometry?, LandIdPoint?>>> get() = _tappedPin

    // Has no replay buffer, so a value emitted while nothing is collecting is lost. Each saveMap
    // emits a loading result and then the final result, both tagged with the same
    // HomeMapSaveAction.
    private val _saveHomeMapResult = MutableSharedFlow<SaveHomeMapResult<MapEntity>>()
    val saveHomeMapResult = _saveHomeMapResult.asSharedFlow()

    // Receives loading or error values from softReloadMapStyle.
    internal val _newMapStyleLoaded: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val newMapStyleLoaded: LiveData<Resource<Boolean>> get() = _newMapStyleLoaded

    // Carries a state name when the camera center moves into a US state other than the map's
    // stored state.
    private val _stateDetectedEvent: MutableLiveData<String> = MutableLiveData()
    val stateDetectedEvent: LiveData<String> get() = _stateDetectedEvent

    private val _outdatedMapEvent: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val outdatedMapEvent: LiveData<Resource<Boolean>> get() = _outdatedMapEvent

    // Set on the main dispatcher with the reloaded style, or set to null when the reload fails.
    // The value is also emitted to _onMapSoftReloadFlow.
    internal val _onMapSoftReloadEvent: MutableLiveData<MapboxStyleInfo> = MutableLiveData()
    val onMapSoftReloadEvent: LiveData<MapboxStyleInfo> get() = _onMapSoftReloadEvent

    internal val _onMapSoftReloadFlow = MutableSharedFlow<MapboxStyleInfo>()
    override val onMapSoftReloadFlow: SharedFlow<MapboxStyleInfo> = _onMapSoftReloadFlow.asSharedFlow()
    override var mapType: MapType = MapType.HOME

    override lateinit var fitToGeometryVMDelegate: FitToGeometryVMDelegate

    // Has no initializer here; the init block assigns it from the base class's
    // searchByLocationSymbol.
    override var searchMarker: PointAnnotation?

    override var mapName: String = ""

    // Each new instance also resets the cached home map basemap through the use case.
    init {
        searchMarker = searchByLocationSymbol
        cacheHomeMapLayerUseCase.resetBasemap()
    }

    // Builds the fit delegate for the given map and the HOME map type. Calling fitToZoomParcel,
    // fitCurrentMapToState or onMoveToParcel before this throws, because fitToGeometryVMDelegate
    // is lateinit.
    override fun onMapboxReady(mapboxMap: MapboxMap) {
        initializeZoomObserver(mapboxMap)
        fitToGeometryVMDelegate = fitToGeometryVMDelegateFactory.create(mapboxMap, mapType)
    }

    // A null bounds list is ignored.
    override fun fitToZoomParcel(bounds: List<LandIdPoint>?, bottomSheetPeekHeight: Float) {
        bounds?.let { fitToGeometryVMDelegate.fitToZoomParcel(it, bottomSheetPeekHeight) }
    }

    // Does nothing when no map entity is loaded.
    override fun fitCurrentMapToState() {
        mapEntity?.let { mapEntity ->
            fitToGeometryVMDelegate.fitMapToState(mapEntity)
        }
    }

    override fun onMoveToParcel(bounds: CommonResource<out List<LandIdPoint>>) {
        fitToGeometryVMDelegate.onMoveToParcel(bounds)
    }

    // Activates marker selection first and then fetches the home map, returning the use case's
    // resource unchanged.
    override suspend fun loadMapData(): Resource<MutableMap<String, MapEntity>> {
        mapLayerSelectionActionUseCase.activateMarkerSelectionAction()
        return getHomeMapUseCase.getHomeMap()
    }

    // Debounces the state check. With three camera updates 300 ms apart, the first two jobs are
    // cancelled and only the last runs, one second after it started. If mapboxMap is null at that
    // point, the job ends quietly.
    override fun doAfterGetMapCamera() {
        delayJob?.cancel()
        try {
            delayJob = viewModelScope.launch {
                delay(ONE_SECOND_IN_MILLIS)
                val center = (mapboxMap ?: return@launch).cameraState.center
                val centerPoint = LandIdPoint.fromLngLat(center.longitude(), center.latitude())
                val state = getStateOnPointUseCase.execute(centerPoint).getOrNull()
                // Example: the map's state is "Texas" and the center resolves to "Ohio", which is
                // in usStates, so "Ohio" is emitted. A failed lookup gives null, and nothing is
                // emitted.
                if (state != null && state != mapEntity?.state && usStates.contains(state)) {
                    _stateDetectedEvent.value = state
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun loadSearchIcon(icon: StyleIcon) {
        loadIconToStyle(icon)
    }

    override fun enableParcelLayers() {
        enableParcelLayersIfNeeded()
    }

    fun getOfflineMode(): Boolean = networkInfoProvider.offlineMode

    // Starts the three collection tasks as child coroutines without waiting for them. The
    // selection action is then registered at the lowest priority right away, while those tasks
    // keep collecting.
    fun setupLayerSelectionActionHandler() {
        viewModelScope.launch {
            launch { LayerInfoCollectionTask(this@HomeMapViewModel).execute() }
            launch { OverlayInfoCollectionTask(this@HomeMapViewModel).execute() }
            launch { ParcelBoundsCollectionTask(this@HomeMapViewModel).execute() }
            mapSelectionController.registerActionAtLowestPriority(mapLayerSelectionActionUseCase)
        }
    }

    // Setting the pin instance to draw to null clears any pending drop-pin request.
    fun clearDropPinEvent() {
        setNewPinInstanceToDraw(null)
    }

    fun getSelectedPointOnMap(): LandIdPoint? = mapLayerSelectionActionUseCase.getCurrentPoint()

    /** Clears the tap marker on the map and the current address */
    fun clearTapMarker() {
        // The address is cleared even when mapboxMap is null. The selected point is only cleared
        // once the map exists.
        clearAddress()
        mapLayerSelectionActionUseCase.clearSelectedPoint(mapboxMap ?: return)
    }

    fun onParcelCardClosed() {
        clearTapMarker()
        // Parcel tap selection is switched back on each time the parcel card closes.
        resetParcelTap()
    }

    // Runs on the main dispatcher and needs a loaded map entity. A pin is only created, with empty
    // properties, when shouldDropNewPin accepts the point.
    fun handleLongPressAction(point: LandIdPoint) {
        viewModelScope.launch(dispatcherProvider.main) {
            val mapEntity = mapEntity ?: return@launch
            if (shouldDropNewPin(point, mapEntity)) {
                createPin(point = point, properties = emptyMap())
            }
        }
    }

    // Adds the pin to the entity's GeoJSON through the use case. The follow-up
    // CreatePinInstanceTask runs on the IO dispatcher only when the response succeeded and carries
    // a value; otherwise nothing further happens.
    internal suspend fun createPin(point: LandIdPoint, parcelInfo: ParcelData? = null, properties: Map<String, Any>) {
        val mapEntity = mapEntity ?: return
        val toolInstanceResponse = addPinInstanceUseCase.addPinInstanceToGeoJSON(
            mapEntity = mapEntity,
            point = point,
            parcelInfo = parcelInfo,
            properties = properties
        )
        if (toolInstanceResponse.succeeded() && toolInstanceResponse.value != null) {
            withContext(dispatcherProvider.io) {
                CreatePinInstanceTask(toolInstanceResponse, point, this@HomeMapViewModel).execute()
            }
        }
    }

    // Runs on IO. The address is fetched only when a pin has this symbol id, but
    // setPinsUpdated(true) is called either way.
    private fun searchPinAddress(point: LandIdPoint, id: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val pin = findPinBySymbolId(id)
            pin?.let { getPinAddress(Pair(pin, point)) }
            setPinsUpdated(true)
        }
    }

    // Needs both a finished drag (locationResult) and a selected pin. It updates the pin in place
    // with the new name, coordinates and address property, then calls editPin with null-valued
    // properties removed. If the pin has no symbolId, the in-place changes stay in memory only and
    // nothing is saved.
    fun updateDraggedPinLocation(locationName: String) {
        locationResult ?: return
        locationResult?.name = locationName
        val selectedPin = lastPinSelected ?: return
        // Coordinates are stored longitude first, then latitude.
        selectedPin.geometryEntity?.coordinates = listOf(
            locationResult?.longitude ?: return,
            locationResult?.latitude ?: return
        )
        selectedPin.toolInstanceEntity.properties[ADDRESS] = locationResult?.name
        selectedPin.toolInstanceEntity.symbolId?.let { pinId ->
            editPin(
                pinId = pinId,
                parcelInfo = selectedPin.toolInstanceEntity.parcelData,
                properties = selectedPin.toolInstanceEntity.properties.skipNullValuesInMap()
            )
        }
    }

    // Only an edit response that succeeded with the value true leads to a WAYPOINT_SAVE. Any other
    // response, or a thrown exception, is posted to errorHandler; the fallback message names the
    // pin id. postValue lets this run off the main thread.
    private fun editPin(pinId: String, parcelInfo: ParcelData? = null, properties: Map<String, Any>) {
        val mapEntity = mapEntity ?: return
        try {
            val editResponse = editPinInstanceUseCase.editPin(
                mapEntity = mapEntity,
                pinId = pinId,
                parcelInfo = parcelInfo,
                properties = properties
            )
            if (editResponse.succeeded() && editResponse.value == true) {
                saveMap(HomeMapSaveAction.WAYPOINT_SAVE)
            } else {
                _errorHandler.postValue(Resource.error(editResponse.error ?: Exception("Unable to edit pin with pinId: $pinId")))
            }
        } catch (e: Exception) {
            _errorHandler.postValue(Resource.error(e))
        }
    }

    // Finds the pin by featureId and stores the annotation's id as its symbolId. This link is what
    // findPinBySymbolId and the other symbol-id lookups depend on.
    fun associatePinWithAnnotation(pointAnnotation: PointAnnotation, pinIns: ToolInstanceWithGeometry) {
        val geometryPairList = mapEntity?.geoJson ?: return
        geometryPairList.firstOrNull {
            it.toolInstanceEntity.featureId == pinIns.toolInstanceEntity.featureId
        }?.let {
            it.toolInstanceEntity.symbolId = pointAnnotation.id
        }
    }

    // Posts loading, then maps the Result from the address lookup to success with the address or
    // to error with the failure.
    private suspend fun getPinAddress(pin: Pair<ToolInstanceWithGeometry, LandIdPoint>) {
        _dragPinAddress.postValue(Resource.loading())
        val result = getAddressOnPointUseCase.execute(pin.second)
        _dragPinAddress.postValue(result.fold(
            onSuccess = { Resource.success(it) },
            onFailure = { Resource.error(it) }
        ))
    }

    // Needs both an id and parcel info. The parcel data is set on the pin in place and is not
    // saved here.
    fun saveParcelInfoToGeoJson(info: PinInfo) {
        val id = info.id
        val parcelInfo = info.parcelInfo
        if (id == null || parcelInfo == null) return
        val pin = findPinBySymbolId(id)
        pin?.toolInstanceEntity?.parcelData = parcelInfo
    }

    // Uses setValue, so it must be called on the main thread.
    private fun selectPin(pin: PointAnnotation) {
        val foundPin = findPinBySymbolId(pin.id)
        _tappedPin.setValue(when (foundPin) {
            null -> Resource.error(PinNotFoundException())
            else -> Resource.success(
                Pair(
                    foundPin,
                    LandIdPoint.fromLngLat(pin.point.longitude(), pin.point.latitude())
                )
            )
        })
    }

    // Returns the first pin whose symbolId matches. It returns null when there is no map entity,
    // no geoJson or no match.
    fun findPinBySymbolId(pinId: String): ToolInstanceWithGeometry? {
        return mapEntity?.geoJson?.firstOrNull { it.toolInstanceEntity.symbolId == pinId }
    }

    // Only annotations with the "home_map_pin" icon are handled, and only those return true.
    // lastPinSelected is overwritten even when no pin matches, in which case it becomes null.
    fun onPinSelected(pin: PointAnnotation?): Boolean {
        if (pin != null && pin.iconImage == "home_map_pin") {
            lastPinSelected = mapEntity?.geoJson?.firstOrNull { it.toolInstanceEntity.symbolId == pin.id }
            selectPin(pin)
            return true
        } else {
            return false
        }
    }

    // Captures the current map entity when called and does nothing if there is none. On IO it
    // emits loading, saves photos first, and passes that result to the save use case as
    // photosUpdated. It then emits the final resource with the same action.
    fun saveMap(
        saveMapSaveAction: HomeMapSaveAction = HomeMapSaveAction.OTHER,
        verifyOutdated: Boolean = true
    ) {
        val mapEntity = mapEntity ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            _saveHomeMapResult.emit(SaveHomeMapResult(Resource.loading(), saveMapSaveAction))
            val saveMapPhotosResult = saveMapPhotos(selectedMap = mapEntity)
            val saveMapResource = saveHomeMapUseCase.save(
                mapEntity = mapEntity,
                photosUpdated = saveMapPhotosResult,
                shouldVerifyOutdated = verifyOutdated
            )
            _saveHomeMapResult.emit(SaveHomeMapResult(saveMapResource, saveMapSaveAction))
        }
    }

    // Applies the edited info to the matching pin in place. An unknown id changes nothing.
    fun replacePinOnMap(editedPin: PinInfo) {
        val id = editedPin.id ?: return
        val pin = findPinBySymbolId(id)
        if (pin != null) {
            editedPin.updateToolInstance(pin)
        }
    }

    // Replaces the entity, then reloads the pin instances, calling updatePinAddress for each one
    // it is given.
    fun updateSavedMap(savedMapEntity: MapEntity) {
        mapEntity = savedMapEntity
        loadHomeMapInstances { updatePinAddress(it) }
    }

    // Replaces geoJson with a filtered copy that leaves out pins with this symbol id. The map is
    // saved with WAYPOINT_DELETE even when no pin matched.
    fun deletePin(pinId: String) {
        val mapEntity = mapEntity ?: return
        val geoJson = mapEntity.geoJson ?: return
        mapEntity.geoJson = geoJson.filter { it.toolInstanceEntity.symbolId != pinId }
        saveMap(HomeMapSaveAction.WAYPOINT_DELETE)
    }

    // Turns photo URLs into numeric photo ids through the map's photo list, then removes those ids
    // from the pin with the matching symbolId. It does nothing if no pin matches.
    fun removePhotosFromPin(pinId: String?, photoIds: ArrayList<String>?) {
        val photoIdsToDelete = getPhotoIdsToDelete(photoIds)

        val pins = mapEntity?.geoJson
        val pin = pins?.firstOrNull {
            it.toolInstanceEntity.symbolId == pinId
        }
        pin?.removePhotos(photoIdsToDelete)
    }

    // Example: URLs ["a", "b"], where photo "a" has id 3 and photo "b" has a null id, give [3]. A
    // null URL list or null map photos give an empty list.
    private fun getPhotoIdsToDelete(photoIds: ArrayList<String>?): List<Int> =
        photoIds?.let {
            mapEntity?.photos
                ?.filter { photoIds.contains(it.image.url) }
                ?.mapNotNull { it.id } ?: emptyList()
        } ?: emptyList()

    fun createPinFromPinInfo(info: PinInfo) {
        viewModelScope.launch(dispatcherProvider.main) {
            CreatePinFromPinInfoTask(info, this@HomeMapViewModel).execute()
        }
    }

    // Returns two entries. "remotePhotos" holds the URLs of map photos whose id appears in the
    // pin's photo list; "localPhotos" comes from the pin itself. A null pin gives two empty lists.
    fun getPinPhotosURLs(pin: ToolInstanceWithGeometry?): Map<String, List<String>> {
        val remotePhotos = mutableListOf<String>()
        val mapPhotos = mapEntity?.photos
        mapPhotos?.filter { isPinSelectedPhoto(it.id, pin) }?.forEach { filteredPhoto ->
            remotePhotos.add(filteredPhoto.image.url)
        }
        val localPhotos = pin?.getLocalPhotosURLs() ?: emptyList()
        return mutableMapOf(
            "localPhotos" to localPhotos,
            "remotePhotos" to remotePhotos.toList()
        )
    }

    // False when the pin or its photo list is null.
    private fun isPinSelectedPhoto(photoId: Int, pin: ToolInstanceWithGeometry?) =
        pin?.toolInstanceEntity?.photos?.any { photoId == it.id } ?: false

    /** @return whether the state has been changed */
    fun updateMapState(state: State): Boolean {
        // Compares only by name and changes the entity in memory; nothing is saved here.
        if (state.name != mapEntity?.state) {
            mapEntity?.state = state.name
            return true
        }
        return false
    }

    // Returns a State only when the entity's state is one of usStates; otherwise null.
    fun getHomeMapState(): State? =
        usStates.firstOrNull { mapEntity?.state == it }?.let { State(it) }

    fun clearPlanDetailsEvent() {
        // Written asynchronously. An immediate read of shouldShowPlanDetails may still see the old
        // value.
        viewModelScope.launch {
            userPreferencesDataSource.setShouldShowPlanDetails(false)
        }
    }

    suspend fun shouldShowPlanDetails(): Flow<Boolean> {
        // An unset preference counts as false.
        return userPreferencesDataSource.shouldShowPlanDetails().map { it == true }
    }

    // On IO it posts loading and then loads the style without a full reload (second argument
    // false); a null style becomes MissingMapInfoException. On success it switches to main, sets
    // the LiveData and emits to the flow, in that order. On failure it clears the reload event and
    // posts the error.
    fun softReloadMapStyle() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                _newMapStyleLoaded.postValue(Resource.loading())
                val loadedStyleInfo = loadMapStyle(mapEntity, false) ?: throw MissingMapInfoException()
                withContext(dispatcherProvider.main) {
                    _onMapSoftReloadEvent.value = loadedStyleInfo
                    _onMapSoftReloadFlow.emit(loadedStyleInfo)
                }
            } catch (e: Exception) {
                withContext(dispatcherProvider.main) {
                    _onMapSoftReloadEvent.value = null
                    _newMapStyleLoaded.postValue(
                        Resource.error(e)
                    )
                }
            }
        }
    }

    // Uses the same rule as the camera check. Example: map in "Texas", point in "Ohio" gives true;
    // a failed lookup or a state not in usStates gives false.
    override suspend fun isMapReloadNeeded(parcelPoint: LandIdPoint): Boolean {
        val entityState = mapEntity?.state
        val state = getStateOnPointUseCase.execute(parcelPoint).getOrNull()
        return state != null && state != entityState && usStates.contains(state)
    }

    // Persists the chosen basemap key on IO without waiting for the result.
    fun saveHomeMapBasemap(layerKey: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            cacheHomeMapLayerUseCase.saveBasemap(layerKey)
        }
    }

    // Only the drag-finished callback does any work. It records the new position for
    // updateDraggedPinLocation and starts an address lookup that includes altitude.
    fun getAnnotationDragListener(): OnPointAnnotationDragListener =
        object : OnPointAnnotationDragListener {
            override fun onAnnotationDrag(annotation: Annotation<*>) = Unit

            override fun onAnnotationDragFinished(annotation: Annotation<*>) {
                val pointAnnotation = annotation as? PointAnnotation ?: return
                // From here on the annotation cannot be dragged until isDraggable is set to true
                // again.
                pointAnnotation.isDraggable = false
                locationResult = LocationResult(
                    longitude = pointAnnotation.point.longitude(),
                    latitude = pointAnnotation.point.latitude()
                )

                searchPinAddress(
                    LandIdPoint.fromLngLat(
                        pointAnnotation.point.longitude(),
                        pointAnnotation.point.latitude(),
                        pointAnnotation.point.altitude()
                    ),
                    pointAnnotation.id
                )
            }

            override fun onAnnotationDragStarted(annotation: Annotation<*>) = Unit
        }

    // Runs on IO and needs a loaded entity. It posts whatever resource the outdated check returns.
    fun checkIfHomeMapIsOutdated() {
        viewModelScope.launch(dispatcherProvider.io) {
            val mapEntity = mapEntity ?: return@launch
            _outdatedMapEvent.postValue(verifyOutdatedMapUseCase.isLocalMapOutdated(mapEntity))
        }
    }

    // Photos only gives photos_updated; notes only, or notes and photos together, give
    // waypoint_updated; neither gives waypoint_saved.
    fun getWaypointSuccessMessage(): Int {
        return when {
            photosUpdated && !notesUpdated -> {
                R.string.message_waypoint_photos_updated
            }
            photosUpdated || notesUpdated -> {
                R.string.message_waypoint_updated
            }
            else -> {
                R.string.message_waypoint_saved
            }
        }
    }

    fun onParcelInfoRetrievedFromResult(info: ParcelData) {
        // Forwards externally retrieved parcel data as a success, the same as a fresh layer
        // lookup.
        onLayerInfoChanged(Resource.success(info))
    }

    // Posts the pin with the given point only when the id matches a pin; otherwise nothing is
    // emitted.
    fun getBackToPinFromParcel(id: String, point: LandIdPoint) {
        val pin = findPinBySymbolId(id)
        if (pin != null) {
            _tappedPin.postValue(Resource.success(Pair(pin, point)))
        }
    }

    // A null or blank address triggers a lookup at the selected map point, which may itself be
    // null. Otherwise the given address is used as is.
    fun fetchOrSetAddress(parcelAddress: String?) {
        if (parcelAddress.isNullOrBlank()) {
            fetchAddress(getSelectedPointOnMap())
        } else {
            setAddress(parcelAddress)
        }
    }

    // Reads only the first ring of parsedCoordinates, where each entry is a [longitude, latitude]
    // list. Example: [[[-97.1, 32.5], [-97.2, 32.6]]] gives two points. Each coordinate must hold
    // at least two Double values for the casts to succeed.
    fun getBoundList(parcelInfo: ParcelData?): List<LandIdPoint> {
        val boundList = mutableListOf<LandIdPoint>()
        parcelInfo?.parsedCoordinates?.firstOrNull()?.let { parsedCoordinates ->
            if (parsedCoordinates is List<*>) {
                parsedCoordinates.forEach { coordinate ->
                    if (coordinate is List<*>) {
                        val long = coordinate.firstOrNull() as Double
                        val lat = coordinate[1] as Double
                        boundList.add(LandIdPoint.fromLngLat(long, lat))
                    }
                }
            }
        }
        return boundList
    }

    fun enableParcelSelection(shouldEnable: Boolean) {
        // False turns parcel tap selection off until this is called with true or the parcel card
        // closes.
        mapLayerSelectionActionUseCase.setParcelTapSelection(shouldEnable)
    }

    private fun resetParcelTap() {
        mapLayerSelectionActionUseCase.setParcelTapSelection(true)
    }

    // True when the entity's layer string contains any of the dark mode identifiers. A missing
    // entity or layer gives false.
    fun needsDarkMode(): Boolean {
        BasemapConstants.DARK_MODE_IDENTIFIERS.forEach {
            if (mapEntity?.layer?.contains(it) == true) return true
        }
        return false
    }

    fun updateDialogType(type: HomeMapDialogType) {
        // Replaces the current dialog type, and the new value reaches dialogType collectors.
        _dialogType.update { type }
    }
}
