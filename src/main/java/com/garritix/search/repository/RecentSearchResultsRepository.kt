/*
 * Implements the recent-search contract on top of the DAO and wraps each call in failure handling.
 * Reads pass the DAO flow through, with errors turned into an empty list. Each write runs the
 * matching DAO call and logs any Exception instead of throwing it, so callers cannot tell a failed
 * write from a successful one.
 */
package com.garritix.search.repository

import com.garritix.search.data.dao.RecentSearchDao
import com.garritix.search.data.entity.RecentSearchEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

@Singleton
class RecentSearchResultsRepository @Inject constructor(
    private val recentSearchDao: RecentSearchDao
) : RecentSearchResultsProvider {

    override fun getRecentSearchResults(limit: Int): Flow<List<RecentSearchEntity>> {
        // catch only sees errors from the DAO flow; after it emits the empty list the flow
        // completes, so later database changes are no longer delivered.
        return recentSearchDao.getRecentSearchResults(limit).catch { error ->
            Timber.e("unable to get results from database with error $error")
            emit(emptyList())
        }
    }

    override suspend fun insertRecentSearchResult(searchResult: RecentSearchEntity) {
        try {
            recentSearchDao.insertRecentSearchResult(searchResult)
        } catch (error: Exception) {
            Timber.e("unable to insert recent search with error $error")
        }
    }

    override suspend fun deleteSingleRecentResult(id: String) {
        try {
            recentSearchDao.deleteRecentSearchResult(id)
        } catch (error: Exception) {
            Timber.e("unable to delete recent result with error $error")
        }
    }

    override suspend fun deleteAllRecentResults() {
        try {
            recentSearchDao.deleteAllRecentSearchResults()
        } catch (error: Exception) {
            Timber.e("unable to delete all results with error $error")
        }
    }

}
