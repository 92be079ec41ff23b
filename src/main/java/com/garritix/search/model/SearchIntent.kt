package com.garritix.search.model

import androidx.compose.runtime.Stable

/**
 * Set of possible user actions capable of initiating search, such as submitting a search term or tapping on a suggested search result.
 */
@Stable
internal sealed class SearchIntent {
    /**
     * The search action was via the Search button on the keyboard.
     */
    @Stable
    internal data object KeyboardSearch : SearchIntent()

    /**
     * The user is in the process of typing a new search term.
     */
    @Stable
    internal data object InputSearch : SearchIntent()

    /**
     * The user submitted a suggested search term as a new search entry.
     */
    @Stable
    internal data object SuggestionSearch : SearchIntent()

    /**
     * The user wants to try the search again.
     */
    @Stable
    internal data object Retry : SearchIntent()

    /**
     * The user has navigated to a new region and wants to search again in this new region.
     */
    @Stable
    internal data object SearchThisArea : SearchIntent()
}
