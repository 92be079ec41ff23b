/*
 * Loads a map by the slug and toolbox slug passed in navigation arguments, chooses between its
 * local and server copies, and turns it into filters and a Mapbox style published through
 * setMapStyle. Most map behaviour comes from the delegate interfaces it implements by Kotlin
 * delegation. The class hands those delegates the map type and viewModelScope at construction, the
 * MapboxMap once the view supplies it, and the current MapEntity on every assignment. Bottom
 * sheets and dialogs are driven by private MutableStateFlow holders exposed read-only, and map
 * taps go through mapSelectionController, whose actions are registered at either the lowest or the
 * highest priority.
 */
package com.garritix.android.ui.map.share

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.share.GetSharedMapUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.user.GetCurrentUserIdUseCase
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.tools
import com.garritix.android.helper.getToolFromFeature
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.dashboard.share.SharedMapDialogType
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.delegates.FiltersVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.edit.SaveOfflineEvent
import com.garritix.android.ui.map.feature.draw.DrawToolInstanceBottomSheetState
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetState
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetStateConfig
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetState
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each delegate interface is forwarded to its injected instance, so members used below such as
 * mapboxMap, mapSelectionController, filterEntities, setMapStyle and saveMapLocally belong to
 * those delegates; fitToGeometryVMDelegate and fitCurrentMapToState are overridden in this class.
 */
class SharedMapViewModel
    @Inject
    constructor(
        private val getSharedMapUseCase: GetSharedMapUseCase,
        private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
        private val saveSharedDashboardItemsUseCase: SaveSharedDashboardItemsUseCase,
        internal val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
        private val shareVisibilityUseCase: ShareVisibilityUseCase,
        private val networkInfoProvider: NetworkInfoProvider,
        private val dispatcherProvider: DispatcherProvider,
        private val signOutUseCase: SignOutUseCase,
        private val featureSelectionUseCase: FeatureSelectionUseCase,
        private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
        private val getSettingsUseCase: GetSettingsUseCase,
        private val getShouldFetchFromServiceUseCase: GetShouldFetchFromServiceUseCase,
        private val saveMapUseCase: SaveMapUseCase,
        private val fitToGeometryVMDelegateFactory: FitToGeometryVMDelegateFactory,
        getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
        savedStateHandle: SavedStateHandle,
        private val offlineDelegate: OfflineVMDelegate,
        private val layersDelegate: LayersVMDelegate,
        private val mapEditionDelegate: MapEditionVMDelegate,
        private val locationDelegate: LocationVMDelegate,
        private val subscriptionDelegate: SubscriptionVMDelegate,
        private val photoDelegate: PhotoVMDelegate,
        private val mapboxDelegate: MapboxVMDelegate,
        private val filtersDelegate: FiltersVMDelegate,
        private val mapDelegate: MapVMDelegate,
    ) : ViewModel(), SubscriptionVMDelegate by subscriptionDelegate,
        OfflineVMDelegate by offlineDelegate,
        LayersVMDelegate by layersDelegate,
        MapEditionVMDelegate by mapEditionDelegate,
        LocationVMDelegate by locationDelegate,
        MapboxVMDelegate by mapboxDelegate,
        MapVMDelegate by mapDelegate,
        PhotoVMDelegate by photoDelegate,
        FiltersVMDelegate by filtersDelegate,
        MapCameraActionProvider {
        // Assigned in setupDelegatesMapboxMap, because the factory needs the MapboxMap;
        // fitCurrentMapToGeometriesAtStart and fitCurrentMapToState throw
        // UninitializedPropertyAccessException if they run before that while mapEntity is
        // non-null.
        override lateinit var fitToGeometryVMDelegate: FitToGeometryVMDelegate

        // Read once at construction; a missing key becomes an empty string, which is passed
        // unchanged to getSharedMapUseCase.getMap.
        val mapSlug: String = savedStateHandle["mapSlug"] ?: ""
        val toolboxSlug: String = savedStateHandle["toolboxSlug"] ?: ""
        var mapName: String = savedStateHandle["mapName"] ?: ""
        // Comparing with true maps both a missing key and an explicit false to false.
        val comesFromDashboard: Boolean = savedStateHandle.get<Boolean>("comesFromDashboard") == true
        val openingSharedMap: Boolean = savedStateHandle.get<Boolean>("openingSharedMap") == true
        // Passed into SharedMapItem when saving from a deeplink and into the map info card config.
        private val isUnbranded: Boolean =
            savedStateHandle.get<Boolean>(
                "is_unbranded_key",
            ) == true
        private var isMergingParcels = false

        // Replaced wholesale by updateDialogType; starts as None.
        private val _dialogType = MutableStateFlow<SharedMapDialogType>(SharedMapDialogType.None)
        val dialogType: StateFlow<SharedMapDialogType> = _dialogType.asStateFlow()

        // Holds the save-offline sheet's visibility and its Bundle arguments; written by
        // updateShowSaveOffline and hidden again by onSaveOffline.
        private val _showSaveOffline = MutableStateFlow(SaveOfflineEvent())
        val showSaveOffline: StateFlow<SaveOfflineEvent> = _showSaveOffline.asStateFlow()

        private val _mapToolInstanceBottomSheetState = MutableStateFlow(MapToolInstanceBottomSheetState())
        val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> =
            _mapToolInstanceBottomSheetState.asStateFlow()

        private val _drawToolInstanceBottomSheetState = MutableStateFlow(DrawToolInstanceBottomSheetState())
        val drawToolInstanceBottomSheetState: StateFlow<DrawToolInstanceBottomSheetState> =
            _drawToolInstanceBottomSheetState.asStateFlow()

        private val _myItemsBottomSheetState = MutableStateFlow(MyItemsBottomSheetState())
        val myItemsBottomSheetState: StateFlow<MyItemsBottomSheetState> =
            _myItemsBottomSheetState.asStateFlow()

        private val _mapInfoBottomSheetState = MutableStateFlow(MapInfoCardUIState())
        val mapInfoBottomSheetState: StateFlow<MapInfoCardUIState> = _mapInfoBottomSheetState.asStateFlow()

        // Eagerly starts collecting the flag at construction and reports false until the first
        // value arrives, so early readers see the redesign as off.
        val isShareMapRedesignEnabled =
            getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.SHARE_MAP_REDESIGN)
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // Passed to the layers, filters and map delegates in init and to the fit-to-geometry
        // factory.
        val mapType = MapType.SHARED
        private var isSavingNewMapBeforeOffline = false
        // Snapshot of the loaded map's geoJson, layer and customLayers, retaken by
        // updateMapSaveState on each setMap.
        private var initialMap = MapSaveState()
        // Every assignment, null included, reruns setupDelegatesMap so the layers and map
        // delegates hold the same reference; mutating a field of the entity, as onSaveOffline
        // does, does not trigger this.
        var mapEntity: MapEntity? = null
            set(maybeMap) {
                field = maybeMap
                setupDelegatesMap()
            }
        var startDashboardOnExit: Boolean = false
        var startFromFastStart: Boolean = false

        var notSavedFirstTime = true

        // Runs after the property initialisers declared above it, so mapType is already set; the
        // map type is handed over before the scopes.
        init {
            setupDelegatesMapTypes()
            setupDelegatesScopes()
        }

        // The subscription delegate gets its scope only when this is called, unlike the delegates
        // set up in init.
        fun setup() {
            setupSubscriptionVMDelegate(viewModelScope)
        }

        fun isUserLoggedIn(): Boolean = !shareVisibilityUseCase.isUserNotLoggedIn()

        private fun setupDelegatesMapTypes() {
            setupLayersVMDelegateMapType(mapType)
            setupFiltersVMDelegateMapType(mapType)
            setupMapVMDelegateMapTypeRef(mapType)
        }

        private fun setupDelegatesScopes() {
            setupLayersVMDelegateScope(viewModelScope)
            setupFiltersVMDelegateScope(viewModelScope)
            setupLocationVMDelegateScope(viewModelScope)
            setupMapVMDelegateScope(viewModelScope)
        }

        // The plan fetch for logged-in users happens after getMap returns, and its outcome does
        // not affect the returned resource.
        private suspend fun loadMapData(): Resource<Map<String, MapEntity>> {
            val resource =
                getSharedMapUseCase.getMap(
                    mapSlug = mapSlug,
                    toolboxSlug = toolboxSlug,
                    isUserLoggedIn = isUserLoggedIn(),
                )

            // Fetch the subscription plan for logged-in users.
            if (isUserLoggedIn()) {
                getCurrentPlan()
            }

            return resource
        }

        // The three collectors are children of one launched coroutine, so they run concurrently
        // and end with viewModelScope; launch does not suspend, so registration follows at once.
        // Each call starts another three collectors.
        fun setupLayerSelectionActionHandler() {
            viewModelScope.launch {
                launch {
                    mapLayerSelectionActionUseCase.layerInfo.collect { onLayerInfoChanged(it) }
                }
                launch {
                    mapLayerSelectionActionUseCase.overlayInfo.collect { onOverlayInfo(it) }
                }
                launch {
                    mapLayerSelectionActionUseCase.parcelCardClosed.collect { resetActiveLayersOnParcelCardClosed() }
                }

                // Lowest priority, the opposite end from featureSelectionUseCase in
                // setupToolSelectionAction.
                mapSelectionController.registerActionAtLowestPriority(
                    mapLayerSelectionActionUseCase,
                )
            }
        }

        // Runs on the io dispatcher; any exception from the lookup or the saves is logged and
        // dropped.
        fun saveSharedMap() {
            viewModelScope.launch(dispatcherProvider.io) {
                try {
                    val currentUserId = getCurrentUserIdUseCase.getCurrentUserId()
                    // Maps created by the current user are not saved again as shared maps.
                    if (currentUserId != mapEntity?.creator?.id) {
                        // If mapEntity is null the creator id compares as null, so with a non-null
                        // user id this branch still runs and createSharedMapItemFromDeeplink does
                        // nothing.
                        saveMapLocally()
                        if (!comesFromDashboard) {
                            createSharedMapItemFromDeeplink()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, this.javaClass.simpleName)
                }
            }
        }

        // Does nothing when there is no map.
        private suspend fun createSharedMapItemFromDeeplink() {
            mapEntity?.let { map ->
                saveSharedDashboardItemsUseCase.saveSharedMapItemFromDeeplink(
                    SharedMapItem(
                        map,
                        isUnbranded,
                    ),
                )
            }
        }

        fun getOfflineMode() = networkInfoProvider.offlineMode

        fun toggleOfflineMode() = networkInfoProvider.toggleOfflineMode()

        // Opened from outside the dashboard with offline mode on, the mode is toggled off; from
        // the dashboard it is left unchanged.
        fun checkIfComesFromDeepLink() {
            if (!comesFromDashboard && getOfflineMode()) {
                toggleOfflineMode()
            }
        }

        // Guests never reach saveSharedMap from here.
        fun onMapStyleLoaded() {
            if (isUserLoggedIn()) {
                saveSharedMap()
            }
        }

        fun getSelectedPointOnMap(): LandIdPoint? = mapLayerSelectionActionUseCase.getCurrentPoint()

        fun enableParcelSelection(shouldEnable: Boolean) {
            mapLayerSelectionActionUseCase.setParcelTapSelection(shouldEnable)
        }

        // Same effect as enableParcelSelection(true).
        fun resetParcelTap() {
            mapLayerSelectionActionUseCase.setParcelTapSelection(true)
        }

        fun updateDialogType(type: SharedMapDialogType) =
            _dialogType.update { type }

        // The second copy argument is positional; because arguments defaults to an empty Bundle,
        // every call replaces earlier arguments, including hide calls.
        fun updateShowSaveOffline(
            isVisible: Boolean,
            arguments: Bundle = bundleOf(),
        ) = _showSaveOffline.update {
            it.copy(isVisible = isVisible, arguments)
        }

        // The sheet is hidden even when mapEntity is null; in that case no download starts and no
        // layers are recorded.
        fun onSaveOffline(
            layers: List<String>,
            bounds: List<LandIdPoint>,
            zoom: Double,
        ) {
            // Copies the list into a new ArrayList, so later changes to the caller's list do not
            // reach the entity.
            mapEntity?.savedOfflineLayers = ArrayList(layers)
            _showSaveOffline.update { it.copy(isVisible = false) }
            mapEntity?.let { map ->
                startMapDownload(isSavingFromDrawer, map, bounds, zoom)
            }
        }

        // With isBackPressed true every content field keeps its current value and only
        // onBackPressed changes; otherwise each field takes the argument, so omitted arguments
        // reset feature, tool and geometryEntity to null and visibility to true.
        fun updateMapToolInstanceBottomSheetState(
            isVisible: Boolean = true,
            feature: Feature? = null,
            tool: Tool? = null,
            geometryEntity: GeometryEntity? = null,
            isBackPressed: Boolean = false,
        ) {
            // Example: a visible sheet showing feature F, updated with isBackPressed true and
            // isVisible false, stays visible with F and records the back press.
            _mapToolInstanceBottomSheetState.update {
                it.copy(
                    isVisible = if (isBackPressed) it.isVisible else isVisible,
                    feature = if (isBackPressed) it.feature else feature,
                    tool = if (isBackPressed) it.tool else tool,
                    geometryEntity = if (isBackPressed) it.geometryEntity else geometryEntity,
                    onBackPressed =
                        BackAction(isBackPressed = isBackPressed),
                )
            }
        }

        // Same back-press rule as the tool-instance sheet: on a back press visibility, offline
        // area selection and tool are kept.
        fun updateDrawToolInstanceBottomSheetState(
            isVisible: Boolean = true,
            tool: Tool? = null,
            isOfflineAreaSelectionEnabled: Boolean = false,
            isBackPressed: Boolean = false,
        ) {
            _drawToolInstanceBottomSheetState.update {
                it.copy(
                    isVisible = if (isBackPressed) it.isVisible else isVisible,
                    onBackPressed =
                        BackAction(isBackPressed = isBackPressed),
                    isOfflineAreaSelectionEnabled =
                        if (isBackPressed) it.isOfflineAreaSelectionEnabled else isOfflineAreaSelectionEnabled,
                    tool = if (isBackPressed) it.tool else tool,
                )
            }
        }

        // Returns silently until both mapboxMap, set in setupDelegatesMapboxMap, and mapEntity are
        // available.
        fun updateMyItemsBottomSheetState(
            isVisible: Boolean = true,
            isBackPressed: Boolean = false,
        ) {
            val mapboxMap = mapboxMap ?: return
            mapEntity?.let { map ->
                _myItemsBottomSheetState.update {
                    // The config is rebuilt on every call, back presses included, from the current
                    // filter tools and labelLayer.
                    it.copy(
                        isVisible = if (isBackPressed) it.isVisible else isVisible,
                        config = MyItemsBottomSheetStateConfig(map, mapboxMap, filterEntities.tools, labelLayer),
                        onBackPressed =
                            BackAction(isBackPressed = isBackPressed),
                    )
                }
            }
        }

        // Without a map nothing is updated. The config is rebuilt even on a back press, so
        // targetState returns to the argument, Collapsed by default.
        fun updateMapInfoBottomSheetState(
            isVisible: Boolean = true,
            shouldShowOverlaysButton: Boolean = true,
            targetState: SheetValue = SheetValue.Collapsed,
            isBackPressed: Boolean = false,
        ) {
            mapEntity?.let { map ->
                _mapInfoBottomSheetState.update {
                    it.copy(
                        isVisible = if (isBackPressed) it.isVisible else isVisible,
                        config =
                            MapInfoCardUIStateConfig(
                                map,
                                shouldShowOverlaysButton && map.sharedLayers.isNotEmpty(),
                                canShareMaps(),
                                isUnbranded,
                                targetState,
                            ),
                        onBackPressed =
                            BackAction(isBackPressed = isBackPressed),
                    )
                }
            }
        }

        fun isMergingParcels(): Boolean = isMergingParcels

        fun setMergingParcels(isMergingParcels: Boolean) {
            this.isMergingParcels = isMergingParcels
        }

        // False when no map is loaded.
        fun getMapHasTools(): Boolean = mapEntity?.hasTools() ?: false

        fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
            sendAnalyticsEventUseCase(analyticsEvent)
        }

        fun clearCache() {
            signOutUseCase.clearCache()
        }

        // This and the following offline helpers resolve the current map first and return silently
        // when there is none; callbacks passed in are then never invoked, and
        // getIsCurrentMapSavedForOffline returns false.
        fun refreshCurrentMapOfflineInfo() {
            val currentMap = mapEntity ?: return

            refreshMapOfflineInfo(currentMap)
        }

        fun cancelSaveForCurrentOfflineDownload(onDownloadMapCancelled: () -> Unit) {
            val currentMap = mapEntity ?: return

            cancelSaveForOfflineDownload(currentMap, onDownloadMapCancelled)
        }

        fun deleteCurrentOfflineData() {
            val currentMap = mapEntity ?: return

            deleteOfflineData(currentMap)
        }

        fun getIsCurrentMapSavedForOffline(): Boolean {
            val currentMap = mapEntity ?: return false

            return isMapSavedForOffline(currentMap)
        }

        fun currentMapDownloadCanceled() {
            val currentMap = mapEntity ?: return

            // The resave runs in viewModelScope without the io dispatcher used by the other saves
            // here.
            mapDownloadCanceled(currentMap) {
                viewModelScope.launch {
                    saveMapLocally()
                }
            }
        }

        fun currentMapDownloadFinished(onDownloadFinished: () -> Unit) {
            val currentMap = mapEntity ?: return

            mapDownloadFinished(currentMap, onDownloadFinished)
        }

        fun getGeometryFromToolInstance(feature: Feature): GeometryEntity? = mapEntity?.getGeometryFromToolInstance(feature)

        // With no properties or no name key, toString yields the text null before formatting, so
        // the result then rests on the tool lookup alone.
        fun needsToShowToolInfo(feature: Feature): Boolean {
            val tool = getTool(feature)
            val featureTitle = feature.properties()?.get("name").toString().featureFormat()

            return tool != null ||
                featureTitle == "Area" ||
                featureTitle == "Distance"
        }

        // Looks the feature up among the tools of the currently loaded filters.
        fun getTool(feature: Feature): Tool? = feature.getToolFromFeature(filterEntities.tools)

        // Pipeline order: mark the reload, publish loading on the caller's thread, then on io load
        // and choose the map, wrap it, optionally save, derive filters from the map resource and
        // the style from the filters, and publish the style. Each stage receives the previous
        // stage's resource.
        fun loadMap(
            refresh: Boolean = false,
            autoSave: Boolean = false,
        ) {
            needsReload = refresh
            setMapStyle(Resource.loading())

            viewModelScope.launch(dispatcherProvider.io) {
                val maybeMap = loadMapData()
                setMap(maybeMap, refresh)

                // Success depends on mapEntity after setMap, not on the resource status; with no
                // map the error from loading is kept, or MissingMapInfoException if there was
                // none.
                val mapInstanceResource =
                    mapEntity?.let {
                        Resource.success(it)
                    } ?: Resource.error(
                        maybeMap.error ?: MissingMapInfoException(),
                    )

                // Only when both flags are set, before filters and style load, without triggering
                // sync and without forcing an overwrite.
                if (refresh && autoSave) {
                    saveMapLocally(shouldTriggerMapSync = false, shouldForceOverwrite = false)
                }

                val mapFiltersResource = loadMapFilters(mapInstanceResource)

                val mapStyleResource = loadStyle(mapFiltersResource)

                setMapStyle(mapStyleResource)
            }
        }

        // Requires setupDelegatesMapboxMap to have run first whenever a map is loaded.
        fun fitCurrentMapToGeometriesAtStart(bottomOffsetDp: Int = 0) {
            val map = mapEntity ?: return

            fitToGeometryVMDelegate.fitToGeometriesAtStart(map, bottomOffsetDp)
        }

        // The fit delegate is created before the other delegates receive the MapboxMap, and the
        // click handler is attached after mapboxMap is stored, since handleClick passes mapboxMap
        // to the controller.
        fun setupDelegatesMapboxMap(mapboxMap: MapboxMap) {
            // Initialize the FitToGeometryVMDelegate using the factory
            fitToGeometryVMDelegate = fitToGeometryVMDelegateFactory.create(mapboxMap, mapType)

            // Set up delegates with shared map reference
            setupLayersVMDelegateMapboxMapRef(mapboxMap)
            setupLocationVMDelegateMapboxMap(mapboxMap)
            setupMapVMDelegateMapboxMapRef(mapboxMap)

            this.mapboxMap = mapboxMap
            mapClickHandler = ::handleClick
        }

        // Runs on io. A null result or one not marked handled is ignored; LOCATION forwards the
        // tap point, TOOL_INSTANCE opens the tool instance only when the value is a Feature, and
        // other types are left to the controller.
        fun handleClick(tapContext: MapTapContext) {
            viewModelScope.launch(dispatcherProvider.io) {
                mapSelectionController
                    .handleTap(
                        mapTapContext = tapContext,
                        mapboxMap = mapboxMap,
                        mapEntity = mapEntity,
                    )?.let { result ->
                        if (!result.isHandled) return@let

                        when (result.type) {
                            MapTapType.LOCATION -> {
                                onLocationComponentTapped(tapContext.point)
                            }
                            MapTapType.TOOL_INSTANCE -> {
                                (result.value as? Feature)?.let { feature -> setToolInstance(feature) }
                            }
                            else -> {}
                        }
                    }
            }
        }

        fun setupToolSelectionAction() {
            mapSelectionController.registerActionAtHighestPriority(featureSelectionUseCase)
        }

        // Empty string when there are no settings or no shareBaseURL.
        fun getShareBaseURL(): String =
            getSettingsUseCase.getCurrentSettings()?.shareBaseURL ?: ""

        fun setSavingNewMapBeforeOffline(savingNewMap: Boolean) {
            isSavingNewMapBeforeOffline = savingNewMap
        }

        fun shouldFetchFromService(): Boolean = getShouldFetchFromServiceUseCase.execute()

        // Returns without saving when there is no map or it has no name; the rename is written on
        // io.
        fun updateDashboardItemName() {
            val map = mapEntity ?: return
            val entityName = map.name ?: return

            viewModelScope.launch(dispatcherProvider.io) {
                saveMapUseCase.updateMapItemName(map.id, entityName)
            }
        }

        override fun fitCurrentMapToState() {
            val map = mapEntity ?: return

            fitToGeometryVMDelegate.fitToStateIfNeeded(map)
        }

        // Example: refresh false with a local copy whose lastUpdateOnline is false uses the local
        // copy; with no local copy it falls back to the server copy. With refresh true, or
        // lastUpdateOnline true on the local copy, only the server copy is used, and a missing
        // server copy gives null with no fallback.
        private fun setMap(
            resource: Resource<Map<String, MapEntity>>,
            refresh: Boolean,
        ) {
            // A missing resource value or missing local copy counts as false.
            val isLocalDirty = resource.value?.get(LOCAL_DB_MAP)?.lastUpdateOnline ?: false

            val maybeMap =
                if (refresh || isLocalDirty) {
                    resource.value?.get(SERVER_MAP)
                } else {
                    resource.value?.get(LOCAL_DB_MAP) ?: resource.value?.get(SERVER_MAP)
                }

            // Assigning runs the setter, so the delegates receive the chosen map, or null, before
            // the save state snapshot is taken.
            mapEntity = maybeMap
            updateMapSaveState()
        }

        // With a null map the previous snapshot is kept.
        private fun updateMapSaveState() {
            mapEntity?.let { updatedMap ->
                initialMap =
                    MapSaveState(
                        updatedMap.geoJson.toTypedArray(),
                        updatedMap.layer,
                        updatedMap.customLayers,
                    )
            }
        }

        // When filters carry a value, the style is loaded and a null style is turned into
        // MissingMapInfoException; otherwise the filters' status and error pass through, for
        // example an error from map loading. Any exception becomes an error resource after
        // logging.
        private suspend fun loadStyle(mapFiltersResource: Resource<List<FilterEntity>>): Resource<MapboxStyleInfo> {
            return try {
                mapFiltersResource.takeIf { it.value != null }?.let {
                    // Labels are removed when isOnline reports false or offline mode is on; a null
                    // isOnline value does not count as offline.
                    val removeParcelLabels =
                        networkInfoProvider.isOnline().value == false || networkInfoProvider.offlineMode
                    val style =
                        loadMapStyle(mapEntity, removeParcelLabels)
                            ?: throw MissingMapInfoException()
                    Resource.success(style)
                } ?: Resource(mapFiltersResource.status, error = mapFiltersResource.error)
            } catch (e: Exception) {
                Timber.e(e, this@SharedMapViewModel.javaClass.simpleName)
                Resource.error(e)
            }
        }

        // Both delegates receive the same reference, null included.
        private fun setupDelegatesMap() {
            setupLayersVMDelegateMapRef(mapEntity)
            setupMapVMDelegateMapRef(mapEntity)
        }

        // Dispatches card events to the caller's callbacks; state changes here only for
        // OnSheetValueChanged.
        fun handleMapInfoCardEvent(
            event: MapInfoCardUIEvent,
            onShowGetDirections: () -> Unit,
            onShowExpiredDialog: () -> Unit,
            onShowUpgradeMessage: () -> Unit,
            onShowPhotoViewer: (photos: List<MapPhotoItem>, startingItem: MapPhotoItem) -> Unit,
            onShareMap: (mapEntity: MapEntity) -> Unit,
            onShowMapOverlays: () -> Unit,
        ) {
            when (event) {
                is MapInfoCardUIEvent.OnGetDirectionsClicked -> {
                    // Guests and logged-in users whose plan is not expired both get directions;
                    // only a logged-in expired user sees the expired dialog.
                    if (!isUserLoggedIn()) {
                        onShowGetDirections()
                    } else if (isExpired()) {
                        onShowExpiredDialog()
                    } else {
                        onShowGetDirections()
                    }
                }
                is MapInfoCardUIEvent.OnPhotoClicked -> {
                    // Every map photo becomes a viewer item and the clicked item is passed as the
                    // starting one; nothing opens when the map or its photos are null.
                    mapEntity?.photos?.let { photos ->
                        val mapPhotoItems =
                            photos.map {
                                MapPhotoItem(imageUrl = it.image.url)
                            }
                        onShowPhotoViewer(
                            mapPhotoItems,
                            event.mapPhotoItem,
                        )
                    }
                }
                is MapInfoCardUIEvent.OnShareMapClicked -> {
                    mapEntity?.let {
                        onShareMap(it)
                    }
                }
                is MapInfoCardUIEvent.OnShareMapRejected -> {
                    if (isExpired()) {
                        onShowExpiredDialog()
                    } else {
                        onShowUpgradeMessage()
                    }
                }
                is MapInfoCardUIEvent.OnMapOverlaysClicked -> {
                    onShowMapOverlays()
                }
                is MapInfoCardUIEvent.OnSheetValueChanged -> {
                    // Only targetState changes; if no config has been built yet it stays null and
                    // the event has no effect.
                    _mapInfoBottomSheetState.update {
                        it.copy(
                            config =
                                it.config?.copy(
                                    targetState = event.sheetValue,
                                ),
                        )
                    }
                }
            }
        }

        // Keys into the map returned by getSharedMapUseCase.getMap, read by setMap to pick the
        // local or server copy.
        companion object {
            private const val LOCAL_DB_MAP = "localMap"
            private const val SERVER_MAP = "remoteMap"
        }
    }
