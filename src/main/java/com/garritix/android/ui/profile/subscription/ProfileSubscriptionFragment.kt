/*
 * Builds the subscription screen in Compose from the fragment's arguments and drives an
 * account-deletion flow through ProfileSubscriptionViewModel. Arguments supply signup tracking and
 * OAuth provider to the view model, plus optional team data and a subscription status for the UI
 * state. The screen observes three view-model flows: one opens an SSO choice sheet, one triggers
 * navigation to account deletion, and one carries an error toast. Choosing Apple or Google runs
 * that provider's sign-in, and the resulting tokens go back to the view model for verification.
 */
package com.garritix.android.ui.profile.subscription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.SSOAuthenticationManager
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showToast
import com.garritix.android.ui.common.AccountStatusView
import com.garritix.android.ui.components.toast.ToastDialog
import com.garritix.android.ui.dashboard.profile.SubscriptionStatusBundle
import com.garritix.android.ui.presignup.SignInNavigationOptions
import com.garritix.android.ui.profile.details.view.ProfileDetailViewItem
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileSubscriptionFragment : Hilt_ProfileSubscriptionFragment() {

    companion object {
        /**
         * Duration passed to showToast for error toasts.
         */
        private const val THREE_SECONDS = 3000
        const val SUBSCRIPTION_ID = "subscriptionId"
        /**
         * Argument keys read in onCreateView; callers building this fragment's bundle must use the
         * same strings.
         */
        const val OAUTH_PROVIDER = "oauthProvider"
        const val SIGNUP_TRACKING = "signupTracking"
        const val SUBSCRIPTION_STATUS = "subscriptionStatus"
        const val TEAM_SUBSCRIPTION_DATA = "teamSubscriptionData"
    }

    /**
     * Scoped to this fragment, so it outlives view recreation within the same fragment instance.
     */
    internal val viewModel: ProfileSubscriptionViewModel by viewModels()

    @Inject
    lateinit var ssoAuthenticationManager: SSOAuthenticationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment's, so a
        // recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        val arguments = this@ProfileSubscriptionFragment.arguments
        // Runs on every view creation; both values are null when the fragment has no arguments.
        viewModel.setUserData(
            arguments?.getString(SIGNUP_TRACKING),
            arguments?.getString(OAUTH_PROVIDER)
        )

        val teamData: ProfileDetailViewItem? = arguments?.let {
            // API 33 and above use the class-typed getParcelable; older releases fall back to the
            // untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(TEAM_SUBSCRIPTION_DATA, ProfileDetailViewItem::class.java)
            } else {
                it.getParcelable(TEAM_SUBSCRIPTION_DATA)
            }
        }

        val subscriptionStatus = (
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SUBSCRIPTION_STATUS, SubscriptionStatusBundle::class.java)
                } else {
                    it.getParcelable<SubscriptionStatusBundle>(SUBSCRIPTION_STATUS)
                }
            }
            ) ?: SubscriptionStatusBundle(AccountStatusView.AccountStatusViewType.FREE)

        setContent {
            LandIdTheme {
                val planName = subscriptionStatus.planName
                val navigateToDeleteAccount by viewModel.navigateToDeleteAccount.collectAsStateWithLifecycle()
                val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
                val showSSOOptions by viewModel.showSSOOptions.collectAsStateWithLifecycle()

                // A null plan name is displayed as the dash string resource.
                val planNameOrDash = planName ?: stringResource(R.string.dash)
                val uiState = ProfileSubscriptionUIState(
                    plan = planNameOrDash,
                    statusBundle = subscriptionStatus,
                    teamOwnerRes = teamData?.descriptionResId,
                    showDeleteAccount = viewModel.shouldShowDeleteAccount()
                )

                ProfileSubscriptionContent(uiState = uiState) { event ->
                    when (event) {
                        is ProfileSubscriptionUIEvent.OnBackClicked -> {
                            // Safe calls mean back does nothing if no compat activity is attached.
                            compatActivity?.onBackPressedDispatcher?.onBackPressed()
                        }
                        is ProfileSubscriptionUIEvent.OnDeleteClicked -> {
                            viewModel.onDeleteClicked()
                        }
                    }
                }

                if (showSSOOptions) {
                    // The sheet hides itself by resetting the flag before starting sign-in, so it
                    // cannot stay open during the SSO flow.
                    VerifySSOUserBottomSheet(
                        onNavigate = { option ->
                            viewModel.updateShowSSOOptions(false)
                            evaluateSSOOptions(option)
                        }
                    )
                }

                if (navigateToDeleteAccount) {
                    // Cleared before navigating so a recomposition while the flag is still true
                    // cannot navigate a second time.
                    viewModel.clearNavigateEvent()
                    navigateToDeleteAccount()
                }

                errorMessage?.let { error ->
                    showToast(messageResId = error, duration = THREE_SECONDS, toastType = ToastDialog.ToastType.ERROR)
                    // Clearing after the toast makes each error show once; a new error must be
                    // emitted to show again.
                    viewModel.clearErrorMessage()
                }
            }
        }
    }

    internal fun evaluateSSOOptions(option: SignInNavigationOptions) {
        // Only Apple and Google start a sign-in; any other option closes the sheet with no further
        // action.
        when (option) {
            SignInNavigationOptions.APPLE -> {
                appleSSO()
            }
            SignInNavigationOptions.GOOGLE -> {
                googleSSO()
            }
            else -> {}
        }
    }

    /**
     * Apple's ID token and refresh token are sent for verification tagged as "apple"; any failure
     * shows the generic single-sign-on error.
     */
    private fun appleSSO() =
        ssoAuthenticationManager.launchAppleSSOWithFB(
            onError = {
                showErrorMessage(errorMessage = R.string.error_single_sign_on)
            },
            onSuccess = { tokens ->
                viewModel.verifySSOToDeleteUser(
                    code = tokens.idToken,
                    provider = "apple",
                    refreshToken = tokens.refreshToken
                )
            }
        )

    internal fun navigateToDeleteAccount() {
        // The view model's SSO data travels under the "SSOData" key, which the delete-account
        // destination has to read by that name.
        findNavController().navigate(
            R.id.deleteAccountFragment,
            bundleOf("SSOData" to viewModel.ssoData())
        )
    }

    private fun googleSSO() {
        // Runs in lifecycleScope, so a sign-in still pending when the fragment is destroyed is
        // cancelled and never reaches the view model.
        lifecycleScope.launch {
            val tokens = ssoAuthenticationManager.signInWithGoogle()
            viewModel.onGoogleSSOFinished(tokens)
        }
    }
}
