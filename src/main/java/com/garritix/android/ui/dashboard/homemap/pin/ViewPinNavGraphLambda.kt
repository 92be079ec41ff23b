package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * This is a class implementing Function1 so it can be passed as the nav graph builder. Each
 * invocation forwards the same captured controller and states.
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
