/*
 * Turns navigation requests into SearchNavAction values held in a single StateFlow, so the code
 * that collects navAction carries out the actual navigation. Each public method picks a route and
 * optional NavOptionsBuilder settings, and each call replaces the previous value, so only the
 * latest pending action is kept.
 */
package com.garritix.search.ui

import androidx.navigation.NavOptionsBuilder
import com.garritix.search.model.SearchNavAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SearchNavigator @Inject constructor() {

    /**
     * Starts as null, meaning no action has been requested yet.
     */
    private val _navAction = MutableStateFlow<SearchNavAction?>(null)
    val navAction: StateFlow<SearchNavAction?> = _navAction.asStateFlow()

    private fun navigateTo(route: SearchRoute, options: (NavOptionsBuilder.() -> Unit)? = null) {
        _navAction.value = SearchNavAction.NavigateTo(route, options)
    }

    fun navigateBack() {
        _navAction.value = SearchNavAction.NavigateBack()
    }

    /**
     * popUpTo(0) with inclusive set pops entries before Start is shown, and launchSingleTop stops
     * a second Start from being stacked on top of one already there.
     */
    fun navigateToStart() {
        navigateTo(SearchRoute.Start) {
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
    }

    fun navigateToList() {
        navigateTo(SearchRoute.List)
    }

    fun navigateToListFromEditMap() {
        navigateTo(SearchRoute.List) {
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
    }

    /**
     * For example, with fromMapView true the stack is popped back to MapView with saveState, and
     * restoreState lets a Detail state saved earlier be brought back.
     */
    fun navigateToDetail(fromMapView: Boolean = false) {
        val popUpToRoute = if (fromMapView) SearchRoute.MapView else SearchRoute.List
        navigateTo(SearchRoute.Detail) {
            popUpTo(popUpToRoute) { saveState = true }
            restoreState = true
            launchSingleTop = true
        }
    }

    fun navigateToMapView() {
        navigateTo(SearchRoute.MapView) {
            launchSingleTop = true
        }
    }
}
