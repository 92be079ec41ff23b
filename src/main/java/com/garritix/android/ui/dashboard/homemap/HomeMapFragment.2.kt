package com.garritix.android.ui.dashboard.homemap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garritix.android.databinding.FragmentHomeMapBinding
import com.garritix.android.helper.addTopMarginFromStatusBar
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.observe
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
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.theme.LandIdTheme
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentHomeMapBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureNavigationBar()

        viewModel.setup()

        val owner: LifecycleOwner = this

        setupProgressDialogUIDelegate(owner, childFragmentManager)
        // The dialog delegate is only set up while the fragment has a context.
        context?.let {
            setupDialogUIDelegate(
                owner,
                binding?.delegateDialogComposeView
            )
        }

        layersUIDelegate.initObservers()

        setupMapboxUIDelegate(
            owner,
            viewModel,
            childFragmentManager,
            binding?.mapViewContainer,
            binding?.topButtonsBarrier,
            {
                reloadMap()
            },
            binding?.bottomButtonsContainer?.button3DLayout
        )

        // This runs only after the progress, dialog, layers and Mapbox delegates have been set up.
        super.onViewCreated(view, savedInstanceState)

        // The three callbacks handle a loaded style, a load timeout and a load error, in that
        // order. The first argument is whether the home map may be used.
        prepareMapStyle(
            dashboardSharedViewModel.canUseHomeMap(),
            {
                onMapStyleLoaded(it)
            },
            {
                handleMapLoadTimeout()
            },
            {
                handleMapLoadError(errorMessage = it)
            }
        )

        addPaddingForTransparentStatusBar()

        // Skipped when the binding or context is null.
        binding?.topPanelContainer?.let { topPanelContainer ->
            context?.addTopMarginFromStatusBar(topPanelContainer)
        }

        setupPhotoUIDelegate(viewModel, owner, childFragmentManager)

        with(dashboardSharedViewModel) {
            owner.observe(planDetails) {
                setupMap()
            }

            owner.observe(fitToStateEvent) { geometryWrapper ->
                HomeMapFragmentHelper.onStateSelected(geometryWrapper, viewModel)
            }

            // The viewModel's current state is updated before the top panel is redrawn, so the
            // panel uses the new state.
            owner.observe(selectedState) {
                viewModel.updateCurrentState(it)
                updateTopPanelView()
            }
        }

        with(viewModel) {
            // Each newly loaded style checks the user location again, if permitted.
            owner.observe(newMapStyleLoaded) {
                processUserLocationIfAllowed()
            }
            owner.observe(stateDetectedEvent) {
                HomeMapFragmentHelper.onStateDetected(it, dashboardSharedViewModel)
            }
            // The event value is passed as the dialog's offline-mode flag.
            owner.observe(outdatedMapEvent) {
                viewModel.updateDialogType(
                    HomeMapDialogType.OutdatedMap(isOfflineMode = it)
                )
            }
            // Detach is committed with commitNow so it finishes first; the view is then destroyed
            // and this fragment's lifecycle owner leaves STARTED. The attach that follows
            // recreates the view, so onCreateView and this method run again.
            owner.observe(onMapSoftReloadEvent) {
                parentFragmentManager
                    .beginTransaction()
                    .detach(this@HomeMapFragment)
                    .commitNow()
                parentFragmentManager
                    .beginTransaction()
                    .attach(this@HomeMapFragment)
                    .commit()
            }
            owner.observe(searchByAddressLocation) {
                HomeMapFragmentHelper.onUserFinalPoint(it, viewModel)
            }
        }

        binding?.buttonBack?.setOnClickListener {
            onBackPressed()
        }

        setupDialogComposeView()

        setupParcelCard()

        // Tied to the view lifecycle, so the soft reload cancels this collector and the rerun
        // starts a new one. setupRegion runs on every emission.
        viewLifecycleOwner.lifecycleScope.launch {
            dashboardSharedViewModel.userAndSubscriptionState.collect {
                viewModel.setupRegion()
            }
        }

        searchManager.initialize()
    }

    private fun setupDialogComposeView() {
        binding?.dialogComposeView?.let {
            // The composition is disposed with the view tree, so each recreated view sets fresh
            // content.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                LandIdTheme {
                    // Which dialog shows follows dialogType. None renders nothing, and every
                    // dialog button resets it to None, which closes the dialog.
                    when (val type = viewModel.dialogType.value) {
                        HomeMapDialogType.None -> Unit
                        HomeMapDialogType.UpgradePlan -> UpgradePlanDialog(type)
                        is HomeMapDialogType.OutdatedMap -> MapOutdatedDialog(type)
                    }
                }
            }
        }
    }

    /**
     * Dismiss, confirm and cancel all do the same thing and only close the dialog.
     */
    @Composable
    internal fun UpgradePlanDialog(type: HomeMapDialogType) {
        BaseUpgradeDialog(
            message = type.message,
            onDismiss = {
                viewModel.updateDialogType(HomeMapDialogType.None)
            },
            baseDialogProperties = BaseDialogProperties(
                title = type.title,
                defaultButtonConfig = DefaultButtonConfig(
                    confirmButtonText = type.confirmText,
                    onConfirmClick = {
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    },
                    cancelButtonText = type.cancelText,
                    onCancelClick = {
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    }
                ),
                titleAlignment = TextAlign.Center
            )
        )
    }

    /**
     * Dismiss and cancel both keep the outdated map via overrideMapActions. Only confirm reloads
     * it. All three paths end by clearing the dialog type.
     */
    @Composable
    internal fun MapOutdatedDialog(type: HomeMapDialogType) {
        BaseDialog(
            onDismiss = {
                overrideMapActions()
                viewModel.updateDialogType(HomeMapDialogType.None)
            },
            baseDialogProperties = BaseDialogProperties(
                title = type.title,
                defaultButtonConfig = DefaultButtonConfig(
                    confirmButtonText = type.confirmText,
                    onConfirmClick = {
                        reloadMap()
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    },
                    cancelButtonText = type.cancelText,
                    onCancelClick = {
                        overrideMapActions()
                        viewModel.updateDialogType(HomeMapDialogType.None)
                    }
                ),
                dialogType = DialogType.TRIPLET
            ),
        ) {
            MapOutdatedDialogContent(type)
        }
    }

}
