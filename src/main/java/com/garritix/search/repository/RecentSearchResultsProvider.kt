/*
 * Contract for recent-search storage: a stream of saved entries capped by limit, plus suspending
 * insert, delete by id and clear-all operations.
 */
package com.garritix.search.repository

import com.garritix.search.data.entity.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

interface RecentSearchResultsProvider {

    fun getRecentSearchResults(limit: Int): Flow<List<RecentSearchEntity>>

    suspend fun insertRecentSearchResult(searchResult: RecentSearchEntity)

    suspend fun deleteSingleRecentResult(id: String)

    suspend fun deleteAllRecentResults()
}
