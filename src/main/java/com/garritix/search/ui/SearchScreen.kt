/*
 * Collects the view model's flows into Compose state, reports route and source changes back to the
 * view model, and carries out the navigation commands it emits on a nav controller created here.
 * All of that state goes into SearchLocalProvider, and SearchScreenContent reads it back through
 * the provider's composition locals instead of parameters. SearchScreenContent then draws the
 * search bar above a NavHost whose current destination picks the result view. A bottom-sheet
 * progress value is shared between the bar and the map-mode sheet.
 */
package com.garritix.search.ui

import com.garritix.search.ui.SearchRoute.Companion.asSearchRoute
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.garritix.search.model.SearchNavAction
import com.garritix.search.model.SearchSource
import com.garritix.search.ui.tooltips.SearchTooltips
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheet

@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    source: SearchSource = SearchSource.DISCOVER_MAP,
) {
    val searchResultsUiState by viewModel.searchResultStates.collectAsState()
    val currentSearchQuery by viewModel.searchQuery.collectAsState()
    val selectedSearchResult by viewModel.selectedResult.collectAsState()
    val navController = rememberNavController()
    val destination by navController.currentBackStackEntryAsState()
    // This is null until the back stack has an entry, and it is passed on as null.
    // SearchScreenContent instead falls back to Start.
    val route = destination?.destination.asSearchRoute()
    val shouldUseDarkLogo by viewModel.shouldUseDarkLogo.collectAsState()
    val recentSearches by viewModel.recentSearchResults.collectAsState()
    // Unlike the other flows, this one stops collecting while the lifecycle is below STARTED.
    val actionMenuState by viewModel.actionMenuState.collectAsStateWithLifecycle()
    val tooltipState by viewModel.tooltipState.collectAsState()
    val searchSheetState by viewModel.searchSheetState.collectAsState()

    // Runs on first composition and again each time the route changes. The view model therefore
    // sees every destination switch, including the initial one.
    LaunchedEffect(key1 = route) {
        viewModel.onRouteChange(route)
    }

    // Re-runs only when the caller passes a different source.
    LaunchedEffect(key1 = source) {
        viewModel.setSearchSource(source)
    }

    // Keyed on Unit, so collection starts once and lasts as long as SearchScreen stays composed.
    // It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.navAction.collect { action ->
            when (action) {
                is SearchNavAction.NavigateTo -> {
                    // When the action carries options, they are applied as the navigation builder.
                    // Otherwise the route is navigated to with default options.
                    action.options?.let {
                        navController.navigate(route = action.route, builder = it)
                    } ?: run {
                        navController.navigate(action.route)
                    }
                }

                is SearchNavAction.NavigateBack -> navController.navigateUp()
                // A null action is ignored.
                null -> Unit
            }
        }
    }

    SearchLocalProvider(
        shouldUseDarkLogo,
        viewModel::handleSearchEvent,
        searchResultsUiState,
        route,
        currentSearchQuery,
        selectedSearchResult,
        navController,
        recentSearches,
        tooltipState,
        actionMenuState,
        source,
        searchSheetState.isMapMode
    ) {
        SearchScreenContent(searchSheetState)
        // An empty action list keeps the sheet hidden even when isVisible is true. Dismissing asks
        // the view model to hide it rather than hiding it locally.
        if (actionMenuState.isVisible && actionMenuState.actions.isNotEmpty()) {
            ActionMenuBottomSheet(
                actions = actionMenuState.actions,
                onActionSelected = { action -> viewModel.onActionSelected(action) },
                onDismiss = { viewModel.showActionsBottomSheet(show = false) }
            )
        }
    }
}

@Composable
private fun SearchScreenContent(sheetUIState: SearchSheetState) {
    val navController = SearchLocalProvider.LocalSearchNavigation.current
    val searchUiState = SearchLocalProvider.LocalSearchStates.current
    val recentSearchResults = SearchLocalProvider.LocalRecentSearchResults.current
    Column {
        val destination by navController.currentBackStackEntryAsState()
        // Falling back to Start, the NavHost's start destination, gives SearchBar and
        // SearchTooltips a non-null route before the first entry exists.
        val route = destination?.destination.asSearchRoute() ?: SearchRoute.Start
        // Held above the NavHost so the map-view sheet can report its drag progress through
        // onProgressChanged. SearchBar is then recomposed with the new value.
        var bottomSheetProgress: Float by remember { mutableFloatStateOf(0F) }
        SearchBar(route, bottomSheetProgress)

        Box(modifier = Modifier.fillMaxWidth()) {
            NavHost(
                navController = navController,
                startDestination = SearchRoute.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Start renders nothing, so only the search bar and tooltips are visible there.
                composable<SearchRoute.Start> {
                    // startDestination
                }
                composable<SearchRoute.List> {
                    when (searchUiState.listResults) {
                        is SearchResultsUiState.Success -> {
                            SearchResultsList(searchUiState.listResults.results)
                        }

                        SearchResultsUiState.Loading -> {
                            ResultsLoading()
                        }

                        SearchResultsUiState.NoResults -> {
                            NoResults()
                        }

                        is SearchResultsUiState.Initial -> {
                            // In the Initial state with no history, the default suggestions are
                            // shown. With at least one recent search, the history list replaces
                            // them.
                            if (recentSearchResults.isEmpty()) {
                                SuggestionsList(DefaultSearchSuggestions.suggestions)
                            } else {
                                RecentSearchList(recentSearchResults)
                            }
                        }

                        is SearchResultsUiState.Error -> {
                            ResultsError(
                                messageRes = searchUiState.listResults.messageRes,
                                allowsRetry = searchUiState.listResults.allowsRetry
                            )
                        }
                    }
                }
                composable<SearchRoute.MapView> {
                    // If shouldShowBottomSheet is false, the map-view destination draws nothing,
                    // and bottomSheetProgress keeps its last value.
                    if (sheetUIState.shouldShowBottomSheet) {
                        SearchResultsBottomSheet(
                            state = searchUiState.mapViewResults,
                            targetState = sheetUIState.targetState,
                            bottomSheetProgress = bottomSheetProgress,
                            onProgressChanged = { bottomSheetProgress = it },
                        )
                    }
                }
                composable<SearchRoute.Detail> {
                }
            }
            // Placed after the NavHost inside the Box, so the tooltips are drawn on top of the
            // destination content.
            SearchTooltips(route = route)
        }
    }
}
