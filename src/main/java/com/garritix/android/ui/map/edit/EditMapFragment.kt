/*
 * Runs the edit-map screen from a fragment whose view state lives in EditMapViewModel and in
 * activity-scoped view models for parcel selection, slider tabs, search and boundaries.
 * onViewCreated wires the delegates, compose views, LiveData observers and lifecycle-bound
 * collectors. Once prepareMapStyle is called, the map view, the style and the loaded style info
 * come back to initAfterMapView, initAfterMapStyle and mapInfoLoaded, which lead on to setupMap,
 * mapStyleLoaded and mapInstancesLoaded. Results from the view model reach the handlers here
 * through observers. User actions mostly become view model calls that change which sheet or dialog
 * is showing.
 */
package com.garritix.android.ui.map.edit

import android.Manifest
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.databinding.FragmentEditMapBinding
import com.garritix.android.db.converters.LandIdPointArrayListConverter
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.domain.share.ShareMapUseCase
import com.garritix.android.helper.PermissionManager
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.getInstanceId
import com.garritix.android.helper.getName
import com.garritix.android.helper.isPhotoPoint
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getShareMapUrl
import com.garritix.android.helper.gone
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.helper.utils.SaveOfflineConstants
import com.garritix.android.helper.visible
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.components.dialog.AddNewVideoDialog
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.core.base.PermissionManagerDelegate
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.DialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegateImpl
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegate
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegateImpl
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegate
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegateImpl
import com.garritix.android.ui.map.delegates.LayersUIDelegate
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.android.ui.map.delegates.LocationUIDelegate
import com.garritix.android.ui.map.delegates.LocationUIDelegateImpl
import com.garritix.android.ui.map.delegates.MapUIDelegate
import com.garritix.android.ui.map.delegates.MapUIDelegateImpl
import com.garritix.android.ui.map.delegates.NetworkUIFragment
import com.garritix.android.ui.map.delegates.OfflineUIDelegate
import com.garritix.android.ui.map.delegates.OfflineUIDelegateImpl
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegate
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegateImpl
import com.garritix.android.ui.map.delegates.PhotoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegate
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegateImpl
import com.garritix.android.ui.map.delegates.TrackUIDelegate
import com.garritix.android.ui.map.delegates.TrackUIDelegateImpl
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegateImpl
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel
import com.garritix.android.ui.map.managers.NetworkUIManager
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.pager.ParcelCard
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent
import com.garritix.android.ui.map.parcel.pager.ParcelCardInitialConfig
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.android.ui.map.photogallery.PhotoGalleryBottomSheetState
import com.garritix.android.ui.map.photogallery.PhotoGalleryEvent
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetUIEvent
import com.garritix.android.ui.purchases.trial.PurchasePremiumScreens
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.search.SearchManager
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.media.ui.photo.MapPhotoConstants
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.search.ui.SearchUiEvent
import com.garritix.search.ui.SearchViewModel
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.content.TextDialogContent
import com.garritix.ui.theme.LandIdTheme
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.garritix.measure.draw.MeasureLayer
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The map screen in edit mode: the user draws, edits and deletes features, measures, records
 * tracks, adds photos and saves the map, online or for offline use.
 *
 * Like the home map, its behaviour comes from the delegate interfaces it implements, each backed
 * by its own Impl created with the fragment. The compose contents, collectors and handlers in this
 * package are its pieces; this class creates them and routes the view model's results to them.
 */
@AndroidEntryPoint
class EditMapFragment private constructor(
    private val locationUIDelegate: LocationUIDelegate,
    private val dialogUIDelegate: DialogUIDelegate,
    private val getDirectionsUIDelegate: GetDirectionsUIDelegate,
    private val photoUIDelegate: PhotoUIDelegate,
    private val fitToGeometryUIDelegate: FitToGeometryUIDelegate,
    private val floatingBottomSheetDelegate: FloatingBottomSheetDelegate,
    private val progressDialogUIDelegate: ProgressDialogUIDelegate,
    private val mapboxUIDelegate: MapboxUIDelegate,
    private val progressMapUIDelegate: ProgressMapUIDelegate,
    private val offlineUIDelegate: OfflineUIDelegate,
    private val trackUIDelegate: TrackUIDelegate
) : Hilt_EditMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    NetworkUIFragment,
    LocationUIDelegate by locationUIDelegate,
    DialogUIDelegate by dialogUIDelegate,
    GetDirectionsUIDelegate by getDirectionsUIDelegate,
    OverlayInfoUIDelegate by OverlayInfoUIDelegateImpl(),
    PhotoUIDelegate by photoUIDelegate,
    FitToGeometryUIDelegate by fitToGeometryUIDelegate,
    FloatingBottomSheetDelegate by floatingBottomSheetDelegate,
    ProgressDialogUIDelegate by progressDialogUIDelegate,
    MapboxUIDelegate by mapboxUIDelegate,
    MapUIDelegate by MapUIDelegateImpl(),
    ProgressMapUIDelegate by progressMapUIDelegate,
    OfflineUIDelegate by offlineUIDelegate,
    TrackUIDelegate by trackUIDelegate {

    /**
     * The framework recreates fragments through a no-argument constructor. This one builds a fresh
     * Impl for each delegate and hands them to the private constructor, so each interface in the
     * header forwards to the same instance its field holds. OverlayInfoUIDelegateImpl and
     * MapUIDelegateImpl are created inline in the header instead, so no field names them.
     */
    constructor() : this(
        LocationUIDelegateImpl(),
        DialogUIDelegateImpl(),
        GetDirectionsUIDelegateImpl(),
        PhotoUIDelegateImpl(),
        FitToGeometryUIDelegateImpl(),
        FloatingBottomSheetDelegateImpl(),
        ProgressDialogUIDelegateImpl(),
        MapboxUIDelegateImpl(),
        ProgressMapUIDelegateImpl(),
        OfflineUIDelegateImpl(),
        TrackUIDelegateImpl()
    )

    companion object {
        // Argument key under which launchTakePhoto stores the photo path.
        private const val PHOTO_PATH_KEY = "path"
        // The same id is passed to beginTracking when a track starts and to endTracking when it is
        // saved or discarded.
        private const val TRACK_MENU_ITEM_ID = 1004

        /**
         * The extras of the starting intent (mapId, toolboxSlug, mapName, startDashboardOnExit,
         * ...) become the arguments, and so the view model's saved state.
         */
        fun newInstance(arguments: Bundle): EditMapFragment = EditMapFragment().apply {
            this.arguments = arguments
        }
    }

    /**
     * Null outside the view lifecycle, so every use is null-safe.
     */
    val binding: FragmentEditMapBinding? by
        FragmentViewBindingDelegateNullable(FragmentEditMapBinding::class.java, this)

    /**
     * Every use goes through ?., so whenever the delegate yields null, a permission request is
     * skipped and neither of its callbacks runs. Rationale prompts are shown through
     * showRequestPermissionDialog.
     */
    private val permissionManager: PermissionManager? by PermissionManagerDelegate(this) { title, message ->
        showRequestPermissionDialog(title, message)
    }

    /**
     * Scoped to this fragment, so each opened map starts with fresh ones.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) {
        // Resolved once, on first access, without locking; the store, extras and factory producers
        // below all read this same owner.
        EditMapFragmentOwnerProducer(EditMapFragmentProducer(this)).invoke()
    }
    /**
     * The store, creation extras and factory all come from viewModelOwner, so the view model lives
     * exactly as long as that owner's store keeps it.
     */
    val viewModel: EditMapViewModel by createViewModelLazy(
        EditMapViewModel::class,
        EditMapFragmentStoreProducer(viewModelOwner),
        EditMapFragmentExtrasProducer(null, viewModelOwner),
        EditMapFragmentFactoryProducer(this, viewModelOwner)
    )

    /**
     * Kept separate from viewModelOwner, so the parcel card view model is looked up through its
     * own lazy owner, resolved in the same way.
     */
    private val parcelCardViewModelOwner = lazy(LazyThreadSafetyMode.NONE) {
        EditMapFragmentOwnerProducer(EditMapFragmentProducer(this)).invoke()
    }
    private val parcelCardViewModel: ParcelCardViewModel by createViewModelLazy(
        ParcelCardViewModel::class,
        EditMapFragmentStoreProducer(parcelCardViewModelOwner),
        EditMapFragmentExtrasProducer(null, parcelCardViewModelOwner),
        EditMapFragmentFactoryProducer(this, parcelCardViewModelOwner)
    )

    /**
     * Shared with the activity, and so with the parcel card and search screens composed in it.
     */
    val parcelSelectionViewModel: ParcelSelectionViewModel by createViewModelLazy(
        ParcelSelectionViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelsExtras2(null, this),
        ActivityViewModelsFactory3(this)
    )

    /**
     * Activity-scoped like parcelSelectionViewModel; holds the tab, sheet and UI-event state of
     * the parcel card that handleParcelCardEvent and handleParcelUiEvents act on.
     */
    val sliderTabsViewModel: SliderTabsViewModel by createViewModelLazy(
        SliderTabsViewModel::class,
        ActivityViewModelsStore4(this),
        ActivityViewModelsExtras5(null, this),
        ActivityViewModelsFactory6(this)
    )

    /**
     * Activity-scoped. It is told when the map has loaded and when the parcel card opens or
     * closes, and onBackPressed asks it whether it handled back.
     */
    val searchViewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        ActivityViewModelsStore7(this),
        ActivityViewModelsExtras8(null, this),
        ActivityViewModelsFactory9(this)
    )

    /**
     * Activity-scoped, so it outlives this fragment's view; onDestroyView calls clearOnDestroyView
     * on it before the view goes.
     */
    val boundaryViewModel: SelectBoundaryViewModel by createViewModelLazy(
        SelectBoundaryViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )

    /**
     * upgradeViewModel drives the purchase screens composed in dialogComposeView;
     * dashboardSharedViewModel supplies the refreshed profile and the subscription id that
     * refreshSubscription reads.
     */
    private val upgradeViewModel: PurchasePremiumViewModel by activityViewModels()
    private val dashboardSharedViewModel: DashboardViewModel by activityViewModels()

    /**
     * These are field-injected when the fragment attaches; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var shareMapUseCase: ShareMapUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var networkUIManager: NetworkUIManager

    @Inject
    lateinit var layersUIDelegate: LayersUIDelegate

    @Inject
    lateinit var searchManager: SearchManager

    /**
     * Set once the map style has been asked for; the style waits until the map is not syncing.
     */
    var mapStylePrepared: Boolean = false
        /**
         * Only prepareMapStyle sets it to true, and onDestroyView sets it back to false, so a
         * recreated view starts unprepared.
         */
        private set
    /**
     * The collector started when the parcel card opens; cancelled when the card closes or opens
     * again.
     */
    private var parcelCardCollector: Job? = null

    /**
     * Renamed on the JVM because getButtonConnection(), overridden below, would otherwise compile
     * to the same signature. This getter returns null without a view; that one throws.
     */
    @get:JvmName("getButtonConnectionOrNull")
    val buttonConnection get() = binding?.buttonConnection

    /**
     * Each override reads the view model's current value on every access, so the layers, network
     * and search code always see live state.
     */
    override val mapType: MapType get() = viewModel.mapType

    override val mapEntity: MapEntity? get() = viewModel.mapEntity

    override val buttonLayers get() = binding?.bottomButtonsContainer?.buttonLayers

    override val fragmentFloatingButtonBottomSheet get() = floatingButtonBottomSheet

    override val mapLayersBottomSheetContainer get() = binding?.bottomSheetContainer

    override val maprightLayers get() = viewModel.maprightLayers

    override val savedLayers get() = viewModel.savedLayers

    /**
     * Each actions interface is answered by the view model that implements it: selection by
     * parcelSelectionViewModel, map actions by viewModel, container actions by sliderTabsViewModel
     * and card actions by parcelCardViewModel.
     */
    override val parcelSelectionActions: ParcelSelectionActionsProvider get() = parcelSelectionViewModel

    override val mapActions: MapActionsProvider get() = viewModel

    override val parcelCardContainerActions: ParcelCardContainerActionsProvider get() = sliderTabsViewModel

    override val parcelCardActions: ParcelCardActionsProvider get() = parcelCardViewModel

    /**
     * The fragment implements each delegate through Kotlin's by, so these return this.
     */
    override fun asGetDirectionsUIDelegate(): GetDirectionsUIDelegate = this

    override fun asLocationUIDelegate(): LocationUIDelegate = this

    override fun asMapboxUIDelegate(): MapboxUIDelegate = this

    override fun asProgressMapUIDelegate(): ProgressMapUIDelegate = this

    /**
     * Both throw IllegalArgumentException when called without a view, because requireNotNull
     * rejects a null binding.
     */
    override fun getConnectionMsgContainer() = requireNotNull(binding).connectionMsgContainer

    override fun getButtonConnection() = requireNotNull(binding).buttonConnection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEditMapBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired when the binding delegate has no binding.
        val binding = binding ?: return
        // The view model is set up before any delegate receives it.
        viewModel.setup()

        setupProgressDialogUIDelegate(this, childFragmentManager)
        setupDialogUIDelegate(this, binding.dialogDelegateComposeView)
        setupOfflineUIDelegate(this, binding.offlineComposeView)
        layersUIDelegate.initObservers()
        // The Mapbox delegate gets the map container, the barrier under the top buttons and the 3D
        // button layout; the map itself is prepared only once prepareMapStyle is called.
        setupMapboxUIDelegate(
            this,
            viewModel,
            childFragmentManager,
            binding.mapViewContainer,
            binding.topButtonsBarrier,
            EditMapFragmentShowOnboarding3DDialog(this),
            binding.bottomButtonsContainer.button3DLayout
        )
        setupPhotoUIDelegate(viewModel, this, childFragmentManager)

        // The toolbar, compose views, buttons, observers and collectors are wired after the
        // delegates they call into.
        setupToolbar(binding)
        setupComposeViews(binding)
        setupButtons(binding)
        setupObservers()
        setupCollectors()
        searchManager.initialize()
    }

    /**
     * The activity-scoped boundary view model is cleared and the style flag reset before
     * super.onDestroyView, while the view still exists.
     */
    override fun onDestroyView() {
        boundaryViewModel.clearOnDestroyView()
        mapStylePrepared = false
        super.onDestroyView()
    }

    /**
     * Asks the Mapbox delegate for the map style once; the callbacks are this fragment's
     * references, so the map view, then the style, then the loaded style info come back here.
     */
    fun prepareMapStyle() {
        // Set before the request, so the flag already reads true while the delegate prepares the
        // style.
        mapStylePrepared = true
        prepareMapStyle(
            initAfterMapView = EditMapFragmentInitAfterMapView(this),
            initAfterMapStyle = EditMapFragmentInitAfterMapStyle(this),
            onMapStyleLoaded = EditMapFragmentMapInfoLoaded(this),
            onToolInstanceSelected = { feature ->
                viewModel.updateMapToolInstanceBottomSheetState(isVisible = true, feature = feature)
            }
        )
    }

    private fun setupToolbar(binding: FragmentEditMapBinding) {
        // The toolbar content is built from ToolbarContent for this fragment and invoked inside
        // the theme.
        binding.mapToolbarComposeView.setContent { LandIdTheme { ToolbarContent(this).invoke() } }
        // The drawer closes before any action runs. The else branch opens highlights, so the
        // highlights item and any id not listed end up there. Returning true marks the item as
        // handled.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.mapLegendItem -> viewModel.updateMapLegendsBottomSheetState(isVisible = true)
                // Sharing needs a loaded map entity; before then this item does nothing.
                R.id.share -> viewModel.mapEntity?.let { shareMapFromMenu(it) }
                R.id.storeOffline -> goToSaveForOffline()
                R.id.drivingDirections -> showDirections()
                R.id.contactInfoItem -> viewModel.updateMapContactBottomSheetState(isVisible = true)
                else -> viewModel.updateHighlightsBottomSheetState(isVisible = true)
            }
            true
        }
    }

    private fun ComposeView.setScreenContent(content: @Composable () -> Unit) {
        // Compositions are disposed when the view tree's lifecycle owner is destroyed, so each one
        // ends with the fragment's view rather than when its window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { LandIdTheme { content() } }
    }

    private fun setupComposeViews(binding: FragmentEditMapBinding) {
        // Contents built outside setScreenContent, like this one, are created once per view and
        // reused on every recomposition. Those built inside the lambda, like DialogComposeContent,
        // are rebuilt each time the lambda recomposes.
        val fabContent = EditMapFragmentSetupFabButtonContent(this)
        binding.menuFabButton.setScreenContent { fabContent() }
        binding.dialogComposeView.setScreenContent {
            // One compose view hosts both the edit-map dialogs and the purchase screens; a new
            // subscription triggers a refresh of the profile and subscription id.
            DialogComposeContent(this)()
            PurchasePremiumScreens(model = upgradeViewModel, onError = { showErrorMessage(it) }, onNewSubscription = { refreshSubscription() })
        }
        binding.cameraComposeView.setScreenContent { CameraComposeContent(this)() }
        binding.addFeatureComposeView.setScreenContent { AddFeatureComposeContent(this)() }
        binding.drawToolInstanceComposeView.setScreenContent { DrawToolInstanceSheetContent(this)() }
        binding.editToolComposeView.setScreenContent { EditToolSheetContent(this)() }
        binding.shareSettingsComposeView.setScreenContent { ShareSettingsContent(this)() }
        val mapToolInstanceView = binding.mapToolInstanceComposeView
        // The instance sheet also receives its own compose view.
        mapToolInstanceView.setScreenContent { MapToolInstanceSheetContent(this, mapToolInstanceView) }
        binding.mapToolsBottomSheet.setScreenContent { MapToolsSheetContent(this) }
        binding.mapContactComposeView.setScreenContent { MapContactSheetContent(this) }
        val highlights = EditMapFragmentSetupHighlightsComposeViewContent(this)
        binding.highlightsComposeView.setScreenContent { highlights() }
        val legends = EditMapFragmentSetupLegendsComposeViewContent(this)
        binding.legendsComposeView.setScreenContent { legends() }
        val measurement = MeasurementComposeContent(this)
        binding.unifiedMeasurementComposeView.setScreenContent { measurement() }
        val mergeParcels = MergeParcelsComposeContent(this, binding.mergeParcelsComposeView)
        binding.mergeParcelsComposeView.setScreenContent { mergeParcels() }
        val photoGallery = PhotoGalleryContent(this)
        binding.photoGalleryComposeView.setScreenContent { photoGallery.Content() }
        val saveOffline = SaveOfflineContent(this)
        binding.saveOfflineComposeView.setScreenContent { saveOffline.Content() }
        val selectBoundary = SelectBoundaryContent(this)
        binding.selectBoundaryComposeView.setScreenContent { selectBoundary.Content() }
        val search = EditMapSearchContent(this)
        binding.searchComposeView.setScreenContent { search() }
        binding.parcelCardComposeView.setScreenContent { ParcelCardContent() }
    }

    private fun setupButtons(binding: FragmentEditMapBinding) {
        // The back button runs the same onBackPressed chain as system back; its Boolean result is
        // ignored here.
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonMyItems.setOnClickListener { viewModel.updateMapLegendsBottomSheetState(isVisible = true) }
        binding.buttonMyLocationEditMap.setOnClickListener {
            // Once permission is granted, the map is centred through toggleMapLocationBase, but
            // only when a map entity is loaded. Passing false for isMapBeingOpened lets a denial
            // show the settings dialog.
            requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION, false) {
                viewModel.mapEntity?.let { toggleMapLocationBase(null, false) }
            }
        }
        binding.bottomButtonsContainer.buttonFitToBounds.setOnClickListener { onFitBoundsClicked() }
        // The shared bottom bar's location button is hidden; this screen uses
        // buttonMyLocationEditMap instead.
        binding.bottomButtonsContainer.buttonMyLocation.gone()
        // Depending on toggleOfflineMode's result, a tap toggles offline mode, shows a
        // download-in-progress dialog or offers to save the map for offline use.
        binding.buttonConnection.setOnClickListener { toggleOfflineMode() }
        binding.endTrackButton.setOnClickListener { stopTrack() }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Null style values are ignored; any other value goes to the same handler type that
            // prepareMapStyle registers for loaded style info.
            observe(mapStyle) { it?.let(EditMapFragmentMapInfoLoaded(this@EditMapFragment)) }
            observe(mapInstancesStatus, MapInstancesLoadedHandler(this@EditMapFragment)::invoke)
            observe(is3DActive, On3DToggledHandler(this@EditMapFragment)::invoke)
            observe(savedMapEntity, EditMapFragmentMapSaved(this@EditMapFragment))
            observe(savedMapEntityAsDuplicate, EditMapFragmentNewMapSaved(this@EditMapFragment))
            // The offline delegate resets these to null once handled: the observers take the null.
            eventSaveMapToOfflineMode.observe(this@EditMapFragment) { it: Resource<Boolean>? ->
                it?.let(DownloadToSwitchStatusHandler(this@EditMapFragment)::invoke)
            }
            observe(deleteOfflineData) { it?.let(EditMapFragmentOfflineDataDeleted(this@EditMapFragment)) }
            offlineMapStatus.observe(this@EditMapFragment) { it: Resource<OfflineDownloadStatus>? ->
                it?.let(OfflineDownloadStatusHandler(this@EditMapFragment)::invoke)
            }
            // The banner and its Undo button are skipped when the view is gone; Undo is routed to
            // the view model's undo of the map download.
            observe(downloadBanner) { shouldShow ->
                val binding = binding ?: return@observe
                handleDownloadBanner(
                    shouldShow,
                    binding.downloadBanner,
                    binding.downloadUndo,
                    EditMapViewModelUndoMapDownload(viewModel)
                )
            }
            address.observe(this@EditMapFragment) { it: Resource<String>? ->
                it?.let(EditMapFragmentAddressInfoRetrieved(this@EditMapFragment))
            }
            observe(searchByAddressLocation) { it?.let(EditMapFragmentLocationSearchUpdated(this@EditMapFragment)) }
            observe(overlayCategories, EditMapFragmentOverlayCategoriesReceived(this@EditMapFragment))
            observe(overlayInfo) { it?.let(OverlayInfoHandler(this@EditMapFragment)::invoke) }
            observe(layerInfo) { it?.let(LayerInfoLoadedHandler(this@EditMapFragment)::invoke) }
            // Generics are erased at runtime, so this cast only checks that the value is a
            // Resource; anything else is dropped.
            observe(photosUpload) { resource ->
                @Suppress("UNCHECKED_CAST")
                (resource as? Resource<Boolean>)?.let(UploadPhotosChangeHandler(this@EditMapFragment)::invoke)
            }
            // A true event saves the map; false does nothing.
            observe(eventSaveMapAfterTakingPhoto) { if (it) saveMap() }
        }
        // Both observe the activity-scoped boundary view model: non-null createBoundaryEvent
        // values and every clearTemporaryBoundary value are passed to their handlers.
        observe(boundaryViewModel.createBoundaryEvent) { it?.let(EditMapFragmentCreateBoundaryFromParcel(this)) }
        observe(boundaryViewModel.clearTemporaryBoundary, EditMapFragmentClearParcelBoundary(this))
    }

    /**
     * Runs block each time the view reaches STARTED and cancels it when the view stops, so
     * collection pauses in the background. Cancelling the returned Job, or losing the view's
     * scope, ends it for good.
     */
    private fun launchWhileStarted(block: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }

    private fun setupCollectors() {
        launchWhileStarted { EditMapSyncStatusObserver(this).invoke() }
        launchWhileStarted { viewModel.isOfflineMode.collect(EditMapFragmentOfflineModeCollector<Boolean>(this)) }
        launchWhileStarted { viewModel.getToolSelected().collect { tool -> tool?.let { onToolSelected(it) } } }
        // collectLatest cancels an unfinished observeMeasurementData when newer measurement data
        // arrives.
        launchWhileStarted { viewModel.measurementData.collectLatest { observeMeasurementData(it) } }
        launchWhileStarted { collectParcelUiEvents() }
        launchWhileStarted { collectSliderTabsState() }
    }

    /**
     * Called once the map view exists. It wires the map, progress, location, track, directions,
     * overlay, floating-sheet and fit-to-geometry delegates. The view model receives the MapboxMap
     * before the directions delegate takes the view model's selection controller and before
     * onMapboxReady runs.
     */
    internal fun initAfterMapView(mapView: MapView) {
        setupMapUIDelegate(this, viewModel, this, this)
        // The progress delegate gets the bottom buttons' fade-out and fade-in as its two
        // callbacks.
        setupProgressMapUIDelegateImpl(
            this,
            binding?.layoutMapProgress,
            { fadeOutBottomButtons() },
            { fadeInBottomButtons() },
            null
        )
        // The location and track delegates need buttons from the view, so both are skipped when
        // the binding is gone.
        binding?.let { binding ->
            setupLocationUIDelegateImpl(
                this,
                viewModel,
                viewModel,
                mapView,
                binding.buttonMyLocationEditMap,
                binding.locationComposeView
            )
            setupTrackUIDelegate(viewModel, this, binding.menuFabButton, binding.endTrackButton, mapView)
        }
        viewModel.setupDelegatesMapboxMap(mapView.mapboxMap)
        setupGetDirectionsUIDelegate(
            this,
            childFragmentManager,
            binding?.innerFragmentContainer,
            viewModel.mapSelectionController,
            annotationManager
        )
        // Closing the overlay info turns overlay-info mode off on the slider tabs.
        setupOverlayInfoUIDelegate(this, childFragmentManager, binding?.bottomSheetContainer) {
            sliderTabsViewModel.setOverlayInfoMode(false)
        }
        setupFloatingBottomSheetDelegate(this, childFragmentManager)
        viewModel.onMapboxReady(mapView.mapboxMap)
        setupFitToGeometryUIDelegate(this, viewModel.fitToGeometryVMDelegate, mapView)
    }

    internal fun initAfterMapStyle() {
        // The click handler is assigned before loadMap runs.
        viewModel.mapClickHandler = HandleClickReference(viewModel)
        viewModel.loadMap()
        // Viewport changes update the location button's state.
        setUpViewportStatusObserver { updatedMyLocationButton(it) }
    }

    /**
     * Each style result: loading shows the progress bar, an error the missing map view, and a
     * loaded style sets up the map's sources, layers and instances.
     */
    internal fun mapInfoLoaded(resource: Resource<MapboxStyleInfo>) {
        when (resource.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> {
                setProgressbarStatus(false)
                showMissingMapInfoView()
            }
            // With no MapboxMap on the view model, the return leaves setupMap uncalled and the
            // progress bar in its current state. Instances are loaded with every tool from
            // filterEntities plus the label layer.
            ResourceStatus.SUCCESS -> setupMap(
                resource.value,
                MapInstancesLoadedHandler(this)::invoke,
                viewModel::setStateSourcesAndLayers,
                viewModel::setupToolSelectionAction,
                MapStyleLoadedHandler(this)::invoke,
                { viewModel.loadMapInstances(viewModel.filterEntities.flatMap { it.tools }, viewModel.labelLayer) },
                viewModel.mapboxMap ?: return
            )
        }
    }

    /**
     * fromReload separates a style reload from the first load. A reload reloads the map layers
     * without opening their sheet; the first load sets up layer selection and places the camera.
     */
    internal fun mapStyleLoaded(fromReload: Boolean) {
        val mapboxMap = viewModel.mapboxMap ?: return
        parcelSelectionViewModel.setupParcelSelection(
            mapEntity = viewModel.mapEntity,
            mapboxMap = mapboxMap,
            mapType = viewModel.mapType,
            stateLayers = viewModel.stateLayers,
            stateSources = viewModel.stateSources
        )
        // The two pin icons are added only while the fragment has a context; when it is detached,
        // the style goes without them.
        context?.let { context ->
            viewModel.loadIconToStyle(
                StyleIcon(drawable = context.getDrawable(R.drawable.ic_search_pin), name = "search_icon_name"),
                StyleIcon(drawable = context.getDrawable(R.drawable.ic_tap_pin_small), name = "tap-marker")
            )
        }
        // Added on every style load, the reload path included.
        viewModel.addCameraChangeListener(viewModel.cameraChangeListener)
        if (fromReload) {
            viewModel.loadMaprightLayers(false)
        } else {
            viewModel.setupLayerSelectionActionHandler()
            // In the style's callback, so that the fit on opening has the camera change that follows the style's load.
            viewModel.setCameraOnMapLoaded(
                isTrackRunning = isTrackRunning(),
                bottomOffsetDp = 0,
                onToggleMapLocation = EditMapFragmentToggleMapLocationBase(this)
            )
        }
    }

    /**
     * A null status counts as failure, just like false, and shows the generic server error in the
     * empty view.
     */
    internal fun mapInstancesLoaded(status: Boolean?) {
        setProgressbarStatus(false)
        if (status == true) {
            searchViewModel.updateMapLoadedState(true)
            binding?.mapViewContainer?.fadeIn()
            fadeInBottomButtons()
            setup3DFeature()
        } else {
            showEmptyView(getString(R.string.generic_server_error))
        }
    }

    /**
     * Centres the map on the user (or starts following the track) once the location permission
     * is there.
     */
    internal fun toggleMapLocationBase(onTracking: Boolean?, isMapBeingOpened: Boolean) {
        // Nothing happens without a map entity. The permission request passes isMapBeingOpened on,
        // so a denial while the map is opening shows no settings dialog.
        val mapEntity = viewModel.mapEntity ?: return
        toggleMapLocation(
            mapEntity = mapEntity,
            onTracking = onTracking,
            isMapBeingOpened = isMapBeingOpened,
            mapHasTools = viewModel.mapHasTools,
            fitToGeometryVMDelegate = viewModel.fitToGeometryVMDelegate,
            requestLocationPermissionIfNeeded = { onGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION, isMapBeingOpened, onGranted)
            }
        )
    }

    fun requestLocationPermissionIfNeeded(
        type: LocationRequestType,
        isMapBeingOpened: Boolean,
        onPermissionGranted: () -> Unit
    ) {
        // Stored before asking, so the type is already set when the grant callback runs.
        locationRequestType = type
        // Fine and coarse location are requested together. A denial while the map is opening stays
        // silent; any other denial may show the settings dialog.
        permissionManager?.checkAndRequestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            onPermissionsGranted = onPermissionGranted,
            onPermissionsNotGranted = {
                if (!isMapBeingOpened) permissionManager?.showSettingsDialogIfRequired(requiresLocation = true)
            }
        )
    }

    // <editor-fold desc="Saving">

    fun saveMap() {
        // This only starts the save; the result arrives through the savedMapEntity observer.
        viewModel.saveMap()
    }

    /**
     * LOADING shows the save dialog; both SUCCESS and ERROR hide it. Only SUCCESS lets the view
     * model run its after-save steps, and the error message says the map was saved locally.
     */
    internal fun onMapSaved(resource: Resource<MapEntity>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showSaveDialog()
            ResourceStatus.SUCCESS -> {
                hideProgressDialog()
                viewModel.doAfterOnMapSaved()
                showSuccessMessage(R.string.message_map_saved)
            }
            ResourceStatus.ERROR -> {
                hideProgressDialog()
                showErrorMessage(R.string.error_saving_map_saved_locally)
            }
        }
    }

    internal fun onNewMapSaved(resource: Resource<MapEntity?>) {
        // A duplicate save shows no dialog here: LOADING is ignored, and any other status hides
        // the progress dialog. Every status other than SUCCESS, not just ERROR, shows the generic
        // error.
        if (resource.status == ResourceStatus.LOADING) return
        hideProgressDialog()
        if (resource.status == ResourceStatus.SUCCESS) {
            viewModel.updateDashboardItemName()
            showSuccessMessage(R.string.message_map_saved)
        } else {
            showErrorMessage(R.string.generic_error)
        }
    }

    internal fun onUploadPhotosChange(resource: Resource<Boolean>) {
        // LOADING swaps the progress dialog for the upload overlay, whose cancel stops the upload.
        // SUCCESS and ERROR both dismiss the loader, and only ERROR adds a message.
        if (resource.status == ResourceStatus.LOADING) {
            hideProgressDialog()
            showUploadPhotosOverlay { viewModel.cancelPhotosUpload() }
        } else {
            dismissPhotoLoader()
            if (resource.status == ResourceStatus.ERROR) {
                showErrorMessage(R.string.bad_connection_photos_not_uploaded)
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Offline">

    fun goToSaveForOffline(offlineArea: List<LandIdPoint> = viewModel.visibleBounds) {
        // The default area is the bounds visible at call time; nothing happens without a map
        // entity.
        val mapEntity = viewModel.mapEntity ?: return
        // Zoomed in past the deepest zoom kept offline: the user is asked to zoom out to it first.
        if (viewModel.currentZoom_2.value > PostStylesForOfflineUseCase.MAX_CACHE_ZOOM) {
            // The test is strictly greater, so a zoom equal to MAX_CACHE_ZOOM goes on to the save
            // screen.
            return showZoomOutToDownloadDialog(EditMapFragmentCheckZoom(this))
        }
        // The bounds are serialised into a nested bundle under OFFLINE_REGION_BUNDLE_KEY, and the
        // custom layers are nested under the same key they sit beside.
        val args = bundleOf(
            SaveOfflineConstants.MAP_ID to mapEntity.id,
            SaveOfflineConstants.OFFLINE_BOUNDS to bundleOf(
                "OFFLINE_REGION_BUNDLE_KEY" to LandIdPointArrayListConverter.serialize(ArrayList(offlineArea))
            ),
            SaveOfflineConstants.OFFLINE_ZOOM to viewModel.currentZoom_2.value,
            SaveOfflineConstants.CUSTOM_LAYERS to bundleOf(SaveOfflineConstants.CUSTOM_LAYERS to mapEntity.customLayers)
        )
        // putAll merges into any existing arguments, replacing only the keys these args share, so
        // the other opening extras stay. The same args also go to the view model for the save
        // sheet.
        arguments = (arguments ?: Bundle()).apply { putAll(args) }
        viewModel.updateShowSaveOffline(isVisible = true, arguments = args)
    }

    private fun toggleOfflineMode() {
        // Toggled needs nothing more here. Confirming the save offer marks a pending switch to
        // offline before opening the save screen; downloadToSwitchStatus completes the switch once
        // that download reports success.
        when (viewModel.maybeToggleOfflineMode()) {
            is ToggleOfflineModeResult.Toggled -> Unit
            ToggleOfflineModeResult.IsDownloading -> showDownloadInProgressDialog()
            ToggleOfflineModeResult.NotSavedForOffline -> showSaveForOfflineModeDialog(
                confirmHandler = { viewModel.startEventSwitchToOffline(); goToSaveForOffline() },
                cancelHandler = CancelEventSwitchToOffline(viewModel)
            )
        }
    }

    suspend fun enableOfflineMode() {
        // show decides both whether the banner appears and whether the network UI manager receives
        // it; when show is false, the manager gets null. Each step needs the view or a context and
        // is skipped without it.
        val show = viewModel.shouldShowOfflineModeMessage(true)
        binding?.let { showOfflineStatusBanner(show, it.connectionMsgContainer) }
        // The banner's close, which stores its time, is set by the network UI manager alone: hand it the banner shown
        // and the Connection button.
        context?.let {
            networkUIManager.updateOfflineModeViews(
                it, true, viewModel.syncStatus.value, binding?.connectionMsgContainer?.takeIf { show }, buttonConnection
            )
        }
    }

    fun disableOfflineMode() {
        // With offline mode off, the banner is hidden and the manager receives no banner.
        binding?.let { showOfflineStatusBanner(false, it.connectionMsgContainer) }
        context?.let { networkUIManager.updateOfflineModeViews(it, false, viewModel.syncStatus.value, null, buttonConnection) }
    }

    internal fun downloadToSwitchStatus(resource: Resource<Boolean>) {
        // Only SUCCESS with a value of true counts. The event is cleared before offline mode is
        // enabled, so the stored event no longer holds that success.
        if (resource.status == ResourceStatus.SUCCESS && resource.value == true) {
            viewModel.clearDownloadEvent()
            viewModel.maybeEnableOfflineMode()
        }
    }

    internal fun offlineDownloadStatusChanged(resource: Resource<OfflineDownloadStatus>) {
        // LOADING changes nothing. SUCCESS hides the save sheet and shows the message, but only
        // inside the view model's finished callback. ERROR marks the download cancelled.
        when (resource.status) {
            ResourceStatus.LOADING -> Unit
            ResourceStatus.SUCCESS -> viewModel.currentMapDownloadFinished {
                viewModel.updateShowSaveOffline(isVisible = false)
                showSuccessMessage(R.string.message_map_saved_for_offline)
            }
            ResourceStatus.ERROR -> viewModel.currentMapDownloadCanceled()
        }
    }

    internal fun onOfflineDataDeleted(resource: Resource<Unit>) {
        // Only errors are reported; a successful deletion is silent.
        if (resource.status == ResourceStatus.ERROR) showErrorMessage(R.string.generic_error)
    }

    fun cancelDownloadAndReturn() {
        // The activity is finished from the callback passed to the view model's cancel.
        viewModel.cancelSaveForCurrentOfflineDownload { activity?.finish() }
    }

    fun onConfirmCancelDownload() {
        // Marks the current download cancelled and tells the user so.
        viewModel.currentMapDownloadCanceled()
        showSuccessMessage(R.string.download_cancelled)
    }

    // </editor-fold>

    // <editor-fold desc="Drawing">

    fun showDrawFragment(tool: Tool) {
        // Map controls fade out before the draw sheet opens for the chosen tool.
        enterDrawMode()
        viewModel.updateDrawToolInstanceBottomSheetState(isVisible = true, tool = tool)
    }

    fun enterDrawMode() {
        // Fades out the FAB, toolbar and My Items button; exitDrawMode fades the same three back
        // in.
        binding?.run {
            menuFabButton.fadeOut()
            mapToolbarComposeView.fadeOut()
            buttonMyItems.fadeOut()
        }
    }

    fun exitDrawMode() {
        binding?.run {
            menuFabButton.fadeIn()
            mapToolbarComposeView.fadeIn()
            buttonMyItems.fadeIn()
        }
    }

    fun fadeOutBottomButtons() {
        binding?.bottomButtonsContainer?.root?.fadeOut()
    }

    fun fadeInBottomButtons() {
        binding?.bottomButtonsContainer?.root?.fadeIn()
    }

    suspend fun resetBottomButtonsTranslation() = BottomButtonsTranslationReset(this).resetBottomButtonsTranslation()

    /**
     * Moves the bottom buttons up with the sheet, so they stay above it while it slides.
     */
    fun handleMapToolInstanceBottomSheetSlide(currentOffset: Float) {
        // The sign is flipped so the buttons move up: an offset of 120 px sets translationY to
        // -120.
        binding?.bottomButtonsContainer?.root?.translationY = -currentOffset
    }

    fun handleOnDeleteToolInstanceEvent(
        event: MapToolInstanceBottomSheetUIEvent.OnDeleteClicked,
        resetTranslation: () -> Any
    ) {
        val feature = event.feature
        // Deleting only asks first. The dialog's onDelete resets the buttons' translation, hides
        // the instance sheet and removes the feature by its instance id, noting whether it is a
        // photo point. A feature without a name shows an empty name.
        viewModel.updateDialogType(
            EditMapDialogType.ShowDeleteToolInstanceDialog(
                featureName = feature.getName().orEmpty(),
                onDelete = {
                    resetTranslation()
                    viewModel.updateMapToolInstanceBottomSheetState(false)
                    viewModel.removeFeature(feature.getInstanceId(), feature.isPhotoPoint())
                }
            )
        )
    }

    fun handleOnEditToolInstanceEvent(
        event: MapToolInstanceBottomSheetUIEvent.OnEditClicked,
        resetTranslation: () -> Any
    ) {
        // The translation is reset and the instance sheet hidden before the edit sheet opens for
        // the same tool and feature.
        resetTranslation()
        viewModel.updateMapToolInstanceBottomSheetState(false)
        viewModel.updateEditToolBottomSheet(isVisible = true, tool = event.tool, feature = event.feature)
    }

    fun loadMeasureLayers() {
        // Without a map style nothing is added.
        val style = viewModel.mapboxMap?.style ?: return
        // An existing source is taken to mean the layers are already there, so a second call adds
        // nothing.
        if (style.styleSourceExists("measure_geojson_source")) return
        // The source goes in before the layers that draw from it.
        style.addSource(geoJsonSource("measure_geojson_source") {})
        MeasureLayer.layers.forEach { style.addStyleLayer(Value.fromJson(it.styleJson).value!!, null) }
    }

    fun removeMeasureLayers() {
        val style = viewModel.mapboxMap?.style ?: return
        // Layers are removed before their source, because Mapbox does not remove a source that
        // layers still use.
        MeasureLayer.layers.forEach { style.removeStyleLayer(it.id) }
        style.removeStyleSource("measure_geojson_source")
    }

    @JvmName("getViewModelMapboxMap")
    fun getMapboxMap(): MapboxMap? = viewModel.mapboxMap

    fun onFitBoundsClicked() {
        // Fits the camera to the map's tool bounds, once the entity is loaded.
        viewModel.mapEntity?.let { fitToToolBounds(it) }
    }

    // </editor-fold>

    // <editor-fold desc="Tracks">

    fun attemptStartTracking() {
        // The permissions needed come from the view model. If granted, tracking starts, and on
        // success the track is begun for TRACK_MENU_ITEM_ID; a failed start shows a location
        // error. If denied, the track permission dialog is shown.
        permissionManager?.checkAndRequestPermissions(
            viewModel.getTrackingPermissionsNeeded(),
            onPermissionsGranted = {
                startTracking(
                    onStartTrackingSucceeded = { viewModel.beginTracking(TRACK_MENU_ITEM_ID) },
                    onStartTrackingFailed = { showErrorMessage(R.string.error_getting_current_location) }
                )
            },
            onPermissionsNotGranted = {
                viewModel.updateDialogType(EditMapDialogType.ShowTrackPermissionDialog)
            }
        )
    }

    private fun stopTrack() {
        // Stopping only asks; the save dialog decides whether the track is kept.
        viewModel.updateDialogType(EditMapDialogType.ShowSaveTrackDialog)
    }

    @Composable
    fun SaveTrackDialog(dialog: EditMapDialogType) {
        // The save and discard dialogs lead to each other through their negative buttons; only
        // their positive buttons end the track.
        EditMapDialog(
            dialog = dialog,
            title = R.string.track_save_title,
            message = R.string.track_save_message,
            positive = R.string.track_save_primary_button,
            negative = R.string.track_save_secondary_button,
            onPositive = {
                // A track of fewer points than a line takes is saved as nothing: no saved track is told.
                val madeLine = viewModel.hasTrackLine()
                stopTracking(
                    viewModel.filterEntities.flatMap { it.tools }, viewModel.labelLayer,
                    R.drawable.ic_tap_pin_small, null
                ) {
                    // After tracking stops, the track's item is ended and the map is saved;
                    // madeLine, read before stopping, decides whether the success message appears.
                    viewModel.endTracking(TRACK_MENU_ITEM_ID)
                    saveMap()
                    if (madeLine) showSuccessMessage(R.string.track_successfully_saved)
                }
            },
            onNegative = { viewModel.updateDialogType(EditMapDialogType.ShowDiscardTrackDialog) }
        )
    }

    @Composable
    fun DiscardTrackDialog(dialog: EditMapDialogType) {
        // Discarding cancels tracking and ends the track's item in the cancel callback; nothing is
        // saved.
        EditMapDialog(
            dialog = dialog,
            title = R.string.track_discard_title,
            message = R.string.track_discard_message,
            positive = R.string.track_discard_primary_button,
            negative = R.string.track_discard_secondary_button,
            onPositive = {
                viewModel.cancelTracking { viewModel.endTracking(TRACK_MENU_ITEM_ID) }
            },
            onNegative = { viewModel.updateDialogType(EditMapDialogType.ShowSaveTrackDialog) }
        )
    }

    @Composable
    fun TrackPermissionDialog(dialog: EditMapDialogType) {
        // Only the positive button has an action: it opens settings for location, including
        // background location. The negative button just closes the dialog.
        EditMapDialog(
            dialog = dialog,
            title = R.string.track_permission_title,
            message = R.string.track_permission_message,
            positive = R.string.track_permission_primary_button,
            negative = R.string.track_permission_secondary_button,
            onPositive = {
                permissionManager?.showSettingsDialogIfRequired(requiresLocation = true, requiresBackground = true)
            }
        )
    }

    @Composable
    fun DeleteToolInstanceDialog(dialog: EditMapDialogType.ShowDeleteToolInstanceDialog) {
        // The confirm button runs the onDelete carried by the dialog type, as built in
        // handleOnDeleteToolInstanceEvent.
        EditMapDialog(
            dialog = dialog,
            title = R.string.delete_feature_dialog,
            message = R.string.message_delete_tool_confirmation,
            positive = R.string.delete_label,
            negative = R.string.cancel,
            onPositive = dialog.onDelete
        )
    }

    @Composable
    fun DeleteGalleryImageDialog(dialog: EditMapDialogType.DeleteGalleryImageDialog) {
        // Same layout, with the gallery photo's own onDelete.
        EditMapDialog(
            dialog = dialog,
            title = R.string.delete_gallery_photo_dialog_title,
            message = R.string.delete_gallery_photo_dialog_message,
            positive = R.string.delete_gallery_photo_dialog_confirm,
            negative = R.string.cancel,
            onPositive = dialog.onDelete
        )
    }

    /**
     * Every button and the dismissal close the dialog by setting the type back to None, after
     * their own action.
     */
    @Composable
    private fun EditMapDialog(
        dialog: EditMapDialogType,
        title: Int,
        message: Int,
        positive: Int,
        negative: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit = {}
    ) {
        // Buttons close the dialog before acting, so an action can set the next dialog. For
        // example, Save's negative sets None and then ShowDiscardTrackDialog, so the discard
        // dialog is what stays on screen.
        val close = { viewModel.updateDialogType(EditMapDialogType.None) }
        BaseDialog(
            onDismiss = close,
            properties = BaseDialogProperties(
                title = stringResource(title),
                isCancelable = dialog.isCancelable,
                buttonConfig = DefaultButtonConfig(
                    positiveButton = positive,
                    onPositiveButtonClick = {
                        close()
                        onPositive()
                    },
                    negativeButton = negative,
                    onNegativeButtonClick = {
                        close()
                        onNegative()
                    }
                )
            ),
            content = {
                TextDialogContent(text = stringResource(message))
            }
        )
    }

    // </editor-fold>

    // <editor-fold desc="Photos and videos">

    fun askTakePhoto(onPermissionGranted: () -> Unit) {
        // Asks for the camera permission only; a denial may show the settings dialog for the
        // camera.
        permissionManager?.checkAndRequestPermission(
            Manifest.permission.CAMERA,
            onPermissionGranted = onPermissionGranted,
            onPermissionNotGranted = { permissionManager?.showSettingsDialogIfRequired(requiresCamera = true) }
        )
    }

    /**
     * The path tells the view model what the photos are for; CameraComposeContent reads it back
     * from the arguments when the photos come. The gallery's path also hands the camera screen the
     * room left in the gallery.
     */
    fun launchTakePhoto(path: String) {
        // The room left in the gallery, never below zero: with a limit of 20 and 15 photos it is
        // 5; with 25 photos it is 0. Any other path gets no limit.
        val room = if (path == MapPhotoConstants.PATH_GALLERY) {
            (viewModel.getPhotoUploadLimit() - viewModel.photoGalleryBottomSheetState.value.photos.size)
                .coerceAtLeast(0)
        } else Int.MAX_VALUE
        // Stored in the fragment's arguments, which are kept with its saved state, before the
        // camera is shown.
        arguments = (arguments ?: Bundle()).apply {
            putString(PHOTO_PATH_KEY, path); putInt(MapPhotoConstants.MAX_PHOTOS, room)
        }
        viewModel.updateCameraState(true)
    }

    fun askPermissionToTakePhotos(toolCode: String) {
        // The tool code serves as the photo path.
        askTakePhoto { launchTakePhoto(toolCode) }
    }

    fun showPhotoViewer(photos: List<MapPhotoItem>, photo: MapPhotoItem?) {
        showPhotoViewerFragment(photos, photo, R.id.innerFragmentContainer)
    }

    fun handlePhotoClickFromGallery(state: PhotoGalleryBottomSheetState, event: PhotoGalleryEvent.OnImageClicked) {
        // In EDIT mode a tap opens the viewer on that photo; in any other mode it updates the
        // photo selection.
        if (state.mode == com.garritix.android.ui.map.photogallery.PhotoGalleryMode.EDIT) {
            showPhotoViewer(state.photos, event.mapPhotoItem)
        } else {
            viewModel.updatePhotoSelection(event.mapPhotoItem)
        }
    }

    fun handlePhotoDragAndDropFromGallery(event: PhotoGalleryEvent.OnDragAndDropEvent) {
        // The bottom buttons stay hidden while a photo is being dragged.
        if (event.isDragging) fadeOutBottomButtons() else fadeInBottomButtons()
    }

    fun addNewVideo(featureId: String) {
        // The URL the user enters is added to the feature as a video item.
        AddNewVideoDialog().apply {
            onAdd = { url -> viewModel.addVideoItemToFeature(featureId, url) }
        }.show(childFragmentManager, "AddNewVideoDialog")
    }

    /**
     * Works out how far the gallery tooltip's arrow is from the screen centre, so it points at the
     * Add Images item whose centre is at [alignmentPosition].
     */
    fun calculateTooltipOffset(
        density: Density,
        configuration: Configuration,
        alignmentPosition: Int,
        onOffset: (Float) -> Unit
    ) {
        // with(density) makes this.density the pixel density. For example, a screen 360 dp wide at
        // 2.75 has its centre at 495 px, so an item centred at 400 px gives an offset of 95.
        val screenCenter = with(density) { configuration.screenWidthDp.toFloat() * this.density / 2f }
        onOffset(screenCenter - alignmentPosition)
    }

    // </editor-fold>

    // <editor-fold desc="Parcels">

    @Composable
    private fun ParcelCardContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // these states stop updating in the background.
        val sliderTabsState by sliderTabsViewModel.sliderTabsState.collectAsStateWithLifecycle()
        val onBackPressed by sliderTabsViewModel.onBackPressed
        val parcelSelected by parcelSelectionViewModel.parcelSelected.collectAsStateWithLifecycle()
        val parcelSelectionState by parcelSelectionViewModel.state.collectAsStateWithLifecycle()
        val isMounted by sliderTabsViewModel.isParcelCardMounted.collectAsStateWithLifecycle()
        val uiEvent by sliderTabsViewModel.uiEvent.collectAsStateWithLifecycle()
        // Starts empty and is recomputed by the LaunchedEffect whenever the selected parcel
        // changes, so the card may first appear without actions.
        val parcelActions = remember {
            mutableStateOf(emptyList<com.garritix.android.ui.map.parcel.common.models.ParcelAction>())
        }
        LaunchedEffect(parcelSelected) {
            parcelActions.value = sliderTabsViewModel.getParcelActions(
                mapType = MapType.EDIT,
                comesFromPinInstance = false,
                isParcelTapped = parcelSelectionViewModel::isParcelTapped,
                parcelActionState = parcelSelectionViewModel.mapParcelActionState,
                hasParcelData = parcelSelected?.hasData() == true
            )
        }
        // The card is composed only while sliderTabsViewModel reports it as mounted.
        if (isMounted) {
            ParcelCard(
                parcelCardViewModel = parcelCardViewModel,
                sliderTabsState = sliderTabsState,
                emitParcelCardEvent = remember(this) { ParcelCardEventHandler(this) },
                uiEvent = uiEvent,
                config = ParcelCardInitialConfig(
                    parcelData = parcelSelected,
                    parcelActions = parcelActions.value,
                    overlayCategories = sliderTabsViewModel.getOverlayCategories(),
                    isUserExpiredOrFree = false,
                    isUserLoggedIn = sliderTabsViewModel.isUserLoggedIn(),
                    onBackPressed = onBackPressed,
                    shouldShowHint = parcelSelectionViewModel.shouldShowInstructionView(),
                    mapType = MapType.EDIT,
                    pointAddress = parcelSelectionState.pointAddress
                ),
                isOverlayInfoModeEnabled = sliderTabsViewModel::isOverlayInfoModeEnabled,
                isHalfExpanded = sliderTabsViewModel::isHalfExpanded,
                mapParcelActionState = { parcelSelectionViewModel.mapParcelActionState }
            )
        }
    }

    fun handleParcelCardEvent(event: ParcelCardEvent) {
        // Routes each card event to the view model that owns that piece of state.
        when (event) {
            is ParcelCardEvent.OnChangeOfflineDialogVisibility -> {
                // A positive click switches to online mode before the dialog's visibility is
                // updated.
                if (event.positiveClick) sliderTabsViewModel.switchToOnlineMode()
                sliderTabsViewModel.changeOfflineModeDialogVisibility(event.isVisible)
            }
            is ParcelCardEvent.OnChangeOptionsBottomSheetVisibility ->
                sliderTabsViewModel.changeOptionsBottomSheetVisibility(event.isVisible)
            is ParcelCardEvent.OnEmitEvent -> sliderTabsViewModel.emitParcelUiEvent(event.event)
            is ParcelCardEvent.OnUpdateBottomSheetState -> sliderTabsViewModel.updateBottomSheetState(event.sheetValue)
            // Resets both the tabs' state and the card's own state.
            ParcelCardEvent.OnResetState -> {
                sliderTabsViewModel.resetState()
                parcelCardViewModel.resetState()
            }
            is ParcelCardEvent.OnSetOverlaysForTab -> parcelSelectionViewModel.setOverlaysForTab(
                event.pageIndex,
                sliderTabsViewModel.getOverlaysByCategoryId(event.pageIndex),
                parcelSelectionViewModel::isOverlayChecked,
                sliderTabsViewModel.isUserLoggedIn()
            )
            is ParcelCardEvent.OnParcelCardCleanUp ->
                if (event.removeSelectedParcels) parcelSelectionViewModel.cleanup()
            // Always reports the card as visible, whatever the change was.
            ParcelCardEvent.OnParcelCardVisibilityChange -> sliderTabsViewModel.updateParcelCardVisibility(true)
            is ParcelCardEvent.OnChangeMergingParcelVisibility ->
                parcelSelectionViewModel.changeShowMergingParcelVisibility(event.isVisible)
            is ParcelCardEvent.OnSetMapParcelActionState -> parcelSelectionViewModel.mapParcelActionState = event.state
            is ParcelCardEvent.OnToggleOverlay ->
                parcelSelectionViewModel.toggleOverlay(event.identifier, event.analyticsLabel, event.show)
        }
    }

    internal fun handleParcelUiEvents(event: ParcelUIEvent) {
        // Handled events end with resetParcelUiEvent; events not listed return early and stay set.
        when (event) {
            ParcelUIEvent.OnParcelCardOpened -> {
                searchViewModel.updateParcelCardVisibility(true)
                // Parcel mode's controls while the card is open; a card opened again replaces the collector.
                parcelCardCollector?.cancel()
                // launchWhileStarted returns the Job kept here so the collector can be cancelled.
                parcelCardCollector = launchWhileStarted { ParcelCardOpenedCollector(this).invoke() }
            }
            ParcelUIEvent.OnParcelCardClosed -> {
                // Closing cancels the card collector, hides the back and options buttons and
                // brings back the controls that hideMapControls fades out.
                parcelCardCollector?.cancel()
                searchViewModel.updateParcelCardVisibility(false)
                binding?.buttonBack?.gone()
                binding?.buttonOptions?.gone()
                showMapControls()
            }
            ParcelUIEvent.OnShowToolSelectionEvent -> handleShowToolSelectionEvent()
            ParcelUIEvent.OnStartMergingParcelsEvent -> handleStartMergingParcelsEvent()
            ParcelUIEvent.OnRestoreCamera -> viewModel.restoreCameraIfNeeded()
            is ParcelUIEvent.OnShouldEnableParcelSelection -> viewModel.enableParcelSelection(event.shouldEnable)
            ParcelUIEvent.OnRefreshMapStyle -> viewModel.resetActiveLayersOnParcelCardClosed()
            // Directions go to the selected parcel's point, or to no destination when nothing is
            // selected.
            ParcelUIEvent.OnGetDirectionsEvent ->
                showDirections(parcelSelectionViewModel.parcelSelected.value?.getLandIdPoint())
            else -> return
        }
        sliderTabsViewModel.resetParcelUiEvent()
    }

    /**
     * Offers the map's visible polygon tools for a boundary drawn from the selected parcel.
     */
    fun handleShowToolSelectionEvent() {
        // Nothing opens without a selected parcel. Only polygon tools visible in the toolbox are
        // offered, for a single parcel and not as a merge.
        val parcel = parcelSelectionViewModel.parcelSelected.value ?: return
        boundaryViewModel.setEventCreateBoundary(
            tools = viewModel.filterEntities.flatMap { it.tools }
                .filter { it is com.garritix.android.model.tool.type.ToolPolygon && it.visibleInToolbox },
            parcels = listOf(parcel),
            isMerging = false,
            mapId = "${viewModel.mapId}"
        )
        boundaryViewModel.changeVisibility(true)
    }

    fun handleStartMergingParcelsEvent() {
        // The current parcel is added only if no equal parcel is already selected, so selecting it
        // twice keeps one copy.
        parcelSelectionViewModel.parcelSelected.value?.let { parcel ->
            if (parcelSelectionViewModel.parcelsSelected.none { it == parcel }) {
                parcelSelectionViewModel.parcelsSelected.add(parcel)
            }
        }
        parcelSelectionViewModel.changeShowMergingParcelVisibility(true)
        showSuccessMessage(R.string.merge_parcel_instruction)
    }

    internal fun createBoundaryFromParcel(toolAndGeometry: Pair<Tool, GeometryEntity>) {
        // The boundary sheet hides, the boundary becomes a tool instance, the parcel card hides,
        // and the map is saved right away.
        boundaryViewModel.changeVisibility(false)
        viewModel.createBoundaryFromParcels(toolAndGeometry.first, toolAndGeometry.second)
        sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
        saveMap()
    }

    internal fun clearParcelBoundary(clear: Boolean?) {
        // Only true clears; false or null leave the temporary boundaries in place.
        if (clear == true) viewModel.removeParcelTemporaryBoundaries()
    }

    fun onMergeParcelsBottomSheetHidden() {
        // Ends merging: map taps work again, the merge sheet and filled selection are cleared, and
        // the card returns to plain viewing.
        viewModel.isMergingParcels = false
        viewModel.mapSelectionController.tapEnabled = true
        parcelSelectionViewModel.changeShowMergingParcelVisibility(false)
        parcelSelectionViewModel.cleanFillParcelSelected()
        parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
        binding?.buttonOptions?.fadeIn()
    }

    fun onSelectBoundaryBottomSheetHidden() {
        // Taps are re-enabled and temporary boundaries removed when the boundary sheet closes.
        boundaryViewModel.changeVisibility(false)
        viewModel.mapSelectionController.tapEnabled = true
        viewModel.removeParcelTemporaryBoundaries()
    }

    fun showParcelInfo(
        parcelInfo: ParcelData? = null,
        overlayCategories: List<OverlayCategoryData>?,
        parcelAddress: String?,
        targetState: SheetValue = SheetValue.PartiallyExpanded,
        source: String? = null
    ) {
        // Any floating sheet is hidden first; with no parcelInfo, the last layer info is used
        // instead.
        hideFloatingButtonBottomSheetIfShowing()
        parcelSelectionViewModel.resourceReceived(parcelInfo ?: viewModel.layerInfo.value?.value, parcelAddress)
        // Parcels with data open on the parcel overview tab; others open on the general overview.
        val tab = getString(if (parcelInfo?.hasData() == true) R.string.parcel_overview else R.string.overview)
        // A merge in progress keeps its state; otherwise the card is set to plain viewing.
        if (parcelSelectionViewModel.mapParcelActionState != MapParcelActionState.VIEWING_MERGING_PARCEL) {
            parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
        }
        sliderTabsViewModel.showParcelCard(tab, overlayCategories, targetState)
    }

    internal fun layerInfoLoaded(resource: Resource<ParcelData>) {
        // SUCCESS leaves the progress bar on and asks for the address of the parcel's point.
        // onAddressInfoRetrieved and onOverlayCategoriesReceived then carry it through to the
        // card, and the latter turns the bar off.
        when (resource.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> {
                setProgressbarStatus(false)
                showErrorMessage(R.string.generic_error)
            }
            ResourceStatus.SUCCESS -> {
                resource.value?.getLandIdPoint()?.let(viewModel::fetchAddress)
            }
        }
    }

    internal fun overlayInfo(resource: Resource<ParcelData>) {
        when (resource.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> {
                setProgressbarStatus(false)
                showErrorMessage(R.string.generic_error)
            }
            // With the card visible, the result is shown as overlay info; otherwise it is treated
            // as a change of layer info.
            ResourceStatus.SUCCESS -> if (sliderTabsViewModel.sliderTabsState.value.isParcelCardVisible) {
                setProgressbarStatus(false)
                sliderTabsViewModel.setOverlayInfoMode(true)
                showOverlayInfo(resource)
            } else {
                viewModel.onLayerInfoChanged(resource)
            }
        }
    }

    internal fun onAddressInfoRetrieved(resource: Resource<String>) {
        // LOADING waits. ERROR stops the progress bar but still loads the overlay categories, so
        // the card can open without an address.
        if (resource.status == ResourceStatus.LOADING) return
        if (resource.status == ResourceStatus.ERROR) setProgressbarStatus(false)
        viewModel.loadOverlayCategories()
    }

    internal fun onOverlayCategoriesReceived(categories: List<OverlayCategoryData>) {
        setProgressbarStatus(false)
        // Without layer info the card does not open, though the progress bar has already stopped.
        val layerInfo = viewModel.layerInfo.value?.value ?: return
        showParcelInfo(layerInfo, categories, viewModel.address.value?.value)
    }

    // </editor-fold>

    // <editor-fold desc="Search, share and navigation">

    internal fun locationSearchUpdated(resource: Resource<LocationResult?>) {
        when (resource.status) {
            ResourceStatus.LOADING -> Unit
            ResourceStatus.ERROR -> showErrorMessage(R.string.error_searching_location)
            ResourceStatus.SUCCESS -> resource.value?.let { result ->
                val point = LandIdPoint.fromLngLat(result.longitude, result.latitude)
                // An existing search marker is moved to the result; otherwise a new pin is created
                // and stored on the view model.
                viewModel.searchMarker?.let { updatePoint(it, point) }
                    ?: run { viewModel.searchMarker = createSearchByLocationPin(point) }
                binding?.searchToolbar?.run {
                    visible()
                    // The toolbar enters search mode showing the result's name.
                    enableSearchMode(true, result.name, UpdateLocationClearAddress(this@EditMapFragment))
                }
                viewModel.zoomToLocation(point)
            }
        }
    }

    fun clearAddress() {
        // Undoes locationSearchUpdated: the address, pins and marker are cleared, and the search
        // toolbar leaves search mode and hides.
        viewModel.clearAddress()
        clearSearchPins()
        viewModel.searchMarker = null
        binding?.searchToolbar?.run {
            enableSearchMode(false)
            gone()
        }
    }

    fun handleOnSearchClicked() {
        searchViewModel.updateMapLoadedState(true)
        searchViewModel.handleSearchEvent(SearchUiEvent.OnFocused)
    }

    fun onSearchActiveStateChanged(isActive: Boolean, shouldShowSearch: Boolean) {
        // configureSearchUI takes the nullable binding; search shows only when it is both active
        // and meant to show.
        binding.configureSearchUI(isActive && shouldShowSearch)
    }

    override fun performFullSearchContextReset() {
        // Resets the parcel card's tabs and state, and the layers the card made active.
        sliderTabsViewModel.resetState()
        parcelCardViewModel.resetState()
        viewModel.resetActiveLayersOnParcelCardClosed()
    }

    fun shareMapFromMenu(mapEntity: MapEntity) {
        // When share settings are enabled, the settings sheet opens instead of sharing.
        if (viewModel.isShareSettingsEnabled.value) {
            viewModel.updateShareSettingsBottomSheetState(isVisible = true)
            return
        }
        val activity = activity ?: return
        // Missing slugs are passed as empty strings; when no URL can be built, nothing is shared.
        shareMapUseCase.execute(
            activity = activity,
            url = getShareMapUrl(mapEntity.toolboxSlug.orEmpty(), mapEntity.slug.orEmpty(), viewModel.getShareBaseURL())
                ?: return,
            name = mapEntity.name.orEmpty(),
            mapId = mapEntity.id,
            mapType = MapType.EDIT
        )
    }

    private fun showDirections(destination: LandIdPoint? = null) {
        // Directions need both the MapboxMap and the map view; without either, nothing opens.
        val mapboxMap = viewModel.mapboxMap ?: return
        val mapView = mapView ?: return
        // Location permission for directions is requested with isMapBeingOpened false, so a denial
        // may show the settings dialog. Opening directions hides the map controls and finishing
        // brings them back.
        showGetDirections(
            destination = destination,
            mapView = mapView,
            mapboxMap = mapboxMap,
            canGetDirections = true,
            onGetDirectionsPermissionRejected = {},
            requestLocationPermissionIfNeeded = { onGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.GET_DIRECTIONS, false) { onGranted() }
            },
            onGetDirectionsOpened = {
                viewModel.onGetDirections()
                hideMapControls()
            },
            onGetDirectionsFinished = { showMapControls() }
        )
    }

    /**
     * Fades out every map control, the bottom buttons included; showMapControls brings back
     * exactly the same set.
     */
    private fun hideMapControls() {
        binding?.run {
            mapToolbarComposeView.fadeOut()
            menuFabButton.fadeOut()
            buttonMyItems.fadeOut()
            buttonConnection.fadeOut()
            buttonMyLocationEditMap.fadeOut()
        }
        fadeOutBottomButtons()
    }

    private fun showMapControls() {
        binding?.run {
            mapToolbarComposeView.fadeIn()
            menuFabButton.fadeIn()
            buttonMyItems.fadeIn()
            buttonConnection.fadeIn()
            buttonMyLocationEditMap.fadeIn()
        }
        fadeInBottomButtons()
    }

    /**
     * Back goes to whatever is open on top of the map, innermost first. Returns false when nothing
     * took it, so the activity finishes and the dashboard gets its result.
     */
    fun onBackPressed(): Boolean {
        // Nothing is handled without a view. Only the first true branch runs: with the drawer and
        // the camera both open, back closes only the drawer.
        val binding = binding ?: return false
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            viewModel.cameraState.value -> viewModel.updateCameraState(false)
            viewModel.showSaveOffline.value.isVisible -> viewModel.updateShowSaveOffline(isVisible = false)
            // A measurement ends as the draw sheet's Cancel ends it.
            viewModel.drawToolInstanceBottomSheetState.value.run {
                isVisible && tool?.type == ToolTypeDTO.MEASUREMENT
            } ->
                ViewModelProvider(this)[DrawFeatureViewModel::class.java].clearDraw()
            // Any other visible draw sheet receives the back press itself.
            viewModel.drawToolInstanceBottomSheetState.value.isVisible ->
                viewModel.updateDrawToolInstanceBottomSheetState(isBackPressed = true)
            viewModel.editToolBottomSheetState.value.isVisible ->
                viewModel.updateEditToolBottomSheet(isBackPressed = true)
            viewModel.mapToolInstanceBottomSheetState.value.isVisible ->
                viewModel.updateMapToolInstanceBottomSheetState(isBackPressed = true)
            viewModel.photoGalleryBottomSheetState.value.isVisible ->
                viewModel.updatePhotoGalleryBottomSheetState(isBackPressed = true)
            viewModel.addFeatureBottomSheetState.value.isVisible ->
                viewModel.updateAddFeatureBottomSheetState(false)
            viewModel.mapToolsBottomSheetState.value.isVisible ->
                viewModel.updateMapToolsBottomSheetState(isBackPressed = true)
            viewModel.myItemsBottomSheetState.value.isVisible ->
                viewModel.updateMapLegendsBottomSheetState(isBackPressed = true)
            viewModel.highlightsBottomSheetState.value.isVisible ->
                viewModel.updateHighlightsBottomSheetState(isBackPressed = true)
            viewModel.mapContactBottomSheetState.value.isVisible ->
                viewModel.updateMapContactBottomSheetState(isVisible = true, isBackPressed = true)
            viewModel.shareSettingsBottomSheetState.value.isVisible ->
                viewModel.updateShareSettingsBottomSheetState(isBackPressed = true)
            viewModel.isMeasuringState.value -> viewModel.onFinishMeasuring()
            binding.searchToolbar.isInSearchMode -> clearAddress()
            // When the search view model returns true it has handled back, possibly by running the
            // card's back action it was given.
            searchViewModel.handleBackPressed(
                isParcelCardPartiallyShown = sliderTabsViewModel.isPartiallyShown(),
                isParcelCardVisible = sliderTabsViewModel.isParcelCardVisible()
            ) { sliderTabsViewModel.performBackAction() } -> Unit
            sliderTabsViewModel.isParcelCardVisible() -> sliderTabsViewModel.performBackAction()
            isGetDirectionsFragmentShowing() -> closeGetDirectionsFragment()
            // Both calls return nullable results; only true counts as handled.
            hideFloatingButtonBottomSheetIfShowing() == true -> Unit
            closePhotoViewerFragment() == true -> Unit
            // A running track blocks leaving and asks whether to discard it.
            isTrackRunning() -> viewModel.updateDialogType(EditMapDialogType.ShowDiscardTrackDialog)
            // During a download the user is first asked whether to cancel it.
            !viewModel.canReturnToDashboard(viewModel.isDownloadingMap) ->
                checkIfShouldCancelDownload(CancelDownloadHandler(this)::invoke)
            else -> return false
        }
        return true
    }

    // </editor-fold>

    // <editor-fold desc="Layers">

    override fun onOpenLayersPermissionRequested(): ((Boolean) -> Unit) -> Unit = { it(true) }

    /**
     * Layers need no permission here: the request above answers true at once, and a rejection does
     * nothing.
     */
    override fun onOpenLayersPermissionRejected(): () -> Unit = {}

    override fun getLayersList(layers: List<String>): List<String> = viewModel.getLayersList(layers)

    override fun changeBasemap(basemapKey: String) = viewModel.changeBasemap(basemapKey)

    override fun getSavedLayers(mapEntity: MapEntity) = viewModel.getSavedLayers(mapEntity)

    override fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean) =
        viewModel.loadMaprightLayers(shouldOpenLayersBottomSheet)

    override fun toggleMapOverlay(
        layer: com.garritix.android.model.layer.mapright.BaseMaprightLayer,
        mapType: MapType
    ) =
        viewModel.toggleMapOverlay(layer, mapType)

    override fun onHiResLockedClicked() {
        // The subscription is refreshed before the upgrade screen opens for hi-res aerial.
        refreshSubscription { upgradeViewModel.showUpgradeToPremium(UpgradeActionTrigger.UnlockHiResAerial) }
    }

    // As the dashboard does: the refreshed subscription is the one an upgrade replaces; after a purchase, the refresh
    // brings the new plan's entitlements (the layers sheet's hi-res lock goes).
    private fun refreshSubscription(then: () -> Unit = {}) = viewLifecycleOwner.lifecycleScope.launch {
        dashboardSharedViewModel.refreshProfileAndCheckSubscription()
        // The id is read after the refresh completes, so the upgrade view model gets the refreshed
        // one.
        upgradeViewModel.setCurrentProductId(dashboardSharedViewModel.currentSubscriptionId)
        then()
    }

    override fun onLayersBottomSheetClosed() = fadeInBottomButtons()

    override fun onLayersBottomSheetOpened(layers: List<com.garritix.android.model.layer.mapright.BaseMaprightLayer>?) =
        fadeOutBottomButtons()

    override fun onMapOverlayToggled(layers: ArrayList<String>) = viewModel.onMapOverlayToggled(layers)

    override fun onBasemapChanged(basemapKey: String) {
        // The new key goes unused; the view model sets the basemap's max zoom itself.
        viewModel.setBasemapMaxZoom()
    }

    override fun setOfflineLayers(layers: List<String>) {
        // Stores the layers to keep for offline use on the view model.
        viewModel.offlineLayers = layers
    }

    override fun setFloatingButtonBottomSheetForFragment(
        floatingButtonBottomSheet: com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
    ) {
        // Stored here; fragmentFloatingButtonBottomSheet returns it.
        this.floatingButtonBottomSheet = floatingButtonBottomSheet
    }

    // </editor-fold>
}
