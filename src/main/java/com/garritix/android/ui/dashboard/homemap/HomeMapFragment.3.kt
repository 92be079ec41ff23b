package com.garritix.android.ui.dashboard.homemap

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.garritix.android.R
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.doOnceAfterLayout
import com.garritix.android.helper.gone
import com.garritix.android.helper.isVisible
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.visible
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.user.UserAndSubscriptionState
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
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
import com.garritix.android.ui.map.plugins.mapbox.MapboxMapDebugPlugin
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.android.ui.search.SearchManagerActionsProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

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

    private fun initAfterMapStyle(){
        viewModel.loadMap()
        addLongPressListener(viewModel.mapboxMap)
        setUpViewportStatusObserver { updatedMyLocationButton(it) }
        // The lambda reads mapboxMap each time it is called, not once at creation.
        val mapDebugPlugin = MapboxMapDebugPlugin { mapboxMap }
        lifecycleScope.launch {
            viewModel.mapDebugOptions.collect { debugOptions ->
                mapDebugPlugin.applyDebugOptions(mapboxMap, debugOptions)
            }
        }
    }

    private fun onMapSoftReloadEvent(mapboxStyleInfo: MapboxStyleInfo?) {
        mapboxStyleInfo?.let { viewModel.setStateSourcesAndLayers(it) }
    }

    private fun onOutdatedMapEvent(currentSelectedMapState: Resource<Boolean>?) {
        currentSelectedMapState?.status?.let { status ->
            when (status) {
                ResourceStatus.LOADING,
                ResourceStatus.ERROR -> { }
                ResourceStatus.SUCCESS -> {
                    // Only a successful check that reports true asks the user. Loading, error,
                    // false or null results are ignored.
                    if (currentSelectedMapState.value == true) {
                        askToOverrideWithCurrentMap()
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.checkIfHomeMapIsOutdated()
        // 3D status is refreshed only when the map instances are ready. A null or false status
        // skips it.
        if(viewModel.mapInstancesStatus.value == true){
            update3DStatus()
        }
    }



    private fun onUserAndUserSubscriptionFetched(userAndSubscriptionState: UserAndSubscriptionState){
        val (user, userSubscriptionResult ) = userAndSubscriptionState
        // With no user value, this is treated as not skipped, which keeps the trial banner hidden.
        val skippedPayment = user?.value?.skippedPayment ?: false
        val userSubscription = userSubscriptionResult?.getOrNull()
        // A missing or failed subscription result leaves the banner and the listeners unchanged.
        userSubscription?.let { userSubscmnValue ->
            purchasesViewModel.updateSubscriptionStatus(userSubscmnValue.isExpiredOrFree())
            binding?.let { binding ->
                binding.planContainer.gone()
                when {
                    userSubscmnValue.isFree() -> {
                        activity?.let { activity ->
                            activity.launchIntentAndFinish(
                                Intent(activity, GetStartedActivity::class.java)
                            )
                        }
                    }
                    userSubscmnValue.isOnTrial() -> {
                        // Only non-Pro trial users who skipped payment see the banner. Other trial
                        // users keep it hidden, and the location button is not re-anchored.
                        if (!userSubscmnValue.isPro() && skippedPayment) {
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
                            // On trial, the upgrade button fetches products. In the expired branch
                            // it calls upgradePlan instead.
                            this.binding?.buttonUpgrade?.setOnClickListener {
                                purchasesViewModel.getAvailableProducts()
                            }
                        }
                    }
                    // Free plans are already taken by the first branch and leave the screen, so
                    // this branch in effect handles expired plans.
                    userSubscmnValue.isExpiredOrFree() -> {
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
                        binding.planContainer.gone()
                        anchorMyLocation(R.id.bottomSheetContainer, this.binding?.bottomButtonsContainer)
                    }
                }
                // Keep the Mapbox attribution above the plan banner when it is shown
                binding.planContainer.doOnceAfterLayout {
                    // Read after layout because the banner's height is not known until it has been
                    // measured; a hidden banner counts as zero.
                    val padding: Int = if(binding.planContainer.isVisible()){
                        binding.planContainer.height
                    }else {0}
                    // Worked example: a visible 120 px banner puts the attribution 120 px plus 25
                    // dp up; a hidden banner gives 0 plus 10 dp. With no context only the banner
                    // height is used.
                    setMapBoxAttributionPosition(padding + (context?.dpToPx(if (padding <= 0) 10f else 25f) ?: 0))
                }
            }
            // Runs whenever a subscription is present, even if the view binding is already gone.
            upgradeViewModel.setCurrentProductId(dashboardSharedViewModel.currentSubscriptionId)
        }
    }


    fun showUpgradeDialog(){
        viewLifecycleOwner
            .lifecycleScope
            .launch { purchasesViewModel.getAvailableProducts() }
    }


    private fun setupUpgradeButton() = binding?.buttonUpgrade?.setOnClickListener { upgradePlan() }


    override fun onBasemapChanged(basemapId: String) {
        viewModel.saveHomeMapBasemap(basemapId)
        changeLandIdLogoColor(viewModel.needsDarkMode())
        searchViewModel.setShouldUseDarkLogo(viewModel.needsDarkMode())
    }

    override fun setFloatingButtonBottomSheetForFragment(
        floatingButtonBottomSheet: FloatingButtonBottomSheet
    ) {
        setFloatingButtonBottomSheet(floatingButtonBottomSheet)
    }

    override fun onLayersBottomSheetClosed() = onBottomSheetDialogDismissed()

    /**
     * Hands back a function that reports the home-map permission to whatever callback the layers
     * UI supplies.
     */
    override fun onOpenLayersPermissionRequested(): ((Boolean) -> Unit) -> Unit = {
        it(dashboardSharedViewModel.canUseHomeMap())
    }

    override fun onOpenLayersPermissionRejected(): () -> Unit = { upgradePlan() }

    override fun onLayersBottomSheetOpened(layers: List<BaseMaprightLayer>) = onBottomSheetOpened()

    private fun changeLandIdLogoColor(needsDarkMode: Boolean) = binding?.imageLandIdLogo?.setImageResource(
        if (needsDarkMode) com.garritix.ui.R.drawable.land_id_logo_dark
        else com.garritix.ui.R.drawable.land_id_logo_primary_mixed
    )

}
