/*
 * Builds the pin screen's navigation graph. ViewPinNavGraphLambda bundles the controller, scope
 * and shared states so the graph can be passed around as a single function of NavGraphBuilder.
 * viewPinNavGraph registers the photo capture and pin info destinations, each with slide
 * transitions. The address, UI and parcel-loading states pass unchanged to the pin info screen;
 * the helpers in this package update the address and loading states.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * As a Function1<NavGraphBuilder, Unit>, an instance can be used wherever a graph builder function
 * is expected. invoke only forwards the stored fields together with the builder it receives.
 */
class ViewPinNavGraphLambda(
    private val navController: NavHostController,
    private val fragment: ViewPinFragment,
    private val scope: CoroutineScope,
    private val pinAddressState: MutableState<String>,
    private val viewPinUIState: State<ViewPinUIState>,
    private val isLoadingParcelState: MutableState<Boolean>,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder) =
        viewPinNavGraph(
            navController = navController,
            fragment = fragment,
            scope = scope,
            pinAddressState = pinAddressState,
            viewPinUIState = viewPinUIState,
            isLoadingParcelState = isLoadingParcelState,
            navGraphBuilder = navGraphBuilder
        )
}

/**
 * The pin screen's two destinations: the pin info and the photo capture.
 */
internal fun viewPinNavGraph(
    navController: NavHostController,
    fragment: ViewPinFragment,
    scope: CoroutineScope,
    pinAddressState: MutableState<String>,
    viewPinUIState: State<ViewPinUIState>,
    isLoadingParcelState: MutableState<Boolean>,
    navGraphBuilder: NavGraphBuilder,
) = with(navGraphBuilder) {
    // The arguments are typed, so map_id must parse as an int while map_type and path are strings,
    // matching createRoute's order. Both transitions use the full width as offset, so the screen
    // enters from the right edge and leaves to it.
    composable(
        route = ViewPinFragment.ViewPinDestinations.CapturePhoto.route,
        arguments = listOf(
            navArgument("map_id") { type = NavType.IntType },
            navArgument("map_type") { type = NavType.StringType },
            navArgument("path") { type = NavType.StringType },
        ),
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
    ) {
        // Here this is the AnimatedContentScope and it is the back stack entry, both handed to the
        // capture route.
        PinCapturePhotoRoute(this, it, navController, fragment)
    }
    composable(
        route = ViewPinFragment.ViewPinDestinations.PinInfo.route,
        enterTransition = { slideInHorizontally() },
        exitTransition = { slideOutHorizontally() },
    ) {
        // A new ViewPinScreenComposable is constructed each time this destination's content runs.
        // It is then invoked with the back stack entry.
        with(
            ViewPinScreenComposable(
                fragment,
                navController,
                scope,
                pinAddressState,
                viewPinUIState,
                isLoadingParcelState,
            )
        ) { invoke(it) }
    }
}
