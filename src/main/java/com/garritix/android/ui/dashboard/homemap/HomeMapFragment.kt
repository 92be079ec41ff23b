package com.garritix.android.ui.dashboard.homemap

import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.databinding.FragmentHomeMapBinding
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase
import com.garritix.android.helper.PermissionManager
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.core.base.permissionManagerDelegate
import com.garritix.android.ui.dashboard.DashboardViewModel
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
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel
import com.garritix.android.ui.search.SearchManager
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.map.base.MapType
import com.garritix.search.ui.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Each delegated interface is backed by its own Impl instance, created with this fragment, so
 * delegate state does not outlive it.
 */
@AndroidEntryPoint
class HomeMapFragment: MainMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate by LocationUIDelegateImpl(),
    DialogUIDelegate by DialogUIDelegateImpl(),
    GetDirectionsUIDelegate by GetDirectionsUIDelegateImpl(),
    CreateMapFromFeatureUIDelegate by CreateMapFromFeatureUIDelegateImpl(),
    OverlayInfoUIDelegate by OverlayInfoUIDelegateImpl(),
    PhotoUIDelegate by PhotoUIDelegateImpl(),
    FitToGeometryUIDelegate by FitToGeometryUIDelegateImpl(),
    FloatingBottomSheetDelegate by FloatingBottomSheetDelegateImpl(),
    ProgressDialogUIDelegate by ProgressDialogUIDelegateImpl(),
    MapboxUIDelegate by MapboxUIDelegateImpl(),
    MapUIDelegate by MapUIDelegateImpl(),
    ProgressMapUIDelegate by ProgressMapUIDelegateImpl() {

    /**
     * The binding is null outside the view lifecycle, so the layer getters below can return null.
     */
    private val binding: FragmentHomeMapBinding? by FragmentViewBindingDelegateNullable(FragmentHomeMapBinding::class.java, this)

    private val permissionManager: PermissionManager by permissionManagerDelegate {
        title, message -> showRequestPermissionDialog(title, message)
    }

    /**
     * Activity-scoped view models are shared with the activity and its other fragments, and they
     * survive when this fragment is recreated.
     */
    private val dashboardSharedViewModel: DashboardViewModel by activityViewModels()
    private val purchasesViewModel: PurchasesViewModel by activityViewModels()
    private val upgradeViewModel: PurchasePremiumViewModel by activityViewModels()
    private val parcelSelectionViewModel: ParcelSelectionViewModel by activityViewModels()
    private val sliderTabsViewModel: SliderTabsViewModel by activityViewModels()
    /**
     * These two view models are scoped to this fragment, so a new fragment instance starts them
     * fresh.
     */
    private val viewModel: HomeMapViewModel by viewModels()
    private val parcelCardViewModel: ParcelCardViewModel by viewModels()

    /**
     * Returning false leaves the long click unconsumed, so other long-click listeners on the map
     * still receive it.
     */
    private var mapLongClickListener = OnMapLongClickListener { false }

    val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Hilt injects these fields in onAttach. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getIsCurrentUserEmployeeUseCase: GetIsCurrentUserEmployeeUseCase

    @Inject
    lateinit var layersUIDelegate: LayersUIDelegate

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
     * These return the fragment itself, so callers reach the Impl through the fragment's
     * forwarding methods.
     */
    override fun asGetDirectionsUIDelegate(): GetDirectionsUIDelegate = this

    override fun asLocationUIDelegate(): LocationUIDelegate = this

    override fun asMapboxUIDelegate(): MapboxUIDelegate = this

    override fun asProgressMapUIDelegate(): ProgressMapUIDelegate = this

    /**
     * The launcher is registered as a property initializer because AndroidX accepts result
     * registrations only before the fragment reaches STARTED. Registering later throws an
     * IllegalStateException.
     */
    private val viewPinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onViewPinResult(result)
        }

    /**
     * The whole result, including a cancelled one, goes to the view model, which decides whether a
     * location was returned.
     */
    private val searchByAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.updateLocation(result)
        }

    /**
     * Selection and slider-tab actions go to activity-scoped view models and persist across
     * fragment recreation. Card actions go to the fragment-scoped one.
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
     * Only the slider tabs and card state are reset here. The parcel selection state is left as it
     * is.
     */
    override fun performFullSearchContextReset() {
        sliderTabsViewModel.resetState()
        parcelCardViewModel.resetState()

        handleOnRefreshMapStyle()
    }

    override fun getButtonLayers() = binding?.bottomButtonsContainer?.buttonLayers

    override fun getFragmentFloatingButtonBottomSheet() = getFloatingButtonBottomSheet()

    override fun getMapEntity() = viewModel.mapEntity

    override fun getMapLayersBottomSheetContainer() = binding?.bottomSheetContainer
}
