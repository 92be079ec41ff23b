/*
 * Stores a SearchResult as a recent search by converting it with SearchResultTransformerImpl and
 * then passing the converted value to the provider's suspending insert.
 */
package com.garritix.search.domain.usecases

import com.garritix.search.data.SearchResult
import com.garritix.search.domain.transformer.SearchResultTransformerImpl
import com.garritix.search.repository.RecentSearchResultsProvider
import javax.inject.Inject

class SaveRecentSearchResultUseCase @Inject constructor(
    private val recentSearchResultsProvider: RecentSearchResultsProvider
) {
    private val transformer = SearchResultTransformerImpl()

    suspend fun execute(result: SearchResult) {
        // The conversion runs before the insert call, so the provider receives the transformed
        // value rather than the SearchResult.
        recentSearchResultsProvider.insertRecentSearchResult(
            transformer.transform(result)
        )
    }
}
