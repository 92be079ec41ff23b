package com.garritix.android.ui.map.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.selection.actions.draw.MeasurementSelectionAction
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
import com.garritix.android.ui.components.toolbar.BottomToolbarItemType
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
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
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.measure.draw.MeasurementController
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * View model for the map screen in edit mode; most of its behaviour comes from the delegates it
 * implements, and its map type is always EDIT.
 */
@HiltViewModel
class EditMapViewModel @Inject constructor(
    internal val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
    private val getDashboardItemInfoUseCase: GetDashboardItemInfoUseCase,
    private val blueLabelToastUseCase: BlueLabelToastUseCase,
    private val addPhotoPointUseCase: AddPhotoPointUseCase,
    private val shareVisibilityUseCase: ShareVisibilityUseCase,
    private val addToolInstanceUseCase: AddToolInstanceUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val getMapUseCase: GetMapUseCase,
    private val featureSelectionUseCase: FeatureSelectionUseCase,
    private val saveMapUseCase: SaveMapUseCase,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val show3DOnboardingUseCase: Show3DOnboardingUseCase,
    private val getShouldFetchFromServiceUseCase: GetShouldFetchFromServiceUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val getMapPhotosUseCase: GetMapPhotosUseCase,
    private val saveMapPhotosLocallyUseCase: SaveMapPhotosLocallyUseCase,
    private val toggleToolInstancesVisibilityUseCase: ToggleToolInstancesVisibilityUseCase,
    private val deletePhotosUseCase: DeletePhotosUseCase,
    private val getMapFiltersUseCase: GetMapFiltersUseCase,
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val networkInfoProvider: NetworkInfoProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val toolInstanceProvider: ToolInstanceProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val activeMapProvider: ActiveMapProvider,
    internal val mapProvider: MapProvider,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val mapSettingsProvider: MapSettingsProvider,
    private val fitToGeometryVMDelegateFactory: FitToGeometryVMDelegateFactory,
    private val measurementController: MeasurementController,
    @Named("PIXEL_RATIO") private val pixelDensityRatio: Int,
    getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
    getCurrentMapBBOXUseCase: GetCurrentMapBBOXUseCase,
    trackDelegate: TrackVMDelegate,
    offlineVMDelegate: OfflineVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    mapVMDelegate: MapVMDelegate,
) : ViewModel(), OfflineVMDelegate by offlineVMDelegate, LayersVMDelegate by layersVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate, LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate, MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackDelegate, PhotoVMDelegate by photoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    private var searchByLocationSymbol: PointAnnotation? = null
    private var updateMapSettingsJob: Job? = null
    private var createMapFromFeatureParcelData: ParcelData? = null
    private var mapName: String

    private val mapType: MapType

    private var _savedMapEntity: MutableLiveData<Resource<MapEntity>> = MutableLiveData()
    private var _savedMapEntityAsDuplicate: MutableLiveData<Resource<MapEntity>> = MutableLiveData()

    private var _eventSaveMapAfterTakingPhoto: MutableLiveData<Boolean> = MutableLiveData()

    // No dialog is shown at first.
    private val _dialogType = MutableStateFlow<EditMapDialogType>(EditMapDialogType.None)
    val dialogType: StateFlow<EditMapDialogType> = _dialogType.asStateFlow()

    private val _menuState = MutableStateFlow(ExpandableFloatingButtonState())
    val menuState: StateFlow<ExpandableFloatingButtonState> = _menuState.asStateFlow()

    // Internal rather than private, so code elsewhere in this module can set the sync status; null
    // means no status yet.
    internal val _syncStatus = MutableStateFlow<SyncStatus?>(null)
    val syncStatus: StateFlow<SyncStatus?> = _syncStatus.asStateFlow()

    private val _showSaveOffline = MutableStateFlow(SaveOfflineEvent())
    val showSaveOffline: StateFlow<SaveOfflineEvent> = _showSaveOffline.asStateFlow()

    private val _mapToolInstanceBottomSheetState = MutableStateFlow(MapToolInstanceBottomSheetState())
    val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> =
        _mapToolInstanceBottomSheetState.asStateFlow()

    private val _drawToolInstanceBottomSheetState = MutableStateFlow(DrawToolInstanceBottomSheetState())
    val drawToolInstanceBottomSheetState: StateFlow<DrawToolInstanceBottomSheetState> =
        _drawToolInstanceBottomSheetState.asStateFlow()

    private val _isMeasuringState = MutableStateFlow(false)
    // Measuring is off at first.
    val isMeasuringState: StateFlow<Boolean> = _isMeasuringState.asStateFlow()

    private val _addFeatureBottomSheetState = MutableStateFlow(AddFeatureBottomSheetState())
    val addFeatureBottomSheetState: StateFlow<AddFeatureBottomSheetState> =
        _addFeatureBottomSheetState.asStateFlow()

    private val _shareSettingsBottomSheetState = MutableStateFlow(ShareSettingsBottomSheetState())
    val shareSettingsBottomSheetState: StateFlow<ShareSettingsBottomSheetState> =
        _shareSettingsBottomSheetState.asStateFlow()

    private val _editToolBottomSheetState = MutableStateFlow(MapToolEditBottomSheetState())
    val editToolBottomSheetState: StateFlow<MapToolEditBottomSheetState> =
        _editToolBottomSheetState.asStateFlow()

    private val _photoGalleryBottomSheetState = MutableStateFlow(PhotoGalleryBottomSheetState())

    private var filterEntities: List<FilterEntity>

    init {
        // Null unless the caller passed parcel data to create the map from.
        createMapFromFeatureParcelData = savedStateHandle.get<ParcelData>("createMapFromFeatureParcelData")
        // A missing map name becomes an empty string, so mapName is never null.
        mapName = savedStateHandle.get<String>("mapName") ?: ""
        mapType = MapType.EDIT

        // Through interface delegation, these assignments set state held by the delegate objects,
        // so each delegate and this view model share the same flows.
        photoGalleryBottomSheetState = _photoGalleryBottomSheetState.asStateFlow()
        _myItemsBottomSheetState = MutableStateFlow(MyItemsBottomSheetState())
        myItemsBottomSheetState = _myItemsBottomSheetState.asStateFlow()
        _highlightsBottomSheetState = MutableStateFlow(HighlightsBottomSheetState())
        highlightsBottomSheetState = _highlightsBottomSheetState.asStateFlow()
        _mapContactBottomSheetState = MutableStateFlow(MapContactBottomSheetState())
        mapContactBottomSheetState = _mapContactBottomSheetState.asStateFlow()
        _cameraState = MutableStateFlow(false)
        cameraState = _cameraState.asStateFlow()
        _mapToolsBottomSheetState = MutableStateFlow(MapToolsBottomSheetState())
        mapToolsBottomSheetState = _mapToolsBottomSheetState.asStateFlow()

        isOfflineMode = networkInfoProvider.getIsOfflineModeFlow()
        // Sharing starts at once with false as the value until the flag's first emission arrives.
        isImageGalleryEnabled = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        isShareSettingsEnabled = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.SHARE_MAP_SETTINGS)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        isUseCombinedMeasurementTool = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.TOOL_UNIFICATION)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // This is the controller's own flow, and the same controller goes into the
        // MeasurementSelectionAction below, so both read the same measurements.
        measurementData = measurementController.measurementData

        setupDelegatesScopes()
        // Marks this view model's map as the active one as soon as the view model is created.
        activeMapProvider.setActiveMapId(mapId)
        setupTrackVMDelegateScope(viewModelScope)

        viewModelScope.launch {
            // collectLatest cancels any save still being handled when a newer one arrives, so only
            // the latest save request runs to the end.
            saveFlow.collectLatest(saveFlowCollector(this@EditMapViewModel))
        }

        viewModelScope.launch {
            // Null emissions are skipped, so the collector only ever sees a loaded map; a newer
            // map cancels handling of the previous one.
            mapProvider.getAndObserveMapWithAllAttributes(mapId)
                .filterNotNull()
                .collectLatest(mapFlowCollector(this@EditMapViewModel))
        }

        viewModelScope.launch {
            getDashboardItemInfoUseCase.getDashboardItemInfo(mapId).collectLatest(
                dashboardFlowCollector(this@EditMapViewModel),
            )
        }

        // The flag is checked once, here, through its current value; a later change of the flag
        // does not rerun this setup.
        if (isImageGalleryEnabled.value) {
            // Flags the add images item and shows its tooltip unless the user has already seen it
            viewModelScope.launch {
                // A missing preference counts as not yet shown, so the tooltip appears.
                val isTooltipAlreadyShown = userPreferencesDataSource.getImageGalleryTooltipShown().first() ?: false
                // Only the AddImages item is changed, gaining pointText; all other toolbar items
                // are kept as they are.
                val bottomToolbarItems = menuState.value.bottomToolbarItems.map { item ->
                    if (item.type == BottomToolbarItemType.AddImages) {
                        item.copy(pointText = true)
                    } else {
                        item
                    }
                }
                _menuState.update {
                    it.copy(
                        bottomToolbarItems = bottomToolbarItems,
                        shouldShowAddImagesTooltip = !isTooltipAlreadyShown,
                    )
                }
            }
        }

        // Each camera change cancels the previous settings update before starting a new one, so
        // only the update for the latest camera position runs to completion during rapid pans or
        // zooms.
        cameraChangeListener = { _ ->
            updateMapSettingsJob?.cancel()
            updateMapSettingsJob = viewModelScope.launch {
                updateMapSettingsAfterCameraChange(this@EditMapViewModel)
            }
        }

        // The filters start out empty.
        filterEntities = emptyList()

        // The initial save state starts from MapSaveState's defaults.
        initialMap = MapSaveState()

        currentBbox = getCurrentMapBBOXUseCase.execute(mapId)

        // The zoom level stays null until one is known.
        currentZoom = MutableStateFlow(null)

        // searchByLocationSymbol is still null at this point, so the search marker starts out
        // empty.
        this.searchMarker = searchByLocationSymbol
        this.measurementSelectionAction = MeasurementSelectionAction(
            measurementController,
            pixelDensityRatio,
            dispatcherProvider,
        )

        // A SharedFlow with no replay and no buffer: emit suspends until every current collector
        // has taken the value, and a value emitted while nothing collects is lost.
        _toolSelected = MutableSharedFlow()
        toolSelected = _toolSelected.asSharedFlow()
    }
}
