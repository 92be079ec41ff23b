/*
 * Shows the profile detail screen as a Compose view that renders the view model's detail state and
 * routes user actions back. The state is collected only while the view lifecycle is at least
 * started. A refresh request goes to the view model, and the back action pops the navigation
 * stack.
 */
package com.garritix.android.ui.profile.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.ui.common.ProgressRequestListener
import com.garritix.android.ui.common.ProgressRequestListenerImpl
import com.garritix.android.ui.profile.details.composables.ProfileDetailUI
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDetailFragment : Hilt_ProfileDetailFragment(),
    ProgressRequestListener by ProgressRequestListenerImpl() {

    /**
     * Scoped to this fragment, so the state survives configuration changes but not the fragment's
     * removal.
     */
    private val viewModel: ProfileDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the fragment's view lifecycle is destroyed, not
                // the fragment's own lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                val state by viewModel.detailState.collectAsStateWithLifecycle()
                LandIdTheme {
                    ProfileDetailUI(
                        state = state,
                        onRefresh = { fetchRemoteData() },
                        onBackClicked = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }

    private fun fetchRemoteData() {
        viewModel.refreshUser()
    }

}
