package com.garritix.android.ui.map.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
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
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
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
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.measure.draw.MeasurementController
import com.garritix.measure.draw.MeasurementData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.BBOX
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each listed delegate interface is implemented by forwarding its members to the instance passed
 * in. Behavior for those members lives in the delegates. currentZoom is overridden here, so this
 * class's flow is used instead of any delegate's.
 */
class EditMapViewModel(
    offlineVMDelegate: OfflineVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    mapVMDelegate: MapVMDelegate,
    trackVMDelegate: TrackVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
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
    val mapProvider: MapProvider,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val mapSettingsProvider: MapSettingsProvider,
    private val fitToGeometryVMDelegateFactory: FitToGeometryVMDelegateFactory,
    private val measurementController: MeasurementController,
    private val pixelDensityRatio: Int
) : ViewModel(),
    OfflineVMDelegate by offlineVMDelegate,
    LayersVMDelegate by layersVMDelegate,
    MapEditionVMDelegate by mapEditionVMDelegate,
    LocationVMDelegate by locationVMDelegate,
    MapboxVMDelegate by mapboxVMDelegate,
    MapVMDelegate by mapVMDelegate,
    TrackVMDelegate by trackVMDelegate,
    PhotoVMDelegate by photoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    companion object {
        const val FILL_OPACITY = "fillOpacity"
        /**
         * Default paired with the FILL_OPACITY key, stored as a Double.
         */
        const val FILL_OPACITY_DEFAULT_VALUE = 0.25

        const val ICON_URL = "iconURL"

        /**
         * Private tags for where a map came from, the local database or the server. Used only
         * inside this class.
         */
        private const val LOCAL_DB_MAP: String = "localMap"
        private const val SERVER_MAP: String = "remoteMap"

        const val TYPE_KEY = "toolType"
    }

    // Not set in the constructor. Reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var fitToGeometryVMDelegate: FitToGeometryVMDelegate

    private var createMapFromFeatureParcelData: ParcelData? = null
    private var isMergingParcels = false
    private var isOfflineModePendingDownload = false
    private var isSavingMapBeforeDashboard = false
    private var isSavingNewMapBeforeOffline = false
    private var isSavingTrack = false
    private var mapEntity: MapEntity? = null
    private var newPhotoPointId: String? = null
    private var searchByLocationSymbol: PointAnnotation? = null
    private var updateMapSettingsJob: Job? = null
    private var mapName: String? = null

    // Read once, when the ViewModel is built. A missing entry falls back to SURVEYOR_MAP, but a
    // stored string that matches no MapType name makes valueOf throw IllegalArgumentException, so
    // whatever writes DRAW_VIEW_MAP_TYPE_KEY must use the enum's name.
    private val mapType = MapType.valueOf(
        savedStateHandle.get<String>(DRAW_VIEW_MAP_TYPE_KEY)
            ?: MapType.SURVEYOR_MAP.name
    )
    // These three stay null until something assigns them. Every reader has to handle the null case
    // before observing or posting.
    private var _savedMapEntity: MutableLiveData<Resource<MapEntity>>? = null
    private var _savedMapEntityAsDuplicate: MutableLiveData<Resource<MapEntity>>? = null
    private var _eventSaveMapAfterTakingPhoto: MutableLiveData<Boolean>? = null

    // A StateFlow keeps only the latest value. Setting a dialog type equal to the current one
    // emits nothing, and quick successive updates can be conflated so collectors see only the last
    // one.
    private val _dialogType = MutableStateFlow<EditMapDialogType>(EditMapDialogType.None)
    val dialogType: StateFlow<EditMapDialogType> = _dialogType

    // The floating menu starts in CREATE_MODE until something sets another state.
    private val _menuState = MutableStateFlow(ExpandableFloatingButtonState.CREATE_MODE)
    val menuState: StateFlow<ExpandableFloatingButtonState> = _menuState
    private val _syncStatus = MutableStateFlow<SyncStatus>(SyncStatus.Idle)
    val syncStatus: StateFlow<SyncStatus> = _syncStatus
    private val _showSaveOffline = MutableStateFlow<SaveOfflineEvent>(SaveOfflineEvent.None)
    val showSaveOffline: StateFlow<SaveOfflineEvent> = _showSaveOffline
    private val _mapToolInstanceBottomSheetState = MutableStateFlow(MapToolInstanceBottomSheetState())
    val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> = _mapToolInstanceBottomSheetState
    private val _drawToolInstanceBottomSheetState = MutableStateFlow(DrawToolInstanceBottomSheetState())
    val drawToolInstanceBottomSheetState: StateFlow<DrawToolInstanceBottomSheetState> = _drawToolInstanceBottomSheetState
    // Starts false, meaning no measurement is in progress when the screen opens.
    private val _isMeasuringState = MutableStateFlow(false)
    val isMeasuringState: StateFlow<Boolean> = _isMeasuringState
    private val _addFeatureBottomSheetState = MutableStateFlow(AddFeatureBottomSheetState())
    val addFeatureBottomSheetState: StateFlow<AddFeatureBottomSheetState> = _addFeatureBottomSheetState
    private val _shareSettingsBottomSheetState = MutableStateFlow(ShareSettingsBottomSheetState())
    val shareSettingsBottomSheetState: StateFlow<ShareSettingsBottomSheetState> = _shareSettingsBottomSheetState
    private val _editToolBottomSheetState = MutableStateFlow(MapToolEditBottomSheetState())
    val editToolBottomSheetState: StateFlow<MapToolEditBottomSheetState> = _editToolBottomSheetState
    private val _photoGalleryBottomSheetState = MutableStateFlow(PhotoGalleryBottomSheetState())
    val photoGalleryBottomSheetState: StateFlow<PhotoGalleryBottomSheetState> = _photoGalleryBottomSheetState
    private val _myItemsBottomSheetState = MutableStateFlow(MyItemsBottomSheetState())
    val myItemsBottomSheetState: StateFlow<MyItemsBottomSheetState> = _myItemsBottomSheetState
    private val _highlightsBottomSheetState = MutableStateFlow(HighlightsBottomSheetState())
    val highlightsBottomSheetState: StateFlow<HighlightsBottomSheetState> = _highlightsBottomSheetState
    private val _mapContactBottomSheetState = MutableStateFlow(MapContactBottomSheetState())
    val mapContactBottomSheetState: StateFlow<MapContactBottomSheetState> = _mapContactBottomSheetState
    // Starts false until the UI sets it.
    private val _cameraState = MutableStateFlow(false)
    val cameraState: StateFlow<Boolean> = _cameraState
    private val _mapToolsBottomSheetState = MutableStateFlow(MapToolsBottomSheetState())
    val mapToolsBottomSheetState: StateFlow<MapToolsBottomSheetState> = _mapToolsBottomSheetState
    // These expose the providers' own flows directly. The ViewModel keeps no copy, and their
    // values come from the providers, not from this class.
    val isOfflineMode: StateFlow<Boolean> = networkInfoProvider.isOfflineFlow
    val isImageGalleryEnabled: StateFlow<Boolean> = remoteConfigProvider.isImageGalleryEnabled
    val isShareSettingsEnabled: StateFlow<Boolean> = remoteConfigProvider.isShareSettingsEnabled
    val isUseCombinedMeasurementTool: StateFlow<Boolean> = remoteConfigProvider.isUseCombinedMeasurementTool
    // Comes straight from measurementController, so measurement changes are observed here without
    // any update in this class.
    val measurementData: StateFlow<MeasurementData> = measurementController.measurementData

    // Keeps the current zoom level in step with camera movements
    private val cameraChangeListener = CameraChangedCallback { cameraChanged ->
        currentZoom.value = cameraChanged.cameraState.zoom
    }

    // Nullable but starts as an empty list, so null and empty are two distinct states for code
    // that reads it.
    private var filterEntities: List<FilterEntity>? = emptyList()
    private var initialMap: MapSaveState? = null

    // Reads the constructor parameter directly, which is allowed in a property initializer. The
    // flow is taken once at construction, so it stays bound to the delegate instance passed in.
    private val currentBbox: Flow<BBOX> = mapboxVMDelegate.currentBbox
    // Starts at 0.0 and only changes when cameraChangeListener receives a camera event. Until the
    // first event, readers see 0.0 rather than the map's real zoom.
    override val currentZoom: MutableStateFlow<Double> = MutableStateFlow(0.0)

    var searchMarker: PointAnnotation? = null

    // A new instance is created for each ViewModel, so measurement selection state is not shared
    // between screens.
    val measurementSelectionAction = MeasurementSelectionAction()

    // Created with default arguments, so there is no replay and no extra buffer. emit suspends
    // until every current collector has taken the value, and a tool emitted while nothing is
    // collecting is dropped; a later collector never sees it.
    private val _toolSelected = MutableSharedFlow<Tool>()
    val toolSelected: SharedFlow<Tool> = _toolSelected
}
