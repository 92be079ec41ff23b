/*
 * Renders a Compose list fed by the view model's localWaypoints flow, which onViewCreated asks to
 * load through getSavedPins. A click stores the tapped pin's coordinates in the savedStateHandle
 * of the entry below, then pops. With no entry below, nothing is stored, but the pop still
 * happens.
 */
package com.garritix.android.ui.waypoints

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
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the pins saved on the home map. A tap hands the pin's point back to the profile screen
 * under "SELECTED_WAYPOINT" and closes this screen.
 */
@AndroidEntryPoint
class WaypointsFragment : Hilt_WaypointsFragment() {

    /**
     * Scoped to this fragment and created through the factory from
     * getDefaultViewModelProviderFactory in the Hilt base class.
     */
    private val viewModel: WaypointsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it ends when the
        // view is destroyed rather than on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the view lifecycle is below STARTED.
            val waypoints by viewModel.localWaypoints.collectAsStateWithLifecycle()
            WaypointsScreen(
                waypoints = waypoints,
                onWaypointClicked = { waypoint ->
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set(SELECTED_WAYPOINT, waypoint.coordinates)
                    findNavController().popBackStack()
                },
                onBackPressed = { findNavController().popBackStack() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSavedPins()
    }

    private companion object {
        const val SELECTED_WAYPOINT = "SELECTED_WAYPOINT"
    }
}
