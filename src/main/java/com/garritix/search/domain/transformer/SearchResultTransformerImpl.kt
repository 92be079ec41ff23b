/*
 * Flattens each kind of search result into the single recent-search entity shape for storage. Each
 * subtype copies its own fields plus its type, and every column the subtype lacks is set to null,
 * so one table holds parcel, geocode and point results. RecentSearchEntityTransformerImpl reads
 * that type back to pick the subtype.
 */
package com.garritix.search.domain.transformer

import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResult
import com.garritix.search.data.entity.RecentSearchEntity

class SearchResultTransformerImpl : SearchResultTransformer {

    /**
     * Never returns null, although the interface allows it. The when has no else, so it compiles
     * only while these three branches cover every SearchResult subtype.
     */
    override fun transform(input: SearchResult): RecentSearchEntity =
        when (input) {
            is ParcelSearchResult -> toParcelEntity(input)
            is GeocodeSearchResult -> toGeocodeEntity(input)
            is PointSearchResult -> toPointEntity(input)
        }

    /**
     * Parcels are the only kind that fill every column.
     */
    private fun toParcelEntity(result: ParcelSearchResult): RecentSearchEntity =
        RecentSearchEntity(
            id = result.id,
            type = result.type,
            title = result.title,
            displaySubtitle = result.displaySubtitle,
            location = result.location,
            acres = result.acres,
            address = result.address,
            ownerAddress = result.ownerAddress,
            apn = result.apn,
            cityName = result.cityName,
            countyName = result.countyName,
            stateCode = result.stateCode,
            fips = result.fips,
            legal = result.legal,
            queryFieldMatches = result.queryFieldMatches,
            queryTerm = result.queryTerm
        )

    /**
     * Geocode results keep place names but null the parcel-only columns.
     */
    private fun toGeocodeEntity(result: GeocodeSearchResult): RecentSearchEntity =
        RecentSearchEntity(
            id = result.id,
            type = result.type,
            title = result.title,
            displaySubtitle = result.displaySubtitle,
            location = result.location,
            acres = null,
            address = null,
            ownerAddress = null,
            apn = null,
            cityName = result.cityName,
            countyName = result.countyName,
            stateCode = result.stateCode,
            fips = null,
            legal = null,
            queryFieldMatches = result.queryFieldMatches,
            queryTerm = result.queryTerm
        )

    /**
     * Points keep only id, type, title, subtitle, location and query data; every place and parcel
     * column is null.
     */
    private fun toPointEntity(result: PointSearchResult): RecentSearchEntity =
        RecentSearchEntity(
            id = result.id,
            type = result.type,
            title = result.title,
            displaySubtitle = result.displaySubtitle,
            location = result.location,
            acres = null,
            address = null,
            ownerAddress = null,
            apn = null,
            cityName = null,
            countyName = null,
            stateCode = null,
            fips = null,
            legal = null,
            queryFieldMatches = result.queryFieldMatches,
            queryTerm = result.queryTerm
        )
}
