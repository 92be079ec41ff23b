/*
 * Binds one full set of search values to the locals declared in the SearchLocalProvider object, so
 * that composables inside content can read them without passing parameters. Each parameter maps to
 * exactly one local. Because every value is required, content never reaches the throwing defaults
 * for the handler, navigation or recent results. Changing a parameter recomposes the readers of
 * its local, and for the static handler and navigation locals it recomposes all of content.
 */
package com.garritix.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController

import com.garritix.search.data.SearchResult
import com.garritix.search.model.SearchSource
import com.garritix.search.ui.tooltips.SearchTooltipState
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheetState

@Composable
fun SearchLocalProvider(
    searchBarLogo: Boolean,
    eventHandler: (event: SearchUiEvent) -> Unit,
    searchStates: SearchResultStates,
    currentRoute: SearchRoute?,
    searchTerm: String,
    selectedResult: SearchResult?,
    navHostController: NavHostController,
    recentSearchResults: List<SearchResult>,
    tooltipState: SearchTooltipState,
    actionMenuState: ActionMenuBottomSheetState,
    localSearchSource: SearchSource,
    isMapMode: Boolean,
    content: @Composable () -> Unit,
) {
    // All twelve locals in the object are provided here, and their order has no effect; a nested
    // provider further down can still override any of them.
    CompositionLocalProvider(
        SearchLocalProvider.LocalSearchBarLogo provides searchBarLogo,
        SearchLocalProvider.LocalSearchEventHandler provides eventHandler,
        SearchLocalProvider.LocalSearchStates provides searchStates,
        SearchLocalProvider.LocalSearchNavigation provides navHostController,
        SearchLocalProvider.LocalSearchTerm provides searchTerm,
        SearchLocalProvider.LocalSelectedResult provides selectedResult,
        SearchLocalProvider.LocalRecentSearchResults provides recentSearchResults,
        SearchLocalProvider.LocalSearchTooltipState provides tooltipState,
        SearchLocalProvider.LocalActionMenuState provides actionMenuState,
        SearchLocalProvider.LocalSearchSource provides localSearchSource,
        SearchLocalProvider.LocalCurrentRoute provides currentRoute,
        SearchLocalProvider.LocalIsMapMode provides isMapMode,
    ) {
        // Content must be composed inside this block, because only reads made here see the
        // provided values.
        content()
    }
}
