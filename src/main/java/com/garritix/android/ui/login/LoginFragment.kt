/*
 * Runs the sign-in screen: it gathers an email and password, checks the email locally and passes
 * both to the view model, then reacts to two observed events. The login event moves the UI through
 * loading, error handling or team choice. The team-selection event ends the flow by opening either
 * a shared map or the dashboard activity. HTTP errors map to field errors, snackbars or an upgrade
 * dialog drawn in Compose from the view model's state. The flag clearErrorEnabled is shared
 * between the submit step and the field listeners, so a password error survives only until the
 * first edit after a submit.
 */
package com.garritix.android.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.databinding.FragmentLoginBinding
import com.garritix.android.helper.addSystemBarsPadding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.helper.gone
import com.garritix.android.helper.hideKeyboard
import com.garritix.android.helper.isValidEmail
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.helper.visible
import com.garritix.android.model.user.Team
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set to true on each submit and consumed by the next field edit, which clears the password
     * error once. Later edits then leave the field alone.
     */
    private var clearErrorEnabled: Boolean = false
    /**
     * Every access below uses safe calls, so each setup or update step does nothing when the
     * binding is null.
     */
    private val binding: FragmentLoginBinding? by FragmentViewBindingDelegateNullable(FragmentLoginBinding::class.java, this)
    internal val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the inflated root after adding system bar padding; the binding is read later
        // through the delegate.
        return FragmentLoginBinding.inflate(inflater, container, false).root.apply { addSystemBarsPadding() }
    }

    /**
     * Click and text listeners are attached before the observers, so the views are wired before
     * any event from the view model updates them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupToolbar()
        setupFields()
        setupLoginButton()
        setupForgotPasswordButton()
        setupSignUp()
        setupComposableView()
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.teamSelectionEvent.observe(viewLifecycleOwner, this::onTeamSelection)
        viewModel.loginEvent.observe(viewLifecycleOwner, this::onLoginRequestUpdate)
    }

    private fun setupComposableView() {
        binding?.dialogComposeView?.apply {
            setContent {
                LandIdTheme {
                    // Collecting the state recomposes this block on each change. The dialog is
                    // drawn only while showUpgradeDialog is true, which the 423 path in
                    // handleError sets and hideUpgradeDialog clears.
                    val isNewVersionDialogVisible = viewModel.state.collectAsStateWithLifecycle().value.showUpgradeDialog
                    if (isNewVersionDialogVisible) {
                        // Keyed on the fragment and the compose view, so the same lambda is reused
                        // across recompositions.
                        val onOpenPlayStoreClick: () -> Unit = remember(this@LoginFragment, this) {
                            {
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.garritix.android")
                                    )
                                    // Pinning the package makes startActivity throw
                                    // ActivityNotFoundException when that store app is absent,
                                    // which is what triggers the fallback below.
                                    intent.setPackage("com.android.vending")
                                    activity?.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // Play Store app missing, fall back to the web listing
                                    Timber.e(e, javaClass.simpleName)
                                    activity?.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.garritix.android")
                                        )
                                    )
                                }
                            }
                        }
                        // Dismissal and the negative button share this callback. Both clear the
                        // flag in view model state, because visibility is driven only by that
                        // state and the dialog would otherwise stay shown.
                        val onDismissUpgradeDialog = remember(this@LoginFragment) {
                            {
                                viewModel.hideUpgradeDialog()
                            }
                        }
                        MessageDialog(
                            title = getString(R.string.new_version_available),
                            message = getString(R.string.new_version_available_content),
                            positiveButtonText = R.string.open_play_store,
                            onDismissRequest = onDismissUpgradeDialog,
                            onNegativeButtonClick = onDismissUpgradeDialog,
                            onPositiveButtonClick = onOpenPlayStoreClick
                        )
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbarContainer?.apply {
            title.text = getString(R.string.sign_in)
            backButton.apply {
                visible()
                setOnClickListener { onBackPressed() }
            }
        }
    }

    /**
     * Returns the result of navigateUp, which is false when there is nothing to pop.
     */
    fun onBackPressed(): Boolean = findNavController().navigateUp()

    private fun setupFields() {
        binding?.signInForm?.apply {
            // Editing the email clears the invalid-email error set by isEmailValid.
            emailInput.addTextChangedListener {
                handleFieldChanged()
                emailInput.clearError()
            }
            passwordInput.addTextChangedListener {
                handleFieldChanged()
            }
        }
    }

    private fun handleFieldChanged() {
        binding?.signInForm?.apply {
            if (clearErrorEnabled) {
                passwordInput.clearError()
                clearErrorEnabled = false
            }
            // The button is enabled only when both fields have text. For example, email "a" with
            // an empty password leaves it disabled.
            signInButton.isEnabled = emailInput.isNotEmpty() && passwordInput.isNotEmpty()
        }
    }

    private fun isEmailValid(): Boolean {
        // When the binding or field is null no check runs, and the method returns true.
        binding?.signInForm?.emailInput?.let {
            if (it.text.isValidEmail().not()) {
                it.showError(getString(R.string.invalid_email))
                return false
            }
        }
        return true
    }

    private fun setupLoginButton() {
        binding?.signInForm?.apply {
            signInButton.setOnClickListener {
                // Keyboards are hidden before validation, so an invalid email still closes the
                // keyboard and the error is visible.
                listOf(emailInput, passwordInput).forEach { it.hideKeyboard() }
                if (isEmailValid()) {
                    onLoginClicked()
                }
            }
        }
    }

    private fun setupForgotPasswordButton() {
        binding?.signInForm?.apply {
            forgotPasswordButton.setOnClickListener {
                findNavController().navigate(
                    R.id.forgotPasswordFragment,
                    null,
                    defaultNavOptions
                )
            }
        }
    }

    private fun onLoginClicked() {
        binding?.signInForm?.apply {
            val username = emailInput.text
            val password = passwordInput.text
            emailInput.clearInputFocus()
            passwordInput.clearInputFocus()
            // Arms the one-time password-error clear, so a 401 error shown later is removed by the
            // user's next keystroke.
            clearErrorEnabled = true

            viewModel.login(
                email = username,
                password = password
            )
        }
    }

    /**
     * Turns a login resource into UI steps: LOADING locks the form, ERROR goes to handleError, and
     * any other status inspects the returned team list.
     */
    internal fun onLoginRequestUpdate(request: Resource<List<Team>?>?) {
        request?.let {
            when (it.status) {
                ResourceStatus.LOADING -> binding?.apply {
                    signInForm.signInButton.isEnabled = false
                    // The container stays visible until handleError hides it or the screen is
                    // left.
                    progressBar.progressBarContainer.visible()
                }
                // A missing error still reaches handleError as a plain Exception, which takes the
                // generic server error branch.
                ResourceStatus.ERROR -> handleError(request.error ?: Exception())
                else -> if (it.value != null && it.value.size > 1) {
                    showTeams(it.value)
                } else if (it.value != null) {
                    // Any other non-null list, such as a single team, goes straight to the view
                    // model without showing the sheet.
                    viewModel.selectTeamFetchSubscriptionAndPlan(it.value)
                } else {
                    // A null team list is re-entered as an error resource, so it takes the ERROR
                    // branch, re-enables the button and shows the generic message.
                    onLoginRequestUpdate(Resource.error(Exception()))
                }
            }
        }
    }

    /**
     * With several teams the user picks the one to work in. The sheet is shown at once and only if
     * it is not up yet.
     */
    private fun showTeams(teams: List<Team>) {
        // The tag lookup stops a repeated success event from stacking a second sheet.
        if (childFragmentManager.findFragmentByTag(TeamsBottomSheetFragment.TEAMS_BOTTOM_SHEET_TAG) != null) return
        TeamsBottomSheetFragment().apply {
            arguments = bundleOf(TeamsBottomSheetFragment.KEY_TEAMS_LIST to ArrayList(teams))
            // The chosen team goes through the same view model call as the single-team path, as a
            // one-element list.
            onTeamSelected = { team ->
                dismiss()
                viewModel.selectTeamFetchSubscriptionAndPlan(listOf(team))
            }
        }.showNow(childFragmentManager, TeamsBottomSheetFragment.TEAMS_BOTTOM_SHEET_TAG)
    }

    /**
     * Ends the login flow. LOADING swaps the button for a spinner, and every other status
     * navigates away.
     */
    internal fun onTeamSelection(request: Resource<Pair<Team?, Boolean?>>?) {
        request?.let {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    binding?.apply {
                        signInForm.signInButton.gone()
                        progressBar.progressBar.visible()
                    }
                }
                else -> {
                    // A toolboxSlug argument, set through newInstance, marks a login started from
                    // a shared map.
                    val targetMap = arguments?.getString("toolboxSlug")
                    if (arguments != null && targetMap != null) {
                        val args = bundleOf(
                            "mapSlug" to arguments?.getString("mapSlug"),
                            "toolboxSlug" to targetMap,
                            "mapName" to arguments?.getString("mapName"),
                            "comesFromDashboard" to false,
                            "openingSharedMap" to true
                        )
                        // The navigation arguments mark the map as opened from a share rather than
                        // from the dashboard.
                        findNavController().navigate(R.id.sharedMapFragment, args, defaultNavOptions)
                    } else {
                        activity?.apply {
                            // Without shared-map arguments the user lands in the dashboard
                            // activity, launched through the helper.
                            launchIntentAndFinish(Intent(this, DashboardActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    /**
     * Every error first hides the progress container and re-enables the button, so the user can
     * retry whatever the cause.
     */
    private fun handleError(error: Throwable?) {
        binding?.progressBar?.progressBarContainer?.gone()
        binding?.signInForm?.signInButton?.isEnabled = true
        when (error) {
            is ExceptionWithResource -> showSnackbar(getString(error.resource), R.color.epsilon_400)

            is HttpException -> {
                when (error.code()) {
                    // A 423 response does not change the form; it sets view model state that makes
                    // the Compose upgrade dialog appear.
                    HTTP_LOCKED_RESOURCE -> {
                        viewModel.showUpgradeVersionDialog()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // Shown on the password field and cleared on the next edit through
                        // clearErrorEnabled.
                        binding?.signInForm?.passwordInput?.showError(getString(R.string.invalid_credentials))
                    }
                    else -> {
                        showErrorMessage(R.string.generic_server_error)
                    }
                }
            }

            else -> showErrorMessage(R.string.generic_server_error)
        }
    }

    private fun setupSignUp() {
        binding?.signUpLink?.setOnClickListener {
            findNavController().navigate(
                R.id.signupFragment,
                null,
                defaultNavOptions
            )
        }
    }

    companion object {
        /**
         * HTTP status 423, which the server uses here to ask for an app upgrade.
         */
        private const val HTTP_LOCKED_RESOURCE = 423

        /**
         * Stores mapSlug and toolboxSlug under the keys that onTeamSelection reads when choosing
         * the post-login destination.
         */
        fun newInstance(isOnboardingRunning: Boolean, mapSlug: String?, toolboxSlug: String?): LoginFragment =
            LoginFragment().apply {
                arguments = bundleOf(
                    "mapSlug" to mapSlug,
                    "toolboxSlug" to toolboxSlug,
                    "onboardingRunning" to isOnboardingRunning
                )
            }
    }
}
