/*
 * Rebuilds search results from stored recent-search entities, choosing the result subtype from the
 * entity's stored type and copying only the fields that subtype carries. Any exception during
 * mapping is logged and turned into null. The inherited list transform drops that null, so one bad
 * row does not fail the whole list.
 */
package com.garritix.search.domain.transformer

import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResult
import com.garritix.search.data.SearchResultType
import com.garritix.search.data.entity.RecentSearchEntity
import timber.log.Timber

class RecentSearchEntityTransformerImpl : RecentSearchEntityTransformer {

    override fun transform(input: RecentSearchEntity): SearchResult? {
        // Entities that fail to convert are logged and skipped
        return try {
            // The when has no else branch, so it must cover every SearchResultType value; a new
            // value needs a branch here.
            when (input.type) {
                SearchResultType.PARCEL -> toParcelResult(input)
                SearchResultType.GEOCODE -> toGeocodeResult(input)
                SearchResultType.POINT -> toPointResult(input)
            }
        } catch (exception: Exception) {
            Timber.w("unable to transform entity: $input with error $exception")
            null
        }
    }

    /**
     * Copies every parcel field, the widest mapping; it mirrors the parcel entity built in
     * SearchResultTransformerImpl.
     */
    private fun toParcelResult(entity: RecentSearchEntity): ParcelSearchResult =
        ParcelSearchResult(
            id = entity.id,
            title = entity.title,
            location = entity.location,
            acres = entity.acres,
            address = entity.address,
            ownerAddress = entity.ownerAddress,
            apn = entity.apn,
            cityName = entity.cityName,
            countyName = entity.countyName,
            stateCode = entity.stateCode,
            fips = entity.fips,
            legal = entity.legal,
            displaySubtitle = entity.displaySubtitle,
            queryFieldMatches = entity.queryFieldMatches,
            queryTerm = entity.queryTerm
        )

    /**
     * Parcel-only columns such as acres, apn and fips are ignored for geocode results.
     */
    private fun toGeocodeResult(entity: RecentSearchEntity): GeocodeSearchResult =
        GeocodeSearchResult(
            id = entity.id,
            title = entity.title,
            location = entity.location,
            cityName = entity.cityName,
            countyName = entity.countyName,
            stateCode = entity.stateCode,
            displaySubtitle = entity.displaySubtitle,
            queryFieldMatches = entity.queryFieldMatches,
            queryTerm = entity.queryTerm
        )

    /**
     * Keeps only the fields shared by all results; place and parcel columns are ignored.
     */
    private fun toPointResult(entity: RecentSearchEntity): PointSearchResult =
        PointSearchResult(
            id = entity.id,
            title = entity.title,
            location = entity.location,
            displaySubtitle = entity.displaySubtitle,
            queryFieldMatches = entity.queryFieldMatches,
            queryTerm = entity.queryTerm
        )
}
