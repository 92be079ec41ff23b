/*
 * Declares the composition locals that search UI reads its shared values from. Most have a
 * fallback default, but the event handler, navigation controller and recent results throw when
 * read with no provider above them.
 */
package com.garritix.search.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

import com.garritix.search.data.SearchResult
import com.garritix.search.model.SearchSource
import com.garritix.search.ui.tooltips.SearchTooltipState
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheetState

object SearchLocalProvider {
    internal val LocalSearchBarLogo = compositionLocalOf { false }

    internal val LocalSearchTerm = compositionLocalOf { "" }

    val LocalSelectedResult = compositionLocalOf<SearchResult?> { null }

    /**
     * Static local: changing the handler recomposes the whole provided subtree rather than only
     * tracking readers, which suits a value that rarely changes.
     */
    internal val LocalSearchEventHandler =
        staticCompositionLocalOf<(event: SearchUiEvent) -> Unit> {
            error(
                "should provide SearchUiEvent. ",
            )
        }

    /**
     * With no provider, readers get a SearchResultStates built by this default factory.
     */
    internal val LocalSearchStates =
        compositionLocalOf { SearchResultStates() }

    internal val LocalSearchNavigation =
        staticCompositionLocalOf<NavHostController> { error("should provide a NavHostController.") }

    /**
     * No usable default, so reading the recent-results list outside a provider fails at runtime.
     */
    internal val LocalRecentSearchResults =
        compositionLocalOf<List<SearchResult>> {
            error("should provide results list.")
        }

    internal val LocalSearchTooltipState =
        compositionLocalOf<SearchTooltipState> { SearchTooltipState() }

    internal val LocalActionMenuState =
        compositionLocalOf<ActionMenuBottomSheetState> { ActionMenuBottomSheetState() }

    /**
     * Without a provider, the source falls back to DISCOVER_MAP.
     */
    internal val LocalSearchSource =
        compositionLocalOf<SearchSource> { SearchSource.DISCOVER_MAP }

    internal val LocalCurrentRoute =
        compositionLocalOf<SearchRoute?> { null }

    internal val LocalIsMapMode =
        compositionLocalOf { false }
}
