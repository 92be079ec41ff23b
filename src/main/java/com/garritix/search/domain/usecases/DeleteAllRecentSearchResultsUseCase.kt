/*
 * Forwards a delete-all request for recent search results to the injected
 * RecentSearchResultsProvider; execute suspends, so it must be called from a coroutine.
 */
package com.garritix.search.domain.usecases

import com.garritix.search.repository.RecentSearchResultsProvider
import javax.inject.Inject

class DeleteAllRecentSearchResultsUseCase @Inject constructor(
    private val recentSearchResultsProvider: RecentSearchResultsProvider
) {
    suspend fun execute() {
        recentSearchResultsProvider.deleteAllRecentResults()
    }
}
