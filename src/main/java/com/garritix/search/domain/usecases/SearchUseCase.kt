/*
 * Runs a text search, optionally limited by a bounding box, through the SearchProvider and
 * converts the returned hits into SearchResult values while keeping the provider's Result wrapper.
 */
package com.garritix.search.domain.usecases

import com.garritix.model.map.geometry.BBOX
import com.garritix.search.data.SearchResult
import com.garritix.search.domain.transformer.SearchQueryHitTransformerImpl
import com.garritix.search.repository.SearchProvider
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val searchRepository: SearchProvider
) {
    private val transformer = SearchQueryHitTransformerImpl()

    /**
     * Result.map applies the transform only on success, and a failure is returned unchanged.
     */
    suspend fun execute(
        query: String,
        bbox: BBOX? = null
    ): Result<List<SearchResult>> = searchRepository
        .search(
            query = query,
            bbox = bbox
        ).map { transformer.transform(it) }
}
