/*
 * Runs the shared map screen from view creation to exit. onViewCreated sets up SharedMapViewModel
 * and the delegates in order, then hands prepareMapStyle callbacks that lead to mapInfoLoaded,
 * mapStyleLoaded and mapInstancesLoaded. Parcel info arrives through a chain of LiveData observers
 * that ends in showParcelInfo opening the slider tabs card, whose events come back through
 * handleParcelCardEvent and handleParcelUiEvents. Parcel selection, slider tabs and purchases live
 * in activity-scoped view models shared with the activity's other screens. Offline saving goes
 * from the connection button through region dialogs to the save-offline sheet and observed
 * download results.
 */
package com.garritix.android.ui.map.share

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.databinding.ConnectionMessageLayoutBinding
import com.garritix.android.db.converters.LandIdPointArrayListConverter
import com.garritix.android.databinding.FragmentSharedMapBinding
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.domain.share.ShareMapUseCase
import com.garritix.android.helper.PermissionManager
import com.garritix.android.helper.utils.SaveOfflineConstants
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.tools
import com.garritix.android.model.settings.Settings
import com.garritix.android.helper.gone
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.visible
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.core.base.permissionManagerDelegate
import com.garritix.android.ui.dashboard.share.SharedMapDialogType
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapArea
import com.garritix.android.ui.map.base.MapboxStyleInfo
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
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegateImpl
import com.garritix.android.ui.map.managers.NetworkUIManager
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.pager.ParcelCard
import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent
import com.garritix.android.ui.map.parcel.pager.ParcelCardInitialConfig
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheet
import com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheetUIEvent
import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.common.models.CommonResource
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.subscription.UserSubscription
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.theme.LandIdTheme
import com.mapbox.maps.MapView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen of a map shared by link (toolbox slug and map slug in the arguments) or opened from the
 * dashboard's shared maps. It shows the map read-only with its info card, legend, layers, parcel
 * card, directions and offline saving. Behaviour comes from the delegate interfaces it implements;
 * each is backed by its own Impl instance, created with this fragment.
 */
@AndroidEntryPoint
class SharedMapFragment private constructor(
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
) : Hilt_SharedMapFragment(),
    DelegateProvider,
    LayersUIFragment,
    NetworkUIFragment,
    LocationUIDelegate by locationUIDelegate,
    DialogUIDelegate by dialogUIDelegate,
    GetDirectionsUIDelegate by getDirectionsUIDelegate,
    PhotoUIDelegate by photoUIDelegate,
    FitToGeometryUIDelegate by fitToGeometryUIDelegate,
    FloatingBottomSheetDelegate by floatingBottomSheetDelegate,
    ProgressDialogUIDelegate by progressDialogUIDelegate,
    MapboxUIDelegate by mapboxUIDelegate,
    ProgressMapUIDelegate by progressMapUIDelegate,
    OfflineUIDelegate by offlineUIDelegate,
    OverlayInfoUIDelegate by OverlayInfoUIDelegateImpl(),
    MapUIDelegate by MapUIDelegateImpl() {

    /**
     * Fragments are recreated through their public no-argument constructor. This one builds each
     * delegate instance and passes it to the private primary constructor, whose parameters the by
     * clauses forward to. OverlayInfoUIDelegateImpl and MapUIDelegateImpl are created in the class
     * header and have no name to reach them by.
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
    )

    /**
     * Null outside the view lifecycle; the compose contents beside this class read it that way.
     */
    internal val binding: FragmentSharedMapBinding? by
        FragmentViewBindingDelegateNullable(FragmentSharedMapBinding::class.java, this)

    /**
     * Its permission rationale is shown through showRequestPermissionDialog, which comes from the
     * dialog delegate. The property is nullable, and every use below goes through a safe call.
     */
    private val permissionManager: PermissionManager? by permissionManagerDelegate { title, message ->
        showRequestPermissionDialog(title, message)
    }

    internal val viewModel: SharedMapViewModel by viewModels()
    /**
     * These three are scoped to the activity, so their state is shared with the activity's other
     * screens and outlasts this fragment's view. viewModel and parcelCardViewModel belong to this
     * fragment alone.
     */
    internal val parcelSelectionViewModel: ParcelSelectionViewModel by activityViewModels()
    internal val sliderTabsViewModel: SliderTabsViewModel by activityViewModels()
    internal val purchasesViewModel: PurchasesViewModel by activityViewModels()
    private val parcelCardViewModel: ParcelCardViewModel by viewModels()

    /**
     * Written by SharedMapFragment_MembersInjector in onAttach.
     */
    @Inject
    lateinit var shareMapUseCase: ShareMapUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * This delegate is injected rather than delegated by the class, so its observers start only
     * through the explicit initObservers call in onViewCreated.
     */
    @Inject
    lateinit var layersUIDelegate: LayersUIDelegate

    @Inject
    lateinit var networkUIManager: NetworkUIManager

    /**
     * Passed into parcel selection, the parcel actions, the tool sheet, sharing and analytics, so
     * each of them treats this map as a shared one.
     */
    override val mapType = MapType.SHARED

    /**
     * Each of these returns the fragment itself. Its calls reach the matching Impl through Kotlin
     * delegation, so callers work on the same delegate state as this fragment.
     */
    override fun asMapboxUIDelegate(): MapboxUIDelegate = this

    override fun asGetDirectionsUIDelegate(): GetDirectionsUIDelegate = this

    override fun asProgressMapUIDelegate(): ProgressMapUIDelegate = this

    override fun asLocationUIDelegate(): LocationUIDelegate = this

    /**
     * requireNotNull throws an IllegalArgumentException when there is no view, so these two
     * methods work only while the view exists.
     */
    override fun getConnectionMsgContainer(): ConnectionMessageLayoutBinding =
        requireNotNull(binding).connectionMsgContainer

    override fun getButtonConnection() = requireNotNull(binding).buttonConnection

    /**
     * Only the root view is returned. onViewCreated reads the binding back from the binding
     * property and returns early if it is null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSharedMapBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val owner = viewLifecycleOwner

        // The view model is set up and its deep-link check is run before any delegate receives it.
        viewModel.setup()
        viewModel.checkIfComesFromDeepLink()

        setupProgressDialogUIDelegate(owner, childFragmentManager)
        setupDialogUIDelegate(owner, binding.delegateDialogComposeView)
        setupOfflineUIDelegate(owner, binding.offlineComposeView)
        layersUIDelegate.initObservers()
        // The onboarding lambda shows the 3D dialog with the items the Mapbox delegate passes to
        // it.
        setupMapboxUIDelegate(
            owner,
            viewModel,
            childFragmentManager,
            binding.mapViewContainer,
            binding.topButtonsBarrier,
            { items -> showOnboarding3DDialog(items) },
            binding.bottomButtonsContainer.button3DLayout
        )

        super.onViewCreated(view, savedInstanceState)

        // The four callbacks send the map's setup back into this fragment: the MapView to
        // initAfterMapView, the style stage to initAfterMapStyle, the style resource to
        // mapInfoLoaded and tapped tool features to onToolInstanceSelected.
        prepareMapStyle(
            initAfterMapView = { initAfterMapView(it) },
            initAfterMapStyle = { initAfterMapStyle() },
            onMapStyleLoaded = { mapInfoLoaded(it) },
            onToolInstanceSelected = { onToolInstanceSelected(it) }
        )
        setupPhotoUIDelegate(viewModel, owner, childFragmentManager)

        with(viewModel) {
            // These observers form the parcel info chain. A layerInfo success fetches the selected
            // point's address, the address result loads the overlay categories, and the categories
            // open the card through onOverlayCategoriesReceived. With no selected point, the
            // address step is skipped.
            owner.observe(address) { onAddressInfoRetrieved(it) }
            owner.observe(overlayCategories) { onOverlayCategoriesReceived(it) }
            owner.observe(layerInfo) { layerInfoLoaded(it) }
            owner.observe(overlayInfo) { overlayInfo(it) }
            // The switch event and the download's status are set back to null after a download:
            // their handlers take null.
            owner.observe(eventSaveMapToOfflineMode, DownloadToSwitchStatusReference(this@SharedMapFragment))
            owner.observe(deleteOfflineData, OfflineDataDeletedReference(this@SharedMapFragment))
            owner.observe(offlineMapStatus, OfflineDownloadStatusChangedReference(this@SharedMapFragment))
            // The banner's Undo deletes the download again.
            owner.observe(downloadBanner) { shouldShow ->
                handleDownloadBanner(
                    shouldShow, binding.downloadBanner, binding.downloadUndo,
                    DeleteCurrentOfflineDataReference(viewModel)
                )
            }
        }
        // Together with the expired dialog, these form the upgrade path. The dialog's confirm
        // fetches products, a successful fetch shows the purchase options, and a successful
        // purchase hides them and reloads the current plan.
        owner.observe(purchasesViewModel.products) { onProductsFetched(it) }
        owner.observe(purchasesViewModel.purchase) { onPurchaseEvent(it) }

        // The toolbar back button leaves at once. System back, registered below, first tries
        // onBackPressed to close any open panel.
        binding.buttonBack.setOnClickListener { leaveSharedMap() }
        binding.connectionMsgContainer.buttonCloseConnectionMsg.setOnClickListener {
            binding.connectionMsgContainer.root.gone()
        }
        binding.buttonConnection.setOnClickListener {
            // Offline mode off, or on for a map saved offline; a map not saved offline is offered for saving first, its
            // Got it opening the area options.
            if (viewModel.getOfflineMode() || viewModel.getIsCurrentMapSavedForOffline()) viewModel.toggleOfflineMode()
            else showSaveForOfflineModeDialog(
                ShowOfflineOptionsReference(this), CancelEventSwitchToOfflineReference(viewModel)
            )
            // Runs after either branch, so the views also refresh when only the save dialog was
            // shown.
            updateOfflineModeViews()
        }
        // Sets the banner and connection button for the mode the screen opens in.
        updateOfflineModeViews()

        // setComposeContent themes each compose view and ties it to the view lifecycle. Each
        // content class gets this fragment and is invoked inside the composition.
        setComposeContent(binding.mapInfoCardComposeView) { MapInfoBottomSheetComposeContent(this)() }
        setComposeContent(binding.saveOfflineComposeView) { SaveOfflineComposeContent(this)() }
        setComposeContent(binding.dialogComposeView) { SharedMapDialogContent(this)() }
        setComposeContent(binding.drawToolInstanceComposeView) { SharedMapDrawToolContent(this)() }
        setComposeContent(binding.legendsComposeView) { SharedMapLegendsContent(this)() }
        setComposeContent(binding.freeUserUpgradeComposeView) { SharedMapFreeUserUpgradeContent(this)() }
        setComposeContent(binding.mapToolInstanceComposeView) { MapToolInstanceContent() }
        setupParcelCard(binding.parcelCardComposeView)

        // Launched in the view lifecycle's scope. repeatOnLifecycle cancels the three collectors
        // when the view stops and starts them again when it restarts, and the whole job ends when
        // the view is destroyed.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectShareMapRedesignEnabled(binding) }
                launch { collectSliderTabsState() }
                launch { collectUiEvents() }
            }
        }

        // Tied to the view lifecycle, the callback is active only while the view is at least
        // started, and it is removed when the view is destroyed. When onBackPressed takes nothing,
        // the screen is left.
        requireActivity().onBackPressedDispatcher.addCallback(owner) {
            if (!onBackPressed()) leaveSharedMap()
        }
    }

    private fun setComposeContent(composeView: ComposeView, content: @Composable () -> Unit) {
        // Disposing with the view tree's lifecycle drops each composition when the fragment's view
        // is destroyed, so a recreated view starts new compositions.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { LandIdTheme { content() } }
    }

    internal fun initAfterMapView(mapView: MapView) {
        val owner = viewLifecycleOwner
        // The view model receives the MapboxMap before any map-dependent delegate is set up.
        viewModel.setupDelegatesMapboxMap(mapView.mapboxMap)
        // The fragment is passed twice, once for each role the map delegate asks of it.
        setupMapUIDelegate(owner, viewModel, this, this)
        setupProgressMapUIDelegateImpl(owner, binding?.layoutMapProgress, null, null, null)
        // Location setup needs the my-location button and compose view from the binding, so it is
        // skipped when the view is gone. The other delegates take nullable views instead.
        binding?.let { binding ->
            setupLocationUIDelegateImpl(
                owner,
                viewModel,
                viewModel,
                mapView,
                binding.bottomButtonsContainer.buttonMyLocation,
                binding.locationComposeView
            )
        }
        setupGetDirectionsUIDelegate(
            owner,
            childFragmentManager,
            binding?.innerFragmentContainer,
            viewModel.mapSelectionController,
            annotationManager
        )
        setupOverlayInfoUIDelegate(owner, childFragmentManager, binding?.bottomSheetContainer, null)
        setupFloatingBottomSheetDelegate(owner, childFragmentManager)
        setupFitToGeometryUIDelegate(owner, viewModel.fitToGeometryVMDelegate, mapView)
    }

    internal fun initAfterMapStyle() {
        // Starts loading the map once the style stage is ready. From then on, viewport status
        // changes update the my-location button through updatedMyLocationButton.
        viewModel.loadMap()
        setUpViewportStatusObserver { updatedMyLocationButton(it) }
    }

    /**
     * LOADING shows the progress view; SUCCESS loads the style into the map (once, or again when a
     * reload is pending); ERROR signs out on an auth error and otherwise shows what went wrong.
     */
    internal fun mapInfoLoaded(resource: Resource<MapboxStyleInfo>?) {
        resource ?: return
        when (resource.status) {
            ResourceStatus.LOADING -> showMapProgressBar()
            ResourceStatus.SUCCESS -> resource.value?.let { style ->
                viewModel.mapName = viewModel.mapEntity?.name ?: viewModel.mapName
                setupMap(
                    mapboxStyleInfo = style,
                    onMapInstancesLoaded = { mapInstancesLoaded(it) },
                    onSetStateSourcesAndLayers = { viewModel.setStateSourcesAndLayers(it) },
                    onSetupToolSelectionAction = { viewModel.setupToolSelectionAction() },
                    onMapStyleLoaded = { fromReload -> mapStyleLoaded(fromReload) },
                    onLoadMapInstances = {
                        viewModel.loadMapInstances(viewModel.filterEntities.tools, viewModel.labelLayer)
                    },
                    mapboxMap = viewModel.mapboxMap ?: return
                )
            }
            ResourceStatus.ERROR -> when {
                // An auth error clears the cached data and passes a MainActivity intent to
                // launchIntentAndFinish, which takes the viewer off this map.
                resource.needsHandleAuthError() -> {
                    viewModel.clearCache()
                    activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
                }
                // A map whose info is missing gets its own view; any other error shows the generic
                // server error.
                resource.error is MissingMapInfoException -> showMissingMapInfoView()
                else -> showEmptyView(getString(R.string.generic_server_error))
            }
        }
    }

    private fun mapStyleLoaded(fromReload: Boolean) {
        // Parcel selection is rebound on every style load, reloads included, with the current
        // state layers and sources. It is skipped when there is no MapboxMap.
        viewModel.mapboxMap?.let { mapboxMap ->
            parcelSelectionViewModel.setupParcelSelection(
                mapEntity = viewModel.mapEntity,
                mapboxMap = mapboxMap,
                mapType = mapType,
                stateLayers = viewModel.stateLayers,
                stateSources = viewModel.stateSources
            )
        }
        // Everything below runs only on a first load. For example, a style reload with fromReload
        // true only rebinds parcel selection; it sends no analytics, leaves the map info sheet as
        // it is and does not move the camera.
        if (fromReload) return
        viewModel.setupLayerSelectionActionHandler()
        viewModel.onMapStyleLoaded()
        // With no map entity, the id is sent as the text null, because toString on a null Kotlin
        // value returns that.
        viewModel.sendAnalyticsEvent(AnalyticsEvent.LoadShareMap(viewModel.mapEntity?.id.toString()))
        // OpenSharedMap is sent in addition to LoadShareMap only when the view model marks this
        // map as being opened from a share.
        if (viewModel.openingSharedMap) {
            viewModel.sendAnalyticsEvent(AnalyticsEvent.OpenSharedMap(viewModel.mapEntity?.id.toString()))
        }
        viewModel.updateMapInfoBottomSheetState(isVisible = true)
        viewModel.fitCurrentMapToGeometriesAtStart()
        viewModel.fitCurrentMapToState()
    }

    /**
     * A null or false status means the map's features could not be drawn.
     */
    internal fun mapInstancesLoaded(loaded: Boolean?) {
        // Both null and false end here with the generic server error, and the progress bar is not
        // hidden.
        if (loaded != true) {
            showEmptyView(getString(R.string.generic_server_error))
            return
        }
        hideMapProgressBar()
        binding?.mapViewContainer?.fadeIn()
        binding?.bottomButtonsContainer?.buttonLayers?.visible()
        // The legend appears only for maps with tools; setLegendButton also checks the redesign
        // flag.
        setLegendButton(viewModel.getMapHasTools())
        fadeInBottomButtons()
        setup3DFeature()
        setupCompass(0)
        owner3DObserver()
    }

    private fun owner3DObserver() {
        viewLifecycleOwner.observe(viewModel.is3DActive) { on3DToggled(it) }
    }

    private fun onToolInstanceSelected(feature: com.mapbox.geojson.Feature) {
        // Features that the view model says need no info are ignored. For the others, the bottom
        // buttons and the map info sheet give way to the tool sheet, which is filled with the
        // feature's tool and geometry.
        if (!viewModel.needsToShowToolInfo(feature)) return
        fadeOutBottomButtons()
        viewModel.updateMapInfoBottomSheetState(isVisible = false)
        viewModel.updateMapToolInstanceBottomSheetState(
            isVisible = true,
            feature = feature,
            tool = viewModel.getTool(feature),
            geometryEntity = viewModel.getGeometryFromToolInstance(feature)
        )
    }

    @Composable
    private fun MapToolInstanceContent() {
        val state by viewModel.mapToolInstanceBottomSheetState.collectAsStateWithLifecycle()
        val feature = state.feature
        val mapEntity = viewModel.mapEntity
        // Renders nothing unless the sheet is visible and both the feature and the map entity
        // exist.
        if (!state.isVisible || feature == null || mapEntity == null) return
        // Hiding the sheet undoes onToolInstanceSelected: the tool sheet closes, and the map info
        // sheet and bottom buttons come back. A slide moves the buttons, and a photo tap opens the
        // photo viewer.
        MapToolInstanceBottomSheet(
            onHidden = {
                viewModel.updateMapToolInstanceBottomSheetState(isVisible = false)
                viewModel.updateMapInfoBottomSheetState(isVisible = true)
                fadeInBottomButtons()
            },
            feature = feature,
            mapEntity = mapEntity,
            mapType = mapType,
            onEvent = { event ->
                when (event) {
                    is MapToolInstanceBottomSheetUIEvent.OnSlide ->
                        handleMapToolInstanceBottomSheetSlide(event.currentOffset)
                    is MapToolInstanceBottomSheetUIEvent.OnPhotoClicked ->
                        showPhotoViewerFragment(event.photos, event.photo, R.id.fragmentContainer)
                    else -> Unit
                }
            },
            geometryEntity = state.geometryEntity,
            tool = state.tool,
            backAction = state.onBackPressed
        )
    }

    /**
     * This method and setupFitToBoundsButton exclude each other: each shows one of the two
     * buttons, hides the other and sets the click handler of the one it shows.
     */
    internal fun setupMyLocationButton(binding: FragmentSharedMapBinding) {
        binding.bottomButtonsContainer.buttonFitToBounds.gone()
        binding.bottomButtonsContainer.buttonMyLocation.visible()
        binding.bottomButtonsContainer.buttonMyLocation.setOnClickListener { goToMyLocationIfPossible() }
    }

    internal fun setupFitToBoundsButton(binding: FragmentSharedMapBinding) {
        binding.bottomButtonsContainer.buttonFitToBounds.visible()
        binding.bottomButtonsContainer.buttonMyLocation.gone()
        // A tap does nothing while the map entity is missing.
        binding.bottomButtonsContainer.buttonFitToBounds.setOnClickListener {
            viewModel.mapEntity?.let { fitToToolBounds(it) }
        }
    }

    internal fun setupMyItemsButton(binding: FragmentSharedMapBinding) {
        // Opening My items hides the legend button first.
        binding.buttonLegend.setOnClickListener {
            setLegendButton(false)
            viewModel.updateMyItemsBottomSheetState(isVisible = true)
        }
    }

    internal fun setLegendButton(isVisible: Boolean) {
        // The button fades in only when all three conditions hold: the caller asks for it, the map
        // has tools and the redesign flag is on. For example, setLegendButton(true) on a map
        // without tools fades the button out.
        binding?.buttonLegend?.let { if (isVisible && viewModel.getMapHasTools() && viewModel.isShareMapRedesignEnabled.value) it.fadeIn() else it.fadeOut() }
    }

    internal fun fadeOutBottomButtons() {
        binding?.bottomButtonsContainer?.apply {
            buttonMyLocation.fadeOut()
            buttonLayers.fadeOut()
            button3DLayout.button3DContainer.fadeOut()
        }
    }

    internal fun fadeInBottomButtons() {
        binding?.bottomButtonsContainer?.apply {
            // fadeOutBottomButtons always fades the my-location button out. With the redesign flag
            // on it is not faded back in here, so it stays hidden after a sheet closes.
            if (!viewModel.isShareMapRedesignEnabled.value) buttonMyLocation.fadeIn()
            buttonLayers.fadeIn()
            button3DLayout.button3DContainer.fadeIn()
        }
    }

    /**
     * Moves the bottom buttons with the feature sheet while it is dragged, so they stay above it.
     */
    internal fun handleMapToolInstanceBottomSheetSlide(currentOffset: Float) {
        binding?.bottomButtonsContainer?.root?.translationY = currentOffset
    }

    internal fun hideMapOverlaysButton() {
        // Only the overlays button flag changes; the sheet's visibility is left as it is.
        viewModel.updateMapInfoBottomSheetState(shouldShowOverlaysButton = false)
    }

    private fun goToMyLocationIfPossible() {
        // Without a map entity the tap does nothing. toggleMapLocation gets a function that asks
        // for location permission and runs onGranted once permission is granted.
        val map = viewModel.mapEntity ?: return
        toggleMapLocation(
            mapEntity = map,
            isMapBeingOpened = false,
            mapHasTools = viewModel.getMapHasTools(),
            fitToGeometryVMDelegate = viewModel.fitToGeometryVMDelegate
        ) { onGranted -> requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION, onGranted) }
    }

    internal fun requestLocationPermissionIfNeeded(forType: LocationRequestType, onGranted: () -> Unit) {
        // The request type is stored before either branch runs, even when the permission is
        // already held.
        locationRequestType = forType
        // If the permission is already granted, onGranted runs at once. Otherwise the manager
        // asks, and a refusal fits the map to its saved state. When permissionManager is null,
        // neither onGranted nor the refusal fallback runs.
        if (permissionManager?.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) == true) {
            onGranted()
        } else {
            permissionManager?.checkAndRequestPermission(
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                onPermissionGranted = onGranted,
                onPermissionNotGranted = { viewModel.fitCurrentMapToState() }
            )
        }
    }

    internal fun showGetDirectionsBase(destination: LandIdPoint? = null) {
        // Returns without opening directions when either the MapboxMap or the MapView is missing.
        // The destination defaults to null.
        val mapboxMap = viewModel.mapboxMap ?: return
        // Opening directions hides the bottom buttons and map info sheet and sends the
        // GetDirections event; finishing brings both back. A rejected directions permission leads
        // to the expired dialog.
        showGetDirections(
            destination = destination,
            mapView = mapView ?: return,
            mapboxMap = mapboxMap,
            canGetDirections = true,
            onGetDirectionsPermissionRejected = { showExpiredDialog() },
            requestLocationPermissionIfNeeded = { onGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.GET_DIRECTIONS, onGranted)
            },
            onGetDirectionsOpened = {
                viewModel.sendAnalyticsEvent(AnalyticsEvent.GetDirections(viewModel.mapEntity?.id.toString()))
                fadeOutBottomButtons()
                viewModel.updateMapInfoBottomSheetState(isVisible = false)
            },
            onGetDirectionsFinished = {
                fadeInBottomButtons()
                viewModel.updateMapInfoBottomSheetState(isVisible = true)
            }
        )
    }

    internal fun showExpiredDialog() {
        // Only the view model's dialog type changes; SharedMapDialog draws the dialog from that
        // type.
        viewModel.updateDialogType(
            SharedMapDialogType.ShowExpiredDialog(getString(R.string.your_trial_has_expired))
        )
    }

    /**
     * Shares the map's link through the system share sheet.
     */
    internal fun onShareMap(map: MapEntity) {
        val activity = activity ?: return
        // The link is built from the map's toolbox slug and slug with the view model's base URL.
        // Nothing is shared when the fragment has no activity or getShareUrl returns null.
        val shareUrl = Settings.getShareUrl(map.toolboxSlug, map.slug, viewModel.getShareBaseURL())
        shareMapUseCase.execute(
            activity = activity,
            url = shareUrl ?: return,
            name = map.name ?: "",
            mapId = map.id,
            mapType = mapType
        )
    }

    @Composable
    internal fun SharedMapDialog(dialogType: SharedMapDialogType) {
        // None draws nothing; every other type shows the upgrade dialog with its own title,
        // message and button texts. A null message gives empty content.
        if (dialogType == SharedMapDialogType.None) return
        // Every button path calls close first, so the dialog type is back at None before any
        // follow-up runs.
        val close = { viewModel.updateDialogType(SharedMapDialogType.None) }
        BaseUpgradeDialog(
            content = dialogType.message?.let { stringResource(it) }.orEmpty(),
            onDismiss = close,
            properties = BaseDialogProperties(
                title = dialogType.title,
                buttonConfig = DefaultButtonConfig(
                    positiveButton = dialogType.confirmText,
                    onPositiveButtonClick = {
                        close()
                        if (dialogType is SharedMapDialogType.ShowExpiredDialog) {
                            // The expired dialog's confirm fetches products, and onProductsFetched
                            // then opens the purchase options.
                            purchasesViewModel.getAvailableProducts()
                        }
                        // The free trial's Sign up, and below its Sign in: with the map's arguments,
                        // back to this map after.
                        if (dialogType is SharedMapDialogType.ShowFreeTrialDialog) {
                            findNavController().navigate(R.id.signupFragment, arguments, defaultNavOptions)
                        }
                    },
                    negativeButton = dialogType.cancelText,
                    onNegativeButtonClick = {
                        close()
                        if (dialogType is SharedMapDialogType.ShowFreeTrialDialog) {
                            findNavController().navigate(R.id.loginFragment, arguments, defaultNavOptions)
                        }
                    }
                ),
                titleAlignment = TextAlign.Center
            )
        )
    }

    internal fun onProductsFetched(resource: CommonResource<out List<ProductsGroup>>?) {
        // Success opens the purchase options, Error shows the generic server error, and a null or
        // loading result does nothing.
        when (resource) {
            is CommonResource.Success -> purchasesViewModel.showExpiredUserPurchaseOptions()
            is CommonResource.Error -> showErrorMessage(R.string.generic_server_error)
            else -> Unit
        }
    }

    internal fun onPurchaseEvent(resource: CommonResource<UserSubscription>?) {
        // Only a successful purchase acts: the options close and the current plan is reloaded.
        if (resource is CommonResource.Success) {
            purchasesViewModel.hideExpiredUserPurchaseOptions()
            viewModel.getCurrentPlan()
        }
    }

    internal fun layerInfoLoaded(resource: Resource<ParcelData>?) {
        resource ?: return
        // Loading turns the progress bar on. It stays on until onOverlayCategoriesReceived,
        // handleParcelError or an address error turns it off.
        when (resource.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> handleParcelError()
            // The tapped point's address is looked up first; without a point the card opens
            // with the overlay categories alone.
            ResourceStatus.SUCCESS -> viewModel.getSelectedPointOnMap()
                ?.let { viewModel.fetchAddress(it) }
                ?: viewModel.loadOverlayCategories()
        }
    }

    /**
     * While a parcel card is open the overlay's data opens in the overlay info card; otherwise it
     * becomes the layer info.
     */
    internal fun overlayInfo(resource: Resource<ParcelData>?) {
        resource ?: return
        when (resource.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> handleParcelError()
            ResourceStatus.SUCCESS -> {
                // Whether a card is open is read from the slider tabs state at the moment the
                // result arrives.
                if (sliderTabsViewModel.sliderTabsState.value.isParcelCardVisible) {
                    setProgressbarStatus(false)
                    sliderTabsViewModel.setOverlayInfoMode(true)
                    // Overlay info mode is switched on before the data is shown.
                    showOverlayInfo(resource)
                } else {
                    // With no parcel card open, the result goes to the view model as the new layer
                    // info.
                    viewModel.onLayerInfoChanged(resource)
                }
            }
        }
    }

    /**
     * On error only the progress bar is hidden; the overlay categories load for any result.
     */
    internal fun onAddressInfoRetrieved(resource: Resource<String>?) {
        resource ?: return
        if (resource.status == ResourceStatus.ERROR) setProgressbarStatus(false)
        if (resource.status != ResourceStatus.LOADING) viewModel.loadOverlayCategories()
    }

    internal fun onOverlayCategoriesReceived(categories: List<OverlayCategoryData>?) {
        // The progress bar is turned off first, even when no card follows.
        setProgressbarStatus(false)
        // Reads the latest layer info and address from the view model, not from the call, and
        // opens no card when there is no layer info. Null categories are passed on unchanged.
        val layerInfo = viewModel.layerInfo.value?.value ?: return
        showParcelInfo(layerInfo, categories, viewModel.address.value?.value)
    }

    private fun showParcelInfo(parcelInfo: ParcelData, categories: List<OverlayCategoryData>?, address: String?) {
        // hasData decides two things. For example, a tap on a parcel with data sends the path
        // parcel_click and titles the first tab with parcel_overview. A tap anywhere else sends
        // map_click and uses overview.
        val isParcelInfo = parcelInfo.hasData()
        // A missing map entity is reported with map id 0.
        sendAnalyticsEventUseCase(
            AnalyticsEvent.MapCardParcelCardShown(
                mapId = viewModel.mapEntity?.id ?: 0,
                mapType = mapType.analyticsName,
                path = if (isParcelInfo) "parcel_click" else "map_click"
            )
        )
        // Steps run in this order: any floating sheet closes, the selection receives the data and
        // address, the action state becomes VIEWING and the map info sheet hides. Only then does
        // the card open, partially expanded.
        hideFloatingButtonBottomSheetIfShowing()
        parcelSelectionViewModel.resourceReceived(parcelInfo, address)
        parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
        viewModel.updateMapInfoBottomSheetState(isVisible = false)
        sliderTabsViewModel.showParcelCard(
            overviewTabTitle = getString(if (isParcelInfo) R.string.parcel_overview else R.string.overview),
            categories = categories,
            targetState = SheetValue.PartiallyExpanded
        )
    }

    private fun handleParcelError() {
        setProgressbarStatus(false)
        showErrorMessage(R.string.generic_error)
    }

    private fun setupParcelCard(composeView: ComposeView) {
        setComposeContent(composeView) {
            // Every card input is collected as lifecycle-aware state, so the card recomposes when
            // any of them changes.
            val sliderTabsState by sliderTabsViewModel.sliderTabsState.collectAsStateWithLifecycle()
            val onBackPressed by sliderTabsViewModel.onBackPressed
            val parcelSelected by parcelSelectionViewModel.parcelSelected.collectAsStateWithLifecycle()
            val selectionState by parcelSelectionViewModel.state.collectAsStateWithLifecycle()
            val isMounted by sliderTabsViewModel.isParcelCardMounted.collectAsStateWithLifecycle()
            val uiEvent by sliderTabsViewModel.uiEvent.collectAsStateWithLifecycle()
            // Keyed on the selected parcel: each change to a new non-null parcel resets the card's
            // own state, and a change to null leaves it as it is.
            LaunchedEffect(parcelSelected) {
                parcelSelected?.let { parcelCardViewModel.resetState() }
            }
            // The card is composed only while the slider tabs mark it as mounted.
            if (isMounted) {
                // remember(this) keeps one event lambda across recompositions. The parcel actions
                // are rebuilt on each recomposition from the current selection and action state.
                ParcelCard(
                    parcelCardViewModel = parcelCardViewModel,
                    sliderTabsState = sliderTabsState,
                    emitParcelCardEvent = remember(this) { { event: ParcelCardEvent -> handleParcelCardEvent(event) } },
                    uiEvent = uiEvent,
                    config = ParcelCardInitialConfig(
                        parcelData = parcelSelected,
                        parcelActions = sliderTabsViewModel.getParcelActions(
                            mapType = mapType,
                            comesFromPinInstance = false,
                            isParcelTapped = { parcelSelected?.hasData() == true },
                            parcelActionState = parcelSelectionViewModel.mapParcelActionState,
                            hasParcelData = parcelSelected?.hasData() == true
                        ),
                        overlayCategories = sliderTabsViewModel.getOverlayCategories(),
                        isUserExpiredOrFree = viewModel.isUserExpiredOrFree(),
                        isUserLoggedIn = viewModel.isUserLoggedIn(),
                        onBackPressed = onBackPressed,
                        shouldShowHint = parcelSelectionViewModel.shouldShowInstructionView(),
                        mapType = mapType,
                        pointAddress = selectionState.pointAddress
                    ),
                    isOverlayInfoModeEnabled = { sliderTabsViewModel.isOverlayInfoModeEnabled() },
                    isHalfExpanded = { sliderTabsViewModel.isHalfExpanded() },
                    mapParcelActionState = { parcelSelectionViewModel.mapParcelActionState }
                )
            }
        }
    }

    internal fun handleParcelCardEvent(parcelCardEvent: ParcelCardEvent) {
        when (parcelCardEvent) {
            is ParcelCardEvent.OnChangeOfflineDialogVisibility -> {
                // A positive click switches to online mode before the dialog's visibility is
                // updated.
                if (parcelCardEvent.positiveClick) sliderTabsViewModel.switchToOnlineMode()
                sliderTabsViewModel.changeOfflineModeDialogVisibility(parcelCardEvent.isVisible)
            }
            is ParcelCardEvent.OnChangeOptionsBottomSheetVisibility ->
                sliderTabsViewModel.changeOptionsBottomSheetVisibility(parcelCardEvent.isVisible)
            is ParcelCardEvent.OnEmitEvent -> sliderTabsViewModel.emitParcelUiEvent(parcelCardEvent.event)
            is ParcelCardEvent.OnUpdateBottomSheetState ->
                sliderTabsViewModel.updateBottomSheetState(parcelCardEvent.sheetValue)
            ParcelCardEvent.OnResetState -> {
                // Both view models are reset: the slider tabs state and the card's own state.
                sliderTabsViewModel.resetState()
                parcelCardViewModel.resetState()
            }
            is ParcelCardEvent.OnSetOverlaysForTab -> parcelSelectionViewModel.setOverlaysForTab(
                parcelCardEvent.pageIndex,
                sliderTabsViewModel.getOverlaysByCategoryId(parcelCardEvent.pageIndex),
                isOverlayChecked = parcelSelectionViewModel::isOverlayChecked,
                isUserLoggedIn = sliderTabsViewModel.isUserLoggedIn()
            )
            is ParcelCardEvent.OnParcelCardCleanUp ->
                if (parcelCardEvent.removeSelectedParcels) parcelSelectionViewModel.cleanup()
            // This event always marks the card visible; it carries no value.
            ParcelCardEvent.OnParcelCardVisibilityChange -> sliderTabsViewModel.updateParcelCardVisibility(true)
            is ParcelCardEvent.OnChangeMergingParcelVisibility ->
                parcelSelectionViewModel.changeShowMergingParcelVisibility(parcelCardEvent.isVisible)
            is ParcelCardEvent.OnSetMapParcelActionState ->
                parcelSelectionViewModel.mapParcelActionState = parcelCardEvent.state
            is ParcelCardEvent.OnToggleOverlay -> parcelSelectionViewModel.toggleOverlay(
                parcelCardEvent.identifier,
                parcelCardEvent.analyticsLabel,
                parcelCardEvent.show
            )
        }
    }

    /**
     * Handled events are replaced by None, so a restarted collection does not handle them twice.
     */
    internal suspend fun handleParcelUiEvents(event: ParcelUIEvent) {
        when (event) {
            // Closing the card resets the active layers and brings back the map info sheet.
            ParcelUIEvent.OnParcelCardClosed -> {
                viewModel.resetActiveLayersOnParcelCardClosed()
                viewModel.updateMapInfoBottomSheetState(isVisible = true)
            }
            ParcelUIEvent.OnRestoreCamera -> viewModel.fitCurrentMapToState()
            is ParcelUIEvent.OnShouldEnableParcelSelection -> viewModel.enableParcelSelection(event.shouldEnable)
            // Refreshing the style goes through the same layer reset as closing the card, but the
            // map info sheet is not shown.
            ParcelUIEvent.OnRefreshMapStyle -> viewModel.resetActiveLayersOnParcelCardClosed()
            // The card's Get directions: the expired dialog for a signed-in viewer whose subscription expired, else
            // the directions to the tapped point.
            ParcelUIEvent.OnGetDirectionsEvent ->
                if (viewModel.isUserLoggedIn() && viewModel.isExpired()) showExpiredDialog()
                else showGetDirectionsBase(viewModel.getSelectedPointOnMap())
            // A signed-out viewer's unlock: the free trial dialog, whose Sign up and Sign in bring the viewer
            // back to this map.
            ParcelUIEvent.OnUnlockClicked -> if (viewModel.isUserLoggedIn()) return
                else viewModel.updateDialogType(
                    SharedMapDialogType.ShowFreeTrialDialog(getString(R.string.unlock_parcel_info), viewModel.mapSlug)
                )
            else -> return
        }
        // Only handled events reach this reset. A signed-in unlock and the else branch return
        // before it, which leaves the event in place.
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun updateOfflineModeViews() {
        // Without a context nothing updates. The coroutine runs in the fragment's lifecycleScope,
        // not the view's, so binding is read again inside it and may be null there.
        val context = context ?: return
        // The offline banner only when the use case allows it (not within its time after the user closed it),
        // else hidden.
        lifecycleScope.launch {
            val offline = viewModel.getOfflineMode()
            // For example, when online the banner is always passed on. When offline with the
            // message not due, the banner is null, its root is hidden and the manager receives
            // null.
            val banner =
                binding?.connectionMsgContainer?.takeIf { !offline || viewModel.shouldShowOfflineModeMessage(true) }
            if (banner == null) binding?.connectionMsgContainer?.root?.gone()
            networkUIManager.updateOfflineModeViews(context, offline, null, banner, binding?.buttonConnection)
        }
    }

    internal fun showOfflineOptionsIfPossible() {
        // Signed-out viewers get no offline options.
        if (!viewModel.isUserLoggedIn()) return
        if (viewModel.getIsCurrentMapSavedForOffline()) {
            // Saved (the switch event's end after its download): offline mode on.
            if (!viewModel.getOfflineMode()) viewModel.toggleOfflineMode()
        } else {
            // The region dialog offers the visible area and a refined area, and the chosen
            // option's id reaches confirmHandler.
            showOfflineRegionOptionsDialog(
                confirmHandler = { option ->
                    // Saved from the offline button: the switch event, ended by the download, turns offline mode
                    // on then.
                    viewModel.startEventSwitchToOffline()
                    // Refine area: the draw sheet's offline area selection, whose drawn polygon is saved. Visible
                    // area, zoomed in past the deepest zoom kept offline: the user is asked to zoom out to it first.
                    if (option == MapArea.REFINE.id) {
                        viewModel.updateMapInfoBottomSheetState(isVisible = false)
                        viewModel.updateDrawToolInstanceBottomSheetState(
                            tool = MapMeasurementToolManager.TOOL_AREA, isOfflineAreaSelectionEnabled = true
                        )
                    } else if (viewModel.currentZoom > PostStylesForOfflineUseCase.MAX_CACHE_ZOOM) {
                        showZoomOutToDownloadDialog(CheckZoomReference(this))
                    } else {
                        // Passing null means the visible bounds are saved.
                        goToSaveForOffline(null)
                    }
                },
                visibleOptionText = getString(R.string.visible_area),
                refineOptionText = getString(R.string.refine_area)
            )
        }
    }

    /**
     * Opens the save-offline screen for the drawn area, or for the visible map when none is given.
     */
    internal fun goToSaveForOffline(polygon: List<LandIdPoint>?) {
        // A drawn polygon takes precedence; otherwise the view model's visible bounds are used.
        val bounds = polygon ?: viewModel.visibleBounds
        val mapEntity = viewModel.mapEntity ?: return
        // The bounds go through LandIdPointArrayListConverter into a nested bundle. The custom
        // layers are nested under the same key as their outer entry.
        val args = bundleOf(
            SaveOfflineConstants.MAP_ID to mapEntity.id,
            SaveOfflineConstants.OFFLINE_BOUNDS to bundleOf(
                "OFFLINE_REGION_BUNDLE_KEY" to LandIdPointArrayListConverter.serialize(ArrayList(bounds))
            ),
            SaveOfflineConstants.OFFLINE_ZOOM to viewModel.currentZoom,
            SaveOfflineConstants.IS_SHARE_MAP to true,
            SaveOfflineConstants.CUSTOM_LAYERS to
                bundleOf(SaveOfflineConstants.CUSTOM_LAYERS to mapEntity.sharedEnabledLayers)
        )
        // Merged into the fragment's arguments, which overwrites keys already there. The merged
        // arguments are also what the sign-up and sign-in navigation later passes on.
        arguments = (arguments ?: Bundle()).apply { putAll(args) }
        // The same bundle opens the save-offline sheet.
        viewModel.updateShowSaveOffline(isVisible = true, arguments = args)
    }

    internal fun downloadToSwitchStatus(resource: Resource<Boolean>?) {
        // Acts only on a successful true result. For example, after a download started from the
        // offline button finishes, the event is cleared, and showOfflineOptionsIfPossible finds
        // the map saved and turns offline mode on.
        if (resource?.status == ResourceStatus.SUCCESS && resource.value == true) {
            viewModel.clearDownloadEvent()
            showOfflineOptionsIfPossible()
        }
    }

    internal fun offlineDownloadStatusChanged(resource: Resource<OfflineDownloadStatus>?) {
        resource ?: return
        when (resource.status) {
            // Progress updates are ignored here.
            ResourceStatus.LOADING -> Unit
            // On success, the view model finishes the download and then refreshes the offline
            // views through the callback.
            ResourceStatus.SUCCESS -> viewModel.currentMapDownloadFinished { updateOfflineModeViews() }
            ResourceStatus.ERROR -> {
                // A failed download is marked as canceled before the error message is shown.
                viewModel.currentMapDownloadCanceled()
                showErrorMessage(R.string.generic_error)
            }
        }
    }

    internal fun onOfflineDataDeleted(resource: Resource<Unit>?) {
        if (resource?.status == ResourceStatus.SUCCESS) {
            // The map's offline info is refreshed first, before the mode check and the views
            // update.
            viewModel.refreshCurrentMapOfflineInfo()
            // Its offline data gone, the map leaves offline mode.
            if (viewModel.getOfflineMode()) viewModel.toggleOfflineMode()
            updateOfflineModeViews()
        }
    }

    internal fun cancelDownloadAndReturn() {
        // The screen is left only from the callback, after the view model has canceled the save.
        viewModel.cancelSaveForCurrentOfflineDownload { leaveSharedMap() }
    }

    internal fun onConfirmCancelDownload() {
        viewModel.currentMapDownloadCanceled()
        updateOfflineModeViews()
    }

    /**
     * These getters read the view model or binding on every access, so the view-bound ones return
     * null outside the view lifecycle.
     */
    override val mapEntity get() = viewModel.mapEntity

    override val buttonLayers get() = binding?.bottomButtonsContainer?.buttonLayers

    override val fragmentFloatingButtonBottomSheet get() = floatingButtonBottomSheet

    override val mapLayersBottomSheetContainer get() = binding?.bottomSheetContainer

    override val maprightLayers get() = viewModel.maprightLayers

    override val savedLayers get() = viewModel.savedLayers

    /**
     * The layers sheet may open unless the viewer is signed in with an expired subscription. For
     * example, signed out gives true, signed in and not expired gives true, and signed in and
     * expired gives false.
     */
    override fun onOpenLayersPermissionRequested(): ((Boolean) -> Unit) -> Unit =
        { it(!viewModel.isUserLoggedIn() || !viewModel.isExpired()) }

    /**
     * Rejection shows the expired dialog, as does a tap on a locked hi-res layer below.
     */
    override fun onOpenLayersPermissionRejected(): () -> Unit = { showExpiredDialog() }

    override fun getLayersList(layers: List<String>) = viewModel.getLayersList(layers)

    override fun changeBasemap(basemapKey: String) = viewModel.changeBasemap(basemapKey)

    override fun getSavedLayers(mapEntity: MapEntity) = viewModel.getSavedLayers(mapEntity)

    override fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean) =
        viewModel.loadMaprightLayers(shouldOpenLayersBottomSheet)

    override fun toggleMapOverlay(layer: BaseMaprightLayer, mapType: MapType) =
        viewModel.toggleMapOverlay(layer, mapType)

    override fun onHiResLockedClicked() = showExpiredDialog()

    /**
     * Closing and opening the layers sheet mirror each other: the bottom buttons and the map info
     * sheet swap visibility.
     */
    override fun onLayersBottomSheetClosed() {
        fadeInBottomButtons()
        viewModel.updateMapInfoBottomSheetState(isVisible = true)
    }

    override fun onLayersBottomSheetOpened(layers: List<BaseMaprightLayer>?) {
        fadeOutBottomButtons()
        viewModel.updateMapInfoBottomSheetState(isVisible = false)
    }

    override fun onMapOverlayToggled(layers: ArrayList<String>) = viewModel.onMapOverlayToggled(layers)

    override fun onBasemapChanged(basemapKey: String) = Unit

    override fun setOfflineLayers(layers: List<String>) {
        viewModel.offlineLayers = layers
    }

    override fun setFloatingButtonBottomSheetForFragment(floatingButtonBottomSheet: FloatingButtonBottomSheet) {
        // The stored sheet is read back through fragmentFloatingButtonBottomSheet.
        this.floatingButtonBottomSheet = floatingButtonBottomSheet
    }

    /**
     * Returns true when a sheet, card, child screen or the leave dialog took the press.
     */
    fun onBackPressed(): Boolean {
        // The first open panel in this order takes the press. A null result from either of the
        // first two checks counts as not handled, the same as false.
        hideFloatingButtonBottomSheetIfShowing()?.let { if (it) return true }
        closePhotoViewerFragment()?.let { if (it) return true }
        // For example, with both the save-offline sheet and a parcel card open, back closes only
        // the save-offline sheet.
        if (viewModel.showSaveOffline.value.isVisible) {
            viewModel.updateShowSaveOffline(isVisible = false)
            return true
        }
        if (purchasesViewModel.upgradeFreeUserState.value.showBottomSheet) {
            purchasesViewModel.hideExpiredUserPurchaseOptions()
            return true
        }
        if (sliderTabsViewModel.isParcelCardVisible()) {
            sliderTabsViewModel.performBackAction()
            return true
        }
        if (isGetDirectionsFragmentShowing()) {
            closeGetDirectionsFragment()
            return true
        }
        if (viewModel.mapToolInstanceBottomSheetState.value.isVisible) {
            // These two sheets are told that back was pressed rather than being hidden directly.
            viewModel.updateMapToolInstanceBottomSheetState(isBackPressed = true)
            return true
        }
        if (viewModel.myItemsBottomSheetState.value.isVisible) {
            viewModel.updateMyItemsBottomSheetState(isBackPressed = true)
            return true
        }
        // During a download, back always stays on this screen. If the cancel prompt is confirmed,
        // the screen is left through cancelDownloadAndReturn.
        if (viewModel.isDownloadingMap) {
            checkIfShouldCancelDownload(::cancelDownloadAndReturn)
            return true
        }
        return false
    }

    /**
     * Leaves the map: back to the dashboard when it was opened from there, else the activity ends.
     */
    private fun leaveSharedMap() {
        if (viewModel.comesFromDashboard) {
            activity?.finish()
        } else {
            // Opened from a link instead, the screen passes a MainActivity intent to
            // launchIntentAndFinish.
            activity?.let { it.launchIntentAndFinish(Intent(it, MainActivity::class.java)) }
        }
    }
}
