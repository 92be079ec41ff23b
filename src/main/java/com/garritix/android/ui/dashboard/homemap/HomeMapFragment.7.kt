package com.garritix.android.ui.dashboard.homemap

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.helper.editMargins
import com.garritix.android.helper.getStatusBarHeightInDp
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegate
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegate
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegate
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegate
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.android.ui.map.delegates.LocationUIDelegate
import com.garritix.android.ui.map.delegates.MapUIDelegate
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.common.models.ParcelActionDependencies
import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent
import com.garritix.android.ui.map.parcel.pager.ParcelCardInitialConfig
import com.garritix.android.ui.map.parcel.pager.ParcelCard
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeMapFragment :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate,
    DialogUIDelegate,
    GetDirectionsUIDelegate,
    CreateMapFromFeatureUIDelegate,
    OverlayInfoUIDelegate,
    PhotoUIDelegate,
    FitToGeometryUIDelegate,
    FloatingBottomSheetDelegate,
    ProgressDialogUIDelegate,
    MapboxUIDelegate,
    MapUIDelegate,
    ProgressMapUIDelegate {

    /**
     * A null resource is ignored. On SUCCESS the data goes to the overlay info card only while a
     * parcel card is already visible. Otherwise it becomes the layer info on the view model, and
     * the progress bar is not cleared here.
     */
    private fun overlayInfo(overlayInfo: Resource<ParcelData>?) {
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

    private fun onNewPinToDrop(newPin: PinInstance?) {
        newPin?.let { pinInstance ->
            dropPin(
                pinInstance = pinInstance.toolInstanceEntity,
                point = pinInstance.point
            ) { pointAnnotation, geometry ->
                geometry?.let {
                    viewModel.associatePinWithAnnotation(
                        pinAnnotation = pointAnnotation,
                        pinInstance = it
                    )
                }
                // Runs whether or not a geometry came back, so the drop event is consumed even
                // when no pin is associated.
                viewModel.clearDropPinEvent()
            }
            // Checked outside the drop callback, so the save does not depend on the callback's
            // geometry.
            if (pinInstance.shouldSaveMap) {
                showSaveDialog()
                viewModel.saveMap(HomeMapSaveAction.WAYPOINT_CREATE)
            }
        }
    }

    /**
     * On error only the progress bar is hidden. Overlay categories load for every non-null result,
     * so the layer info still opens after an address failure, with whatever address is stored.
     */
    private fun onAddressInfoRetrieved(address: Resource<String>?) {
        address?.let { addressResource ->
            if (addressResource.status == ResourceStatus.ERROR) {
                setProgressbarStatus(false)
            }
            viewModel.loadOverlayCategories()
        }
    }

    private fun onOverlayCategoriesReceived(categories: List<OverlayCategoryData>) {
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
     * A parcel with no address passes null through to the view model.
     */
    private fun checkAddressAndShowLayerInfo(layerInfo: Resource<ParcelData>) {
        val address = layerInfo.value?.parcelInfoAddress
        viewModel.fetchOrSetAddress(address)
    }

    /**
     * Nothing is shown when no layer info is stored.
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

    fun showParcelInfo(
        parcelInfo: ParcelData?,
        categories: List<OverlayCategoryData>?,
        address: String?,
        targetState: SheetValue = SheetValue.PartiallyExpanded,
        source: String? = null
    ) {
        // A null parcel, or one without data, counts as a map click and gets the generic overview
        // tab.
        val isParcelInfo = parcelInfo?.hasData() == true
        // An explicit source always overrides the derived one in the analytics event.
        val sourceValue = source ?: when (isParcelInfo) {
            true -> "parcel_click"
            else -> "map_click"
        }
        sendParcelCardAnalyticsEvent(sourceValue)
        hideFloatingButtonBottomSheetIfShowing()
        closeGetDirectionsFragment()
        // Falls back to the stored layer info when no parcel is passed.
        parcelSelectionViewModel.resourceReceived(
            parcel = parcelInfo ?: viewModel.layerInfo.value?.value,
            pointAddress = address
        )
        // With no context, such as a detached fragment, the literal "Overview" is used.
        val tab = context?.getString(
            if (isParcelInfo) {
                com.garritix.android.R.string.parcel_overview
            } else {
                com.garritix.android.R.string.overview
            }
        ) ?: "Overview"
        parcelSelectionViewModel.setMapParcelActionState(MapParcelActionState.VIEWING)
        sliderTabsViewModel.showParcelCard(
            tabs = tab,
            categories = categories,
            targetState = targetState
        )
    }

    private fun sendParcelCardAnalyticsEvent(source: String) {
        // A mapId of 0 is reported when there is no map entity.
        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent.MapCardParcelCardShown(
                mapId = viewModel.mapEntity?.id ?: 0,
                mapType = MapType.HOME.analyticsName,
                source = source
            )
        )
    }

    /**
     * Without the compose view no parcel card is set up.
     */
    private fun setupParcelCard() {
        parcelCardComposeView?.let { parcelCardComposeView ->
            parcelCardComposeView.editMargins(topMargin = parcelCardComposeView.context?.getStatusBarHeightInDp())
            // Keeps the composition alive across detach and reattach. It is disposed only when the
            // view tree's lifecycle is destroyed.
            parcelCardComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            parcelCardComposeView.setContent {
                val sliderTabsState by sliderTabsViewModel.sliderTabsState.collectAsStateWithLifecycle()
                val onBackPressed by sliderTabsViewModel.onBackPressed
                // Starts empty, so the card first renders with no actions until the effect below
                // fills them in.
                val parcelActionsState = remember { mutableStateOf(emptyList<ParcelAction>()) }
                val parcelSelected = parcelSelectionViewModel.parcelSelected.collectAsStateWithLifecycle()
                val parcelSelectionState = parcelSelectionViewModel.state.collectAsStateWithLifecycle()
                val isParcelCardMounted = sliderTabsViewModel.isParcelCardMounted.collectAsStateWithLifecycle()
                // Rebuilds the parcel actions whenever the selected parcel changes
                LaunchedEffect(parcelSelected.value) {
                    // Inside LaunchedEffect, `this` is the coroutine scope. The fragment is
                    // captured explicitly so the method references bind to it.
                    val fragment = this@HomeMapFragment
                    // A null selection leaves the previous actions in place.
                    parcelSelected.value?.let { parcelData ->
                        parcelCardViewModel.setParcelData(parcelData)
                        // sliderState is read once here. Its value stays fixed in these
                        // dependencies until the selected parcel changes again.
                        val parcelActions = parcelCardViewModel.getParcelActions(
                            parcelData = parcelData,
                            dependencies =
                            ParcelActionDependencies(
                                onDrawClick = fragment::onDrawClick,
                                onSaveFeatureClick = fragment::onSaveFeatureClick,
                                onAddPinClick = fragment::onAddPinClick,
                                onAddPolylineClick = fragment::onAddPolylineClick,
                                onAddPolygonClick = fragment::onAddPolygonClick,
                                onMarkAsPurchasedClick = fragment::onMarkAsPurchasedClick,
                                onGetDirectionsClick = fragment::getDirections,
                                onDownloadPdfClick = { fragment.downloadPdf(parcelData, viewModel.mapEntity) },
                                onMapInformationClick = fragment::onMapInformationClicked,
                                onSplitParcelClick = fragment::onSplitParcelClicked,
                                onMergeParcelsClick = fragment::onMergeParcelsClicked,
                                onPageIndexChange = fragment::onPageIndexChange,
                                sliderState = sliderTabsViewModel.sliderTabsState.value
                            )
                        )
                        parcelActionsState.value = parcelActions
                    }
                }

                // The card is composed only while mounted. Unmounting drops its composition state,
                // while the actions state above survives.
                if (isParcelCardMounted.value) {
                    // In setContent `this` is the fragment, so the remembered lambdas are created
                    // once per fragment. The provider lambdas read the view model values at call
                    // time instead of capturing a snapshot.
                    ParcelCard(
                        viewModel = parcelCardViewModel,
                        sliderTabsState = sliderTabsState,
                        onEvent = remember(this) { ::handleParcelCardEvent },
                        initialConfig =
                        ParcelCardInitialConfig(
                            parcelData = parcelSelected.value,
                            parcelActions = parcelActionsState.value,
                            overlayCategories = sliderTabsViewModel.overlayCategories,
                            isUserExpiredOrFree = dashboardSharedViewModel.isUserExpiredOrFree(),
                            isOnline = sliderTabsViewModel.isUserLoggedIn(),
                            onBackPressed = onBackPressed,
                            shouldOpenInfoDialog = parcelSelectionViewModel.shouldShowInstructionView(),
                            mapType = viewModel.getMapType(),
                            pointAddress = parcelSelectionState.value.pointAddress
                        ),
                        uiEvent = sliderTabsViewModel.uiEvent.collectAsStateWithLifecycle().value,
                        onOverlayInfoModeEnabled = remember(this) { { sliderTabsViewModel.isOverlayInfoModeEnabled } },
                        onHalfExpanded = remember(this) { { sliderTabsViewModel.isHalfExpanded } },
                        onMapParcelActionState = remember(this) { { parcelSelectionViewModel.mapParcelActionState } }
                    )
                }
            }
        }
    }

    private fun handleParcelCardEvent(event: ParcelCardEvent) {
        when (event) {
            is ParcelCardEvent.OnChangeOfflineDialogVisibility -> {
                // A positive click switches to online mode before the dialog visibility is
                // updated.
                if (event.positiveClick) {
                    sliderTabsViewModel.switchToOnlineMode()
                }
                sliderTabsViewModel.changeOfflineModeDialogVisibility(event.isVisible)
            }
            is ParcelCardEvent.OnChangeOptionsBottomSheetVisibility ->
                sliderTabsViewModel.changeOptionsBottomSheetVisibility(
                    isVisible = event.isVisible
                )
            is ParcelCardEvent.OnEmitEvent -> sliderTabsViewModel.emitParcelUiEvent(event.event)
            is ParcelCardEvent.OnUpdateBottomSheetState ->
                sliderTabsViewModel.updateBottomSheetState(
                    sheetValue = event.sheetValue
                )
            is ParcelCardEvent.OnResetState -> handleOnParcelResetState()
            is ParcelCardEvent.OnSetOverlaysForTab ->
                handleOnSetOverlaysForTab(
                    pageIndex = event.pageIndex
                )
            is ParcelCardEvent.OnParcelCardCleanUp -> handleOnParcelCardCleanUp(event)
            // This event always marks the card visible. Hiding is never sent through it.
            ParcelCardEvent.OnParcelCardVisibilityChange ->
                sliderTabsViewModel.updateParcelCardVisibility(
                    true
                )
            is ParcelCardEvent.OnChangeMergingParcelVisibility ->
                parcelSelectionViewModel.changeShowMergingParcelVisibility(
                    isVisible = event.isVisible
                )
            is ParcelCardEvent.OnSetMapParcelActionState ->
                parcelSelectionViewModel.setMapParcelActionState(
                    newState = event.state
                )
            is ParcelCardEvent.OnToggleOverlay ->
                parcelSelectionViewModel.toggleOverlay(
                    identifier = event.identifier,
                    analyticsLabel = event.analyticsLabel,
                    show = event.show
                )
        }
    }
}
