package com.garritix.android.ui.dashboard.homemap

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.R
import com.garritix.android.domain.map.exception.PhotosUploadCanceledException
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.remove
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.helper.showWayPointSuccessMessage
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.map.MapSavedLocallyException
import com.garritix.android.ui.dashboard.DashboardFragment
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapboxStyleInfo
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
import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.subscription.SubscriptionPlan
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home map screen. Behaviour comes from the delegate interfaces it implements, and this class
 * routes view-model results into them.
 */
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
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED.
     */
    private val viewPinLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result reloads tool instances and reads the returned map identifier. A
        // cancelled pin screen leaves the map as it was.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getAllToolInstances()
            handleMapIdentifierResult(it.data)
        }
    }

    private fun handleOnParcelResetState() {
        sliderTabsViewModel.resetState()
        parcelCardViewModel.resetState()
    }

    private fun handleOnParcelCardCleanUp(event: ParcelCardEvent.OnParcelCardCleanUp) {
        // The close event needs the selected parcel's pin id and its coordinates. If either is
        // missing, nothing is emitted.
        parcelSelectionViewModel.parcelSelected.value?.let { parcel ->
            parcel.pinId?.let { pinId ->
                parcel.pinCoordinates?.let { coordinates ->
                    val uiEvent = ParcelUIEvent.OnSelectPinOnClose(pinId, coordinates)
                    sliderTabsViewModel.emitParcelUiEvent(uiEvent)
                }
            }
        }

        // Runs after the pin event so that the event is built from the selection before cleanup.
        if (event.removeSelectedParcels) {
            parcelSelectionViewModel.cleanup()
        }
    }

    private fun handleOnSetOverlaysForTab(pageIndex: Int) {
        parcelSelectionViewModel.setOverlaysForTab(
            pageIndex,
            sliderTabsViewModel.getOverlaysByCategoryId(pageIndex),
            isOverlayChecked = parcelSelectionViewModel::isOverlayChecked,
            sliderTabsViewModel.isUserLoggedIn()
        )

        // Index 0 sends no overlay-group analytics, and a blank category name skips the event too.
        // A missing map entity is reported as map id 0.
        if (pageIndex > 0) {
            val overlayCategoryName = sliderTabsViewModel.getOverlayCategoryNameForIndex(pageIndex)
            if (overlayCategoryName.isBlank()) return

            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent.MapCardParcelCardOverlayGroupShown(
                    mapId = viewModel.mapEntity?.id ?: 0,
                    mapType = MapType.HOME.analyticsName,
                    overlayGroupName = overlayCategoryName
                )
            )
        }
    }

    private fun handleLocationUsageRequest() {
        // Every request type other than MyLocation opens get-directions.
        when (locationRequestType) {
            LocationRequestType.MyLocation -> {
                goToMyLocationIfPossible(false)
            }

            else -> {
                showGetDirectionsBase()
            }
        }
    }

    override fun navigateToCreatePin(pin: PinInfo) {
        Intent(context, ViewPinActivity::class.java).let { pinActivity ->
            pinActivity.putExtra("pinData", bundleOf("pinData" to pin))
            pinActivity.putExtra("isPinCreation", true)
            viewPinLauncher.launch(pinActivity)
        }
    }

    private fun handleParcelError() {
        setProgressbarStatus(false)

        showErrorMessage(R.string.generic_error)
    }

    /**
     * Only a successful style load applies max zoom, map state and the dark-mode logo choice. Null
     * or other statuses change nothing.
     */
    internal fun mapStyleFullyLoaded(result: Resource<MapboxStyleInfo>?) {
        if (result?.status == ResourceStatus.SUCCESS) {
            val homeMapState = viewModel.homeMapState
            viewModel.setBasemapMaxZoom()
            dashboardSharedViewModel.updateMapState(homeMapState, false)
            changeLandIdLogoColor(viewModel.needsDarkMode())
            searchViewModel.setShouldUseDarkLogo(viewModel.needsDarkMode())
        }
    }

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
     * Checks run in priority order and the first match wins. Returns true when the press was
     * consumed here.
     */
    fun onBackPressed(): Boolean {
        if (viewModel.searchByLocationSymbol != null && binding?.mapToolbar?.isInSearchMode() == true) {
            clearAddress()
            return true
        }

        // The search view model decides whether it consumes the press. It gets slider state and a
        // callback that steps the slider back.
        if (searchViewModel.handleBackPressed(
                isSliderPartiallyShown = sliderTabsViewModel.isPartiallyShown(),
                shouldShowGoBackToParcelCard = sliderTabsViewModel.isParcelCardVisible()
            ) {
                sliderTabsViewModel.performBackAction()
            }
        ) {
            return true
        }

        // The floating bottom sheet and then the photo viewer get the press before any child
        // fragment is removed. `last()` cannot throw because the size was checked above.
        if (childFragmentManager.fragments.size > 0) {
            hideFloatingButtonBottomSheetIfShowing()?.let { return it }
            closePhotoViewerFragment()?.let { return it }

            childFragmentManager.run {
                val topFragment = fragments.last()
                remove(topFragment)
            }

            return false
        }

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

    private fun showViewPinFragment(
        parcelInfo: ParcelData? = null,
        instance: ToolInstanceWithGeometry? = null,
        point: LandIdPoint
    ) {
        // Only the pin's point is required. Symbol, address, notes and photos stay null or empty
        // when no instance is given.
        with(PinInfo) {
            navigateToViewPinActivity(
                PinInfo(
                    symbolId = instance?.toolInstanceEntity?.symbolId,
                    address = instance?.address,
                    notes = instance?.notes,
                    parcelData = parcelInfo,
                    photoURLs = viewModel.getPinPhotosURLs(instance),
                    point = point
                )
            )
        }
    }

    private fun navigateToViewPinActivity(pin: PinInfo) {
        Intent(context, ViewPinActivity::class.java).let {
            it.putExtra("pinData", bundleOf("pinData" to pin))
            it.putExtra("isPinCreation", false)

            it.putExtra("mapId", viewModel.mapEntity?.id ?: 0)
            // Hidden before launch so that the sheet is not left open behind the pin screen.
            hideFloatingButtonBottomSheetIfShowing()

            viewPinLauncher.launch(it)
        }
    }

    internal fun pinInstanceSelected(instance: Resource<Pair<ToolInstanceWithGeometry, LandIdPoint>>?) {
        instance?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // A success without a point is shown as an error. A null resource and LOADING
                    // are ignored.
                    it.value?.second?.let { point ->
                        showViewPinFragment(instance = it.value?.first, point = point)
                    } ?: showErrorMessage(R.string.generic_error)
                }

                ResourceStatus.ERROR -> showErrorMessage(R.string.generic_error)
                else -> return
            }
        }
    }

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

                // A SUCCESS can still carry an error when the save was partial. The waypoint
                // message and the photo and notes flag reset run only when there is no such error.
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
                        viewModel.setPhotosUpdated(false)
                        viewModel.setNotesUpdated(false)
                    }
                }
            }
        }
    }

    private fun showWaypointUpdateMessage(action: HomeMapSaveAction) {
        // Exhaustive over HomeMapSaveAction. Only WAYPOINT_SAVE takes its message from the view
        // model.
        val messageResId = when (action) {
            HomeMapSaveAction.WAYPOINT_CREATE -> R.string.message_waypoint_created
            HomeMapSaveAction.WAYPOINT_SAVE -> viewModel.waypointSuccessMessage
            HomeMapSaveAction.WAYPOINT_DELETE -> R.string.message_waypoint_deleted
            HomeMapSaveAction.OTHER -> R.string.message_waypoint_updated
        }
        val targetView = binding?.textSearchLocation
        showWayPointSuccessMessage(
            successMessageRes = messageResId,
            topMargin = getToastTopMargin(),
            targetView = targetView
        )
    }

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

    private fun getToastTopMargin(): Int {
        val paddingTop = context?.resources?.getDimensionPixelSize(
            R.dimen.dimen_12
        ) ?: 0

        val topBarHeight = (parentFragment as? DashboardFragment)?.topBarHeight ?: 0

        // For example, a padding of 36 px and a top bar of 150 px give a 186 px margin. With no
        // dashboard parent or no context, the affected term is 0.
        return if (topBarHeight > 0) paddingTop + topBarHeight
        else paddingTop
    }

    internal fun onPlanDetailsEvent(planDetailsResource: Resource<SubscriptionPlan>?) {
        planDetailsResource?.let { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // A success with no plan value is handled the same as an error. LOADING does
                    // nothing.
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
}
