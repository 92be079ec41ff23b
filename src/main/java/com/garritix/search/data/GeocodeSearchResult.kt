/*
 * Holds one geocoded place as a SearchResult. The type defaults to GEOCODE, and the query match
 * details and query term stay null unless they are passed in.
 */
package com.garritix.search.data

import com.garritix.model.map.geometry.LandIdPoint

/**
 * The subtitle default is computed once from cityName and stateCode; countyName is not used for
 * it, and location may be null.
 */
data class GeocodeSearchResult(
    override val id: String,
    override val title: String,
    override val location: LandIdPoint?,
    val cityName: String?,
    val countyName: String?,
    val stateCode: String?,
    override val displaySubtitle: String? = buildFormattedLocation(
        city = cityName,
        state = stateCode
    ),
    override val type: SearchResultType = SearchResultType.GEOCODE,
    override val queryFieldMatches: QueryFieldMatches? = null,
    override val queryTerm: String? = null
): SearchResult
