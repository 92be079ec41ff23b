/*
 * Wraps preview content in the app theme and a background Surface, then gives SearchLocalProvider
 * a NavController, a no-op event handler, new state holders and DISCOVER_MAP as the source. This
 * lets search composables render without a real screen model. Parameters default to empty or
 * initial values, and callers override only what a preview needs.
 */
package com.garritix.search.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.garritix.search.data.SearchResult
import com.garritix.search.model.SearchSource
import com.garritix.search.ui.tooltips.SearchTooltipState
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheetState
import com.garritix.ui.theme.LandIdTheme

@Composable
fun SearchPreviewContainer(
    darkLogo: Boolean = true,
    searchTerm: String = "",
    selectedResult: SearchResult? = null,
    searchResultsUiState: SearchResultsUiState = SearchResultsUiState.Initial,
    recentSearchResults: List<SearchResult> = listOf(),
    currentRoute: SearchRoute = SearchRoute.List,
    isMapMode: Boolean = true,
    content: @Composable () -> Unit,
) {
    LandIdTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            val navController = rememberNavController()
            // These holders are created without remember, so each recomposition of this block
            // builds new ones.
            val searchResultsStates = SearchResultStates(searchResultsUiState)
            val searchTooltipState = SearchTooltipState()
            val actionMenuState = ActionMenuBottomSheetState()
            val source = SearchSource.DISCOVER_MAP
            // remember keeps the same do-nothing handler across recompositions, so every UI event
            // is dropped.
            val onEvent: (event: SearchUiEvent) -> Unit = remember {
                { _: SearchUiEvent -> }
            }
            SearchLocalProvider(
                searchBarLogo = darkLogo,
                eventHandler = onEvent,
                searchStates = searchResultsStates,
                currentRoute = currentRoute,
                searchTerm = searchTerm,
                selectedResult = selectedResult,
                navHostController = navController,
                recentSearchResults = recentSearchResults,
                tooltipState = searchTooltipState,
                actionMenuState = actionMenuState,
                localSearchSource = source,
                isMapMode = isMapMode
            ) {
                // Runs inside the provider, so the content can read every value passed above.
                content()
            }
        }
    }
}
