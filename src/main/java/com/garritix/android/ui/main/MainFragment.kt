/*
 * Decides where the app goes at launch. Each start reads the fragment arguments, falling back to
 * the activity's intent extras. It then either opens a forced destination or the pre-sign-up
 * screen, or loads the stored user and, if that user has an auth token, starts the dashboard
 * activity and finishes. Every route clears the arguments and then dismisses the splash through
 * the activity-scoped view model. Results of user loading reach onUserFetched, and sign-out
 * results reach onSignOut through a flow collected only while the fragment is started.
 */
package com.garritix.android.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.helper.getSerializableSafely
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.database.model.UserEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    @Inject
    lateinit var cacheProvider: CacheProvider

    private var userDataFetched = false

    /**
     * Scoped to the hosting activity, so the splash state and events are shared with it.
     */
    internal val viewModel: MainViewModel by activityViewModels()

    /**
     * A missing or unreadable value yields NONE, which sends onStart on to the login-state checks.
     */
    private val forcedLocation: ForcedLocation
        get() = arguments?.getSerializableSafely(FORCED_LOCATION, ForcedLocation::class.java)
            ?: ForcedLocation.NONE

    private val mapSlug: String?
        get() = arguments?.getString("mapSlug")

    private val toolboxSlug: String?
        get() = arguments?.getString("toolboxSlug")

    /**
     * The Boolean getters read false when arguments are null, and Bundle.getBoolean also gives
     * false for absent keys.
     */
    private val isOnboarding: Boolean
        get() = arguments?.getBoolean("onboardingRunning") ?: false

    private val comesFromDashboard: Boolean
        get() = arguments?.getBoolean("comesFromDashboard") ?: false

    private val openingSharedMap: Boolean
        get() = arguments?.getBoolean("openingSharedMap") ?: false

    private val isUnbranded: Boolean
        get() = arguments?.getBoolean("is_unbranded_key") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fall back to the hosting activity's intent extras when no arguments were given
        arguments = arguments ?: activity?.intent?.extras
        // A non-null saved state means the fragment was recreated, so the splash is dismissed at
        // once instead of after a navigation.
        if (savedInstanceState != null) {
            dismissSplashScreen()
        }

        lifecycleScope.launch {
            // Collection runs only while STARTED, is cancelled on stop and resumes on the next
            // start, and this launch happens once per onCreate.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logoutEvent.collect(::onSignOut)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            setupFeatureFlags()
            this@MainFragment.observe(userEntity, ::onUserFetched)
            // Forced locations take priority over login state. For example, SIGNUP with a
            // logged-in user still shows signup. If neither login check is true, login is shown.
            when {
                forcedLocation == ForcedLocation.LOGIN -> showLogin()
                forcedLocation == ForcedLocation.SIGNUP -> showSignup()
                forcedLocation == ForcedLocation.RESET_PASSWORD -> showResetPassword()
                forcedLocation == ForcedLocation.SHARED_MAP -> showSharedMap()
                isUserNotLoggedIn() -> navigateToPreSignUp()
                isUserLoggedIn() -> getLoggedInUser()
                else -> showLogin()
            }
        }
    }

    private fun dismissSplashScreen() {
        viewModel.disableSplashScreen()
    }

    private fun showLogin() {
        val args = Bundle().apply {
            putString("mapSlug", mapSlug)
            putString("toolboxSlug", toolboxSlug)
            putBoolean("onboardingRunning", isOnboarding)
        }
        navigate(R.id.loginFragment, args)
    }

    private fun showSignup() {
        val args = Bundle().apply {
            putString("mapSlug", mapSlug)
            putString("toolboxSlug", toolboxSlug)
            putBoolean("onboardingRunning", isOnboarding)
        }
        navigate(R.id.signupFragment, args)
    }

    private fun showResetPassword() {
        navigate(R.id.forgotPasswordFragment)
    }

    /**
     * All six values are copied into args before the arguments are cleared, because these getters
     * read from arguments and would return null or false afterward.
     */
    private fun showSharedMap() {
        val args = Bundle().apply {
            putString("mapSlug", mapSlug)
            putString("toolboxSlug", toolboxSlug)
            putBoolean("onboardingRunning", isOnboarding)
            putBoolean("comesFromDashboard", comesFromDashboard)
            putBoolean("openingSharedMap", openingSharedMap)
            putBoolean("is_unbranded_key", isUnbranded)
        }
        arguments?.clear()
        findNavController().navigate(
            R.id.sharedMapFragment,
            args,
            defaultNavOptions
        )
        dismissSplashScreen()
    }

    /**
     * A null resource is ignored, and LOADING waits for a later emission. ERROR calls signOut,
     * whose result comes back through logoutEvent to onSignOut.
     */
    internal fun onUserFetched(resource: Resource<UserEntity>?) {
        if (resource != null) {
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    userDataFetched = true
                    handleSuccessfulUserResponse()
                }
                ResourceStatus.ERROR -> {
                    userDataFetched = true
                    viewModel.signOut()
                }
                ResourceStatus.LOADING -> {}
            }
        }
    }

    /**
     * A null result is skipped. A failure is only logged, so success and failure both end on the
     * pre-sign-up screen.
     */
    internal fun onSignOut(result: Result<Unit>?) {
        if (result != null) {
            result.onFailure {
                Timber.e(it)
            }
            viewModel.clearLogoutEvent()
            navigateToPreSignUp()
        }
    }

    /**
     * A successful fetch alone is not enough. Without a stored auth token, the user is sent to
     * pre-sign-up instead of the dashboard.
     */
    private fun handleSuccessfulUserResponse() {
        if (viewModel.authTokenExists()) {
            activity?.apply {
                launchIntentAndFinish(
                    Intent(this, DashboardActivity::class.java)
                )
            }
            dismissSplashScreen()
        } else {
            navigateToPreSignUp()
        }
    }

    private fun navigateToPreSignUp() {
        val args = Bundle().apply {
            // Only the accountDeleted flag is carried forward, and it is read here before navigate
            // clears the arguments.
            putBoolean("accountDeleted", arguments?.getBoolean("accountDeleted") ?: false)
        }
        navigate(R.id.SSOPreSignUpFragment, args)
    }

    /**
     * Shared route for every destination except the shared map. Clearing first stops a later
     * onStart from repeating a forced route.
     */
    private fun navigate(@IdRes layoutId: Int, args: Bundle? = null) {
        arguments?.clear()
        findNavController().navigate(layoutId, args, defaultNavOptions)
        dismissSplashScreen()
    }

    companion object {
        /**
         * Argument key under which the ForcedLocation value is stored.
         */
        const val FORCED_LOCATION = "forcedLocation"
    }
}
