/*
 * Deletes one recent search result by passing the given id unchanged to the injected provider;
 * execute suspends, so it must be called from a coroutine.
 */
package com.garritix.search.domain.usecases

import com.garritix.search.repository.RecentSearchResultsProvider
import javax.inject.Inject

class DeleteSingleSearchResultUseCase @Inject constructor(
    private val recentSearchResultsProvider: RecentSearchResultsProvider
) {
    suspend fun execute(id: String) {
        recentSearchResultsProvider.deleteSingleRecentResult(id)
    }
}
