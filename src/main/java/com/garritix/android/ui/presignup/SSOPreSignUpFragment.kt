/*
 * Hosts the Compose sign-up screen and turns its events into Google or Apple single sign-on
 * through the injected authentication manager, or into calls on the view model. The screen redraws
 * from the view model's state flow, which also drives the employee settings panel, the sign-in
 * bottom sheet, error toasts, the loader and navigation. Every one-shot flag in that state is
 * cleared through the view model as soon as it is acted on, so a later recomposition does not
 * repeat the toast or navigation. The fragment arguments ("accountDeleted", "toolboxSlug",
 * "mapSlug", "mapName") pick the message shown and the destination after sign-in.
 */
package com.garritix.android.ui.presignup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.SSOAuthenticationManager
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.helper.isFBAuthCanceledException
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.employeesonly.EmployeeSettings
import com.garritix.android.ui.singup.SignUpScreen
import com.garritix.ui.composables.loader.FullScreenLoader
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SSOPreSignUpFragment : Hilt_SSOPreSignUpFragment() {

    /**
     * Set by Hilt injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ssoAuthenticationManager: SSOAuthenticationManager

    /**
     * Scoped to this fragment, so its state survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: PreSignUpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle, so it is disposed and rebuilt along with
        // the view when the fragment goes to and returns from the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // A missing argument counts as not deleted. The message is raised whenever this view is
        // created with the flag set, and the flag is then cleared so it is raised only once.
        val isAccountDeleted = arguments?.getBoolean("accountDeleted") ?: false
        arguments?.remove("accountDeleted")
        shouldShowDeletedMessage(isAccountDeleted)
        setContent {
            LandIdTheme {
                // Collected only while the view lifecycle is at least STARTED, so state changes
                // made while the app is in the background are applied on return.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Belongs to the composition, so a pending Google sign-in is cancelled if this
                // content leaves composition.
                val scope = rememberCoroutineScope()
                SignUpScreen(
                    previewMode = state.isProduction,
                    onEvent = {
                        when (it) {
                            // Google sign-in is a suspend call, so it runs in the composition
                            // scope instead of blocking the event handler.
                            SignUpUIEvent.OnGoogleSSOClicked ->
                                scope.launch { launchGoogleSignIn() }
                            // Apple sign-in is callback based: loading starts first, a failure
                            // goes to canceledAppleSSO, which ends it, and a success result goes
                            // to the view model.
                            SignUpUIEvent.OnAppleSSOClicked -> {
                                viewModel.startLoadingState()
                                ssoAuthenticationManager.launchAppleSSOWithFB(
                                    onError = ::canceledAppleSSO,
                                    onSuccess = viewModel::appleSSO
                                )
                            }
                            SignUpUIEvent.OnSignUpWithEmailClicked ->
                                viewModel.signUpWithEmail()
                            SignUpUIEvent.OnNavigateToSignIn ->
                                viewModel.showSignInOptions()
                            // With no activity the lambda returns early and the sheet is not
                            // shown.
                            SignUpUIEvent.OnViewSharedMapClicked ->
                                SharedMapInfoBottomSheetFragment().show(
                                    activity?.supportFragmentManager ?: return@SignUpScreen,
                                    SHARE_MAP_INFO_BOTTOM_SHEET_KEY
                                )
                            SignUpUIEvent.OnEmployeeSettingsClicked ->
                                viewModel.showEmployeeSettings()
                        }
                    }
                )

                if (state.showEmployeeSettings) {
                    // The callback clears the flag, which removes this panel on the next
                    // recomposition.
                    EmployeeSettings({
                        viewModel.clearEmployeeSettingsEvent()
                    })
                }

                if (state.showSignInOptions) {
                    // The flag is cleared before acting on the choice, so the sheet closes
                    // whatever the user picked; options other than the three handled do nothing.
                    SignInMethodsBottomSheet(
                        onDismiss = {
                            viewModel.hideSignInOptions()
                            when (it) {
                                SignInNavigationOptions.GOOGLE ->
                                    scope.launch { launchGoogleSignIn() }
                                SignInNavigationOptions.APPLE -> {
                                    viewModel.startLoadingState()
                                    ssoAuthenticationManager.launchAppleSSOWithFB(
                                        onError = ::canceledAppleSSO,
                                        onSuccess = viewModel::appleSSO
                                    )
                                }
                                // Forwards this fragment's own arguments, so any map or toolbox
                                // values reach the login screen.
                                SignInNavigationOptions.EMAIL -> {
                                    findNavController().navigate(
                                        R.id.loginFragment,
                                        arguments,
                                        defaultNavOptions
                                    )
                                }
                                else -> { }
                            }
                        }
                    )
                }

                // Shown during composition and cleared right after, so the same message is not
                // shown again when the state redraws.
                state.errorMessage?.let { errorMessage ->
                    showErrorMessage(errorMessage)
                    viewModel.clearToastEvent()
                }

                // Each branch clears the event before navigating, so recomposition during the
                // transition cannot navigate twice.
                when (state.navigateEvent) {
                    SignUpNavigationOptions.HOME -> {
                        viewModel.clearNavigateEvent()
                        onNavigateAfterSignIn()
                    }
                    SignUpNavigationOptions.SIGN_UP_EMAIL -> {
                        viewModel.clearNavigateEvent()
                        findNavController().navigate(
                            R.id.signupFragment,
                            arguments,
                            defaultNavOptions
                        )
                    }
                    SignUpNavigationOptions.ONBOARDING -> {
                        viewModel.clearNavigateEvent()
                        viewModel.activateShowPlanDetails()
                        // A toolbox slug in the arguments sends a new user straight to the shared
                        // map; otherwise onboarding opens with no arguments.
                        val toolboxSlug = arguments?.getString("toolboxSlug")
                        toolboxSlug?.let { toolboxSlug ->
                            navigateToSharedMap(toolboxSlug)
                        } ?: run {
                            findNavController().navigate(
                                R.id.onboardingFragment,
                                null,
                                defaultNavOptions
                            )
                        }
                    }
                    else -> Unit
                }

                // Emitted last, so the loader covers everything drawn before it while sign-in
                // runs.
                if (state.isLoading) {
                    FullScreenLoader(text = stringResource(id = R.string.authenticating))
                }
            }
        }
    }

    /**
     * Loading is turned on before the awaited sign-in, and the result, whether success or failure,
     * is handed to the view model to decide the next state.
     */
    private suspend fun launchGoogleSignIn() {
        viewModel.startLoadingState()
        val result = ssoAuthenticationManager.signInWithGoogle()
        viewModel.onGoogleSignInFinished(result)
    }

    private fun navigateToSharedMap(toolboxSlug: String) {
        // Missing "mapSlug" or "mapName" arguments go in as null values; the two flags tell the
        // shared map it was opened from outside the dashboard.
        val bundle =
            bundleOf(
                "mapSlug" to arguments?.getString("mapSlug"),
                "toolboxSlug" to toolboxSlug,
                "mapName" to arguments?.getString("mapName"),
                "comesFromDashboard" to false,
                "openingSharedMap" to true
            )
        findNavController().navigate(
            R.id.sharedMapFragment,
            bundle,
            defaultNavOptions
        )
    }

    /**
     * Nothing is shown for false; for true the success message uses THREE_SECONDS, which is 3000.
     */
    private fun shouldShowDeletedMessage(accountDeleted: Boolean) {
        if (accountDeleted) showSuccessMessage(
            successMessage = R.string.account_deleted_success_message,
            duration = THREE_SECONDS
        )
    }

    /**
     * Loading always ends here; a cancellation by the user stays silent, and any other failure
     * shows the generic single sign-on error.
     */
    private fun canceledAppleSSO(exception: Exception) {
        viewModel.endLoadingState()
        if (exception.isFBAuthCanceledException().not()) {
            showErrorMessage(R.string.error_single_sign_on)
        }
    }

    /**
     * Without a stored auth token nothing happens and the user stays on this screen. With one, a
     * toolbox slug opens the shared map; otherwise the dashboard activity is launched and this
     * activity finished, skipped if the fragment has no activity.
     */
    private fun onNavigateAfterSignIn() {
        if (viewModel.authTokenExists()) {
            val toolboxSlug = arguments?.getString("toolboxSlug")
            toolboxSlug?.let { navigateToSharedMap(toolboxSlug) } ?: activity?.run {
                launchIntentAndFinish(
                    Intent(this, DashboardActivity::class.java)
                )
            }
        }
    }

    companion object {
        /**
         * Used as the fragment manager tag for the shared map info sheet.
         */
        private const val SHARE_MAP_INFO_BOTTOM_SHEET_KEY = "How to view a share map"
        private const val THREE_SECONDS = 3000
    }
}
