/*
 * Hosts the profile screen as a Compose view inside a fragment and sends UI events either to the
 * screen's own ProfileViewModel or to a DashboardViewModel shared at activity scope with other
 * dashboard screens. Team data from the shared model is copied into the profile state whenever a
 * successful result arrives, and each time the view reaches STARTED the profile, subscription and
 * user are fetched again. Option clicks turn into navigation, a state picker sheet, permission
 * checks or an external link. Logout takes two steps: the view model raises a dialog flag, and
 * after confirmation a logout flow that turns true passes a MainActivity intent to
 * launchIntentAndFinish.
 */
package com.garritix.android.ui.dashboard.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.PermissionManager
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getContactUrl
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.openAppSystemSettings
import com.garritix.android.helper.openUrl
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.common.ProgressRequestListener
import com.garritix.android.ui.common.ProgressRequestListenerImpl
import com.garritix.android.ui.core.base.permissionManagerDelegate
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.dashboard.profile.composables.ProfileUI
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.DialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.android.ui.map.view.tool.StatesBottomSheetFragment
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Progress, progress-dialog and dialog behaviour come from Kotlin interface delegation, with one
 * Impl instance created for each fragment instance.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(),
    ProfileOptionListener,
    ProgressRequestListener by ProgressRequestListenerImpl(),
    ProgressDialogUIDelegate by ProgressDialogUIDelegateImpl(),
    DialogUIDelegate by DialogUIDelegateImpl() {

    /**
     * Scoped to this fragment, so the profile state is dropped when the fragment leaves the back
     * stack, unlike dashboardSharedViewModel.
     */
    internal val viewModel: ProfileViewModel by viewModels()
    // Keep the shared activity scope
    internal val dashboardSharedViewModel: DashboardViewModel by activityViewModels()
    /**
     * Nullable, and every use goes through a safe call, so if the delegate yields null the
     * location and camera options do nothing; permission rationale title and message are routed to
     * showRequestPermissionDialog.
     */
    private val permissionManager: PermissionManager? by permissionManagerDelegate { title, message ->
        showRequestPermissionDialog(title, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view being detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // Both flows are collected only while the view lifecycle is at least STARTED.
            val state by viewModel.profileState.collectAsStateWithLifecycle()
            val userTeams by dashboardSharedViewModel.userTeams.collectAsStateWithLifecycle()
            // Keyed on the team result, so the effect restarts for each new result; loading or
            // failed results are ignored and the previous profile state stays as it was.
            LaunchedEffect(userTeams) {
                if (userTeams.succeeded()) {
                    viewModel.updateProfileState(userTeams.value)
                }
            }
            LandIdTheme {
                // Logout only opens the confirmation dialog, and Refresh runs in the view's
                // lifecycle scope so it is cancelled with the view; any other event is mapped to
                // an Option, and an event with no mapping throws IllegalArgumentException.
                ProfileUI(
                    state = state,
                    onEvent = {
                        when (it) {
                            is ProfileEvent.Logout -> viewModel.askToSignOut()
                            is ProfileEvent.Refresh -> {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    fetchRemoteData()
                                }
                            }
                            is ProfileEvent.EmployeeSettings ->
                                viewModel.setShowEmployeeSettings(true)
                            is ProfileEvent.TeamChooser ->
                                handleChooseTeam()
                            else ->
                                onOptionClicked(
                                    ProfileEvent.getProfileOptionForEvent(it)
                                        ?: throw IllegalArgumentException("Unhandled event type")
                                )
                        }
                    },
                    onBackClicked = {
                        findNavController().navigateUp()
                    },
                    setShowEmployeeSettings = { show ->
                        viewModel.setShowEmployeeSettings(show)
                    }
                )
                // Every dismissal path clears the flag so the dialog does not reappear on
                // recomposition; only the positive button also calls logout, after the flag is
                // cleared.
                if (state.shouldShowLogoutDialog) {
                    MessageDialog(
                        title = stringResource(R.string.sign_out),
                        message = stringResource(R.string.sign_out_dialog_message),
                        positiveButtonText = R.string.yes,
                        negativeButtonText = R.string.no,
                        onDismissRequest = {
                            viewModel.closeSignOutDialog()
                        },
                        onNegativeButtonClick = {
                            viewModel.closeSignOutDialog()
                        },
                        onPositiveButtonClick = {
                            viewModel.closeSignOutDialog()
                            viewModel.logout()
                        }
                    )
                }
            }
        }
    }

    internal fun handleChooseTeam() {
        // In offline mode the team chooser is blocked by a dialog the user cannot cancel, and no
        // navigation happens.
        if (dashboardSharedViewModel.offlineMode.value) {
            showMessageDialog(
                title = getString(R.string.offline_mode_active_title),
                message = getString(R.string.offline_mode_new_map_msg),
                isCancelable = false
            )
        } else {
            // Auto refresh is switched on in the shared model before leaving, so it is already
            // active while the team chooser is on screen.
            dashboardSharedViewModel.activateAutoRefresh(true)
            findNavController().navigate(R.id.teamChooserFragment, null, defaultNavOptions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        val navController = findNavController()
        // Registered with the view lifecycle owner, so it is removed with the view. If the nav
        // graph cannot go up, the callback disables itself before re-dispatching; otherwise the
        // re-dispatch would reach this same callback again and loop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val navigatedUp = navController.navigateUp()
            if (!navigatedUp) {
                this.isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        // Another destination returns a waypoint by writing it under this key in this entry's
        // savedStateHandle. The value is reset to null before it is handled, so the same waypoint
        // is not handled again when the flow re-emits its stored value. This collection runs until
        // the view is destroyed, not only while STARTED.
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow("SELECTED_WAYPOINT", null as LandIdPoint?)?.also { handle ->
            viewLifecycleOwner.lifecycleScope.launch {
                handle.collect { selectedWaypoint ->
                    if (selectedWaypoint != null) {
                        navController.currentBackStackEntry?.savedStateHandle?.set("SELECTED_WAYPOINT", null)
                        dashboardSharedViewModel.onWaypointClicked(selectedWaypoint)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while STARTED; a true value hands an intent for MainActivity to
                // launchIntentAndFinish, and nothing happens if the fragment is already detached
                // from its activity.
                viewModel.userDidLogout.collect { logout ->
                    if (logout) {
                        activity?.let {
                            it.launchIntentAndFinish(
                                Intent(it, MainActivity::class.java)
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs on every entry into STARTED, for example when coming back from a sub-screen
                // or from the background, not only once.
                fetchRemoteData()
            }
        }
    }

    /**
     * Steps run in sequence: the shared profile and subscription refresh finishes before getUser
     * starts, and the refreshing flag is cleared only after both have returned.
     */
    internal suspend fun fetchRemoteData() {
        viewModel.setRefreshing(true)
        dashboardSharedViewModel.refreshProfileAndCheckSubscription()
        viewModel.getUser()
        viewModel.setRefreshing(false)
    }

    override fun onOptionClicked(option: Option) {
        when (option) {
            Option.PROFILE_DETAILS -> {
                findNavController().navigate(
                    R.id.profileDetailFragment,
                    null,
                    defaultNavOptions
                )
            }

            Option.SUBSCRIPTION -> {
                val bundle = Bundle().apply {
                    // These keys must match the ones profileSubscriptionFragment reads from its
                    // arguments; all values come from the shared view model.
                    putString(
                        "subscriptionId",
                        dashboardSharedViewModel.currentSubscriptionId
                    )
                    putString("signupTracking", dashboardSharedViewModel.getSignUpTracking())
                    putString("oauthProvider", dashboardSharedViewModel.getOauthProvider())
                    putParcelable(
                        "teamSubscriptionData",
                        dashboardSharedViewModel.getTeamSubscriptionData()
                    )
                    putParcelable(
                        "subscriptionStatus",
                        dashboardSharedViewModel.getSubscriptionStatusBundle()
                    )
                }
                findNavController().navigate(
                    R.id.profileSubscriptionFragment,
                    bundle,
                    defaultNavOptions
                )
            }

            // Navigation here depends on the subscription check in handleSavedWaypointsSelected.
            Option.SAVED_WAYPOINTS -> handleSavedWaypointsSelected()

            Option.CHANGE_STATE -> showStatesBottomSheetFragment()

            // Manifest permission names are passed as literal strings, together with the message
            // shown once the permission is granted.
            Option.LOCATION_SERVICES -> checkPermission(
                "android.permission.ACCESS_FINE_LOCATION", R.string.location_permission_granted
            )

            Option.CAMERA_ACCESS -> checkPermission(
                "android.permission.CAMERA", R.string.camera_permission_granted
            )

            Option.MAP_TIPS -> findNavController()
                .navigate(R.id.mapTipsFragment, null, defaultNavOptions)

            Option.CONTACT_US -> {
                // With no attached context nothing happens; if no activity can open the contact
                // URL, an error message is shown.
                context?.let { ctx ->
                    ctx.openUrl(
                        url = ctx.getContactUrl(),
                        onError = { showErrorMessage(R.string.error_handle_activity) }
                    )
                }
            }
        }
    }

    private fun handleSavedWaypointsSelected() {
        // Users whose subscription fails canUseHomeMap stay on this screen and see an upgrade
        // prompt instead of the waypoints list.
        if (dashboardSharedViewModel.canUseHomeMap()) {
            findNavController().navigate(R.id.waypointsFragment, null, defaultNavOptions)
        } else {
            showSuccessMessage(R.string.upgrade_your_subscription_view_pins)
        }
    }

    private fun showStatesBottomSheetFragment() {
        // The selected state is read inside a coroutine before the sheet is built, so the sheet
        // opens with the current choice marked.
        viewLifecycleOwner.lifecycleScope.launch {
            val selectedState = viewModel.getUserSelectedState()
            StatesBottomSheetFragment().apply {
                states = viewModel.getStatesList()
                this.selectedState = selectedState
                // The shared map state and the profile's own state change only when a state was
                // picked.
                userDismissed = { state ->
                    if (state != null) {
                        // Map state is updated first, asking the map to fit the chosen state, and
                        // then the profile view model records the same state.
                        dashboardSharedViewModel.updateMapState(
                            selectedState = state,
                            shouldFitToState = true
                        )
                        viewModel.updateState(state)
                    }
                }
            }.also { sheet ->
                compatActivity?.let { sheet.show(it.supportFragmentManager, "StatesBottomSheetFragment") }
            }
        }
    }

    /**
     * Inverted check: when the permission is already granted the app's system settings page opens,
     * where the user can change it; otherwise the permission is requested and a snackbar confirms
     * a grant, while a denial gets no callback here.
     */
    private fun checkPermission(permission: String, permissionGrantedMessageResId: Int) {
        if (permissionManager?.isPermissionGranted(permission) == true) {
            context?.openAppSystemSettings()
        } else {
            permissionManager?.checkAndRequestPermission(
                permission = permission,
                onPermissionGranted = {
                    showSnackbar(getString(permissionGrantedMessageResId))
                }
            )
        }
    }
}
