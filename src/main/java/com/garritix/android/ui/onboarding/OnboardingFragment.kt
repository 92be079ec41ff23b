/*
 * Hosts a Compose onboarding screen inside a fragment and turns its events and the shared logout
 * result into navigation. The view model is scoped to the activity, so a logout event set
 * elsewhere in that activity reaches this screen. Each composition reads the logout event, and
 * when one is present it logs any failure, clears it and moves to the pre-sign-up destination, so
 * success and failure both end there. Next clicks from the screen go to the get-started
 * destination.
 */
package com.garritix.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.defaultNavOptions
import com.garritix.android.ui.main.MainViewModel
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Fragment hosting the onboarding screen.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    private val viewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {

                this@apply.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                val logoutEvent by viewModel.logoutEvent.collectAsStateWithLifecycle()

                logoutEvent?.let {
                    if (it.isFailure) {
                        Timber.e(it.exceptionOrNull())
                    }

                    // The event is cleared so it is handled once; while it stays non-null, every
                    // recomposition would repeat the log and the navigation.
                    viewModel.clearLogoutEvent()
                    onNavigateToPreSignUp()
                }

                LandIdTheme {
                    OnBoardingScreen(
                        onEvent = { uiEvent ->
                            when(uiEvent) {
                                OnboardingUIEvent.OnNextClicked -> onNextNavigation()
                            }
                        }
                    )
                }

            }
        }
    }

    private fun onNavigateToPreSignUp() {
        // Unlike the get-started route, this navigation passes defaultNavOptions and no arguments.
        findNavController().navigate(
            R.id.SSOPreSignUpFragment,
            null,
            defaultNavOptions
        )
    }

    private fun onNextNavigation() {
        findNavController().navigate(R.id.getStartedFragment)
    }
}
