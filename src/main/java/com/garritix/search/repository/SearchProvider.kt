/*
 * Contract for a text search limited by an optional bounding box, returning hits or a failure.
 */
package com.garritix.search.repository

import com.garritix.model.map.geometry.BBOX
import com.garritix.search.SearchQuery
import kotlin.Result

interface SearchProvider {

    suspend fun search(query: String, bbox: BBOX?, limit: Int = 100): Result<List<SearchQuery.Hit>>
}
