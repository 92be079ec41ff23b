/*
 * Reads recent search results from the provider as a Flow and converts each emitted list of
 * RecentSearchEntity into SearchResult values, asking for at most the given limit, which defaults
 * to 100.
 */
package com.garritix.search.domain.usecases

import com.garritix.search.data.SearchResult
import com.garritix.search.data.entity.RecentSearchEntity
import com.garritix.search.domain.transformer.RecentSearchEntityTransformerImpl
import com.garritix.search.repository.RecentSearchResultsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecentSearchResultsUseCase @Inject constructor(
    private val recentSearchResultsProvider: RecentSearchResultsProvider
) {
    /**
     * The transformer is built directly here rather than injected.
     */
    private val transformer = RecentSearchEntityTransformerImpl()

    fun execute(limit: Int = RECENT_SEARCH_LIMIT): Flow<List<SearchResult>> {
        val recentSearchResults: Flow<List<RecentSearchEntity>> =
            recentSearchResultsProvider.getRecentSearchResults(limit)
        // Flow.map is lazy, so the transform runs once for each list the provider emits, and only
        // while a collector is subscribed.
        return recentSearchResults.map { transformer.transform(it) }
    }

    companion object {
        private const val RECENT_SEARCH_LIMIT = 100
    }
}
