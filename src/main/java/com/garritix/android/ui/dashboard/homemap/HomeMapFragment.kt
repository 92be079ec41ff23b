/*
 * Runs the home map screen. It hosts a Mapbox map, connects the delegate implementations to the
 * view models and views, and turns view-model events into map, dialog, parcel-card and pin
 * actions. onViewCreated sets up the delegates and then asks for the map style with three
 * callbacks: initAfterMapView, initAfterMapStyle and mapInfoLoaded. mapInfoLoaded calls setupMap
 * when the map is hidden or a reload is pending. The first style load registers the long-lived
 * observers, while a soft reload only reloads the layers. Pin screens and address search return
 * through activity-result launchers, and saves come back as resources that drive the save dialog
 * and the result messages.
 */
package com.garritix.android.ui.dashboard.homemap

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.databinding.FragmentHomeMapBinding
import com.garritix.android.databinding.LayoutMapBottomButtonsBinding
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.map.exception.PhotosUploadCanceledException
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase
import com.garritix.android.helper.CompassConfig
import com.garritix.android.helper.PermissionManager
import com.garritix.android.helper.addTopMarginFromStatusBar
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.doOnceAfterLayout
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.editMargins
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.getStatusBarHeight
import com.garritix.android.helper.getStatusBarHeightInDp
import com.garritix.android.helper.gone
import com.garritix.android.helper.invisible
import com.garritix.android.helper.isVisible
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.helper.remove
import com.garritix.android.helper.removeTopMarginFromStatusBar
import com.garritix.android.helper.restoreMapSettings
import com.garritix.android.helper.setScreenClickable
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.helper.showWayPointSuccessMessage
import com.garritix.android.helper.stopObserving
import com.garritix.android.helper.value
import com.garritix.android.helper.visible
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.model.user.UserAndSubscriptionState
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.map.MapSavedLocallyException
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.core.base.permissionManagerDelegate
import com.garritix.android.ui.dashboard.DashboardFragment
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity
import com.garritix.android.ui.dashboard.homemap.plan.PurchasedPlanDetailsFragment
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegate
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegateImpl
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
import com.garritix.android.ui.map.direction.location.GetLocationActivity
import com.garritix.android.ui.map.direction.location.GetLocationScreenType
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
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
import com.garritix.android.ui.map.plugins.mapbox.MapboxMapDebugPlugin
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
import com.garritix.android.ui.map.view.tool.State
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.search.SearchManager
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.common.models.CommonResource
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.search.ui.SearchViewModel
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.theme.LandIdTheme
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Home map screen. Behaviour comes from the delegate interfaces it implements, and this class
 * routes view-model results into them.
 *
 * Each delegated interface is backed by its own Impl instance, created with this fragment, so
 * delegate state does not outlive it. Where the fragment forwards a call by hand, it goes to the
 * same instance that the `by` delegation uses.
 */
@AndroidEntryPoint
class HomeMapFragment private constructor(
    private val locationUIDelegate: LocationUIDelegate,
    private val dialogUIDelegate: DialogUIDelegate,
    private val getDirectionsUIDelegate: GetDirectionsUIDelegate,
    private val createMapFromFeatureUIDelegate: CreateMapFromFeatureUIDelegate,
    private val photoUIDelegate: PhotoUIDelegate,
    private val fitToGeometryUIDelegate: FitToGeometryUIDelegate,
    private val floatingBottomSheetDelegate: FloatingBottomSheetDelegate,
    private val progressDialogUIDelegate: ProgressDialogUIDelegate,
    private val mapboxUIDelegate: MapboxUIDelegate,
    private val progressMapUIDelegate: ProgressMapUIDelegate
) :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate by locationUIDelegate,
    DialogUIDelegate by dialogUIDelegate,
    GetDirectionsUIDelegate by getDirectionsUIDelegate,
    CreateMapFromFeatureUIDelegate by createMapFromFeatureUIDelegate,
    OverlayInfoUIDelegate by OverlayInfoUIDelegateImpl(),
    PhotoUIDelegate by photoUIDelegate,
    FitToGeometryUIDelegate by fitToGeometryUIDelegate,
    FloatingBottomSheetDelegate by floatingBottomSheetDelegate,
    ProgressDialogUIDelegate by progressDialogUIDelegate,
    MapboxUIDelegate by mapboxUIDelegate,
    MapUIDelegate by MapUIDelegateImpl(),
    ProgressMapUIDelegate by progressMapUIDelegate {

    /**
     * The public no-argument constructor is the one the fragment framework uses when it creates or
     * recreates the fragment. It builds a new Impl for each delegate that the private constructor
     * keeps as a field. OverlayInfoUIDelegateImpl and MapUIDelegateImpl are created inline in the
     * supertype list instead. They have no field, so no method here forwards to them by hand.
     */
    constructor() : this(
        LocationUIDelegateImpl(),
        DialogUIDelegateImpl(),
        GetDirectionsUIDelegateImpl(),
        CreateMapFromFeatureUIDelegateImpl(),
        PhotoUIDelegateImpl(),
        FitToGeometryUIDelegateImpl(),
        FloatingBottomSheetDelegateImpl(),
        ProgressDialogUIDelegateImpl(),
        MapboxUIDelegateImpl(),
        ProgressMapUIDelegateImpl()
    )

    /**
     * The binding is nullable. Every use in this class goes through ?. or let, so a call made
     * while no view binding exists does nothing instead of failing.
     */
    internal val binding: FragmentHomeMapBinding? by FragmentViewBindingDelegateNullable(FragmentHomeMapBinding::class.java, this)

    /**
     * The lambda sends the permission rationale to showRequestPermissionDialog from the dialog
     * delegate. The manager is nullable. When it is null, requestLocationPermissionIfNeeded
     * neither runs its block nor asks for the permission.
     */
    private val permissionManager: PermissionManager? by permissionManagerDelegate {
        title, message -> showRequestPermissionDialog(title, message)
    }

    /**
     * The activityViewModels properties are scoped to the host activity, so the dashboard and the
     * other fragments of that activity share these instances. viewModel and parcelCardViewModel
     * use viewModels() and live only as long as this fragment.
     */
    internal val dashboardSharedViewModel: DashboardViewModel by activityViewModels()
    private val purchasesViewModel: PurchasesViewModel by activityViewModels()
    private val upgradeViewModel: PurchasePremiumViewModel by activityViewModels()
    internal val parcelSelectionViewModel: ParcelSelectionViewModel by activityViewModels()
    internal val sliderTabsViewModel: SliderTabsViewModel by activityViewModels()
    /**
     * This fragment-scoped view model holds the map entity, the MapboxMap, the style state and the
     * dialog type. Most actions in this class end in a call to it.
     */
    internal val viewModel: HomeMapViewModel by viewModels()
    private val parcelCardViewModel: ParcelCardViewModel by viewModels()

    /**
     * This view model is public, unlike the others. This class updates it whenever the visibility
     * of the parcel card, overlay info, directions or progress dialog changes, and it asks it
     * first when back is pressed.
     */
    val searchViewModel: SearchViewModel by activityViewModels()

    @Inject
    lateinit var getIsCurrentUserEmployeeUseCase: GetIsCurrentUserEmployeeUseCase

    /**
     * Hilt injects this delegate. onViewCreated calls initObservers on it, and onMapStateReloaded
     * turns its layers button off during a style reload and back on afterwards.
     */
    @Inject
    lateinit var layersUIDelegate: LayersUIDelegate

    /**
     * initialize is called as the last step of onViewCreated, after every observer and the parcel
     * card are set up.
     */
    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var shareVisibilityUseCase: ShareVisibilityUseCase

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val mapType = MapType.HOME

    /**
     * Each of these accessors returns the fragment itself, not the Impl instance. Callers
     * therefore reach the fragment's overrides, which forward to that same instance.
     */
    override fun asGetDirectionsUIDelegate(): GetDirectionsUIDelegate = this

    override fun asLocationUIDelegate(): LocationUIDelegate = this

    override fun asMapboxUIDelegate(): MapboxUIDelegate = this

    override fun asProgressMapUIDelegate(): ProgressMapUIDelegate = this

    /**
     * These launchers are field initializers, so they are registered while the fragment is
     * constructed, as the Activity Result API requires. Pin creation and pin viewing both launch
     * through this one, and every result goes to onViewPinResult.
     */
    private val viewPinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onViewPinResult(result)
        }

    /**
     * The raw ActivityResult goes to the view model. The fragment shows the place only when
     * searchByAddressLocation emits and locationSearchUpdated runs.
     */
    private val searchByAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.updateLocation(result)
        }

    /**
     * These providers are backed directly by view models. Each read resolves the lazy view-model
     * delegate, so callers act on the same shared instances the fragment uses.
     */
    override val parcelSelectionActions: ParcelSelectionActionsProvider
        get() = parcelSelectionViewModel

    override val mapActions: MapActionsProvider
        get() = viewModel

    override val parcelCardContainerActions: ParcelCardContainerActionsProvider
        get() = sliderTabsViewModel

    override val parcelCardActions: ParcelCardActionsProvider
        get() = parcelCardViewModel

    /**
     * Both parcel-card models are reset before handleOnRefreshMapStyle runs. That call resets the
     * active layers and clears the pending parcel UI event.
     */
    override fun performFullSearchContextReset() {
        sliderTabsViewModel.resetState()
        parcelCardViewModel.resetState()

        handleOnRefreshMapStyle()
    }

    /**
     * This is null while no view exists, and the same holds for the bottom-sheet container below.
     * mapEntity reads through to the view model on every access.
     */
    override val buttonLayers get() = binding?.bottomButtonsContainer?.buttonLayers

    override val fragmentFloatingButtonBottomSheet get() = floatingButtonBottomSheet

    override val mapEntity get() = viewModel.mapEntity

    override val mapLayersBottomSheetContainer get() = binding?.bottomSheetContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent set to false, because the fragment framework
        // attaches the returned root to the container itself.
        return FragmentHomeMapBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps below run in a fixed order. The view model is set up before any observer is
        // attached, and the progress, dialog, layers and Mapbox delegates are set up before the
        // superclass's onViewCreated and prepareMapStyle run.
        configureNavigationBar()

        viewModel.setup()

        val owner: LifecycleOwner = this

        // The progress dialog is shown through childFragmentManager, so it belongs to this
        // fragment and not to the activity.
        setupProgressDialogUIDelegate(owner, childFragmentManager)
        // The dialog delegate is set up only while a context is available. Its compose view may
        // still be null if no binding exists.
        context?.let {
            setupDialogUIDelegate(
                owner,
                binding?.delegateDialogComposeView
            )
        }

        layersUIDelegate.initObservers()

        // The Mapbox delegate gets the view model, the child fragment manager and the map
        // containers from the binding. Any of those containers may be null.
        // ShowOnboarding3DDialogReference wraps this fragment, and the 3D button layout goes in
        // last.
        setupMapboxUIDelegate(
            owner,
            viewModel,
            childFragmentManager,
            binding?.mapViewContainer,
            binding?.topButtonsBarrier,
            ShowOnboarding3DDialogReference(this),
            binding?.bottomButtonsContainer?.button3DLayout
        )

        // The superclass's onViewCreated runs only after the progress, dialog, layers and Mapbox
        // delegates are set up.
        super.onViewCreated(view, savedInstanceState)

        // The three callbacks get the new map view, then the loaded style, then the style info, in
        // that order. The first argument is whether the home map may be used.
        prepareMapStyle(
            dashboardSharedViewModel.canUseHomeMap(),
            {
                initAfterMapView(it)
            },
            {
                initAfterMapStyle()
            },
            {
                mapInfoLoaded(it)
            }
        )

        // This adds the status-bar height plus 12 as a top margin on the search text, so the text
        // is not drawn under a transparent status bar.
        addPaddingForTransparentStatusBar()

        // The top panel gets the same status-bar margin. clearAddress adds it again, and
        // onSearchModeEnabled sets it to zero.
        binding?.topPanelContainer?.let { topPanelContainer ->
            context?.addTopMarginFromStatusBar(topPanelContainer)
        }

        // The photo delegate gets the view model, this fragment as lifecycle owner and the child
        // fragment manager.
        setupPhotoUIDelegate(viewModel, owner, childFragmentManager)

        with(dashboardSharedViewModel) {
            // A plan-details resource passes through onPlanDetailsEvent. A null value or an error
            // shows the subscription error message.
            owner.observe(planDetails) {
                onPlanDetailsEvent(it)
            }

            // The camera stops following before the fit, so the fit is not pulled back to the user
            // location.
            owner.observe(fitToStateEvent) { geometryWrapper ->
                fitMapToStateBounds(geometryWrapper)
            }

            // A new dashboard state triggers a soft style reload only when the view model reports
            // that the map state changed.
            owner.observe(selectedState) {
                onNewStateSelected(it)
            }
        }

        with(viewModel) {
            // Each soft-reloaded style re-adds the layers once it has loaded.
            owner.observe(newMapStyleLoaded) {
                onMapStateReloaded(it)
            }
            // The name of the state detected on the map is wrapped in a State and pushed back to
            // the dashboard with the second argument set to false.
            owner.observe(stateDetectedEvent) {
                onNewStateFocused(it)
            }
            // A SUCCESS resource with the value true opens the map-outdated dialog. Other values
            // do nothing.
            owner.observe(outdatedMapEvent) {
                onOutdatedMapEvent(it)
            }
            // A soft reload keeps the view: the new style's state sources and layers are set before
            // it loads.
            owner.observe(onMapSoftReloadEvent) {
                this@HomeMapFragment.onMapSoftReloadEvent(it)
            }
            // Search results go to locationSearchUpdated, which shows an error for ERROR and moves
            // the map for SUCCESS.
            owner.observe(searchByAddressLocation) {
                locationSearchUpdated(it)
            }
        }

        // The Boolean result of onBackPressed is ignored here. A click simply runs the whole back
        // chain.
        binding?.buttonBack?.setOnClickListener {
            onBackPressed()
        }

        // The dialog compose view and the parcel card are set up after all observers are in place.
        setupDialogComposeView()

        setupParcelCard()

        // Tied to the view lifecycle, so the soft reload cancels this collector and the rerun
        // starts a new one. Every emission refreshes the plan banner.
        viewLifecycleOwner.lifecycleScope.launch {
            dashboardSharedViewModel.userAndSubscriptionState.collect {
                onUserAndUserSubscriptionFetched(it)
            }
        }

        // The search manager is initialized last, once every observer and the parcel card already
        // exist.
        searchManager.initialize()
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, so it does not
     * outlive the fragment's view. The view model's dialogType picks the dialog: None draws
     * nothing, and each dialog resets the type to None when it closes.
     */
    private fun setupDialogComposeView() {
        binding?.dialogComposeView?.let {
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                LandIdTheme {
                    when (val type = viewModel.dialogType.collectAsStateWithLifecycle().value) {
                        HomeMapDialogType.None -> Unit
                        is HomeMapDialogType.ShowUpgradeAccountDialog,
                        is HomeMapDialogType.ShowUpgradeToProAccountDialog -> UpgradePlanDialog(type)
                        is HomeMapDialogType.ShowMapOutdatedDialog -> MapOutdatedDialog(type)
                    }
                }
            }
        }
    }

    /**
     * Dismissing, confirming and cancelling all do the same thing: the dialog type is reset to
     * None, and the dialog leaves the composition on the next recomposition. No button in this
     * dialog starts a purchase.
     */
    @Composable
    internal fun UpgradePlanDialog(type: HomeMapDialogType) {
        BaseUpgradeDialog(
            content = type.message,
            onDismiss = {
                viewModel.updateDialogType(HomeMapDialogType.None)
            },
            properties = BaseDialogProperties(
                title = type.title,
                buttonConfig = DefaultButtonConfig(
                    positiveButton = type.confirmText,
                    onPositiveButtonClick = {
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    },
                    negativeButton = type.cancelText,
                    onNegativeButtonClick = {
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    }
                ),
                titleAlignment = TextAlign.Center
            )
        )
    }

    /**
     * Confirming calls reloadMap, which replaces the local map with the one loaded from the
     * server. Dismissing and cancelling both call overrideMapActions, which saves the local map
     * with verifyOutdated set to false. Closing the dialog by dismissal therefore counts as
     * choosing to keep the local map.
     */
    @Composable
    internal fun MapOutdatedDialog(type: HomeMapDialogType) {
        BaseDialog(
            onDismiss = {
                overrideMapActions()
                viewModel.updateDialogType(HomeMapDialogType.None)
            },
            properties = BaseDialogProperties(
                title = type.title,
                buttonConfig = DefaultButtonConfig(
                    positiveButton = type.confirmText,
                    onPositiveButtonClick = {
                        reloadMap()
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    },
                    negativeButton = type.cancelText,
                    onNegativeButtonClick = {
                        overrideMapActions()
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    }
                ),
                dialogType = DialogType.TRIPLET
            ),
            content = { MapOutdatedDialogContent(type)() }
        )
    }

    /**
     * This runs once the style has loaded. It asks the view model to load the map, adds the
     * long-press listener only if the view model already has a MapboxMap, and keeps the
     * my-location button in step with the viewport state.
     */
    internal fun initAfterMapStyle(){
        viewModel.loadMap()
        viewModel.mapboxMap?.let { addLongPressListener(it) }
        setUpViewportStatusObserver { updatedMyLocationButton(it) }
        // The lambda reads mapView each time it is called, not once at creation.
        val mapDebugPlugin = MapboxMapDebugPlugin { mapView }
        // The debug-options collector runs on the view lifecycle scope, so it stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mapDebugOptions.collect(DebugOptionsCollector(this@HomeMapFragment, mapDebugPlugin))
        }
    }

    /**
     * A null style info is ignored. Otherwise the state sources and layers are set on the new
     * style.
     */
    internal fun onMapSoftReloadEvent(mapboxStyleInfo: MapboxStyleInfo?) {
        mapboxStyleInfo?.let { viewModel.setStateSourcesAndLayers(it) }
    }

    /**
     * Only SUCCESS carrying true asks the user. SUCCESS with false or null, LOADING and ERROR all
     * do nothing.
     */
    internal fun onOutdatedMapEvent(currentSelectedMapState: Resource<Boolean>?) {
        currentSelectedMapState?.status?.let { status ->
            when (status) {
                ResourceStatus.LOADING,
                ResourceStatus.ERROR -> { }
                ResourceStatus.SUCCESS -> {
                    if (currentSelectedMapState.value == true) {
                        askToOverrideWithCurrentMap()
                    }
                }
            }
        }
    }

    /**
     * The outdated check runs on every resume, which can open the outdated dialog again through
     * outdatedMapEvent. The 3D status is refreshed only when the map instances loaded with the
     * value true. A null value counts as not loaded.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkIfHomeMapIsOutdated()
        if(viewModel.mapInstancesStatus.value == true){
            update3DStatus()
        }
    }

    /**
     * The branches are checked in order: free, then on trial, then expired or free, then
     * everything else. A free user is sent to GetStartedActivity before any later branch is looked
     * at. A null subscription changes nothing, and skippedPayment becomes false when the user or
     * its value is null.
     */
    internal fun onUserAndUserSubscriptionFetched(userAndSubscriptionState: UserAndSubscriptionState){
        val (user, userSubscriptionResult ) = userAndSubscriptionState
        val skippedPayment = user?.value?.skippedPayment ?: false
        val userSubscription = userSubscriptionResult?.getOrNull()
        // The subscription status is pushed to the purchases model before any view work. That
        // happens even when no binding exists.
        userSubscription?.let { userSubscmnValue ->
            purchasesViewModel.updateSubscriptionStatus(userSubscmnValue.isExpiredOrFree)
            binding?.let { binding ->
                binding.planContainer.gone()
                when {
                    userSubscmnValue.isFree -> {
                        activity?.let { activity ->
                            activity.launchIntentAndFinish(
                                Intent(activity, GetStartedActivity::class.java)
                            )
                        }
                    }
                    userSubscmnValue.isOnTrial -> {
                        // The banner is shown only for a trial that is not pro and whose payment
                        // was skipped. Any other trial leaves the banner hidden and the location
                        // button anchored where it was.
                        if (!userSubscmnValue.isPro && skippedPayment) {
                            binding.planContainer.visible()
                            binding.planHint.text = getString(R.string.land_id)
                            userSubscmnValue.remainingTrialDays?.let { remainingTrialDays ->
                                if(remainingTrialDays in 1..7){
                                    binding.planText.text = getString(
                                        R.string.plan_trial_mode_days_remaining,
                                        remainingTrialDays
                                    )
                                } else {
                                    binding.planText.gone()
                                }
                            } ?: binding.planText.gone()
                            anchorMyLocationToPlanMode()
                            // In the trial banner the upgrade button asks for the available
                            // products directly. The expired banner goes through upgradePlan,
                            // which branches on the user's state.
                            this.binding?.buttonUpgrade?.setOnClickListener {
                                purchasesViewModel.getAvailableProducts()
                            }
                        }
                    }
                    // The free case has already been handled above, so this branch is reached by
                    // users who are expired and not free.
                    userSubscmnValue.isExpiredOrFree -> {
                        binding.apply {
                            planContainer.visible()
                            planText.text = getString(R.string.your_trial_has_expired)
                            planHint.text = getString(R.string.unlock_property_info)
                            buttonUpgrade.text = getString(R.string.buy_now_home)
                            anchorMyLocationToPlanMode()
                            setupUpgradeButton()
                        }
                    }
                    else -> {
                        // With no banner, the my-location button is anchored to the bottom-sheet
                        // container instead of the plan container.
                        binding.planContainer.gone()
                        anchorMyLocation(R.id.bottomSheetContainer, this.binding?.bottomButtonsContainer)
                    }
                }
                // Keep the Mapbox attribution above the plan banner when it is shown
                binding.planContainer.doOnceAfterLayout {
                    // Worked example: a visible banner 120 px tall gives a bottom padding of 120
                    // plus 25 dp. A hidden banner gives 0 plus 10 dp. A visible banner of height 0
                    // also takes the 10 dp branch. Without a context, the dp part is 0.
                    val padding: Int = if(binding.planContainer.isVisible()){
                        binding.planContainer.height
                    }else {0}
                    setMapBoxAttributionPosition(padding + (context?.dpToPx(if (padding <= 0) 10f else 25f) ?: 0))
                }
            }
            // This runs on every emission that carries a subscription, so the upgrade model always
            // holds the dashboard's current subscription id.
            upgradeViewModel.setCurrentProductId(dashboardSharedViewModel.currentSubscriptionId)
        }
    }

    /**
     * This launches on the view lifecycle scope. Reading viewLifecycleOwner when no view exists
     * throws IllegalStateException, so this may be called only between onCreateView and
     * onDestroyView.
     */
    fun showUpgradeDialog(){
        viewLifecycleOwner
            .lifecycleScope
            .launch { purchasesViewModel.getAvailableProducts() }
    }

    /**
     * The expired banner's button goes through upgradePlan, so expired or free users see the
     * purchase options and others see the premium upsell.
     */
    private fun setupUpgradeButton() = binding?.buttonUpgrade?.setOnClickListener { upgradePlan() }

    /**
     * The chosen basemap is saved before the dark-mode check, so the logo and the search logo
     * follow the new basemap.
     */
    override fun onBasemapChanged(basemapId: String) {
        viewModel.saveHomeMapBasemap(basemapId)
        changeLandIdLogoColor(viewModel.needsDarkMode())
        searchViewModel.setShouldUseDarkLogo(viewModel.needsDarkMode())
    }

    /**
     * This stores the sheet through the floatingButtonBottomSheet setter, which writes it into the
     * floating-bottom-sheet delegate.
     */
    override fun setFloatingButtonBottomSheetForFragment(
        floatingButtonBottomSheet: FloatingButtonBottomSheet
    ) {
        this.floatingButtonBottomSheet = floatingButtonBottomSheet
    }

    /**
     * Closing the layers sheet clears the stored floating sheet and makes the container invisible.
     * The container keeps its layout space.
     */
    override fun onLayersBottomSheetClosed() = onBottomSheetDialogDismissed()

    /**
     * The returned function asks canUseHomeMap each time it is invoked, not when it is created,
     * and passes the answer to the caller's callback.
     */
    override fun onOpenLayersPermissionRequested(): ((Boolean) -> Unit) -> Unit = {
        it(dashboardSharedViewModel.canUseHomeMap())
    }

    override fun onOpenLayersPermissionRejected(): () -> Unit = { upgradePlan() }

    /**
     * Opening the layers sheet hides the parcel card sheet and closes any open directions
     * fragment.
     */
    override fun onLayersBottomSheetOpened(layers: List<BaseMaprightLayer>?) = onBottomSheetOpened()

    /**
     * A dark basemap gets the dark logo. Every other basemap gets the primary mixed logo.
     */
    private fun changeLandIdLogoColor(needsDarkMode: Boolean) = binding?.imageLandIdLogo?.setImageResource(
        if (needsDarkMode) com.garritix.ui.R.drawable.land_id_logo_dark
        else com.garritix.ui.R.drawable.land_id_logo_primary_mixed
    )

    /**
     * This returns before doing anything, including the icons and the listeners, when the view
     * model has no MapboxMap. Parcel selection is set up first, because it needs the map and the
     * state layers and sources of the style that just loaded.
     */
    internal fun mapStyleLoaded(fromReload: Boolean) {
        // Setup parcel selection module
        parcelSelectionViewModel.setupParcelSelection(
            mapEntity = viewModel.mapEntity,
            mapboxMap = viewModel.mapboxMap ?: return,
            mapType = viewModel.mapType,
            stateLayers = viewModel.stateLayers,
            stateSources = viewModel.stateSources
        )

        // Setup search map icon on style.
        context?.run {
            // Four icons are added to the style under fixed names. Two of them use the same
            // default pin drawable under different names. The icons are skipped when no context is
            // attached.
            val mapPinMarker1 = StyleIcon(
                drawable = getCompatDrawable(R.drawable.ic_default_pin),
                name = "home_map_pin"
            )

            val mapPinMarker2 = StyleIcon(
                drawable = getCompatDrawable(R.drawable.ic_default_pin),
                name = "direction_icon_name"
            )

            val mapPinMarker3 = StyleIcon(
                drawable = getCompatDrawable(R.drawable.ic_search_pin),
                name = "search_icon_name"
            )

            val mapPinMarker4 = StyleIcon(
                drawable = getCompatDrawable(R.drawable.ic_tap_pin_small),
                name = "tap-marker"
            )

            viewModel.loadIconToStyle(
                mapPinMarker1,
                mapPinMarker2,
                mapPinMarker3,
                mapPinMarker4
            )
        }

        // A click selects the pin; a long click makes it draggable and remembers it.
        setupPinSelectionHandler(
            onClick = { pin -> clickPinAction(pin) },
            onLongClick = { pin -> dragPinAction(pin) }
        )

        setupOnPinDragged()
        // The camera change listener is added on the first load and on every reload.
        viewModel.addCameraChangeListener(viewModel.cameraChangeListener)

        // On reload the layers load without opening the layers sheet.
        if (fromReload) viewModel.loadMaprightLayers(shouldOpenLayersBottomSheet = false)
        else {
            // The layer selection handler is set up before the observers of the results it
            // produces.
            viewModel.setupLayerSelectionActionHandler()

            observe(viewModel.layerInfo) { layer ->
                layerInfoLoaded(layer)
            }

            observe(viewModel.overlayInfo) { overlay ->
                overlayInfo(overlay)
            }

            observe(viewModel.newPinInstanceToDraw) {
                onNewPinToDrop(it)
            }

            observe(viewModel.address) { event ->
                onAddressInfoRetrieved(event)
            }

            observe(
                viewModel.overlayCategories
            ) { resource ->
                onOverlayCategoriesReceived(resource)
            }

            observe(
                viewModel.dragPinAddress
            ) { resource ->
                onPinDragAddressResultsLoaded(resource)
            }

            observe(
                viewModel.errorHandler
            ) { resource ->
                onPinEditError(resource)
            }

            observe(
                viewModel.pinsUpdated
            ) { resource ->
                onPinsUpdated(resource)
            }

            observe(
                viewModel.tappedPin
            ) { resource ->
                pinInstanceSelected(resource)
            }

            // Save results are handled only while the view is at least STARTED. Collection stops
            // when the view is stopped and resumes on start.
            viewLifecycleOwner.lifecycleScope.launch {
                // SaveHomeMapResultCollector wraps this fragment.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SaveHomeMapResultCollector(this@HomeMapFragment))
            }

            observe(
                viewModel.mapStyle
            ) { style ->
                mapStyleFullyLoaded(style)
            }

            // A null pin is ignored. A non-null one switches the camera to NONE first, so
            // following the user does not undo the zoom.
            observe(
                dashboardSharedViewModel.selectedPin
            ) { point ->
                if (point != null) {
                    setCameraMode(
                        cameraMode = CameraFollowMode.NONE,
                        onViewportStateChanged = { newMode -> updatedMyLocationButton(newMode) }
                    )
                    viewModel.zoomToLocation(point)
                }
            }

            observe(viewModel.photosUpload) { resource ->
                onUploadPhotosChange(resource)
            }

            // The saved camera or the user's location is applied only on the first load. A reload
            // keeps the camera where it is.
            setCameraOnMapLoaded()
        }
    }

    /**
     * The delegates are set up in a fixed order. The location delegate gets the new MapView, and
     * the view model's Mapbox delegates get its MapboxMap. setupCreateMapFromFeatureUIDelegate
     * returns without setup if viewModel.mapboxMap is still null at that point. onMapboxReady is
     * called only afterwards, just before the fit-to-geometry delegate gets the MapView.
     */
    internal fun initAfterMapView(mapView: MapView) {
        setupMapUIDelegate()
        setupProgressMapUIDelegate()
        setupLocationUIDelegate(mapView = mapView)
        setupMapboxDelegates(mapView = mapView)
        setupGetDirectionsUIDelegate()
        setupCreateMapFromFeatureUIDelegate()
        setupOverlayInfoUIDelegate()
        setupFloatingBottomSheetDelegate()
        // Setting up UI event handling here starts the slider-tabs and parcel UI-event collectors,
        // which are tied to the view lifecycle.
        setupUIEventHandling()
        viewModel.onMapboxReady(mapboxMap = mapView.mapboxMap)
        initializeFitToGeometryUIDelegate(mapView = mapView)
    }

    /**
     * The same status is checked twice. True reveals the map and the bottom buttons, then sets up
     * 3D and the compass. False or null shows the empty view with the server error. The is3DActive
     * observer is attached in every case.
     */
    internal fun mapInstancesLoaded(status: Boolean?) {
        if (status == true) {
            searchViewModel.updateMapLoadedState(true)

            binding?.run {
                bottomButtonsContainer.buttonMyLocation.setOnClickListener {
                    goToMyLocationIfPossible(false)
                }

                hideMapProgressBar()
                mapViewContainer.fadeIn()
                // The fit-to-bounds button stays hidden on the home map, while the layers and
                // my-location buttons are shown.
                bottomButtonsContainer.buttonFitToBounds.gone()
                bottomButtonsContainer.buttonLayers.visible()
                bottomButtonsContainer.buttonMyLocation.fadeIn()

                textSearchLocation.setOnClickListener {
                    goToSearchByAddressFragment()
                }
            }
        }

        // 3D and the compass are set up only after the map view has started fading in.
        if (status == true) {
            setup3DFeature()
            handleCompassSetup()
        } else {
            showEmptyView(
                getString(R.string.generic_server_error)
            )
        }

        observe(viewModel.is3DActive) { is3DActive ->
            on3DToggled(is3DActive)
        }
    }

    /**
     * CompassSetupCollector wraps this fragment and runs on the view lifecycle scope.
     */
    private fun handleCompassSetup() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the compass follows the
            // search visibility only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED, CompassSetupCollector(this@HomeMapFragment))
        }
    }

    /**
     * Users who can use the home map get the location search screen, with extras for the screen
     * type and the analytics name of the home map. Others get upgradePlan. Without an activity,
     * nothing is launched.
     */
    private fun goToSearchByAddressFragment() {
        if (dashboardSharedViewModel.canUseHomeMap()) {
            activity?.let { activity ->
                searchByAddressLauncher.launch(
                    Intent(
                        activity,
                        GetLocationActivity::class.java
                    ).apply {
                        putExtra(
                            "screenType",
                            GetLocationScreenType.SEARCH_BY_ADDRESS
                        )

                        putExtra(
                            "mapType",
                            MapType.HOME.analyticsName
                        )
                    }
                )
            }
        } else upgradePlan()
    }

    /**
     * A null resource and LOADING do nothing. SUCCESS with a null value also does nothing.
     */
    internal fun locationSearchUpdated(resource: Resource<LocationResult?>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.LOADING -> Unit
                ResourceStatus.ERROR -> showErrorMessage(R.string.error_searching_location)
                ResourceStatus.SUCCESS -> it.value?.let { value -> updateLocation(value) }
            }
        }
    }

    /**
     * The camera follow mode is set to NONE first, so following the user does not move the camera
     * away from the found place before the zoom.
     */
    private fun updateLocation(value: LocationResult) {
        setCameraMode(
            cameraMode = CameraFollowMode.NONE,
            onViewportStateChanged = { newMode -> updatedMyLocationButton(newMode) }
        )

        val point = LandIdPoint.fromLngLat(value.longitude, value.latitude)

        // The legacy search text and the logo are hidden while the toolbar shows the found place.
        binding?.textSearchLocation?.gone()
        binding?.imageLandIdLogo?.gone()

        // The search icon is loaded into the style again before the pin that uses it is created or
        // moved.
        viewModel.loadIconToStyle(
            StyleIcon(
                drawable = context?.getCompatDrawable(R.drawable.ic_search_pin),
                name = "search_icon_name"
            )
        )

        binding?.mapToolbar?.let { mapToolbar ->
            mapToolbar.visible()
            // The toolbar title is the result's name. When the name is empty, it is the text built
            // from the location.
            mapToolbar.enableSearchMode(
                true,
                value.name.ifEmpty { value.nameFromLocation() },
                ClearAddressReference(this@HomeMapFragment)
            )
            onSearchModeEnabled()
            // Back from the toolbar runs the full back chain, then marks search mode off and shows
            // the legacy search again.
            mapToolbar.setOnBackClick {
                onBackPressed()
                mapToolbar.isInSearchMode = false
                binding?.let { currentBinding ->
                    currentBinding.shouldShowLegacySearch(true) { goToSearchByAddressFragment() }
                }
            }
        }

        val searchByLocationSymbol = viewModel.searchByLocationSymbol
        // The existing search annotation is moved when there is one, so repeated searches keep a
        // single search pin. The first search creates it and stores it on the view model. That
        // value can be null.
        if (searchByLocationSymbol != null) {
            updatePoint(searchByLocationSymbol, point)
        } else {
            viewModel.searchByLocationSymbol = createSearchByLocationPin(point)
        }

        // The zoom is the last step, after the pin is in place.
        viewModel.zoomToLocation(point)
    }

    // <editor-fold desc="UploadPhotos Methods">

    internal fun onUploadPhotosChange(resource: Resource<*>?) {
        // A null resource is ignored. LOADING replaces the generic progress dialog with the upload
        // overlay, whose cancel action asks the view model to cancel the upload. Every other
        // status, success or error, removes the photo loader and shows the save dialog.
        resource ?: return
        when (resource.status) {
            ResourceStatus.LOADING -> {
                hideProgressDialog()
                showUploadPhotosOverlay { viewModel.cancelPhotosUpload() }
            }

            else -> {
                dismissPhotoLoader()
                showSaveDialog()
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="PinSelection Methods">

    private fun setupOnPinDragged() {
        // The drag listener comes from the view model, so drag handling lives there and not in
        // this fragment.
        addDragListener(onDrag = viewModel.getAnnotationDragListener())
    }

    /**
     * Only a succeeded resource with a non-null address updates the dragged pin. Loading and error
     * results are dropped.
     */
    internal fun onPinDragAddressResultsLoaded(resource: Resource<String>?) {
        resource?.takeIf { it.succeeded() }?.value?.let { addressString ->
            viewModel.updateDraggedPinLocation(locationName = addressString)
        }
    }

    /**
     * Any non-null resource shows the edit error, whatever its status or content.
     */
    internal fun onPinEditError(error: Resource<Exception?>?) {
        error?.let {
            showErrorMessage(R.string.error_editing_map)
        }
    }

    // </editor-fold>

    private fun setupUIEventHandling() {
        // The two collectors are launched separately, each in its own coroutine. Both stop when
        // the view drops below STARTED and start again when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSliderTabsState()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUiEvents()
            }
        }
    }

    /**
     * After each handled event the shared event is set back to None. Most handlers also call
     * resetParcelUiEvent on their own. Events that reach the else branch return early and stay in
     * place.
     */
    internal fun handleParcelUiEvents(event: ParcelUIEvent) {
        when (event) {
            ParcelUIEvent.OnParcelCardOpened -> {
                handleOnParcelCardOpened()
            }
            ParcelUIEvent.OnParcelCardClosed -> {
                handleOnParcelCardClosed()
            }
            is ParcelUIEvent.OnSelectPinOnClose -> {
                handleOnSelectPinEvent(event.pinId, event.pinCoordinates)
            }
            ParcelUIEvent.OnRestoreCamera -> {
                handleOnRestoreCameraEvent()
            }
            is ParcelUIEvent.OnShouldEnableParcelSelection -> {
                handleShouldEnableParcelSelection(event.shouldEnable)
            }
            ParcelUIEvent.OnRefreshMapStyle -> {
                handleOnRefreshMapStyle()
            }
            ParcelUIEvent.OnCreateMapEvent -> {
                handleCreateMapEvent()
            }
            ParcelUIEvent.OnCreatePinEvent -> {
                handleCreatePinEvent()
            }
            ParcelUIEvent.OnGetDirectionsEvent -> {
                handleGetDirectionsEvent()
            }
            // Unhandled events are left in place and not replaced by None
            else -> return
        }
        sliderTabsViewModel.emitParcelUiEvent(ParcelUIEvent.None)
    }

    /**
     * This holds the current visibility collector, so opening the card again cancels the previous
     * collector before starting a new one. At most one runs at a time.
     */
    private var parcelCardOpenedJob: Job? = null

    /**
     * Search is told that the card is visible before collection starts. The collector runs only
     * while the view is at least STARTED, and it stops with the view's lifecycle.
     */
    private fun handleOnParcelCardOpened() {
        searchViewModel.updateParcelCardVisibility(true)
        parcelCardOpenedJob?.cancel()
        parcelCardOpenedJob = viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.visibilityState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(ParcelCardOpenedCollector(this@HomeMapFragment))
        }
    }

    /**
     * The back and options buttons are hidden when the card closes. If parcel selection still
     * holds a temporary pin, the pin screen is opened again for it.
     */
    private fun handleOnParcelCardClosed() {
        searchViewModel.updateParcelCardVisibility(false)
        viewModel.onParcelCardClosed()
        binding?.buttonBack?.visibility = View.GONE
        binding?.buttonOptions?.visibility = View.GONE
        parcelSelectionViewModel.temporaryPin?.let {
            navigateToViewPinActivity(it)
        }
    }

    /**
     * Each of these handlers forwards to the view model and then clears the parcel UI event in the
     * slider-tabs model.
     */
    private fun handleOnSelectPinEvent(pinId: String, pinCoordinates: LandIdPoint) {
        viewModel.getBackToPinFromParcel(pinId, pinCoordinates)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleOnRestoreCameraEvent() {
        viewModel.restoreCameraIfNeeded()
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleShouldEnableParcelSelection(shouldEnable: Boolean) {
        viewModel.enableParcelSelection(shouldEnable)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun handleOnRefreshMapStyle() {
        viewModel.resetActiveLayersOnParcelCardClosed()
        sliderTabsViewModel.resetParcelUiEvent()
    }

    /**
     * Search is dismissed first, in every case. The checks run in order: offline mode opens the
     * offline dialog, no permission to create maps opens the premium upsell, and reaching the map
     * limit opens the pro dialog. The parcel UI event is reset whichever branch runs.
     */
    fun handleCreateMapEvent(parcelData: ParcelData? = null) {
        searchViewModel.dismissSearch()
        when {
            sliderTabsViewModel.isOfflineModeActive() -> {
                sliderTabsViewModel.changeOfflineModeDialogVisibility(true)
            }
            !dashboardSharedViewModel.canCreateMaps() -> {
                upgradeViewModel.showUpgradeToPremium(
                    UpgradeActionTrigger.CreateMapFromParcel,
                )
            }
            !dashboardSharedViewModel.isAllowedToCreateMoreMaps(
                dashboardSharedViewModel.currentAmountOfMaps,
            ) -> {
                val title = getString(R.string.upgrade_plan_capitalized)
                val message = getString(R.string.upgrade_plan_dialog_message)
                viewModel.updateDialogType(HomeMapDialogType.ShowUpgradeToProAccountDialog(title, message))
            }
            else -> {
                // The map fits to the parcel with the dimen_100 dimension as the card offset. The
                // fit is skipped when there is no map view or no context.
                mapView?.context?.resources?.run {
                    getDimension(R.dimen.dimen_100)
                }?.let { parcelCardOffsize ->
                    val parcelPolygon = viewModel.getBoundList(viewModel.layerInfo.value?.value)
                    viewModel.fitToZoomParcel(parcelPolygon, parcelCardOffsize)
                }

                // An address passed in takes priority over the selected parcel's address, but the
                // resource always wraps the currently selected parcel, if there is one.
                val parcelName = parcelData?.parcelAddress
                showCreateMapBase(
                    parcelName ?: parcelSelectionViewModel.parcelSelected.value?.parcelAddress,
                    parcelInfo = parcelSelectionViewModel.parcelSelected.value?.let { Resource.success(it) },
                )
            }
        }
        sliderTabsViewModel.resetParcelUiEvent()
    }

    /**
     * The point comes from the map selection first and from the selected parcel second. When
     * neither exists, nothing happens and the parcel UI event is not reset.
     */
    private fun handleCreatePinEvent() {
        val point = viewModel.getSelectedPointOnMap() ?: parcelSelectionViewModel.parcelSelected.value?.getLandIdPoint()
        point?.let {
            val pointAddress = parcelSelectionViewModel.state.value.pointAddress
            navigateToCreatePin(
                PinInfo.fromLandIdPoint(
                    it,
                    pointAddress,
                    null,
                    parcelSelectionViewModel.parcelSelected.value,
                ),
            )
            sliderTabsViewModel.resetParcelUiEvent()
        }
    }

    /**
     * The destination is chosen in this order: the explicit destination, then the point selected
     * on the map, then the parcel's point. It may end up null and is passed on as is.
     */
    fun handleGetDirectionsEvent(
        parcelData: ParcelData? = null,
        destination: LandIdPoint? = null,
    ) {
        val parcel = parcelData ?: parcelSelectionViewModel.parcelSelected.value
        val landIdPoint = destination
            ?: viewModel.getSelectedPointOnMap()
            ?: parcel?.getLandIdPoint()
        // The action state is set and the parcel card hidden before directions open.
        // onGetDirectionsFinished later sets the state back to VIEWING when a parcel was given.
        parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.GET_DIRECTIONS
        sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
        showGetDirectionsBase(landIdPoint, parcel)
        sliderTabsViewModel.resetParcelUiEvent()
    }

    private fun setupMapUIDelegate() {
        // The fragment is passed three times, because it is the lifecycle owner and also
        // implements the other interfaces the map delegate needs.
        setupMapUIDelegate(this, viewModel, this, this)
    }

    private fun setupProgressMapUIDelegate() {
        // onShowLoader blocks screen clicks and onHideLoader restores them, so every show needs a
        // matching hide or the screen stays unclickable.
        setupProgressMapUIDelegateImpl(
            this,
            binding?.layoutMapProgress,
            onShowLoader = {
                setScreenClickable(false)
                fadeOutBottomButtons()
                searchViewModel.updateProgressDialogVisibility(true)
            },
            onHideLoader = {
                setScreenClickable(true)
                fadeInBottomButtons()
                searchViewModel.updateProgressDialogVisibility(false)
            },
            onShowEmptyView = {
                binding?.mapViewContainer?.fadeOut()
            },
        )
    }

    /**
     * The location delegate gets the view model twice, once for each role it needs, plus the
     * my-location button and the location compose view. Both views may be null.
     */
    private fun setupLocationUIDelegate(mapView: MapView) {
        setupLocationUIDelegateImpl(
            this,
            viewModel,
            viewModel,
            mapView,
            binding?.bottomButtonsContainer?.buttonMyLocation,
            binding?.locationComposeView,
        )
    }

    /**
     * The view model's own delegates get the MapboxMap of the MapView that was just created.
     */
    private fun setupMapboxDelegates(mapView: MapView) {
        viewModel.setupDelegatesMapboxMap(mapView.mapboxMap)
    }

    /**
     * The directions fragment goes into the dashboard's directions container through
     * parentFragmentManager, not into this fragment's children. The annotation manager can be null
     * if the Mapbox delegate has none.
     */
    private fun setupGetDirectionsUIDelegate() {
        setupGetDirectionsUIDelegate(
            this,
            parentFragmentManager,
            directionsFragmentContainer,
            mapSelectionController = viewModel.mapSelectionController,
            pointAnnotationManager = annotationManager,
        )
    }

    /**
     * The long-click listener is kept so it can be removed. With it, at most one listener added
     * here stays registered on the map.
     */
    private var mapLongClickListener: OnMapLongClickListener? = null

    /**
     * Without a MapboxMap in the view model this returns, and the create-map delegate stays
     * unconfigured.
     */
    private fun setupCreateMapFromFeatureUIDelegate() {
        setupCreateMapFromFeatureUIDelegate(
            lifecycleOwner = this,
            fragmentManager = parentFragmentManager,
            bottomSheetContainer = dashboardFragmentInnerContainer,
            mapboxMap = viewModel.mapboxMap ?: return
        )
    }

    /**
     * The overlay info sheet is hosted by this fragment's child manager. Dismissing it turns
     * overlay mode off in both the slider-tabs and search models.
     */
    private fun setupOverlayInfoUIDelegate() {
        setupOverlayInfoUIDelegate(
            lifecycleOwner = this,
            fragmentManager = childFragmentManager,
            bottomSheetContainer = binding?.bottomSheetContainer,
            onBottomSheetDismissed = {
                sliderTabsViewModel.setOverlayInfoMode(false)
                searchViewModel.updateOverlayInfoVisibility(false)
            }
        )
    }

    private fun initializeFitToGeometryUIDelegate(mapView: MapView) {
        setupFitToGeometryUIDelegate(
            lifecycleOwner = this,
            fitToGeometryVMDelegate = viewModel.fitToGeometryVMDelegate,
            mapView = mapView
        )
    }

    private fun setupFloatingBottomSheetDelegate() {
        setupFloatingBottomSheetDelegate(
            this,
            childFragmentManager
        )
    }

    /**
     * These containers come from the parent. Each is null when the parent is not a
     * DashboardFragment.
     */
    private val parcelCardComposeView: ComposeView?
        get() = (parentFragment as? DashboardFragment)?.parcelCardComposeView

    private val dashboardFragmentInnerContainer: FrameLayout?
        get() = (parentFragment as? DashboardFragment)?.innerFragmentContainerFromBinding

    private val directionsFragmentContainer: FrameLayout?
        get() = (parentFragment as? DashboardFragment)?.directionsContainerFromBinding

    /**
     * The method returns without opening directions when the map view or the MapboxMap is missing.
     * Both are read from the Mapbox delegate. Whether directions may run is checked with
     * canUseHomeMap when the call is made.
     */
    private fun showGetDirectionsBase(destination: LandIdPoint? = null, parcelInfo: ParcelData? = null) {
        showGetDirections(
            destination = destination,
            mapView = mapView ?: return,
            mapboxMap = mapboxMap ?: return,
            canGetDirections = dashboardSharedViewModel.canUseHomeMap(),
            onGetDirectionsPermissionRejected = {
                showSuccessMessage(R.string.upgrade_your_subscription_get_directions)
            },
            requestLocationPermissionIfNeeded = { onPermissionGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.GET_DIRECTIONS) {
                    onPermissionGranted()
                }
            },
            onGetDirectionsOpened = {
                viewModel.sendAnalyticsEvent(AnalyticsEvent.GetDirections((viewModel.mapEntity?.id.toString())))
                viewModel.mapboxMap?.let { removeLongPressListener(it) }
                hideFloatingButtonBottomSheetIfShowing()
                fadeOutBottomButtons()
                searchViewModel.updateGetDirectionsVisibility(true)
            },
            onGetDirectionsFinished = {
                fadeInBottomButtons()
                viewModel.mapboxMap?.let { addLongPressListener(it) }
                searchViewModel.updateGetDirectionsVisibility(false)
                parcelInfo?.let {
                    parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
                    binding?.let { homeBinding -> homeBinding.showParcelButtons() }
                    viewModel.onMoveToParcel(CommonResource.success(it.getParcelBounds()))
                    viewModel.onParcelInfoRetrievedFromResult(it)
                    sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
                }
            }
        )
    }

    /**
     * The current home map state's name is passed, or null when there is none. Rejection does
     * nothing. Opening fades out the buttons and the top panel, removes the status-bar margin and
     * turns off the compass, and finishing reverses each step.
     */
    private fun showCreateMapBase(address: String? = null, destination: LandIdPoint? = null, parcelInfo: Resource<ParcelData>? = null) {
        showCreateMap(
            address = address,
            state = viewModel.getHomeMapState()?.name,
            parcelInfo = parcelInfo,
            destination = destination,
            canCreateMap = dashboardSharedViewModel.canUseHomeMap(),
            onCreateMapPermissionRejected = { },
            onCreateMapOpened = {
                fadeOutBottomButtons()
                binding?.topPanelContainer?.let { it.fadeOut() }
                dashboardFragmentInnerContainer?.let { it.removeTopMarginFromStatusBar() }
                hideFloatingButtonBottomSheetIfShowing()
                sliderTabsViewModel.updateBottomSheetState(SheetValue.Collapsed)
                disableCompass()
            },
            onCreateMapFinished = {
                sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
                fadeInBottomButtons()
                binding?.topPanelContainer?.let { it.fadeIn() }
                dashboardFragmentInnerContainer?.let { it.addTopMarginFromStatusBar() }
                enableCompass()
            }
        )
    }

    /**
     * OutdatedMapException opens the override dialog. CancellationException is the
     * java.util.concurrent class that coroutine cancellation also uses on the JVM, and it shows
     * the photos-cancelled message. Every other error goes to handleSaveError.
     */
    private fun handleSavingExceptions(result: Resource<MapEntity>) {
        when (result.error) {
            is OutdatedMapException -> {
                askToOverrideWithCurrentMap()
            }
            is CancellationException -> {
                showSuccessMessage(R.string.message_map_saved_photos_canceled)
            }
            else -> {
                handleSaveError(result)
            }
        }
    }

    /**
     * This only sets the dialog type. The dialog compose view draws MapOutdatedDialog from it.
     */
    private fun askToOverrideWithCurrentMap() {
        viewModel.updateDialogType(
            HomeMapDialogType.ShowMapOutdatedDialog(
                dialogMessage = getString(R.string.map_outdated_message),
                dialogTitle = getString(R.string.map_outdated_title)
            )
        )
    }

    /**
     * The reload dialog is shown and every point annotation deleted before the full map load.
     * Annotations left from the old map are not kept.
     */
    private fun reloadMap() {
        showReloadingDialog()
        hideFloatingButtonBottomSheetIfShowing()
        deleteAllPoints()
        viewModel.loadMap(true)
    }

    /**
     * Unlike reloadMap, this keeps the points and the view. Only the style is reloaded.
     */
    private fun reloadMapState() {
        hideFloatingButtonBottomSheetIfShowing()
        viewModel.softReloadMapStyle()
    }

    /**
     * The layers button is turned off while the style loads and on again for error or success. On
     * success, a null value is treated as a reload, so mapStyleLoaded runs only its layer step. An
     * explicit false registers the full set of observers.
     */
    fun onMapStateReloaded(result: Resource<Boolean>?) {
        result?.let { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    layersUIDelegate.updateLayersButtonState(false)
                }
                ResourceStatus.ERROR -> {
                    layersUIDelegate.updateLayersButtonState(true)
                    resource.error?.let { error ->
                        showErrorMessage(error.message.value())
                    }
                }
                ResourceStatus.SUCCESS -> {
                    layersUIDelegate.updateLayersButtonState(true)
                    mapStyleLoaded(fromReload = resource.value ?: true)
                    viewModel.check3DOnMapReload()
                }
            }
        }
    }

    /**
     * A null state is ignored. When updateMapState returns false, no reload happens.
     */
    fun onNewStateSelected(newSelectedState: State?) {
        if (newSelectedState != null && viewModel.updateMapState(newSelectedState)) {
            reloadMapState()
        }
    }

    /**
     * An auth error clears the cache and sends the user to MainActivity. Any other error shows the
     * save error message.
     */
    private fun handleSaveError(resource: Resource<MapEntity>) {
        if (resource.needsHandleAuthError()) {
            logoutActions()
        } else {
            showErrorMessage(R.string.error_saving_map)
        }
    }

    /**
     * This is the path taken when the user keeps the local map in the outdated dialog. The map is
     * saved with verifyOutdated set to false.
     */
    private fun overrideMapActions() {
        viewModel.saveMap(verifyOutdated = false)
    }

    // region Pin map actions

    fun onPinsUpdated(isUpdated: Boolean?) {
        // On true, the dashboard's pins come from the current map entity, and this fragment stops
        // observing mapInstancesStatus. False or null changes nothing.
        if (isUpdated == true) {
            dashboardSharedViewModel.setPins(viewModel.mapEntity)
            stopObserving(viewModel.mapInstancesStatus)
        }
    }

    /**
     * Users who cannot use the home map get upgradePlan, and the method returns true without
     * consulting the view model. For everyone else the result of onPinSelected is returned.
     */
    fun clickPinAction(point: PointAnnotation): Boolean {
        if (!dashboardSharedViewModel.canUseHomeMap()) {
            upgradePlan()
            return true
        }
        return viewModel.onPinSelected(point)
    }

    /**
     * The pin whose symbol id matches the annotation is remembered for the drag. The lookup can
     * give null.
     */
    fun dragPinAction(point: PointAnnotation) {
        viewModel.lastPinSelected = viewModel.findPinBySymbolId(point.id)
    }

    // endregion

    private fun addLongPressListener(mapboxMap: MapboxMap) {
        // MapboxMap is used through MapPluginExtensionsDelegate, because the add and remove
        // long-click functions are extensions on that interface.
        val extensionsDelegate: MapPluginExtensionsDelegate = mapboxMap

        // Any earlier listener is removed before the new one is added. Repeated calls, from style
        // load and from the end of directions, therefore never stack listeners.
        mapLongClickListener?.let { extensionsDelegate.removeOnMapLongClickListener(it) }
        // Worked cases: at zoom 10 nothing happens and true is returned. At zoom 15 without
        // home-map access, the upgrade flow starts and true is returned. At zoom 15 with access,
        // the point goes to the view model and false is returned.
        val longClickListener = OnMapLongClickListener { point ->
            var propagate = true
            if (isValidZoomLevel(mapboxMap.cameraState.zoom)) {
                if (!dashboardSharedViewModel.canUseHomeMap()) {
                    upgradePlan()
                } else {
                    viewModel.handleLongPressAction(
                        LandIdPoint.fromLngLat(
                            point.longitude(),
                            point.latitude()
                        )
                    )
                    propagate = false
                }
            }

            propagate
        }
        mapLongClickListener = longClickListener

        extensionsDelegate.addOnMapLongClickListener(longClickListener)
    }

    /**
     * The stored reference is kept, so a later addLongPressListener removes it once more before
     * adding the new listener.
     */
    private fun removeLongPressListener(mapboxMap: MapboxMap) {
        val extensionsDelegate: MapPluginExtensionsDelegate = mapboxMap
        mapLongClickListener?.let { extensionsDelegate.removeOnMapLongClickListener(it) }
    }

    /**
     * The default hint is read with getString, which needs the fragment to be attached to a
     * context. The toolbar leaves search mode before the legacy search is shown again, unless
     * hideSearch is true.
     */
    internal fun clearAddress(
        hideSearch: Boolean = false,
        hintText: String = getString(R.string.search_hint)
    ) {
        binding?.let {
            it.mapToolbar.gone()
            it.mapToolbar.isInSearchMode = false
            if (!hideSearch) {
                it.shouldShowLegacySearch(true) { goToSearchByAddressFragment() }
            }
            it.textSearchLocation.text = hintText
            context.addTopMarginFromStatusBar(it.topPanelContainer)
        }
        // The search annotation is removed from the map and the view model's reference cleared.
        // The next search then creates a new pin.
        viewModel.searchByLocationSymbol?.let { symbol -> removePointAnnotation(symbol) }
        viewModel.searchByLocationSymbol = null
        // Search mode is now off, so addTopMarginIfRequired gives 0 and the compass goes back to
        // its usual offset.
        setupCompass(addTopMarginIfRequired())
    }

    /**
     * In search mode the top panel has no top margin, and the compass is shifted by whatever
     * addTopMarginIfRequired returns at this moment.
     */
    private fun onSearchModeEnabled() {
        binding?.topPanelContainer?.editMargins(topMarginDp = 0)
        setupCompass(addTopMarginIfRequired())
    }

    private fun addPaddingForTransparentStatusBar() {
        context?.let { it.addTopMarginFromStatusBar(binding?.textSearchLocation, 12f) }
    }

    /**
     * Worked example: if the toolbar reports search mode and the status bar is 72 px tall, this
     * returns -72. Otherwise, including when no binding exists, it returns 0. requireContext
     * throws if the fragment is not attached.
     */
    fun addTopMarginIfRequired(): Int {
        return if (binding?.mapToolbar?.isInSearchMode == true) {
            -requireContext().getStatusBarHeight()
        } else {
            0
        }
    }

    /**
     * The stored floating sheet is cleared first, so later back presses and hide calls no longer
     * see it.
     */
    private fun onBottomSheetDialogDismissed() {
        floatingButtonBottomSheet = null
        binding?.bottomSheetContainer?.invisible()
    }

    private fun onBottomSheetOpened() {
        sliderTabsViewModel.updateBottomSheetState(SheetValue.Hidden)
        closeGetDirectionsFragment()
    }

    /**
     * The my-location button is anchored to the plan banner whenever the banner is shown.
     */
    private fun anchorMyLocationToPlanMode() {
        anchorMyLocation(com.garritix.android.R.id.planContainer, binding?.bottomButtonsContainer)
    }

    /**
     * LOADING shows the progress bar. ERROR hides it and shows the generic error. SUCCESS starts
     * the address step, and the address resource observed in mapStyleLoaded then leads to
     * onAddressInfoRetrieved.
     */
    fun layerInfoLoaded(layerInfo: Resource<ParcelData>?) {
        layerInfo?.let { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    setProgressbarStatus(true)
                }
                ResourceStatus.ERROR -> {
                    handleParcelError()
                }
                ResourceStatus.SUCCESS -> {
                    checkAddressAndShowLayerInfo(resource)
                }
            }
        }
    }

    /**
     * When the parcel card is visible, the overlay is shown as an overlay info card, and overlay
     * mode is turned on in both models first. Otherwise the view model treats the overlay as new
     * layer info.
     */
    internal fun overlayInfo(overlayInfo: Resource<ParcelData>?) {
        if (overlayInfo == null) return
        when (overlayInfo.status) {
            ResourceStatus.LOADING -> setProgressbarStatus(true)
            ResourceStatus.ERROR -> handleParcelError()
            ResourceStatus.SUCCESS -> {
                // If parcel card is visible, we show overlay info card
                if (sliderTabsViewModel.sliderTabsState.value.isParcelCardVisible) {
                    setProgressbarStatus(false)
                    sliderTabsViewModel.setOverlayInfoMode(true)
                    searchViewModel.updateOverlayInfoVisibility(true)
                    showOverlayInfo(overlayInfo)
                } else {
                    viewModel.onLayerInfoChanged(overlayInfo)
                }
            }
        }
    }

    /**
     * A null pin is ignored. The drop callback links the annotation to the geometry when one is
     * given, and then always clears the drop event.
     */
    internal fun onNewPinToDrop(newPin: PinInstance?) {
        newPin?.let { pinInstance ->
            dropPin(
                pinInstance = pinInstance.toolInstanceEntity,
                point = pinInstance.point
            ) { pointAnnotation, geometry ->
                geometry?.let {
                    viewModel.associatePinWithAnnotation(
                        pointAnnotation = pointAnnotation,
                        pinIns = it
                    )
                }
                viewModel.clearDropPinEvent()
            }
            // Pins marked for saving show the save dialog and save with WAYPOINT_CREATE, which
            // later picks the waypoint-created message.
            if (pinInstance.shouldSaveMap) {
                showSaveDialog()
                viewModel.saveMap(HomeMapSaveAction.WAYPOINT_CREATE)
            }
        }
    }

    /**
     * An error only hides the progress bar. Overlay categories are loaded for any non-null
     * resource, whatever its status.
     */
    internal fun onAddressInfoRetrieved(address: Resource<String>?) {
        address?.let { addressResource ->
            if (addressResource.status == ResourceStatus.ERROR) {
                setProgressbarStatus(false)
            }
            viewModel.loadOverlayCategories()
        }
    }

    /**
     * The address used is the view model's current value, not the resource that started the chain.
     * It may be null.
     */
    internal fun onOverlayCategoriesReceived(categories: List<OverlayCategoryData>) {
        setProgressbarStatus(false)
        showLayerInfoFragment(
            address = viewModel
                .address
                .value
                ?.value,
            categories = categories
        )
    }

    /**
     * A null parcel value gives a null address. The view model then decides whether to fetch an
     * address or use the given one.
     */
    private fun checkAddressAndShowLayerInfo(layerInfo: Resource<ParcelData>) {
        val address = layerInfo.value?.parcelInfoAddress
        viewModel.fetchOrSetAddress(address)
    }

    /**
     * When the layer info has no value, no card is shown.
     */
    private fun showLayerInfoFragment(address: String?, categories: List<OverlayCategoryData>) {
        viewModel
            .layerInfo
            .value
            ?.let { layerInfo ->
                showParcelInfo(
                    parcelInfo = layerInfo.value,
                    categories = categories,
                    address = address
                )
            }
    }

    /**
     * The source is the one given, or "parcel_click" when the parcel has data, or "map_click"
     * otherwise. Any floating sheet and open directions are closed before the card shows. A null
     * parcelInfo falls back to the current layer info.
     */
    fun showParcelInfo(
        parcelInfo: ParcelData?,
        categories: List<OverlayCategoryData>?,
        address: String?,
        targetState: SheetValue = SheetValue.PartiallyExpanded,
        source: String? = null
    ) {
        val isParcelInfo = parcelInfo?.hasData() == true
        val sourceValue = source ?: when (isParcelInfo) {
            true -> "parcel_click"
            else -> "map_click"
        }
        sendParcelCardAnalyticsEvent(sourceValue)
        hideFloatingButtonBottomSheetIfShowing()
        closeGetDirectionsFragment()
        parcelSelectionViewModel.resourceReceived(
            parcelData = parcelInfo ?: viewModel.layerInfo.value?.value,
            address = address
        )
        // The tab title depends on whether the parcel has data. Without a context it falls back to
        // the literal Overview.
        val tab = context?.getString(
            if (isParcelInfo) {
                com.garritix.android.R.string.parcel_overview
            } else {
                com.garritix.android.R.string.overview
            }
        ) ?: "Overview"
        parcelSelectionViewModel.mapParcelActionState = MapParcelActionState.VIEWING
        sliderTabsViewModel.showParcelCard(
            overviewTabTitle = tab,
            categories = categories,
            targetState = targetState
        )
    }

    /**
     * A missing map entity is reported as map id 0.
     */
    private fun sendParcelCardAnalyticsEvent(source: String) {
        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent.MapCardParcelCardShown(
                mapId = viewModel.mapEntity?.id ?: 0,
                mapType = MapType.HOME.analyticsName,
                path = source
            )
        )
    }

    /**
     * Nothing is set up unless the parent DashboardFragment provides the compose view. The view
     * gets a top margin of the status-bar height in dp, and its composition is disposed when its
     * view tree's lifecycle is destroyed.
     */
    private fun setupParcelCard() {
        parcelCardComposeView?.let { parcelCardComposeView ->
            parcelCardComposeView.editMargins(topMarginDp = parcelCardComposeView.context?.getStatusBarHeightInDp())
            parcelCardComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            parcelCardComposeView.setContent {
                val sliderTabsState by sliderTabsViewModel.sliderTabsState.collectAsStateWithLifecycle()
                val onBackPressed by sliderTabsViewModel.onBackPressed
                // The actions list is remembered across recompositions and starts empty. A null
                // selected parcel leaves the previous actions in place.
                val parcelActionsState = remember { mutableStateOf(emptyList<ParcelAction>()) }
                val parcelSelected = parcelSelectionViewModel.parcelSelected.collectAsStateWithLifecycle()
                val parcelSelectionState = parcelSelectionViewModel.state.collectAsStateWithLifecycle()
                val isParcelCardMounted = sliderTabsViewModel.isParcelCardMounted.collectAsStateWithLifecycle()
                // Rebuilds the parcel actions whenever the selected parcel changes
                LaunchedEffect(parcelSelected.value) {
                    parcelSelected.value?.let { parcelData ->
                        val parcelActions = sliderTabsViewModel.getParcelActions(
                            mapType = MapType.HOME,
                            comesFromPinInstance = parcelData.pinId != null,
                            isParcelTapped = parcelSelectionViewModel::isParcelTapped,
                            parcelActionState = parcelSelectionViewModel.mapParcelActionState,
                            hasParcelData = parcelData.hasData()
                        )
                        parcelActionsState.value = parcelActions
                    }
                }

                // ParcelCard is composed only while the slider-tabs model reports the card as
                // mounted. When it is unmounted, the card and its state leave the composition.
                if (isParcelCardMounted.value) {
                    ParcelCard(
                        parcelCardViewModel = parcelCardViewModel,
                        sliderTabsState = sliderTabsState,
                        emitParcelCardEvent = remember(this) { ::handleParcelCardEvent },
                        config =
                        ParcelCardInitialConfig(
                            parcelData = parcelSelected.value,
                            parcelActions = parcelActionsState.value,
                            overlayCategories = sliderTabsViewModel.getOverlayCategories(),
                            isUserExpiredOrFree = dashboardSharedViewModel.isUserExpiredOrFree(),
                            isUserLoggedIn = sliderTabsViewModel.isUserLoggedIn(),
                            onBackPressed = onBackPressed,
                            shouldShowHint = parcelSelectionViewModel.shouldShowInstructionView(),
                            mapType = viewModel.mapType,
                            pointAddress = parcelSelectionState.value.pointAddress
                        ),
                        uiEvent = sliderTabsViewModel.uiEvent.collectAsStateWithLifecycle().value,
                        isOverlayInfoModeEnabled = remember(this) { { sliderTabsViewModel.isOverlayInfoModeEnabled() } },
                        isHalfExpanded = remember(this) { { sliderTabsViewModel.isHalfExpanded() } },
                        mapParcelActionState = remember(this) { { parcelSelectionViewModel.mapParcelActionState } }
                    )
                }
            }
        }
    }

    /**
     * Card events are routed to the slider-tabs model or the parcel selection model. OnEmitEvent
     * re-emits a parcel UI event, which handleParcelUiEvents then handles.
     */
    internal fun handleParcelCardEvent(event: ParcelCardEvent) {
        when (event) {
            is ParcelCardEvent.OnChangeOfflineDialogVisibility -> {
                // A positive click switches to online mode before the dialog visibility changes.
                if (event.positiveClick) {
                    sliderTabsViewModel.switchToOnlineMode()
                }
                sliderTabsViewModel.changeOfflineModeDialogVisibility(event.isVisible)
            }
            is ParcelCardEvent.OnChangeOptionsBottomSheetVisibility ->
                sliderTabsViewModel.changeOptionsBottomSheetVisibility(
                    shouldShow = event.isVisible
                )
            is ParcelCardEvent.OnEmitEvent -> sliderTabsViewModel.emitParcelUiEvent(event.event)
            is ParcelCardEvent.OnUpdateBottomSheetState ->
                sliderTabsViewModel.updateBottomSheetState(
                    newBottomSheetState = event.sheetValue
                )
            is ParcelCardEvent.OnResetState -> handleOnParcelResetState()
            is ParcelCardEvent.OnSetOverlaysForTab ->
                handleOnSetOverlaysForTab(
                    pageIndex = event.pageIndex
                )
            is ParcelCardEvent.OnParcelCardCleanUp -> handleOnParcelCardCleanUp(event)
            ParcelCardEvent.OnParcelCardVisibilityChange ->
                sliderTabsViewModel.updateParcelCardVisibility(
                    true
                )
            is ParcelCardEvent.OnChangeMergingParcelVisibility ->
                parcelSelectionViewModel.changeShowMergingParcelVisibility(
                    shouldShow = event.isVisible
                )
            is ParcelCardEvent.OnSetMapParcelActionState ->
                parcelSelectionViewModel.mapParcelActionState = event.state
            is ParcelCardEvent.OnToggleOverlay ->
                parcelSelectionViewModel.toggleOverlay(
                    identifier = event.identifier,
                    analyticsLabel = event.analyticsLabel,
                    show = event.show
                )
        }
    }

    /**
     * Both card models are reset together, the same way performFullSearchContextReset does it, but
     * without the layer reset.
     */
    private fun handleOnParcelResetState() {
        sliderTabsViewModel.resetState()
        parcelCardViewModel.resetState()
    }

    /**
     * A selected parcel that came from a pin with coordinates emits OnSelectPinOnClose, so the map
     * goes back to that pin. The selected parcels are cleared only when the event asks for it.
     */
    private fun handleOnParcelCardCleanUp(event: ParcelCardEvent.OnParcelCardCleanUp) {
        parcelSelectionViewModel.parcelSelected.value?.let { parcel ->
            parcel.pinId?.let { pinId ->
                parcel.pinCoordinates?.let { coordinates ->
                    val uiEvent = ParcelUIEvent.OnSelectPinOnClose(pinId, coordinates)
                    sliderTabsViewModel.emitParcelUiEvent(uiEvent)
                }
            }
        }

        if (event.removeSelectedParcels) {
            parcelSelectionViewModel.cleanup()
        }
    }

    /**
     * Overlays for the tab are always set. Analytics is sent only for tabs after the first, and
     * only when the category name is not blank. For example, page 2 with a category name sends an
     * event, while page 0 sends none.
     */
    private fun handleOnSetOverlaysForTab(pageIndex: Int) {
        parcelSelectionViewModel.setOverlaysForTab(
            pageIndex,
            sliderTabsViewModel.getOverlaysByCategoryId(pageIndex),
            isOverlayChecked = parcelSelectionViewModel::isOverlayChecked,
            sliderTabsViewModel.isUserLoggedIn()
        )

        if (pageIndex > 0) {
            val overlayCategoryName = sliderTabsViewModel.getOverlayCategoryNameForIndex(pageIndex)
            if (overlayCategoryName.isBlank()) return

            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent.MapCardParcelCardOverlayGroupShown(
                    mapId = viewModel.mapEntity?.id ?: 0,
                    mapType = MapType.HOME.analyticsName,
                    category = overlayCategoryName
                )
            )
        }
    }

    /**
     * This runs after the permission manager grants the permission. It reads locationRequestType,
     * which was set by requestLocationPermissionIfNeeded. MY_LOCATION goes to the user's location,
     * and any other value, null included, opens directions with no destination. The grantedBlock
     * given to the request is not run on this path.
     */
    private fun handleLocationUsageRequest() {
        when (locationRequestType) {
            LocationRequestType.MY_LOCATION -> {
                goToMyLocationIfPossible(false)
            }

            else -> {
                showGetDirectionsBase()
            }
        }
    }

    /**
     * Pin creation is marked with isPinCreation set to true and carries no map id, unlike
     * navigateToViewPinActivity. The result comes back to onViewPinResult.
     */
    fun navigateToCreatePin(pin: PinInfo) {
        Intent(context, ViewPinActivity::class.java).let { pinActivity ->
            pinActivity.putExtra("pinData", bundleOf("pinData" to pin))
            pinActivity.putExtra("isPinCreation", true)
            viewPinLauncher.launch(pinActivity)
        }
    }

    /**
     * The progress bar is hidden before the error shows, so the error is not left over a spinner.
     */
    private fun handleParcelError() {
        setProgressbarStatus(false)

        showErrorMessage(R.string.generic_error)
    }

    /**
     * Only SUCCESS does anything: the basemap max zoom is set, the state is pushed to the
     * dashboard when there is one, and the logo color is updated.
     */
    internal fun mapStyleFullyLoaded(result: Resource<MapboxStyleInfo>?) {
        if (result?.status == ResourceStatus.SUCCESS) {
            val homeMapState = viewModel.getHomeMapState()
            viewModel.setBasemapMaxZoom()
            homeMapState?.let { dashboardSharedViewModel.updateMapState(it, false) }
            changeLandIdLogoColor(viewModel.needsDarkMode())
            searchViewModel.setShouldUseDarkLogo(viewModel.needsDarkMode())
        }
    }

    /**
     * These fade all three bottom controls together. They are used as opposite pairs around
     * directions, create map and the map progress loader.
     */
    private fun fadeOutBottomButtons() {
        binding?.bottomButtonsContainer?.apply {
            buttonMyLocation.fadeOut()
            buttonLayers.fadeOut()
            button3DLayout.button3DContainer.fadeOut()
        }
    }

    private fun fadeInBottomButtons() {
        binding?.bottomButtonsContainer?.apply {
            buttonMyLocation.fadeIn()
            buttonLayers.fadeIn()
            button3DLayout.button3DContainer.fadeIn()
        }
    }

    /**
     * The handlers are tried in order, and the first one that applies consumes the press. True
     * means consumed. Search mode with a pin comes first, then the search view model, which may
     * run the card's back action.
     */
    fun onBackPressed(): Boolean {
        if (viewModel.searchByLocationSymbol != null && binding?.mapToolbar?.isInSearchMode == true) {
            clearAddress()
            return true
        }

        if (searchViewModel.handleBackPressed(
                isParcelCardPartiallyShown = sliderTabsViewModel.isPartiallyShown(),
                isParcelCardVisible = sliderTabsViewModel.isParcelCardVisible()
            ) {
                sliderTabsViewModel.performBackAction()
            }
        ) {
            return true
        }

        // When there are child fragments, a non-null result from hiding the floating sheet or
        // closing the photo viewer is returned as is, even when it is false. Otherwise the last
        // child fragment is removed through the remove helper, and false is still returned.
        if (childFragmentManager.fragments.size > 0) {
            hideFloatingButtonBottomSheetIfShowing()?.let { return it }
            closePhotoViewerFragment()?.let { return it }

            childFragmentManager.run {
                val topFragment = fragments.last()
                remove(topFragment)
            }

            return false
        }

        // The upgrade overlay, the purchase sheet, create map, the parcel card and directions are
        // checked in that order. None of them is reached while any child fragment exists.
        if (upgradeViewModel.state.value.isVisible) {
            upgradeViewModel.onNavigateBack()
            return true
        }

        if (purchasesViewModel.upgradeFreeUserState.value.showBottomSheet) {
            purchasesViewModel.hideExpiredUserPurchaseOptions()
            return true
        }

        if (isCreateMapFragmentShowing()) {
            closeCreateMapFragment()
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

        return false
    }

    /**
     * The pin screen gets the symbol id, address, notes and photo URLs from the instance, all of
     * them null-tolerant. The photo map is copied into a mutable map.
     */
    private fun showViewPinFragment(
        parcelInfo: ParcelData? = null,
        instance: ToolInstanceWithGeometry? = null,
        point: LandIdPoint
    ) {
        with(PinInfo) {
            navigateToViewPinActivity(
                PinInfo(
                    id = instance?.toolInstanceEntity?.symbolId,
                    address = instance?.getAddress(),
                    notes = instance?.getNotes(),
                    parcelInfo = parcelInfo,
                    photos = viewModel.getPinPhotosURLs(instance).toMutableMap(),
                    point = point
                )
            )
        }
    }

    /**
     * Viewing a pin sends isPinCreation set to false and the map id, which is 0 when there is no
     * entity. Any floating sheet is hidden before the launch.
     */
    private fun navigateToViewPinActivity(pin: PinInfo) {
        Intent(context, ViewPinActivity::class.java).let {
            it.putExtra("pinData", bundleOf("pinData" to pin))
            it.putExtra("isPinCreation", false)

            it.putExtra("mapId", viewModel.mapEntity?.id ?: 0)
            hideFloatingButtonBottomSheetIfShowing()

            viewPinLauncher.launch(it)
        }
    }

    /**
     * SUCCESS without a point shows the generic error. ERROR shows it too. LOADING and other
     * statuses are ignored.
     */
    internal fun pinInstanceSelected(instance: Resource<Pair<ToolInstanceWithGeometry?, LandIdPoint?>>?) {
        instance?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.value?.second?.let { point ->
                        showViewPinFragment(instance = it.value?.first, point = point)
                    } ?: showErrorMessage(R.string.generic_error)
                }

                ResourceStatus.ERROR -> showErrorMessage(R.string.generic_error)
                else -> return
            }
        }
    }

    /**
     * LOADING shows the save dialog. ERROR hides it and hands the resource to
     * handleSavingExceptions. SUCCESS hides it, and when a map came back it clears all annotations
     * and stores the saved map.
     */
    internal fun handleSaveMapResult(result: SaveHomeMapResult<MapEntity>) {
        val resource = result.resource

        when (resource.status) {
            ResourceStatus.LOADING -> {
                showSaveDialog()
            }

            ResourceStatus.ERROR -> {
                hideProgressDialog()

                handleSavingExceptions(resource)
            }

            ResourceStatus.SUCCESS -> {
                hideProgressDialog()

                resource.value?.let { map ->
                    deleteAllPoints()
                    viewModel.updateSavedMap(map)
                }

                // A success can still carry an error. For example, SUCCESS with
                // MapSavedLocallyException shows the saved-locally message and leaves the photo
                // and notes flags as they were. Only a success without either of these errors
                // shows the waypoint message and clears both flags.
                when (resource.error) {
                    is PhotosUploadCanceledException -> {
                        showSuccessMessage(R.string.message_map_saved_photos_canceled)
                    }

                    is MapSavedLocallyException -> {
                        showSuccessMessage(R.string.message_map_saved_locally)
                    }

                    else -> {
                        showWaypointUpdateMessage(result.action)

                        // Reset
                        viewModel.photosUpdated = false
                        viewModel.notesUpdated = false
                    }
                }
            }
        }
    }

    /**
     * The when expression covers every HomeMapSaveAction, so adding an action means adding a
     * message. WAYPOINT_SAVE asks the view model, which picks a message from the pin's updates.
     */
    private fun showWaypointUpdateMessage(action: HomeMapSaveAction) {
        val messageResId = when (action) {
            HomeMapSaveAction.WAYPOINT_CREATE -> R.string.message_waypoint_created
            HomeMapSaveAction.WAYPOINT_SAVE -> viewModel.getWaypointSuccessMessage()
            HomeMapSaveAction.WAYPOINT_DELETE -> R.string.message_waypoint_deleted
            HomeMapSaveAction.OTHER -> R.string.message_waypoint_updated
        }
        val targetView = binding?.textSearchLocation
        showWayPointSuccessMessage(
            successMessage = messageResId,
            topMarginInPx = getToastTopMargin(),
            targetView = targetView
        )
    }

    /**
     * Kotlin prefers member functions to extensions, so each showSuccessMessage(id) call in this
     * class lands here. targetView is used only when the top panel container is unavailable.
     */
    private fun showSuccessMessage(
        @StringRes successMessage: Int,
        duration: Int? = null,
        targetView: View? = null,
        afterMessageClosed: () -> Unit = { }
    ) {
        // Called through the Fragment type so the helper extension is used instead of this method
        val fragment: Fragment = this
        val topMargin = getToastTopMargin()
        fragment.showSuccessMessage(
            successMessage,
            duration,
            topMargin,
            binding?.topPanelContainer ?: targetView,
            afterMessageClosed
        )
    }

    /**
     * Worked example: if dimen_12 is 36 px and the dashboard's top bar is 150 px, the margin is
     * 186 px. With no DashboardFragment parent, or a top bar of 0, it is 36 px. Without a context
     * the padding part is 0.
     */
    private fun getToastTopMargin(): Int {
        val paddingTop = context?.resources?.getDimensionPixelSize(
            R.dimen.dimen_12
        ) ?: 0

        val topBarHeight = (parentFragment as? DashboardFragment)?.topBarHeight ?: 0

        return if (topBarHeight > 0) paddingTop + topBarHeight
        else paddingTop
    }

    /**
     * A SUCCESS with no plan is treated like an error. LOADING does nothing.
     */
    internal fun onPlanDetailsEvent(planDetailsResource: Resource<SubscriptionPlan>?) {
        planDetailsResource?.let { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    resource.value?.let { currentPlan ->
                        onPlanDetailsRetrieved(currentPlan)
                    } ?: handleCurrentPlanError()
                }

                ResourceStatus.ERROR -> {
                    handleCurrentPlanError()
                }

                ResourceStatus.LOADING -> { }
            }
        }
    }

    private fun handleCurrentPlanError() {
        showErrorMessage(R.string.error_getting_current_subscription)
    }

    private fun onPlanDetailsRetrieved(plan: SubscriptionPlan){
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again every time the view comes back to STARTED, and is cancelled
            // with the view's lifecycle: it shows the sheet when the preference asks for it and
            // turns map taps on or off by the plan.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, HomeMapFragmentOnPlanDetailsRetrieved1(this@HomeMapFragment, plan))
        }
    }

    /**
     * The sheet is shown on the activity's support fragment manager with a fixed tag, so it is not
     * a child of this fragment, and onBackPressed's child check does not see it. Nothing is shown
     * when there is no compat activity.
     */
    internal fun showPlanDetailsSheet(details: SubscriptionPlan){
        viewModel.clearPlanDetailsEvent()
        compatActivity
            ?.let { PurchasedPlanDetailsFragment.newInstance(details.isPremium)
                .show(it.supportFragmentManager, "PLAN_DETAIL_BOTTOM_SHEET") }
    }

    /**
     * Expired or free users get the purchase options. Everyone else gets the premium upsell.
     */
    private fun upgradePlan(){
        if(dashboardSharedViewModel.isUserExpiredOrFree()){
            purchasesViewModel.getAvailableProducts()
        } else {
            upgradeViewModel.showUpgradeToPremium()
        }
    }

    /**
     * The parcel info is read and saved before any result-code branch, so it is saved whatever the
     * code is. From API 33 the typed getParcelable is used, and older versions use the untyped
     * call with a safe cast.
     */
    private fun onViewPinResult(result: ActivityResult) {
        val parcelPin = result.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.extras?.getParcelable("TAG_PARCEL_INFO", PinInfo::class.java)
            } else {
                data.extras?.getParcelable<Parcelable>("TAG_PARCEL_INFO") as? PinInfo
            }
        }
        parcelPin?.let { viewModel.saveParcelInfoToGeoJson(it) }
        // Result codes that no branch matches do nothing beyond the parcel save above.
        when (result.resultCode) {
            // Parcel info returned for a pin
            1012 -> {
                val pinInfo = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_SEE_PARCEL_INFO", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_SEE_PARCEL_INFO") as? PinInfo
                    }
                }
                // The parcel is stamped with the pin's id and point, and it becomes the temporary
                // pin. A pin without an id reopens the parcel card as if the waypoint screen had
                // closed. A pin with an id goes to the view model.
                pinInfo?.let { info ->
                    info.parcelInfo?.let {
                        it.pinId = info.id
                        it.pinCoordinates = info.point
                        parcelSelectionViewModel.updateTemporaryPin(info)
                        if (info.id == null) handleWaypointScreenClosed(it)
                        else viewModel.onParcelInfoRetrievedFromResult(it)
                    }
                }
            }

            // Edited pin returned, with the ids of its deleted photos
            1004 -> {
                // The deleted photo ids may be null, and they are passed on as is.
                val photosIds = result.data?.getStringArrayListExtra("TAG_DELETE_PHOTOS_IDS")
                val successButArrivedFromEditScreen = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_SAVE_PIN", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_SAVE_PIN") as? PinInfo
                    }
                }
                // The returned pin replaces the one on the map and loses the deleted photos, and
                // its notes and photo flags are copied onto the view model for the message choice.
                if (successButArrivedFromEditScreen != null) {
                    with (viewModel) {
                        replacePinOnMap(successButArrivedFromEditScreen)
                        removePhotosFromPin(successButArrivedFromEditScreen.id, photosIds)
                        this.notesUpdated = successButArrivedFromEditScreen.notesUpdated
                        this.photosUpdated = successButArrivedFromEditScreen.photosUpdated
                    }
                }
                // The save dialog, tap-marker cleanup and WAYPOINT_SAVE save run even when no
                // edited pin came back.
                showSaveDialog()
                viewModel.clearTapMarker()
                viewModel.saveMap(HomeMapSaveAction.WAYPOINT_SAVE)
            }

            // A cancelled pin screen restores the temporary pin's parcel card, if the pin carries
            // parcel info, and then always clears the temporary pin. Without a temporary pin
            // nothing happens.
            Activity.RESULT_CANCELED -> {
                parcelSelectionViewModel.temporaryPin?.let { pin ->
                    pin.parcelInfo?.let {
                        it.pinId = pin.id
                        it.pinCoordinates = pin.point
                        handleWaypointScreenClosed(it)
                    }
                    parcelSelectionViewModel.updateTemporaryPin(null)
                }
            }

            // Pin deleted
            1005 -> {
                // A missing pin id skips the delete.
                val pinID = result.data?.getStringExtra("TAG_DELETE_PIN")
                pinID?.let { viewModel.deletePin(it) }
            }

            // Directions requested for a point
            1006 -> {
                // From API 33 the typed getSerializable is used. Earlier versions cast the untyped
                // result, and a wrong type becomes null.
                val landIdPoint = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getSerializable("REQUEST_GET_DIRECTIONS_TAG", LandIdPoint::class.java)
                    } else {
                        data.extras?.getSerializable("REQUEST_GET_DIRECTIONS_TAG") as? LandIdPoint
                    }
                }
                landIdPoint?.let { showGetDirectionsBase(it) }
            }

            // New pin created
            1007 -> {
                // The save dialog is shown and the tap marker cleared before the view model
                // creates the pin.
                val pinInfo = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getParcelable("TAG_CREATE_PIN", PinInfo::class.java)
                    } else {
                        data.extras?.getParcelable<Parcelable>("TAG_CREATE_PIN") as? PinInfo
                    }
                }
                pinInfo?.let {
                    viewModel.let { vm->
                        showSaveDialog()
                        viewModel.clearTapMarker()
                        vm.createPinFromPinInfo(it)
                    }
                }
            }

        }
    }

    /**
     * The parcel becomes the current selection, its single boundary is drawn, and the card opens
     * half expanded.
     */
    private fun handleWaypointScreenClosed(parcelInfo: ParcelData) {
        parcelSelectionViewModel.updateCurrentParcelSelected(parcelInfo)
        parcelSelectionViewModel.drawSingleBoundary(parcelInfo)
        handleOnParcelCardOpened()
        sliderTabsViewModel.updateBottomSheetState(SheetValue.PartiallyExpanded)
    }

    /**
     * A null state name is ignored. Otherwise the dashboard is updated with the second argument
     * set to false, the same way mapStyleFullyLoaded does it.
     */
    internal fun onNewStateFocused(state: String?) {
        state?.let {
            dashboardSharedViewModel.updateMapState(State(it), false)
        }
    }

    /**
     * Only the presence of a state matters here. The camera stops following and the view model
     * fits to its own current state.
     */
    internal fun fitMapToStateBounds(state: State?){
        state?.let{
            this.setCameraMode(CameraFollowMode.NONE){ newCameraMode ->
                this.updatedMyLocationButton(newCameraMode)
            }
            viewModel.fitCurrentMapToState()
        }
    }

    /**
     * LOADING shows the progress container. SUCCESS sets up the map only when the map container is
     * not visible or a reload is pending. The inner return leaves this method when the view model
     * has no MapboxMap. ERROR goes to handleLoadError.
     */
    internal fun mapInfoLoaded(resource: Resource<MapboxStyleInfo>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.LOADING -> binding?.layoutMapProgress?.container?.visible()
                ResourceStatus.SUCCESS -> it.value?.let { style ->
                    val isMapVisible = binding?.mapViewContainer?.isVisible() == true
                    // Skip setup when the map is already shown and no reload is pending
                    if (!isMapVisible || viewModel.needsReload) {
                        // The handlers and lambdas passed here call back into this fragment and
                        // its view model. The map instances are loaded with a PinAddressUpdater
                        // wrapping this fragment.
                        this.setupMap(
                            mapboxStyleInfo = style,
                            onMapInstancesLoaded = MapInstancesLoadedHandler(this),
                            onSetStateSourcesAndLayers = { viewModel.setStateSourcesAndLayers(it) },
                            onSetupToolSelectionAction = { viewModel.setupToolSelectionAction() },
                            onMapStyleLoaded = MapStyleLoadedHandler(this),
                            onLoadMapInstances = { viewModel.loadHomeMapInstances(PinAddressUpdater(this)) },
                            mapboxMap = viewModel.mapboxMap ?: return
                        )
                    }
                }
                ResourceStatus.ERROR -> handleLoadError(it)
            }
        }
    }

    /**
     * This runs on the fragment's lifecycle scope, not the view's. With no saved camera settings
     * it goes to the user's location as the map opens; otherwise it restores the saved camera on
     * the delegate's MapboxMap.
     */
    private fun setCameraOnMapLoaded() {
        lifecycleScope.launch {
            val cameraSettings = viewModel.mapEntity?.cameraSettings
            if (cameraSettings == null) {
                goToMyLocationIfPossible(isMapBeingOpened = true)
            } else {
                this@HomeMapFragment.mapboxMap?.restoreMapSettings(cameraSettings)
            }
        }
    }

    /**
     * Without a map entity nothing happens. The location permission is requested with the
     * MY_LOCATION type before the camera moves to the user.
     */
    private fun goToMyLocationIfPossible(isMapBeingOpened: Boolean) {
        viewModel.mapEntity?.let {
            toggleMapLocation(
                mapEntity = it,
                isMapBeingOpened = isMapBeingOpened,
                mapHasTools = viewModel.mapHasTools,
                fitToGeometryVMDelegate = viewModel.fitToGeometryVMDelegate
            ) { onPermissionGranted ->
                requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION) { onPermissionGranted() }
            }
        }
    }

    /**
     * The request type is stored first, so handleLocationUsageRequest can tell what to resume once
     * the permission is granted. An already granted permission runs the block at once. A denial
     * fits the map to the current state and may show the settings dialog.
     */
    private fun requestLocationPermissionIfNeeded(
        type: LocationRequestType,
        grantedBlock: () -> Unit
    ) {
        locationRequestType = type
        if (permissionManager?.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) == true) {
            grantedBlock.invoke()
        } else {
            permissionManager?.checkAndRequestPermission(
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                onPermissionGranted = { handleLocationUsageRequest() },
                onPermissionNotGranted = {
                    viewModel.fitCurrentMapToState()
                    permissionManager?.showSettingsDialogIfRequired(
                        requiresLocation = true
                    )
                }
            )
        }
    }

    /**
     * An auth error logs out. MissingMapInfoException shows the missing-info view. Any other error
     * shows the server error message.
     */
    private fun handleLoadError(resource: Resource<MapboxStyleInfo>?) {
        resource?.let {
            when {
                it.needsHandleAuthError() -> {
                    logoutActions()
                }
                else -> {
                    when (it.error) {
                        is MissingMapInfoException -> {
                            showMissingMapInfoView()
                        }
                        else -> {
                            showErrorMessage(R.string.generic_server_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cache is cleared before MainActivity starts and the current activity finishes.
     */
    private fun logoutActions() {
        viewModel.clearCache()
        activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
    }

    fun updateLegacySearchVisibility(show: Boolean) {
        binding?.shouldShowLegacySearch(show) {
            goToSearchByAddressFragment()
        }
    }

    /**
     * An active search hides the parcel buttons and the button group. Ending the search shows the
     * group again but does not bring back the parcel buttons.
     */
    fun onSearchActiveStateChanged(isActive: Boolean) {
        if (isActive) {
            binding?.hideParcelButtons()
        }
        binding?.showButtonsGroup(!isActive)
    }

    override fun onHiResLockedClicked() {
        upgradeViewModel.showUpgradeToPremium(UpgradeActionTrigger.UnlockHiResAerial)
    }

    /**
     * These layer members are all answered by the view model, so the layers UI reads and changes
     * the same state the map uses.
     */
    override val maprightLayers get() = viewModel.maprightLayers

    override fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean) =
        viewModel.loadMaprightLayers(shouldOpenLayersBottomSheet)

    override fun getLayersList(layers: List<String>): List<String> {
        return viewModel.getLayersList(layers)
    }

    override fun changeBasemap(basemapKey: String) = viewModel.changeBasemap(basemapKey)

    override fun toggleMapOverlay(layer: BaseMaprightLayer, mapType: MapType) =
        viewModel.toggleMapOverlay(layer, mapType)

    override fun onMapOverlayToggled(layers: ArrayList<String>) =
        viewModel.onMapOverlayToggled(layers)

    override val savedLayers get() = viewModel.savedLayers

    override fun setOfflineLayers(layers: List<String>) {
        viewModel.offlineLayers = layers
    }

    override fun getSavedLayers(mapEntity: MapEntity) = viewModel.getSavedLayers(mapEntity)

    // Map zoom levels at which the zoom is accepted as valid.
    private fun isValidZoomLevel(zoom: Double): Boolean {
        // Both bounds are inclusive: zoom 11.0 and 21.0 pass, while 10.99 fails and the long press
        // does nothing.
        return zoom in MIN_ZOOM..MAX_ZOOM
    }

    // region DialogUIDelegate

    override fun isFloatingButtonBottomSheetShowing(): Boolean? {
        // These overrides call the same instance the by clause uses, so they behave like the
        // generated forwarding.
        return floatingBottomSheetDelegate.isFloatingButtonBottomSheetShowing()
    }

    override fun saveRemotelyBeforeOffline(confirmHandler: () -> Unit, cancelHandler: () -> Unit) {
        return dialogUIDelegate.saveRemotelyBeforeOffline(confirmHandler, cancelHandler)
    }

    override fun enterMapName(fromSave: Boolean, positiveHandler: (String) -> Unit) {
        return dialogUIDelegate.enterMapName(fromSave, positiveHandler)
    }

    override fun discardChanges(confirmHandler: () -> Unit) {
        return dialogUIDelegate.discardChanges(confirmHandler)
    }

    override fun fastActions(fromSave: Boolean, confirmHandler: () -> Unit, cancelHandler: () -> Unit) {
        return dialogUIDelegate.fastActions(fromSave, confirmHandler, cancelHandler)
    }

    override fun mapNameEmpty() {
        return dialogUIDelegate.mapNameEmpty()
    }

    //endregion

    //region ProgressMapUIDelegate
    override fun isMapProgressBarVisible(): Boolean {
        return progressMapUIDelegate.isMapProgressBarVisible()
    }

    override fun hideMapProgressBar() {
        return progressMapUIDelegate.hideMapProgressBar()
    }

    override fun setProgressbarStatus(show: Boolean, hideMap: Boolean, label: String?) {
        progressMapUIDelegate.setProgressbarStatus(show, hideMap, label)
    }
    //endregion

    //region LocationUIDelegate
    /**
     * A null type is forwarded to the location delegate as is; this setter does not replace it
     * with a default.
     */
    override var locationRequestType: LocationRequestType?
        get() = locationUIDelegate.locationRequestType
        set(type) {
            // The setter writes into the location delegate, so requestLocationPermissionIfNeeded
            // and handleLocationUsageRequest read back the same value.
            locationUIDelegate.locationRequestType = type
        }

    override val staticBearing: FollowPuckViewportStateBearing
        get() = locationUIDelegate.staticBearing

    override val syncWithLocationPuckBearing: FollowPuckViewportStateBearing
        get() = locationUIDelegate.syncWithLocationPuckBearing

    override fun disableCameraFollowMode() {
        return locationUIDelegate.disableCameraFollowMode()
    }

    override fun setCameraMode(
        cameraMode: CameraFollowMode,
        onViewportStateChanged: (CameraFollowMode) -> Unit
    ) {
        locationUIDelegate.setCameraMode(cameraMode, onViewportStateChanged)
    }

    override fun setUpViewportStatusObserver(onViewportStateChanged: (CameraFollowMode) -> Unit) {
        locationUIDelegate.setUpViewportStatusObserver(onViewportStateChanged)
    }

    override fun getPuckIcons(onTracking: Boolean?): Pair<Int, Int?> {
        return locationUIDelegate.getPuckIcons(onTracking)
    }

    override val cameraFollowMode: StateFlow<CameraFollowMode>
        get() = locationUIDelegate.cameraFollowMode

    override fun locationClick(point: LandIdPoint?) {
        return locationUIDelegate.locationClick(point)
    }

    override fun anchorMyLocation(
        anchorResId: Int,
        bottomButtonsContainer: LayoutMapBottomButtonsBinding?
    ) {
        return locationUIDelegate.anchorMyLocation(anchorResId, bottomButtonsContainer)
    }

    override val followPuckViewportState: FollowPuckViewportState?
        get() = locationUIDelegate.followPuckViewportState

    //endregion

    //region GetDirectionsUIDelegate
    override fun isGetDirectionsFragmentShowing(): Boolean {
        return getDirectionsUIDelegate.isGetDirectionsFragmentShowing()
    }
    /**
     * A null onClosed is passed through as is.
     */
    override fun closeGetDirectionsFragment(onClosed: (() -> Unit)?) {
        return getDirectionsUIDelegate.closeGetDirectionsFragment(onClosed)
    }
    //endregion

    //region CreateMapFromFeatureUIDelegate
    override fun setupCreateMapFromFeatureUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapboxMap: MapboxMap
    ) {
        createMapFromFeatureUIDelegate.setupCreateMapFromFeatureUIDelegate(
            lifecycleOwner = lifecycleOwner,
            fragmentManager = fragmentManager,
            bottomSheetContainer = bottomSheetContainer,
            mapboxMap = mapboxMap
        )
    }

    override fun isCreateMapFragmentShowing(): Boolean {
        // onBackPressed uses this to decide whether back closes the create-map fragment.
        return createMapFromFeatureUIDelegate.isCreateMapFragmentShowing()
    }

    override fun closeCreateMapFragment() {
        return createMapFromFeatureUIDelegate.closeCreateMapFragment()
    }

    //endregion

    //region DialogUIDelegate
    override fun setupDialogUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?) {
        return dialogUIDelegate.setupDialogUIDelegate(lifecycleOwner, composeView)
    }
    //endregion

    //region PhotoUIDelegate
    override fun closePhotoViewerFragment(): Boolean? {
        // A non-null result is returned from onBackPressed as is. Null lets the back chain go on.
        return photoUIDelegate.closePhotoViewerFragment()
    }

    override fun dismissPhotoLoader() {
        return photoUIDelegate.dismissPhotoLoader()
    }
    //endregion

    //region FitToGeometryUIDelegate
    override fun fitToStateIfNeeded(mapEntity: MapEntity) {
        return fitToGeometryUIDelegate.fitToStateIfNeeded(mapEntity)
    }

    override fun fitToToolBounds(mapEntity: MapEntity, bottomOffsetDp: Int, isMapOpening: Boolean) {
        return fitToGeometryUIDelegate.fitToToolBounds(mapEntity, bottomOffsetDp, isMapOpening)
    }
    //endregion

    //region FloatingBottomSheetDelegate
    override var floatingButtonBottomSheet: FloatingButtonBottomSheet?
        get() = floatingBottomSheetDelegate.floatingButtonBottomSheet
        set(floatingButtonBottomSheet) {
            // setFloatingButtonBottomSheetForFragment stores the sheet through this setter, and
            // onBottomSheetDialogDismissed clears it through this setter with null.
            floatingBottomSheetDelegate.floatingButtonBottomSheet = floatingButtonBottomSheet
        }

    override fun getFloatingButtonBottomSheetState(): Int? {
        return floatingBottomSheetDelegate.getFloatingButtonBottomSheetState()
    }

    override fun setFloatingButtonBottomSheetState(state: Int) {
        floatingBottomSheetDelegate.setFloatingButtonBottomSheetState(state)
    }

    /**
     * Like closePhotoViewerFragment, a non-null result ends onBackPressed with that value.
     */
    override fun hideFloatingButtonBottomSheetIfShowing(): Boolean? {
        return floatingBottomSheetDelegate.hideFloatingButtonBottomSheetIfShowing()
    }
    //endregion

    //region ProgressDialogUIDelegate
    override fun hideProgressDialog() {
        progressDialogUIDelegate.hideProgressDialog()
    }
    //endregion

    //region MapboxUIDelegate
    override val mapView: MapView?
        get() = mapboxUIDelegate.mapView

    override fun prepareMapStyle(
        isMapClickEnabled: Boolean,
        initAfterMapView: (MapView) -> Unit,
        initAfterMapStyle: () -> Unit,
        onMapStyleLoaded: (resource: Resource<MapboxStyleInfo>) -> Unit,
        onToolInstanceSelected: (Feature) -> Unit
    ) {
        mapboxUIDelegate.prepareMapStyle(
            isMapClickEnabled,
            initAfterMapView,
            initAfterMapStyle,
            onMapStyleLoaded,
            onToolInstanceSelected
        )
    }

    override val mapboxMap: MapboxMap?
        get() = mapboxUIDelegate.mapboxMap

    override fun initMapView(
        mapInitOptions: MapInitOptions,
        onMapViewInitialized: (mapView: MapView) -> Unit
    ) {
        mapboxUIDelegate.initMapView(
            mapInitOptions,
            onMapViewInitialized
        )
    }

    override fun changeLocationMarker(topImage: Drawable?, bearingImage: Drawable?) {
        mapboxUIDelegate.changeLocationMarker(topImage, bearingImage)
    }

    override fun on3DToggled(is3DActive: Boolean?) {
        mapboxUIDelegate.on3DToggled(is3DActive)
    }

    override fun setup3DFeature() {
        mapboxUIDelegate.setup3DFeature()
    }

    override fun setupCompass(extraTopMargin: Int) {
        mapboxUIDelegate.setupCompass(extraTopMargin)
    }

    override fun setupCompassWithConfig(config: CompassConfig, extraTopMargin: Int) {
        mapboxUIDelegate.setupCompassWithConfig(config, extraTopMargin)
    }

    override fun disableCompass() {
        mapboxUIDelegate.disableCompass()
    }

    override fun enableCompass() {
        mapboxUIDelegate.enableCompass()
    }

    override fun setIdleViewPort() {
        mapboxUIDelegate.setIdleViewPort()
    }

    /**
     * The plan banner code passes its padding in pixels, including the dp margin.
     */
    override fun setMapBoxAttributionPosition(bottomPadding: Int) {
        mapboxUIDelegate.setMapBoxAttributionPosition(bottomPadding)
    }

    override fun dropPin(
        pinInstance: ToolInstanceWithGeometry,
        point: LandIdPoint,
        actions: ((PointAnnotation, ToolInstanceWithGeometry) -> Unit)?
    ) {
        mapboxUIDelegate.dropPin(pinInstance, point, actions)
    }

    /**
     * The result is stored as the view model's search symbol and may be null.
     */
    override fun createSearchByLocationPin(point: LandIdPoint): PointAnnotation? {
        return mapboxUIDelegate.createSearchByLocationPin(point)
    }

    override fun clearSearchPins(): List<PointAnnotation> {
        return mapboxUIDelegate.clearSearchPins()
    }

    /**
     * clearAddress uses this to remove the search pin.
     */
    override fun removePointAnnotation(pointAnnotation: PointAnnotation) {
        mapboxUIDelegate.removePointAnnotation(pointAnnotation)
    }

    override fun checkZoom(zoom: Double) {
        mapboxUIDelegate.checkZoom(zoom)
    }

    override fun checkIf3DIsActive() {
        mapboxUIDelegate.checkIf3DIsActive()
    }

    override fun resetTo2DMap() {
        mapboxUIDelegate.resetTo2DMap()
    }

    override fun addDragListener(onDrag: OnPointAnnotationDragListener) {
        mapboxUIDelegate.addDragListener(onDrag)
    }

    /**
     * This is called before a full map reload and after a successful save that returned a map.
     */
    override fun deleteAllPoints() {
        mapboxUIDelegate.deleteAllPoints()
    }

    override fun removeGlobalLayoutListener() {
        mapboxUIDelegate.removeGlobalLayoutListener()
    }

    /**
     * Directions receive this manager at setup. It may be null if the Mapbox delegate has none
     * yet.
     */
    override val annotationManager: PointAnnotationManager?
        get() = mapboxUIDelegate.annotationManager

    /**
     * These inclusive bounds are the zoom range in which a long press on the map is acted on.
     */
    private companion object {
        const val MIN_ZOOM = 11.0
        const val MAX_ZOOM = 21.0
    }
}
