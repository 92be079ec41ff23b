/*
 * Runs the edit-mode map screen: it loads the map, picks the local or the remote copy, loads the
 * map's filters and tools, then builds the map style. It saves edits either locally or through the
 * full save use case, and redraws tool instances after changes. Work is spread over the delegates
 * it implements by forwarding, and assigning mapEntity passes the map on to them. Map taps go
 * through mapSelectionController, with feature, layer and measurement selection actions registered
 * in priority order. Each bottom sheet, the menu, dialogs and measuring are exposed as StateFlows,
 * and back-press calls keep the previous content. onMapboxReady must run before any fit call, and
 * the loaded map and filters must be in place before boundaries or photo points can be created.
 */
package com.garritix.android.ui.map.edit

import android.os.Bundle
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.auth.SignOutUseCase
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
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.domain.map.selection.actions.draw.MeasurementSelectionAction
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.getMaprightId
import com.garritix.android.helper.getPointAtCenter
import com.garritix.android.helper.getToolFromFeature
import com.garritix.android.helper.restoreMapSettings
import com.garritix.android.helper.toLandIdPoint
import com.garritix.android.helper.tools
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapSaveState
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.model.map.ToolInstanceDTO
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.RemovedPhotoData
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.failed
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.components.button.ExpandableFloatingButtonVisibility
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
import com.garritix.android.ui.components.toolbar.BottomToolbarItemType
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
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
import com.garritix.android.ui.map.photogallery.PhotoGalleryEvent
import com.garritix.android.ui.map.photogallery.PhotoGalleryMode
import com.garritix.android.ui.map.sharesettings.ShareSettingsBottomSheetState
import com.garritix.android.ui.map.tools.MapToolBottomSheetItem
import com.garritix.android.ui.map.tools.MapToolsBottomSheetState
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetConfig
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetState
import com.garritix.android.ui.map.view.contact.MapContactBottomSheetUIEvent
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetState
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetUIEvent
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetState
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetStateConfig
import com.garritix.android.ui.map.view.highlight.HighlightsBottomSheetUIEvent
import com.garritix.android.ui.map.view.highlight.MapHighlightItem
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetState
import com.garritix.android.ui.map.view.legend.MyItemsBottomSheetStateConfig
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetState
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetUIEvent
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetState
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.measure.draw.MeasurementController
import com.garritix.measure.draw.MeasurementData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.MapFeatureEditType
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.BBOX
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.model.map.geometry.MapTapSource
import com.garritix.model.map.video.ToolInstanceVideo
import com.garritix.network.utils.skipNullValuesInMap
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.toCameraOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.collections.listOfNotNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Key under which the map type of the edit screen may be stored in its arguments; without it the
 * screen opens in [MapType.EDIT].
 */
const val DRAW_VIEW_MAP_TYPE_KEY = "mapType"

/**
 * View model for the map screen in edit mode. Each listed delegate interface is implemented by
 * forwarding its members to the instance passed in (the `by` clauses), so members used here
 * without a declaration, such as mapId and mapboxMap, come from the delegates. currentZoom_2 is
 * overridden here, so this class's flow is used instead of any delegate's.
 */
@HiltViewModel
@Suppress("LongParameterList")
class EditMapViewModel @Inject constructor(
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
    @Named("PIXEL_RATIO") private val pixelDensityRatio: Int,
    getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
    getCurrentMapBBOXUseCase: GetCurrentMapBBOXUseCase,
    trackVMDelegate: TrackVMDelegate,
    offlineVMDelegate: OfflineVMDelegate,
    layersVMDelegate: LayersVMDelegate,
    mapEditionVMDelegate: MapEditionVMDelegate,
    locationVMDelegate: LocationVMDelegate,
    photoVMDelegate: PhotoVMDelegate,
    mapboxVMDelegate: MapboxVMDelegate,
    mapVMDelegate: MapVMDelegate,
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

    // These keys and values are shared with other map code. The two private map keys equal the
    // strings setMap reads from the loaded resource.
    companion object {
        const val FILL_OPACITY = "fillOpacity"
        const val FILL_OPACITY_DEFAULT_VALUE = 0.25

        const val ICON_URL = "iconURL"

        private const val LOCAL_DB_MAP: String = "localMap"
        private const val SERVER_MAP: String = "remoteMap"

        const val TYPE_KEY = "toolType"
    }

    // Assigned only in onMapboxReady. fitToZoomParcel, fitCurrentMapToState and
    // setCameraOnMapLoaded read it, so calling any of them before the map is ready throws
    // UninitializedPropertyAccessException.
    override lateinit var fitToGeometryVMDelegate: FitToGeometryVMDelegate

    // Taken from the saved state in init. setCameraOnMapLoaded uses it to open on the parcel.
    // Removing the saved-state key there does not clear this field.
    private var createMapFromFeatureParcelData: ParcelData? = null

    var isMergingParcels: Boolean = false

    // When true, a finished download also tries to enable offline mode. A cancel, a cancelled save
    // or a finish resets it to false.
    private var isOfflineModePendingDownload = false

    private var isSavingMapBeforeDashboard = false

    // Only stored here. The setter and getter below let the screen keep this flag across its own
    // callbacks.
    private var isSavingNewMapBeforeOffline = false

    private var isSavingTrack = false

    // Every assignment, null included, runs setupDelegatesMap, so the delegates get the new map as
    // soon as it changes. loadMap, saveMap and code in the same module are the writers.
    var mapEntity: MapEntity? = null
        internal set(value) {
            field = value
            setupDelegatesMap()
        }

    // Holds the id of a photo point added by addPhotoPoint. doAfterOnMapSaved selects that feature
    // once and then sets this back to null.
    private var newPhotoPointId: String? = null

    private var searchByLocationSymbol: PointAnnotation? = null

    // Holds the last camera-persist job so the next camera change can cancel it first. During fast
    // panning, the moves that follow each other cancel earlier jobs that have not finished yet.
    private var updateMapSettingsJob: Job? = null

    // Set in init from the saved "mapName" entry, or to an empty string when there is none.
    var mapName: String

    // Read once, when the ViewModel is built. A missing entry falls back to EDIT, but a
    // stored string that matches no MapType name makes valueOf throw IllegalArgumentException, so
    // whatever writes DRAW_VIEW_MAP_TYPE_KEY must use the enum's name.
    val mapType = MapType.valueOf(
        savedStateHandle.get<String>(DRAW_VIEW_MAP_TYPE_KEY)
            ?: MapType.EDIT.name
    )

    // Written only on the full save path of saveMap. It is set to loading on the calling thread,
    // and later values are posted from the coroutine, so observers see loading first.
    private var _savedMapEntity: MutableLiveData<Resource<MapEntity>> = MutableLiveData()

    private var _savedMapEntityAsDuplicate: MutableLiveData<Resource<MapEntity>> = MutableLiveData()

    private var _eventSaveMapAfterTakingPhoto: MutableLiveData<Boolean> = MutableLiveData()

    // Starts as None; updateDialogType replaces the whole value.
    private val _dialogType = MutableStateFlow<EditMapDialogType>(EditMapDialogType.None)

    val dialogType: StateFlow<EditMapDialogType> = _dialogType.asStateFlow()

    // State of the expandable floating menu and the bottom toolbar. It is changed by menu
    // visibility, per-item visibility and, in init, by the image gallery item and its tooltip.
    private val _menuState = MutableStateFlow(ExpandableFloatingButtonState())

    val menuState: StateFlow<ExpandableFloatingButtonState> = _menuState.asStateFlow()

    // Null until a sync status is written. It has internal visibility, so code in this module can
    // write it, while the UI reads syncStatus.
    internal val _syncStatus = MutableStateFlow<SyncStatus?>(null)

    val syncStatus: StateFlow<SyncStatus?> = _syncStatus.asStateFlow()

    // Visibility and arguments of the save-offline dialog, replaced by updateShowSaveOffline and
    // changed by onSaveOffline.
    private val _showSaveOffline = MutableStateFlow(SaveOfflineEvent())

    val showSaveOffline: StateFlow<SaveOfflineEvent> = _showSaveOffline.asStateFlow()

    // Besides driving the tool instance sheet, its isVisible stops camera persistence in
    // cameraChangeListener. Its feature is the default target for updateSelectedFeature and for
    // photos from the camera.
    private val _mapToolInstanceBottomSheetState = MutableStateFlow(MapToolInstanceBottomSheetState())

    val mapToolInstanceBottomSheetState: StateFlow<MapToolInstanceBottomSheetState> =
        _mapToolInstanceBottomSheetState.asStateFlow()

    // State of the sheet used to draw a new tool instance. It is filled by
    // updateDrawToolInstanceBottomSheetState from tool selection, the gallery and photo drops.
    private val _drawToolInstanceBottomSheetState = MutableStateFlow(DrawToolInstanceBottomSheetState())

    val drawToolInstanceBottomSheetState: StateFlow<DrawToolInstanceBottomSheetState> =
        _drawToolInstanceBottomSheetState.asStateFlow()

    // Set to true by onMeasure and back to false by onFinishMeasuring, after the controller is
    // reset.
    private val _isMeasuringState = MutableStateFlow(false)

    val isMeasuringState: StateFlow<Boolean> = _isMeasuringState.asStateFlow()

    // State of the add-feature sheet. Each update copies in the current mapId and the map's active
    // filter.
    private val _addFeatureBottomSheetState = MutableStateFlow(AddFeatureBottomSheetState())

    val addFeatureBottomSheetState: StateFlow<AddFeatureBottomSheetState> =
        _addFeatureBottomSheetState.asStateFlow()

    // Only changed through updateShareSettingsBottomSheetState.
    private val _shareSettingsBottomSheetState = MutableStateFlow(ShareSettingsBottomSheetState())

    val shareSettingsBottomSheetState: StateFlow<ShareSettingsBottomSheetState> =
        _shareSettingsBottomSheetState.asStateFlow()

    // Holds the tool and feature being edited. handleEditToolBottomSheetEvent reads the feature
    // back from here when saving.
    private val _editToolBottomSheetState = MutableStateFlow(MapToolEditBottomSheetState())

    val editToolBottomSheetState: StateFlow<MapToolEditBottomSheetState> =
        _editToolBottomSheetState.asStateFlow()

    // Gallery state shared by capture handling, selection, drops and map saves. The public
    // property below is the same object, typed as read-only.
    private val _photoGalleryBottomSheetState = MutableStateFlow(PhotoGalleryBottomSheetState())

    val photoGalleryBottomSheetState: StateFlow<PhotoGalleryBottomSheetState> = _photoGalleryBottomSheetState

    private val _myItemsBottomSheetState = MutableStateFlow(MyItemsBottomSheetState())

    val myItemsBottomSheetState: StateFlow<MyItemsBottomSheetState> = _myItemsBottomSheetState

    // Highlights sheet. Its items are rebuilt from the map on every update.
    private val _highlightsBottomSheetState = MutableStateFlow(HighlightsBottomSheetState())

    val highlightsBottomSheetState: StateFlow<HighlightsBottomSheetState> = _highlightsBottomSheetState

    // Contact sheet. It is only updated when the map has a creator.
    private val _mapContactBottomSheetState = MutableStateFlow(MapContactBottomSheetState())

    val mapContactBottomSheetState: StateFlow<MapContactBottomSheetState> = _mapContactBottomSheetState

    // Whether the camera UI is shown. onCapturePhotoResult sets it to false after each capture
    // result.
    private val _cameraState = MutableStateFlow(false)

    val cameraState: StateFlow<Boolean> = _cameraState

    // Map tools sheet. Its item list depends on the combined measurement flag.
    private val _mapToolsBottomSheetState = MutableStateFlow(MapToolsBottomSheetState())

    val mapToolsBottomSheetState: StateFlow<MapToolsBottomSheetState> = _mapToolsBottomSheetState

    // Exposes the provider's own flow directly. The ViewModel keeps no copy, and its
    // values come from the provider, not from this class.
    val isOfflineMode: StateFlow<Boolean> = networkInfoProvider.isOfflineModeFlow

    // These three are feature flags, set in init.
    val isImageGalleryEnabled: StateFlow<Boolean>

    // Like the other flag flows, it holds false until the flag flow emits, because stateIn is
    // given false as the initial value.
    val isShareSettingsEnabled: StateFlow<Boolean>

    // Chooses the tools sheet items. When true there is one MEASURE entry; when false there are
    // separate line and area entries.
    val isUseCombinedMeasurementTool: StateFlow<Boolean>

    // Read from the same controller that measurementSelectionAction writes to, so points dropped
    // through that action show up here.
    val measurementData: StateFlow<MeasurementData> = measurementController.measurementData

    // Keeps the current zoom level in step with camera movements; the position is persisted only
    // while no tool instance sheet is showing.
    val cameraChangeListener: CameraChangedCallback = CameraChangedCallback { cameraChanged ->
        currentZoom_2.value = cameraChanged.cameraState.zoom
        // The zoom above is always updated. Only persistence is skipped while the tool instance
        // sheet is visible.
        if (!_mapToolInstanceBottomSheetState.value.isVisible) {
            // Cancelling before launching keeps at most one camera save in flight, and the latest
            // camera state wins.
            updateMapSettingsJob?.cancel()
            updateMapSettingsJob = viewModelScope.launch {
                updateMapCamera()
            }
        }
    }

    // Source of the tool list used for lookups by code, drawing and boundaries. It is empty until
    // the first filter load succeeds, so lookups such as the "photo-point" or boundary tool find
    // nothing before then. A failed reload keeps the previous list.
    var filterEntities = emptyList<FilterEntity>()
        private set

    // Snapshot of the map's geoJSON, base layer and enabled layers. It is taken after each load
    // and after each full save. The array and list are new containers, so adding or removing
    // entries in mapEntity later does not change the snapshot.
    private var initialMap: MapSaveState? = null

    // Assigned in init from the bbox use case for this mapId, with null values filtered out.
    override val currentBbox: Flow<BBOX>

    // Starts at 0.0 and is updated from cameraChangeListener on every camera change.
    override val currentZoom_2: MutableStateFlow<Double> = MutableStateFlow(0.0)

    // Assigned once in init.
    override var searchMarker: PointAnnotation? = null

    // A new instance is created for each ViewModel, so measurement selection state is not shared
    // between screens. It gets the same controller as measurementData, so both read the same
    // measurements.
    val measurementSelectionAction = MeasurementSelectionAction(measurementController, pixelDensityRatio, dispatcherProvider)

    // A shared flow with no replay. A tool emitted while nothing collects is not delivered later,
    // so the collector must be running before onToolSelected or the measure calls.
    private val _toolSelected = MutableSharedFlow<Tool>()

    private val toolSelected: SharedFlow<Tool> = _toolSelected

    // Read from the saved state on each access; loadMapData passes an empty string when it is
    // missing.
    private val toolboxSlug: String?
        get() = savedStateHandle["toolboxSlug"]

    // Read on each access. A missing entry gives 0, and that value is then used for loading,
    // analytics and the active map id.
    val mapId: Int
        get() = savedStateHandle.get<Int>("mapId") ?: 0

    // True only when the stored value equals the Boolean true. A missing entry or any other value
    // gives false.
    val startDashboardOnExit: Boolean
        get() = savedStateHandle.get<Any>("startDashboardOnExit") == true

    val savedMapEntity: LiveData<Resource<MapEntity>> get() = _savedMapEntity

    val savedMapEntityAsDuplicate: LiveData<Resource<MapEntity>> get() = _savedMapEntityAsDuplicate

    val eventSaveMapAfterTakingPhoto: LiveData<Boolean> get() = _eventSaveMapAfterTakingPhoto

    private val _isOfflineMode: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _isImageGalleryEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val _isShareSettingsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val _measurementData: MutableStateFlow<MeasurementData> = MutableStateFlow(MeasurementData())

    // False when no map is loaded yet.
    val mapHasTools: Boolean
        get() = mapEntity?.hasTools() ?: false

    // Builds the fit delegate for this screen's mapType and then starts zoom observation. Fit
    // calls depend on this having run first.
    override fun onMapboxReady(mapboxMap: MapboxMap) {
        fitToGeometryVMDelegate = fitToGeometryVMDelegateFactory.create(mapboxMap, mapType)
        initializeZoomObserver(mapboxMap)
    }

    // Null bounds do nothing; otherwise the parcel is fitted above a sheet of the given peek
    // height.
    override fun fitToZoomParcel(bounds: List<LandIdPoint>?, bottomSheetPeekHeight: Float) {
        bounds?.let { fitToGeometryVMDelegate.fitToZoomParcel(it, bottomSheetPeekHeight) }
    }

    // Does nothing until a map is loaded.
    override fun fitCurrentMapToState() {
        mapEntity?.let { fitToGeometryVMDelegate.fitMapToState(it) }
    }

    // Persists the current camera position and visible bounds for the loaded map
    internal suspend fun updateMapCamera() {
        val map = mapEntity
        val mapboxMap = mapboxMap ?: return
        val cameraState = mapboxMap.cameraState
        if (map != null && cameraState != null) {
            // Bounds come from the camera options of the current state. Northeast gives the north
            // latitude and east longitude, and southwest gives the south and west. For example,
            // corners NE (40.1, -3.6) and SW (40.0, -3.8) store north 40.1, south 40.0, east -3.6
            // and west -3.8.
            val bounds = mapboxMap.coordinateBoundsForCamera(cameraState.toCameraOptions())
            mapSettingsProvider.updateMapCameraSettings(
                MapCameraEntity(
                    mapId = map.id,
                    latitude = cameraState.center.latitude(),
                    longitude = cameraState.center.longitude(),
                    zoom = cameraState.zoom,
                    bearing = cameraState.bearing,
                    pitch = cameraState.pitch,
                    bboxNorthLat = bounds.northeast.latitude(),
                    bboxSouthLat = bounds.southwest.latitude(),
                    bboxEastLng = bounds.northeast.longitude(),
                    bboxWestLng = bounds.southwest.longitude()
                )
            )
        }
    }

    // With no map, the previous snapshot stays in place.
    private fun updateMapSaveState() {
        mapEntity?.let { ent ->
            initialMap = MapSaveState(
                geoJSONData = ent.geoJson.toTypedArray(),
                baseLayer = ent.layer,
                enabledLayers = ArrayList(ent.customLayers)
            )
        }
    }

    // The tool is resolved against the current filterEntities, so the result can change after
    // filters reload.
    private fun getTool(feature: Feature): Tool? {
        return feature.getToolFromFeature(filterEntities.tools)
    }

    // Null when no map is loaded; otherwise the map's own lookup decides.
    private fun getGeometryFromToolInstance(feature: Feature): GeometryEntity? {
        return mapEntity?.getGeometryFromToolInstance(feature)
    }

    // Passes the fixed mapType to the layers and map delegates; setup() calls it.
    private fun setupDelegatesMapTypes() {
        setupLayersVMDelegateMapType(mapType)
        setupMapVMDelegateMapTypeRef(mapType)
    }

    // All delegates get viewModelScope, so their coroutines are cancelled when the ViewModel is
    // cleared. init calls this before anything else uses the delegates.
    private fun setupDelegatesScopes() {
        val scope = viewModelScope
        setupLayersVMDelegateScope(scope)
        setupOfflineVMDelegateScope(scope)
        setupMapVMDelegateScope(scope)
    }

    // Uses the remote map when refreshing or when the local copy was last updated online,
    // otherwise prefers the local copy
    private fun setMap(resource: Resource<Map<String, MapEntity>?>, refresh: Boolean) {
        // The flag is read from the local entry; when there is no local entry it is false.
        val isRemoteMapOnline = resource.value?.get("localMap")?.lastUpdateOnline ?: false
        if (refresh || isRemoteMapOnline) {
            // With refresh, the remote entry is used even if it is missing, and mapEntity then
            // becomes null.
            mapEntity = resource.value?.get("remoteMap")
        } else {
            // For example, refresh=false and a local copy with lastUpdateOnline=false picks the
            // local copy. If the local copy is missing, the remote one is used.
            mapEntity = resource.value?.get("localMap") ?: resource.value?.get("remoteMap")
        }
        // Runs after every map change so the snapshot matches the map just chosen.
        updateMapSaveState()
    }

    // Builds the style only when the filter load succeeded with a list. A failed or null result
    // becomes an ERROR resource carrying its exception. A missing map throws
    // MissingMapInfoException, which the catch turns into Resource.error. Parcel labels are
    // removed when the device is offline or offline mode is on.
    private suspend fun loadStyle(result: Result<List<*>>): Resource<MapboxStyleInfo> {
        return try {
            if (result.getOrNull() != null) {
                Resource.success(
                    mapEntity?.let {
                        loadMapStyle(
                            it,
                            removeParcelLabels = !networkInfoProvider.isOnline().value
                                    || networkInfoProvider.offlineMode
                        )
                    } ?: throw MissingMapInfoException()
                )
            } else Resource(ResourceStatus.ERROR, null, result.exceptionOrNull())
        } catch (e: Exception) {
            // Logs with the class name as the message before wrapping the error.
            Timber.e(e, javaClass.simpleName)
            Resource.error(e)
        }
    }

    // Returns an empty string when no settings are present or the URL is missing.
    fun getShareBaseURL(): String {
        return getSettingsUseCase.getCurrentSettings()?.shareBaseURL ?: ""
    }

    fun shouldFetchFromService(): Boolean {
        return getShouldFetchFromServiceUseCase.execute()
    }

    private fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        sendAnalyticsEventUseCase(analyticsEvent)
    }

    // Only map types are set here; delegate scopes were already set in init.
    fun setup() {
        setupDelegatesMapTypes()
    }

    // The name property's JSON text is passed to featureFormat, and a missing property becomes the
    // text "null" first. A resolvable tool alone is enough to return true.
    fun needsToShowToolInfo(feature: Feature): Boolean {
        val properties: JsonObject? = feature.properties()
        val name = properties?.get("name").toString().featureFormat()
        return getTool(feature) != null || name == "Area" || name == "Distance"
    }

    // Offline data is deleted first, then offline mode is switched off.
    fun onUndoMapDownload() {
        deleteCurrentOfflineData()
        disableOfflineMode()
    }

    private fun deleteCurrentOfflineData() {
        mapEntity?.let { map -> deleteOfflineData(map) }
    }

    fun refreshCurrentMapOfflineInfo() {
        mapEntity?.let { refreshMapOfflineInfo(it) }
    }

    // Steps run in a fixed order. The style is marked loading, then the map is fetched on the io
    // dispatcher. mapEntity is set on the main dispatcher, which also runs delegate setup. Filters
    // are loaded for the new map, and the style is built last because loadStyle needs the filter
    // result.
    fun loadMap(
        refresh: Boolean = false
    ) {
        // The delegate's reload flag follows the refresh argument.
        needsReload = refresh
        setMapStyle(Resource.loading())

        viewModelScope.launch(dispatcherProvider.io) {
            val map = loadMapData()
            withContext(dispatcherProvider.main) { setMap(map, refresh) }

            // Only a refreshed map is written back to local storage.
            if (refresh) {
                saveMapLocally()
            }

            val filterResults = loadMapFilters()
            // A failed filter load keeps the old filterEntities, but loadStyle still receives the
            // failure and reports ERROR.
            withContext(dispatcherProvider.main) { filterResults.getOrNull()?.let { filterEntities = it } }

            val mapStyleInfoResource = loadStyle(filterResults)
            setMapStyle(mapStyleInfoResource)
        }
    }

    // Feature selection goes to the top priority. setupLayerSelectionActionHandler then places the
    // layer action right after it.
    fun setupToolSelectionAction() {
        mapSelectionController.registerActionAtHighestPriority(featureSelectionUseCase)
    }

    // Clears the pending flag and, once the delegate reports the cancel, reloads the filters.
    fun currentMapDownloadCanceled() {
        isOfflineModePendingDownload = false
        mapEntity?.let { map ->
            mapDownloadCanceled(map) {
                viewModelScope.launch {
                    updateFilters()
                }
            }
        }
    }

    // If offline mode was pending, it tries to enable it before the delegate handles the finish.
    // The toggle result is not used here, and a missing map makes maybeEnableOfflineMode throw.
    fun currentMapDownloadFinished(onDownloadFinished: () -> Unit) {
        if (isOfflineModePendingDownload) {
            maybeEnableOfflineMode()
            isOfflineModePendingDownload = false
        }
        mapEntity?.let { map -> mapDownloadFinished(map, onDownloadFinished) }
    }

    // Clears the pending flag before asking the delegate to cancel the save.
    fun cancelSaveForCurrentOfflineDownload(onDownloadMapCancelled: () -> Unit) {
        isOfflineModePendingDownload = false
        mapEntity?.let { mapDownload ->
            cancelSaveForOfflineDownload(
                mapEntity = mapDownload,
                onDownloadMapCancelled = onDownloadMapCancelled
            )
        }
    }

    // Stores only the flag; nothing else here reacts to it.
    fun setSavingNewMapBeforeOffline(isSaving: Boolean) {
        isSavingNewMapBeforeOffline = isSaving
    }

    fun getIsSavingNewMapBeforeOffline(): Boolean {
        return isSavingNewMapBeforeOffline
    }

    // Restores the saved camera, fits the camera to the geometries or follows location, based on
    // track state, the parcel, tools and saved settings.
    fun setCameraOnMapLoaded(
        isTrackRunning: Boolean,
        bottomOffsetDp: Int,
        onToggleMapLocation: (Boolean, Boolean) -> Unit
    ) {
        // A map made from a parcel gets the parcel as its boundary, once its tools are loaded. The key is taken out so
        // that a screen made again (a rotation, a restored process) adds no second one.
        savedStateHandle.remove<ParcelData>("createMapFromFeatureParcelData")?.let { createSingleBoundary(it) }
        when {
            // A running track passes true for both arguments, so location is followed whatever the
            // map holds.
            isTrackRunning -> onToggleMapLocation(isTrackRunning, true)
            // Branch order matters. A running track always follows location; with no saved camera,
            // a map without tools follows location and a map with tools fits its geometries. The
            // else branch is reached only when cameraSettings is non-null.
            // A map made from a parcel opens on its parcel.
            createMapFromFeatureParcelData != null -> fitToZoomParcel(createMapFromFeatureParcelData?.getParcelBounds(), 0f)
            !mapHasTools && mapEntity?.cameraSettings == null -> {
                onToggleMapLocation(isTrackRunning, true)
            }

            mapEntity?.cameraSettings == null && mapHasTools -> {
                mapEntity?.let {
                    fitToGeometryVMDelegate.fitToGeometriesAtStart(it, bottomOffsetDp)
                }
            }

            else -> {
                // Nothing is restored if mapboxMap has not been set yet.
                mapEntity?.cameraSettings?.let { cameraSettings ->
                    mapboxMap?.restoreMapSettings(cameraSettings)
                }
            }
        }
    }

    // Skips when there is no map or no name; the rename runs on the io dispatcher.
    fun updateDashboardItemName() {
        val map = mapEntity ?: return
        val name = map.name ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            saveMapUseCase.updateMapItemName(map.id, name)
        }
    }

    // Forwards to the sign-out use case's cache clearing.
    fun clearCache() {
        signOutUseCase.clearCache()
    }

    // The track, layers, location and map delegates get the map before this class's own field is
    // set.
    fun setupDelegatesMapboxMap(mapboxMap: MapboxMap) {
        setupTrackVMDelegateMapboxMapRef(mapboxMap)
        setupLayersVMDelegateMapboxMapRef(mapboxMap)
        setupLocationVMDelegateMapboxMap(mapboxMap)
        setupMapVMDelegateMapboxMapRef(mapboxMap)
        this.mapboxMap = mapboxMap
        // The click handler is registered after mapboxMap is set because handleClick reads
        // mapboxMap.
        mapClickHandler = ::handleClick
    }

    // Runs the tap through the selection controller on the io dispatcher. Only handled results
    // act: a location tap goes to the location handler, and a tool instance tap opens the tapped
    // feature. A null result, an unhandled tap or a non-Feature value does nothing.
    fun handleClick(
        tapContext: MapTapContext
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            mapSelectionController.handleTap(
                mapTapContext = tapContext,
                mapboxMap = mapboxMap,
                mapEntity = mapEntity
            )?.let { handle ->
                if (handle.isHandled) {
                    when (handle.type) {
                        MapTapType.LOCATION -> {
                            onLocationComponentTapped(tapContext.point)
                        }

                        MapTapType.TOOL_INSTANCE -> {
                            val feature: Feature? = handle.value as? Feature
                            feature?.let { setToolInstance(it) }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    // Clears the active map id that init set.
    override fun onCleared() {
        super.onCleared()
        activeMapProvider.clearActiveMapId()
    }

    // Defaults to the current map, but saveMap passes the freshly saved one. With no map the
    // result is a failure holding MissingMapInfoException.
    private suspend fun loadMapFilters(
        mapEntity: MapEntity? = this.mapEntity
    ): Result<List<FilterEntity>> = mapEntity?.let {
        getMapFiltersUseCase.getFilters(mapId = it.id)
    } ?: Result.failure(MissingMapInfoException())

    // A failed load keeps the previous filterEntities.
    private suspend fun updateFilters() {
        loadMapFilters().getOrNull()?.let { filterEntities = it }
    }

    // Passes the current map entity to the delegates that need it.
    private fun setupDelegatesMap() {
        setupMapVMDelegateMapRef(mapEntity)
        // The map delegate also gets null, but the track and layers delegates are only updated
        // with a non-null map, so they keep the last map when it becomes null.
        val map = mapEntity ?: return
        setupTrackVMDelegateMapRef(map)
        setupLayersVMDelegateMapRef(map)
    }

    // Activates marker selection before fetching. The result is keyed by "localMap" and
    // "remoteMap" for setMap.
    private suspend fun loadMapData(): Resource<out Map<String, MapEntity>> {
        mapLayerSelectionActionUseCase.activateMarkerSelectionAction()
        return getMapUseCase.getMap(mapId = mapId, toolboxSlug = toolboxSlug.orEmpty())
    }

    // Forwards to the delegate's icon loading.
    override fun loadSearchIcon(icon: StyleIcon) {
        loadIconToStyle(icon)
    }

    // Logged in is the negation of the share use case's not-logged-in check.
    fun isUserLoggedIn(): Boolean {
        return !shareVisibilityUseCase.isUserNotLoggedIn()
    }

    // Each collector runs in its own child coroutine. Because launch returns at once, the layer
    // action is registered without waiting for any collector.
    fun setupLayerSelectionActionHandler() {
        viewModelScope.launch {
            launch {
                collectLayerInfo()
            }
            launch {
                collectOverlayInfo()
            }
            launch {
                collectParcelBounds()
            }
            // The layer selection action runs after the feature selection action
            mapSelectionController.registerActionAfter(mapLayerSelectionActionUseCase, featureSelectionUseCase)
        }
    }

    // Skips the reload when no map is loaded.
    private fun updateCurrentFilters() {
        if (mapEntity != null) {
            viewModelScope.launch {
                updateFilters()
            }
        }
    }

    fun createSingleBoundary(parcelInfo: ParcelData) {
        // filterEntities must already be set and contain a polygon tool with this code. Otherwise
        // no boundary is created.
        val boundaryTool = filterEntities.tools
            .firstOrNull { tool ->
                tool is ToolPolygon && tool.code == "custom-polygon-boundary"
            } as? ToolPolygon ?: return

        // The boundary gets a new random id, polygon type and the parcel's parsed coordinates.
        val boundaryGeometry = GeometryEntity(
            UUID.randomUUID().toString(),
            type = GeometryTypeEntity.POLYGON,
        ).also { geometryEntity ->
            geometryEntity.coordinates = parcelInfo.parsedCoordinates
        }

        // Null style values are dropped before the style is used as instance properties.
        val style = boundaryTool.style.skipNullValuesInMap()

        createBoundaryFromGeometry(toolToInstance = boundaryTool, boundaryGeometry, style)

        // After the instance is added, all instances are loaded again with the full tool list on
        // the label layer.
        loadMapInstances(filterEntities.tools, labelLayer)
    }

    // Adds the geometry as a new instance of the tool, makes that tool visible, redraws without
    // recalculating properties, saves locally and logs the event. It returns the new feature id,
    // or null when no map is loaded, in which case none of these steps run.
    private fun createBoundaryFromGeometry(
        toolToInstance: Tool,
        boundaryGeometry: GeometryEntity,
        style: Map<String, Any?>?,
    ): String? {
        var idFeature: String? = null
        mapEntity?.let {
            idFeature = addToolInstanceUseCase.addInstanceToGeoJSON(
                mapEntity = it,
                tool = toolToInstance,
                geometryEntity = boundaryGeometry,
                properties = style.orEmpty(),
            )

            toggleToolInstancesVisibilityUseCase.toggleVisibility(
                mapEntity = it,
                tool = toolToInstance,
                newVisibility = true,
            )

            viewModelScope.launch {
                displayInstances(recalculateProperties = false)
            }

            // saveMap with defaults takes the local path, which also runs doAfterOnMapSaved.
            saveMap()

            // The event always reports the EDIT map type and the "convert_boundary_to_feature"
            // path.
            sendAnalyticsEventUseCase(
                AnalyticsEvent.MapFeatureFeatureAdded(
                    mapId = mapId,
                    mapType = MapType.EDIT.analyticsName,
                    featureType = toolToInstance.code,
                    featureName = toolToInstance.name,
                    path = "convert_boundary_to_feature",
                    isCustom = !toolToInstance.predefined,
                ),
            )
        }

        return idFeature
    }

    // There are two paths. With didUpdateTools false, the default, the map is saved locally with a
    // sync request and then doAfterOnMapSaved runs; savedMapEntity is not touched. With true, the
    // full save use case runs, its result replaces mapEntity, filters reload, instances are
    // redrawn, and the result is posted.
    fun saveMap(
        verifyOutdated: Boolean = true,
        uploadPhotos: Boolean = true,
        shouldForceOverwrite: Boolean = false,
        didUpdateTools: Boolean = false,
    ) {
        if (didUpdateTools.not()) {
            viewModelScope.launch {
                saveMapLocally(
                    shouldTriggerMapSync = true,
                    shouldForceOverwrite = shouldForceOverwrite,
                )
                doAfterOnMapSaved()
            }
            return
        }

        mapEntity?.let { caller ->
            _savedMapEntity.value = Resource.loading()
            viewModelScope.launch {
                val resource = saveMapUseCase.saveMap(
                    mapEntity = caller,
                    shouldVerifyOutdated = verifyOutdated,
                    shouldUploadPhotos = uploadPhotos,
                    onSaveMapPhoto = { saveMapPhotos(caller) },
                )
                // The save continues on success, or on failure when a map came back. For example,
                // a failed resource with a value continues; a failed resource with null, or a
                // loading one, is posted as is and stops.
                if (!resource.succeeded() && (!resource.failed() || resource.value == null)) {
                    _savedMapEntity.postValue(resource)
                    return@launch
                }
                // The saved map replaces the current one, and the setter passes it to the
                // delegates.
                mapEntity = resource.value
                val sources = loadMapFilters(resource.value).getOrNull()
                // Without filters the instances are not redrawn, but the snapshot and the result
                // are still updated.
                if (sources == null) {
                    updateMapSaveState()
                    _savedMapEntity.postValue(resource)
                    return@launch
                }
                filterEntities = sources
                // A drawing error is only logged, so the result is still posted.
                try {
                    displayInstances()
                } catch (e: Exception) {
                    Timber.e(e)
                }
                updateMapSaveState()
                _savedMapEntity.postValue(resource)
            }
        }
    }

    // Draws every instance of the map on the label layer. The return inside the argument list
    // leaves the function, so nothing is drawn without a mapboxMap.
    private suspend fun displayInstances(
        recalculateProperties: Boolean = true,
    ) {
        val tools = filterEntities.tools

        mapEntity?.let { entity ->
            displayToolInstancesUseCase.displayInstances(
                mapEntity = entity,
                mapboxMap = mapboxMap ?: return,
                tools = tools,
                layer = labelLayer,
                recalculateProperties = recalculateProperties,
            )
        }
    }

    // Leaving is blocked while a map downloads or a track runs.
    fun canReturnToDashboard(isDownloadingMap: Boolean) = !isDownloadingMap && !isTrackRunning()

    // Runs the delegate's removal of measurement instances of the given type, with the current map
    // and tools. It skips when the map or mapboxMap is missing.
    private fun removeMeasurementToolInstances(type: String) {
        viewModelScope.launch {
            val mapboxMap = mapboxMap ?: return@launch
            mapEntity?.let {
                removeMeasurementToolInstances(
                    mapEntity = it,
                    mapboxMap = mapboxMap,
                    tools = filterEntities.tools,
                    baseLayer = labelLayer,
                    type = type
                )
            }
        }
    }

    // After the delegate finishes editing, it runs a full save without the outdated check, so the
    // result goes through savedMapEntity.
    fun saveTool(feature: Feature, properties: Map<String, Any?>) {
        viewModelScope.launch {
            mapEntity?.let {
                saveTool(
                    mapEntity = it,
                    tools = filterEntities.tools,
                    feature = feature,
                    properties = properties,
                    onToolEditionFinished = { saveMap(false, didUpdateTools = true) }
                )
            }
        }
    }

    // Photo ids are collected before removal, because the instance is gone afterwards. They are
    // only collected for a photo point when the image gallery is off; with the gallery on, the
    // photos stay. For example, with the gallery off, removing a photo point with photos p1 and p2
    // deletes both remotely after the feature is removed.
    fun removeFeature(
        featureInstanceId: String?,
        isPhotoPoint: Boolean = false
    ) {
        viewModelScope.launch {
            val safeMap = mapEntity ?: return@launch
            featureInstanceId ?: return@launch
            val photoIds = if (isImageGalleryEnabled.value || !isPhotoPoint) emptyList() else {
                val featureInstance = safeMap.geoJson.find { it.instanceId == featureInstanceId }
                val instancePhotos = featureInstance?.getToolInstancePhotos().orEmpty()
                instancePhotos.map { it.id }
            }
            removeFeature(
                mapEntity = safeMap,
                mapboxMap = mapboxMap ?: return@launch,
                tools = filterEntities.tools,
                baseLayer = labelLayer,
                featureInstanceId = featureInstanceId
            )
            if (photoIds.isNotEmpty()) deletePhotosUseCase.deleteRemotePhotos(safeMap, photoIds)
            // The local save runs only after the removal and any remote deletes have finished.
            saveMap()
        }
    }

    // Adds a photo point at the given location, keeps its id for selection after the save, and
    // redraws. Any exception is logged and swallowed. saveMap runs even without a map.
    internal suspend fun addPhotoPoint(
        localPhotos: List<String> = emptyList(),
        remotePhotos: List<String> = emptyList(),
        point: LandIdPoint
    ) = try {
        val tools = filterEntities.tools
        val currentMap = mapEntity
        if (currentMap != null) {
            newPhotoPointId = addPhotoPointUseCase.addPhotoPoint(
                localPhotos = localPhotos,
                remotePhotos = remotePhotos,
                mapEntity = currentMap,
                tools = tools,
                location = point
            )
            displayInstances()
        }
        saveMap()
    } catch (exception: Exception) {
        Timber.e(exception)
    }

    // Stores the chosen layers on the map, updates the save-offline state and starts the download
    // for the given bounds and zoom.
    fun onSaveOffline(layers: List<String>, bounds: List<LandIdPoint>, zoom: Double) {
        mapEntity?.savedOfflineLayers = ArrayList(layers)
        _showSaveOffline.update { it.copy(false) }
        mapEntity?.let { startMapDownload(isSavingFromDrawer, it, bounds, zoom) }
    }

    // Routes the capture by its source path; null or any other path adds the photos to the
    // selected feature. The camera UI is hidden in every case.
    fun onCapturePhotoResult(photos: List<String>, path: String?) {
        when (path) {
            "photo_point" -> handleOnPhotoPointCaptureResult(photos)
            "gallery" -> handleOnGalleryCaptureResult(photos)
            "edit_map_menu" -> handleOnMenuCaptureResult(photos)
            else -> handleDefaultCaptureResult(photos)
        }
        updateCameraState(isVisible = false)
    }

    // Adds a photo point at the user's location. If the location fails, the launched coroutine is
    // cancelled and no point is added.
    private fun handleOnMenuCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            getCurrentUserLocation(
                onSuccess = { point ->
                    addPhotoPoint(
                        localPhotos = photos,
                        point = point
                    )
                },
                onFailure = {
                    cancel()
                }
            )
        }
    }

    // The map is saved only when the photos were stored successfully.
    private fun handleOnGalleryCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            val result = saveMapPhotosLocallyUseCase.savePhotos(
                photos = photos,
                mapId = mapId
            )
            if (result.isSuccess) saveMap()
        }
    }

    // The gallery list comes from the map photos read before the new ones are stored. On success
    // the gallery opens in photo-point selection mode for the tool sheet's feature, the tool sheet
    // is shown again, and the map is saved. On failure nothing changes.
    private fun handleOnPhotoPointCaptureResult(photos: List<String>) {
        viewModelScope.launch {
            val dbPhotos = mapEntity?.let { getMapPhotosUseCase.getMapPhotos(it) } ?: emptyList()
            saveMapPhotosLocallyUseCase.savePhotos(photos, mapId).onSuccess {
                _photoGalleryBottomSheetState.update {
                    it.copy(
                        isVisible = true,
                        photos = dbPhotos,
                        mode = PhotoGalleryMode.SELECT_FROM_PHOTO_POINT,
                        feature = _mapToolInstanceBottomSheetState.value.feature
                    )
                }
                updateMapToolInstanceBottomSheetState(
                    isVisible = true,
                    feature = _mapToolInstanceBottomSheetState.value.feature
                )
                saveMap()
            }
        }
    }

    // The photos are added as local photos to the feature of the open tool sheet; nothing happens
    // without a feature.
    private fun handleDefaultCaptureResult(photos: List<String>) {
        mapToolInstanceBottomSheetState.value.feature?.let { feature -> feature.getMaprightId().let { maprightId -> addPhotosToToolInstance(maprightId, photos, emptyList()) } }
    }

    // Returns whatever point the layer selection action last recorded.
    fun getSelectedPointOnMap(): LandIdPoint? {
        return mapLayerSelectionActionUseCase.getCurrentPoint()
    }

    fun get3DOnboardingItems(): List<Onboarding3DItem> = show3DOnboardingUseCase.get3DOnboardingItems()

    // Finds the instance whose instanceId matches. A remote photo is matched to its id by URL,
    // removed from the instance and audited, and it is deleted on the server only when the gallery
    // is off. A local photo is removed by name. saveMap runs even when no instance or photo
    // matched.
    fun deletePhotoFromFeature(data: RemovedPhotoData) {
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson
                .firstOrNull { toolInstance ->
                    toolInstance.toolInstanceEntity.properties["instanceId"] == data.featureId
                }?.run {
                    val isRemotePhoto = data.remotePhoto
                    if (isRemotePhoto) {
                        val photoId = mapEntity.photos.firstOrNull { it.image.url == data.photoName }?.id
                        if (photoId != null) {
                            removePhotos(listOf(photoId))
                            saveFeatureAuditUpdate(mapEntity.id, this)
                            if (!isImageGalleryEnabled.value) {
                                viewModelScope.launch {
                                    deletePhotosUseCase.deleteRemotePhotos(
                                        map = mapEntity,
                                        deletedPhotosId = listOf(photoId)
                                    )
                                }
                            }
                        }
                    } else {
                        removeLocalPhotos(listOf(data.photoName))
                        saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                    } }
        }
        saveMap()
    }

    // The audit entry is built at once from the instance's current state, and only the insert is
    // asynchronous.
    private fun saveFeatureAuditUpdate(mapId: Int, toolInstanceWithGeometry: ToolInstanceWithGeometry) {
        val newAudit = getFeatureAuditUseCase.execute(mapId, toolInstanceWithGeometry, MapFeatureEditType.UPDATE)
        viewModelScope.launch {
            toolInstanceProvider.insertToolInstanceFeatureAudit(newAudit)
        }
    }

    // The default id is evaluated at call time from the tool sheet's feature. A matching instance
    // is converted to a DTO, serialised with Gson and parsed back as a Feature, which then becomes
    // the selected tool instance. No match does nothing.
    private fun updateSelectedFeature(maprightId: String? = _mapToolInstanceBottomSheetState.value.feature?.getMaprightId()) {
        val newInstance = mapEntity?.geoJson
            ?.firstOrNull { toolInstance ->
                toolInstance.maprightId == maprightId
            }?.let {
                ToolInstanceDTO.fromModel(instance = it.toModel())
            }
        newInstance?.let { dto ->
            Feature.fromJson(gson.toJson(dto)).let { feature: Feature ->
                setToolInstance(feature)
            }
        }
    }

    // Editing, redrawing and saving run in that order inside one coroutine, so the save sees the
    // added photos.
    private fun addPhotosToToolInstance(
        maprightId: String,
        localPhotos: List<String> = emptyList(),
        remotePhotos: List<String> = emptyList()
    ) {
        mapEntity?.let { mapEntity ->
            viewModelScope.launch {
                addPhotoPointUseCase.editPhotoPoint(maprightId, localPhotos, remotePhotos, mapEntity)
                displayInstances()
                saveMap()
            }
        }
    }

    // Removes the video by URL from the matching instance, records an update audit and saves
    // locally.
    fun deleteVideoItem(featureId: String, url: String) {
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson.firstOrNull {
                it.toolInstanceEntity.properties["instanceId"] == featureId
            }?.apply {
                deleteVideoFromInstance(url)
                saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                saveMap()
            }
        }
    }

    // mediaIndex is the instance's position in the map's geoJSON list; the third instance gets 2.
    fun addVideoItemToFeature(instanceId: String, url: String) {
        mapEntity?.let { mapEntity ->
            mapEntity.geoJson.firstOrNull {
                it.toolInstanceEntity.properties["instanceId"] == instanceId
            }?.apply {
                addInstanceVideos(
                    listOf(ToolInstanceVideo(
                        videoLink = url,
                        mediaIndex = mapEntity.geoJson.indexOf(this)
                    )))
                saveFeatureAuditUpdate(mapId = mapEntity.id, this)
                saveMap()
            }
        }
    }

    // Forwards every argument unchanged to the toast use case.
    fun showCreateMapFromFeatureSuccessMessage(
        childFragmentManager: FragmentManager,
        successMessage: String,
        duration: Int? = null,
        topMarginInPx: Int? = null,
        targetView: View? = null
    ) {
        blueLabelToastUseCase.showCreateMapFromFeatureSuccessMessage(
            childFragmentManager = childFragmentManager,
            successMessage = successMessage,
            duration = duration,
            topMarginInPx = topMarginInPx,
            targetView = targetView
        )
    }

    fun enableParcelSelection(
        shouldEnable: Boolean
    ) {
        // Passes the flag straight to the layer selection action.
        mapLayerSelectionActionUseCase.setParcelTapSelection(
            enabled = shouldEnable
        )
    }

    // Always turns parcel tap selection back on.
    fun resetParcelTap() {
        mapLayerSelectionActionUseCase.setParcelTapSelection(enabled = true)
    }

    // Creates the boundary with the tool's instance properties for an empty argument. It then
    // selects the new feature by its returned id and redraws with recalculated properties.
    fun createBoundaryFromParcels(tool: Tool, geometryEntity: GeometryEntity) {
        val boundary =
            createBoundaryFromGeometry(
                toolToInstance = tool,
                style = tool.propertiesForInstance(""),
                boundaryGeometry = geometryEntity
            )
        updateSelectedFeature(boundary)

        viewModelScope.launch {
            displayInstances()
        }
    }

    // Does nothing without a mapboxMap.
    fun removeParcelTemporaryBoundaries() {
        removeTemporaryParcelBoundary(
            mapboxMap = mapboxMap ?: return
        )
    }

    // The address is cleared even when there is no mapboxMap; only clearing the selected point
    // needs it.
    fun clearTapMarker() {
        clearAddress()
        mapLayerSelectionActionUseCase.clearSelectedPoint(
            mapboxMap = mapboxMap ?: return
        )
    }

    // Replaces the dialog type with the given value.
    fun updateDialogType(type: EditMapDialogType) {
        _dialogType.update { type }
    }

    // Changes only the expanded or collapsed state; the items stay as they are.
    fun updateMenuVisibility(
        state: ExpandableFloatingButtonVisibility
    ) {
        _menuState.update { currentState ->
            currentState.copy(
                currentState = state
            )
        }
    }

    // Only the item with the given id changes its isVisibleOnFabClick; all others are kept.
    private fun updateMenuItemVisibility(
        itemId: Int,
        isVisible: Boolean
    ) = _menuState.update { currentState ->
        currentState.copy(
            items = currentState.items.map { item ->
                if (itemId == item.id) {
                    item.copy(
                        isVisibleOnFabClick = isVisible
                    )
                } else {
                    item
                }
            }
        )
    }

    // Hides the given menu item and reports that the tracking tool started.
    fun beginTracking(
        itemId: Int
    ) {
        updateMenuItemVisibility(itemId, false)

        sendAnalyticsEventUseCase(
            AnalyticsEvent.MapToolsToolUsageStarted(
                mapId = mapId,
                mapType = MapType.EDIT.analyticsName,
                toolName = "tracking"
            )
        )
    }

    // Shows the item again and reports that tracking completed.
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
        return menuState.value.currentState == ExpandableFloatingButtonVisibility.EXPANDED
    }

    // The arguments default to an empty bundle, so a call without them replaces any earlier
    // arguments.
    fun updateShowSaveOffline(
        isVisible: Boolean,
        arguments: Bundle = bundleOf()
    ) {
        _showSaveOffline.update { currentState ->
            currentState.copy(
                isVisible = isVisible,
                arguments = arguments
            )
        }
    }

    // Skips the update when no map is loaded. A back press keeps the current visibility but still
    // rebuilds the items and records the back action. A null instance name becomes the text
    // "null".
    fun updateHighlightsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        val entity = mapEntity ?: return
        _highlightsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                config = HighlightsBottomSheetStateConfig(
                    items = entity.getHighlightedToolInstances().map {
                        MapHighlightItem(
                            name = it.name.toString(),
                            iconUrl = it.toolIconUrl,
                            notes = it.getNotes()
                        )
                    }
                ),
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // Needs both a map and a mapboxMap. The config carries the current tools and label layer for
    // the sheet to use.
    fun updateMapLegendsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        val entity = mapEntity ?: return
        val mapboxMap = mapboxMap ?: return
        _myItemsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                config = MyItemsBottomSheetStateConfig(
                    mapEntity = entity,
                    mapboxMap = mapboxMap,
                    tools = filterEntities.tools,
                    labelLayer = labelLayer
                ),
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // A back press keeps the feature, tool and geometry. Otherwise the tool and geometry are
    // derived from the given feature, and a null feature clears both.
    fun updateMapToolInstanceBottomSheetState(
        isVisible: Boolean = true,
        feature: Feature? = null,
        isBackPressed: Boolean = false
    ) {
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
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // Except on a back press, every field is replaced by its argument, defaults included. A call
    // passing only a tool therefore resets photosMap to empty and the default location to null.
    fun updateDrawToolInstanceBottomSheetState(
        isVisible: Boolean = true,
        isFromPhotoGallery: Boolean = false,
        tool: Tool? = null,
        isOfflineAreaSelectionEnabled: Boolean = false,
        photosMap: Map<String, List<String>> = emptyMap(),
        defaultPointLocation: LandIdPoint? = null,
        isBackPressed: Boolean = false
    ) {
        _drawToolInstanceBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                onBackPressed = BackAction(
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

    // mapId and the active filter are refreshed even on a back press; only visibility is kept.
    internal fun updateAddFeatureBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        _addFeatureBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                mapId = mapId,
                activeFilterId = mapEntity?.activeFilterId,
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // A null photos, mode or feature keeps the current value, so a feature cannot be cleared
    // through this method. shouldHide falls back to false, so every call without it clears an
    // earlier hide.
    fun updatePhotoGalleryBottomSheetState(
        isVisible: Boolean = true,
        photos: List<MapPhotoItem>? = null,
        mode: PhotoGalleryMode? = null,
        feature: Feature? = null,
        shouldHide: Boolean? = null,
        isBackPressed: Boolean = false
    ) {
        _photoGalleryBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                photos = photos ?: currentState.photos,
                shouldHide = shouldHide ?: false,
                mode = mode ?: currentState.mode,
                feature = feature ?: currentState.feature,
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // Sets whether the camera UI is shown.
    fun updateCameraState(
        isVisible: Boolean = true
    ) {
        _cameraState.update {
            isVisible
        }
    }

    // A back press keeps visibility and only records the back action.
    fun updateShareSettingsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        _shareSettingsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // With the combined flag on, the sheet lists three items (MEASURE, track, center). With it
    // off, it lists four, splitting measuring into line and area.
    fun updateMapToolsBottomSheetState(
        isVisible: Boolean = true,
        isBackPressed: Boolean = false
    ) {
        _mapToolsBottomSheetState.update { currentState ->
            currentState.copy(
                isVisible = if (isBackPressed) currentState.isVisible else isVisible,
                mapTools = if (isUseCombinedMeasurementTool.value) {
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
                onBackPressed = BackAction(
                    isBackPressed = isBackPressed
                )
            )
        }
    }

    // A null tool or feature keeps the current one.
    fun updateEditToolBottomSheet(
        isVisible: Boolean = true,
        tool: Tool? = null,
        feature: Feature? = null,
        isBackPressed: Boolean = false
    ) {
        _editToolBottomSheetState.update {
            it.copy(
                isVisible = if (isBackPressed) it.isVisible else isVisible,
                tool = tool ?: it.tool,
                feature = feature ?: it.feature,
                onBackPressed = BackAction(isBackPressed = isBackPressed)
            )
        }
    }

    // After a save, a new photo point is selected once; otherwise the current feature is selected
    // again so the sheet shows the saved data. Instances are then redrawn, and the gallery is
    // refreshed only if it is visible and not hidden.
    fun doAfterOnMapSaved() {
        newPhotoPointId?.let {
            updateSelectedFeature(it)
            newPhotoPointId = null
        } ?: updateSelectedFeature()

        viewModelScope.launch {
            displayInstances()

            // Refresh gallery bottom sheet
            with(photoGalleryBottomSheetState.value) {
                if (isVisible && shouldHide.not()) {
                    getPhotosAndShowGalleryBottomSheet(feature, mode)
                }
            }
        }
    }

    // Saves that the tooltip was shown, so init will not show it again.
    fun setImageGalleryTooltipShown() {
        viewModelScope.launch {
            userPreferencesDataSource.setImageGalleryTooltipShown()
        }
    }

    // Hides the tooltip for this screen only; it does not touch the stored preference.
    fun hideImageGalleryTooltip() {
        viewModelScope.launch {
            _menuState.update { it.copy(shouldShowImageGalleryToolTip = false) }
        }
    }

    // Throws IllegalStateException when no map is loaded. A saved map enables offline mode unless
    // a download is running; a download in progress returns IsDownloading even if the map is
    // saved, and anything else returns NotSavedForOffline.
    fun maybeEnableOfflineMode(): ToggleOfflineModeResult {
        val mapId = checkNotNull(mapEntity) { "Map entity is null" }
        return when {
            isMapSavedForOffline(mapId) && isDownloadingMap.not() -> {
                networkInfoProvider.offlineMode = true
                ToggleOfflineModeResult.Toggled(isOfflineMode = true)
            }

            isDownloadingMap -> ToggleOfflineModeResult.IsDownloading
            else -> ToggleOfflineModeResult.NotSavedForOffline
        }
    }

    fun disableOfflineMode() {
        networkInfoProvider.offlineMode = false
    }

    // Turning off always succeeds. Turning on depends on the checks in maybeEnableOfflineMode.
    fun maybeToggleOfflineMode(): ToggleOfflineModeResult =
        if (isOfflineMode.value) {
            disableOfflineMode()
            ToggleOfflineModeResult.Toggled(isOfflineMode = false)
        } else {
            maybeEnableOfflineMode()
        }

    // Loads the map's photos, with an empty list when there is no map or no result, and opens the
    // gallery with them in the given mode.
    fun getPhotosAndShowGalleryBottomSheet(
        feature: Feature? = null,
        mode: PhotoGalleryMode = PhotoGalleryMode.EDIT
    ) {
        viewModelScope.launch {
            val map = mapEntity

            val mapPointPhotos = map?.let { getMapPhotosUseCase.getMapPhotos(it) ?: listOf() }
                ?: listOf()

            // Mark photos that are not already shown in the gallery as selected
            val currentState = photoGalleryBottomSheetState.value
            // Remote photos are compared by remoteId and local ones by localPath. For example,
            // with r1 and /a.jpg shown and r1, r2 and /a.jpg fetched, only r2 is marked.
            if (mode == PhotoGalleryMode.SELECT_FROM_PHOTO_POINT && currentState.isVisible) {
                mapPointPhotos.forEach { mapPhotoItem ->
                    val isAlreadySelected = currentState.photos.any {
                        if (it.isRemote) {
                            it.remoteId == mapPhotoItem.remoteId
                        } else {
                            it.localPath == mapPhotoItem.localPath
                        }
                    }
                    if (isAlreadySelected.not()) {
                        mapPhotoItem.isSelected = true
                    }
                }
            }

            updatePhotoGalleryBottomSheetState(
                isVisible = true,
                mode = mode,
                photos = mapPointPhotos,
                feature = feature
            )
        }
    }

    // A null item clears every selection; otherwise each equal item flips its selection. The items
    // are changed in place, and the gallery is hidden when shouldHideGallery is true.
    fun updatePhotoSelection(
        mapPhotoItem: MapPhotoItem?,
        shouldHideGallery: Boolean = false
    ) {
        val photos = photoGalleryBottomSheetState.value.photos.map {
            (it).also { mapPhoto ->
                if (mapPhotoItem == null) {
                    mapPhoto.isSelected = false
                } else if (mapPhoto == mapPhotoItem) {
                    mapPhoto.isSelected = mapPhoto.isSelected.not()
                }
            }
        }

        updatePhotoGalleryBottomSheetState(
            isVisible = shouldHideGallery.not(),
            photos = photos
        )
    }

    // The draw sheet opens at the map center with the selected photos and the "photo-point" tool,
    // which is null if the filters lack it. The gallery keeps isVisible true but is marked to
    // hide, so doAfterOnMapSaved does not reopen it.
    private fun handleCreatePhotoPointFromGallery() {
        val (localPhotos, remotePhotos) = getSelectedPhotos()

        val photoPointTool = filterEntities.tools.find { it.code == "photo-point" }

        updateDrawToolInstanceBottomSheetState(
            isVisible = true,
            defaultPointLocation = mapboxMap?.getPointAtCenter(),
            photosMap = mapOf("Photos" to remotePhotos, "localPhotos" to localPhotos),
            tool = photoPointTool
        )

        // Hide the gallery
        updatePhotoGalleryBottomSheetState(
            shouldHide = true
        )
    }

    // Adds the selected photos to the feature, hides the gallery and reopens the tool sheet for
    // that feature.
    private fun addGalleryPhotosToPhotoPoint(feature: Feature) {
        val (localPhotos, remotePhotos) = getSelectedPhotos()

        addPhotosToToolInstance(
            maprightId = feature.getMaprightId(),
            localPhotos = localPhotos,
            remotePhotos = remotePhotos
        )

        updatePhotoGalleryBottomSheetState(
            shouldHide = true
        )

        // Open the edit point bottom sheet
        updateMapToolInstanceBottomSheetState(isVisible = true, feature = feature)
    }

    // A photo with a local path counts only as local, even if it also has a URL. It counts as
    // remote only when the path is null, and a photo with neither is dropped. For example, local
    // /a.jpg and URL u1 give (["/a.jpg"], ["u1"]).
    private fun getSelectedPhotos(): Pair<List<String>, List<String>> {
        val selectedPhotos = photoGalleryBottomSheetState.value.photos.filter { it.isSelected }
        val localPhotos = mutableListOf<String>()
        val remotePhotos = mutableListOf<String>()

        selectedPhotos.forEach {
            it.localPath?.let { path ->
                localPhotos.add(path)
            } ?: it.imageUrl?.let { url ->
                remotePhotos.add(url)
            }
        }

        return localPhotos to remotePhotos
    }

    // The drop point is converted from screen pixels to a map coordinate; it is null without a
    // mapboxMap. Each photo list has at most one entry. The two positional true values set
    // visibility and the from-gallery flag.
    private fun handlePhotoDrop(
        mapPhotoItem: MapPhotoItem,
        screenX: Double,
        screenY: Double
    ) {
        val point = mapboxMap?.coordinateForPixel(ScreenCoordinate(screenX, screenY))
            ?.toLandIdPoint()

        val localPhotos = listOfNotNull(mapPhotoItem.localPath)
        val remotePhotos = listOfNotNull(mapPhotoItem.imageUrl)
        val photoPointTool = filterEntities.tools.find { it.code == "photo-point" }

        updateDrawToolInstanceBottomSheetState(
            true,
            true,
            photoPointTool,
            defaultPointLocation = point,
            photosMap = mapOf("Photos" to remotePhotos, "localPhotos" to localPhotos)
        )
    }

    // Events with their own handling are processed here; any other event is stored as the sheet's
    // uiEvent for the UI.
    fun handlePhotoGalleryEvent(event: PhotoGalleryEvent) {
        when (event) {
            is PhotoGalleryEvent.OnClearSelection -> updatePhotoSelection(
                mapPhotoItem = null,
                shouldHideGallery = event.shouldHideGallery
            )

            PhotoGalleryEvent.OnCreatePointClicked -> handleCreatePhotoPointFromGallery()

            PhotoGalleryEvent.OnHidden -> updatePhotoGalleryBottomSheetState(isVisible = false)

            PhotoGalleryEvent.OnAddToPointClicked -> photoGalleryBottomSheetState.value.feature?.let {
                addGalleryPhotosToPhotoPoint(it)
            }

            is PhotoGalleryEvent.OnModeChange ->
                updatePhotoGalleryBottomSheetState(
                    mode = event.mode
                )

            is PhotoGalleryEvent.OnDropPhoto -> handlePhotoDrop(
                mapPhotoItem = event.mapPhotoItem,
                screenX = event.screenX,
                screenY = event.screenY
            )

            else -> _photoGalleryBottomSheetState.update {
                it.copy(uiEvent = event)
            }
        }
    }

    // Saving needs the feature held by the edit sheet; without it the event is ignored.
    fun handleEditToolBottomSheetEvent(event: MapToolEditBottomSheetUIEvent) {
        when (event) {
            is MapToolEditBottomSheetUIEvent.OnSaveClicked -> {
                val feature = editToolBottomSheetState.value.feature ?: return
                saveTool(feature, event.properties)
            }

            MapToolEditBottomSheetUIEvent.OnHidden -> {
                updateEditToolBottomSheet(false)
            }
        }
    }

    // Without a map, the analytics id is the text "null".
    fun handleHighlightsBottomSheetEvent(event: HighlightsBottomSheetUIEvent) {
        when (event) {
            HighlightsBottomSheetUIEvent.OnHidden -> updateHighlightsBottomSheetState(false)
            HighlightsBottomSheetUIEvent.OnExpanded -> {
                val mapId = mapEntity?.id.toString()
                sendAnalyticsEvent(AnalyticsEvent.ShowMapHighlights(mapId))
            }
        }
    }

    // The map is saved only after a successful delete; failures are only logged.
    fun onDeleteImageGalleryPhoto(mapPhotoItem: MapPhotoItem) {
        viewModelScope.launch {
            val mapEntity = mapEntity ?: return@launch
            deletePhotosUseCase
                .deletePhotos(mapEntity, mapPhotoItem)
                .onSuccess {
                    saveMap()
                }.onFailure { exception ->
                    Timber.e(exception, this.javaClass.simpleName)
                }
        }
    }

    // Without the image gallery there is no upload limit.
    fun getPhotoUploadLimit() = if (isImageGalleryEnabled.value) {
        remoteConfigProvider.getPhotoUploadLimit()
    } else Int.MAX_VALUE

    // Choosing a filter changes the map's active filter in memory; no save runs here.
    fun onAddFeatureEvent(event: AddFeatureBottomSheetUIEvent) {
        when (event) {
            is AddFeatureBottomSheetUIEvent.OnHidden -> updateAddFeatureBottomSheetState(false)
            is AddFeatureBottomSheetUIEvent.OnToolSelected -> onToolSelected(event.tool)
            is AddFeatureBottomSheetUIEvent.OnFilterSelected -> {
                mapEntity?.run {
                    activeFilterId = event.filterEntity.id
                    activeFilterType = event.filterEntity.type
                }
            }
        }
    }

    // Shows the add-feature sheet and reloads the filters so it lists current tools.
    private fun onStartDrawingFeatures(){
        updateAddFeatureBottomSheetState(isVisible = true)
        updateCurrentFilters()
    }

    // The measurement action goes to top priority, so taps add measurement points until
    // onFinishMeasuring unregisters it.
    private fun onMeasure() {
        mapSelectionController.registerActionAtHighestPriority(measurementSelectionAction)
        viewModelScope.launch {
           _isMeasuringState.emit(true)
        }
    }

    // Unregistering stops new points, and reset clears the controller's measurements before
    // measuring is reported as off.
    fun onFinishMeasuring() {
        mapSelectionController.unregisterAction(measurementSelectionAction)
        viewModelScope.launch {
            measurementController.reset()
            _isMeasuringState.emit(false)
        }
    }

    // Existing distance instances are removed before the distance tool is emitted.
    fun onMeasureDistance() {
        removeMeasurementToolInstances("Distance")
        viewModelScope.launch {
            _toolSelected.emit(MapMeasurementToolManager.TOOL_DISTANCE)
        }
    }

    // Existing area instances are removed before the area tool is emitted.
    fun onMeasureArea() {
        removeMeasurementToolInstances("Area")
        viewModelScope.launch {
            _toolSelected.emit(MapMeasurementToolManager.TOOL_AREA)
        }
    }

    fun getToolSelected(): SharedFlow<Tool?> {
        return toolSelected
    }

    // With a map, this hides the add sheet, makes the tool's instances visible and redraws them
    // without recalculating. The draw sheet opens and the tool is emitted even without a map.
    private fun onToolSelected(tool: Tool) {
        mapEntity?.run {
            updateAddFeatureBottomSheetState(false)
            toggleToolInstancesVisibilityUseCase.toggleVisibility(this, tool, true)
            viewModelScope.launch {
                displayInstances(false)
            }
        }
        updateDrawToolInstanceBottomSheetState(isVisible = true, tool = tool)

        viewModelScope.launch {
            _toolSelected.emit(tool)
        }
    }

    // Reports the event with the map id, or "null" without a map, and then restores the camera if
    // the delegate needs to.
    fun onGetDirections() {
        sendAnalyticsEvent(
            AnalyticsEvent.GetDirections(mapId = mapEntity?.id.toString())
        )
        restoreCameraIfNeeded()
    }

    // Without a creator nothing happens, not even the analytics event, which is only sent when
    // showing the sheet.
    fun updateMapContactBottomSheetState(isVisible: Boolean, isBackPressed: Boolean = false) {
        val creator = mapEntity?.creator ?: return
        if (isVisible) {
            sendAnalyticsEvent(AnalyticsEvent.ShowContactInfo(mapEntity?.id.toString()))
        }
        _mapContactBottomSheetState.update { state ->
            // A back press keeps the current visibility and only records the back action
            state.copy(
                if (isBackPressed) state.isVisible else isVisible,
                MapContactBottomSheetConfig(creator),
                BackAction(isBackPressed = isBackPressed)
            )
        }
    }

    // Hiding the sheet is the only event handled.
    fun handleMapContactBottomSheetEvent(event: MapContactBottomSheetUIEvent) {
        when (event) {
            MapContactBottomSheetUIEvent.OnHidden -> {
                updateMapContactBottomSheetState(isVisible = false)
            }
        }
    }

    // Layers does nothing here.
    fun handleBottomToolbarClick(type: BottomToolbarItemType) {
        when (type) {
            BottomToolbarItemType.AddImages -> getPhotosAndShowGalleryBottomSheet()
            BottomToolbarItemType.MapTools -> updateMapToolsBottomSheetState(true)
            BottomToolbarItemType.AddFeatures -> onStartDrawingFeatures()
            BottomToolbarItemType.Layers -> Unit
        }
    }

    // Only measurement items act here; the track and center items are ignored.
    fun handleMapToolsItemClicked(item: MapToolBottomSheetItem) {
        when (item) {
            MapToolBottomSheetItem.MEASURE -> onMeasure()
            MapToolBottomSheetItem.MEASURE_LINE -> onMeasureDistance()
            MapToolBottomSheetItem.MEASURE_AREA -> onMeasureArea()
            else -> Unit
        }
    }

    // Converts the screen offset to a map point, returning when there is no mapboxMap or no
    // coordinate. The point is then passed to the measurement action as a crosshair tap.
    fun dropMeasurementPointAtOffset(offset: Offset) {
        val cursorPoint =
            mapboxMap?.coordinateForPixel(ScreenCoordinate(offset.x.toDouble(), offset.y.toDouble()))?.toLandIdPoint()
                ?: return
        viewModelScope.launch {
            measurementSelectionAction.handle(
                mapTapContext = MapTapContext(cursorPoint, MapTapSource.CROSSHAIR),
                mapboxMap = mapboxMap,
                mapEntity = mapEntity
            )
        }
    }

    // A location failure is ignored, and no point is added.
    fun dropMeasurementPointAtCurrentLocation() {
        viewModelScope.launch {
            getCurrentUserLocation(
                onSuccess = { point ->
                    measurementSelectionAction.handle(
                        mapTapContext = MapTapContext(point, MapTapSource.CURRENT_LOCATION),
                        mapboxMap = mapboxMap,
                        mapEntity = mapEntity
                    )
                },
                onFailure = { }
            )
        }
    }

    // If the map has photos, the tool sheet is passed a back press, which keeps its state, and the
    // gallery opens in photo-point selection mode for the feature. Otherwise the caller's
    // empty-gallery callback runs.
    fun handleOnAddPhotoClicked(
        feature: Feature,
        onEmptyPhotoGallery: () -> Unit
    ) {
        viewModelScope.launch {
            mapEntity?.run {
                if (getMapPhotosUseCase.getMapPhotos(this).isNotEmpty()) {
                    updateMapToolInstanceBottomSheetState(isBackPressed = true)
                    getPhotosAndShowGalleryBottomSheet(
                        feature = feature,
                        mode = PhotoGalleryMode.SELECT_FROM_PHOTO_POINT
                    )
                } else {
                    onEmptyPhotoGallery()
                }
            }
        }
    }

    // Saved-state values are read first, so the parcel and name are ready before anything uses
    // them.
    init {
        createMapFromFeatureParcelData = savedStateHandle.get<ParcelData>("createMapFromFeatureParcelData")
        mapName = savedStateHandle.get<String>("mapName") ?: ""

        // Each flag flow starts eagerly in viewModelScope with false as its initial value.
        isImageGalleryEnabled = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.ENABLE_IMAGE_GALLERY)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        isShareSettingsEnabled = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.SHARE_MAP_SETTINGS)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        isUseCombinedMeasurementTool = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.TOOL_UNIFICATION)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // Scopes are given to the delegates before the collectors below use them. The active map
        // id set here is cleared in onCleared.
        setupDelegatesScopes()
        activeMapProvider.setActiveMapId(mapId)
        setupTrackVMDelegateScope(viewModelScope)

        viewModelScope.launch {
            // collectLatest cancels an unfinished saveMapOnUnit when a new save signal arrives.
            saveFlow.collectLatest { saveMapOnUnit() }
        }

        viewModelScope.launch {
            // Every non-null emission of the stored map refreshes mapEntity, and a newer emission
            // cancels an unfinished refresh.
            mapProvider.getAndObserveMapWithAllAttributes(mapId)
                .filterNotNull()
                .collectLatest { refreshMapEntity(it) }
        }

        viewModelScope.launch {
            // Each dashboard info emission updates the sync status.
            getDashboardItemInfoUseCase.getDashboardItemInfo(mapId).collectLatest { updateSyncStatus(it) }
        }

        // The flag's value is read at this moment; it stays false unless the flag flow has already
        // emitted.
        if (isImageGalleryEnabled.value) {
            // Flags the add images item and shows its tooltip unless the user has already seen it
            viewModelScope.launch {
                // Only the first stored value is read, and null counts as not shown.
                val isTooltipAlreadyShown = userPreferencesDataSource.getImageGalleryTooltipShown().first() ?: false
                // Only the AddImages item is changed: it is shown. All other toolbar items are
                // kept as they are.
                val bottomToolbarItems = menuState.value.bottomToolbarItems.map { item ->
                    if (item.type == BottomToolbarItemType.AddImages) {
                        item.copy(isVisible = true)
                    } else {
                        item
                    }
                }
                _menuState.update {
                    it.copy(
                        bottomToolbarItems = bottomToolbarItems,
                        shouldShowImageGalleryToolTip = !isTooltipAlreadyShown,
                    )
                }
            }
        }

        // Resets the snapshot to an empty save state until a map loads.
        initialMap = MapSaveState()

        // The bbox flow is fixed to the mapId read at construction.
        currentBbox = getCurrentMapBBOXUseCase.execute(mapId).filterNotNull()

        // Copies searchByLocationSymbol's value at construction into the forwarded marker.
        this.searchMarker = searchByLocationSymbol
    }
}
