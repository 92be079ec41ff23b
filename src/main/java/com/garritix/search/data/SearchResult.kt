/*
 * Common shape for parcel, geocode and point search results. Being sealed lets when-expressions
 * over it stay exhaustive without an else branch.
 */
package com.garritix.search.data

import com.garritix.model.map.geometry.LandIdPoint

sealed interface SearchResult {
    val id: String
    val type: SearchResultType
    val title: String
    val displaySubtitle: String?
    val queryTerm: String?
    val location: LandIdPoint?
    val queryFieldMatches: QueryFieldMatches?
}
