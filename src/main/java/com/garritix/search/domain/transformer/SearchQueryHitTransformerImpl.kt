/*
 * Converts search query hits into geocode or parcel results, reading location, field-match flags
 * and place details from the hit's generic search item. Hits without that item, and kinds other
 * than geocode and parcel, become null and are left out of list output. Parcel text is normalised
 * to title case, while geocode text is passed through unchanged.
 */
package com.garritix.search.domain.transformer

import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.search.SearchQuery
import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.QueryFieldMatches
import com.garritix.search.data.SearchResult
import com.garritix.search.type.SearchItemKind

class SearchQueryHitTransformerImpl : SearchQueryHitTransformer {

    override fun transform(input: SearchQuery.Hit): SearchResult? {
        // Only generic search items can be converted
        val hit = input.onGenericSearchItem ?: return null

        val geojsonLocation = hit.location
        val location = if (geojsonLocation != null) {
            LandIdPoint.fromLngLat(
                longitude = geojsonLocation.lon,
                latitude = geojsonLocation.lat
            )
        } else {
            null
        }

        val metadata = hit.metadata
        // Field-match flags are copied one to one into QueryFieldMatches for both result kinds.
        val queryFields: SearchQuery.QueryFields = metadata.queryFields

        val queryFieldMatches = QueryFieldMatches(
            title = queryFields.title,
            id = queryFields.id,
            apn = queryFields.apn,
            legal = queryFields.legal,
            stateCode = queryFields.stateCode,
            cityName = queryFields.cityName,
            countyName = queryFields.countyName,
            ownerAddress = queryFields.ownerAddress,
        )

        return when (input.kind) {
            SearchItemKind.GEOCODE -> GeocodeSearchResult(
                id = input.id,
                title = input.title,
                location = location,
                cityName = hit.cityName,
                countyName = hit.countyName,
                stateCode = hit.stateCode,
                queryFieldMatches = queryFieldMatches
            )

            // Parcel titles, addresses and place names are title-cased and the state code is
            // upper-cased; apn, fips and legal keep the server's form.
            SearchItemKind.PARCEL -> ParcelSearchResult(
                id = input.id,
                title = input.title.toTitleCase(),
                location = location,
                acres = hit.acres,
                address = hit.address?.toTitleCase(),
                ownerAddress = hit.ownerAddress?.toTitleCase(),
                apn = hit.apn,
                cityName = hit.cityName?.toTitleCase(),
                countyName = hit.countyName?.toTitleCase(),
                stateCode = hit.stateCode?.uppercase(),
                fips = hit.fips,
                legal = hit.legal,
                queryFieldMatches = queryFieldMatches
            )

            else -> null
        }
    }

    /**
     * Same skip-null loop as the default in Transformer; output keeps input order.
     */
    override fun transform(inputList: List<SearchQuery.Hit>): List<SearchResult> {
        val outputList = mutableListOf<SearchResult>()
        for (input in inputList) {
            val output = transform(input) ?: continue
            outputList.add(output)
        }
        return outputList
    }

    /**
     * Splits on single spaces, so runs of spaces keep their empty words. For example, '123 N MAIN
     * ST' becomes '123 N Main St' and 'MCDONALD' becomes 'Mcdonald'.
     */
    private fun String.toTitleCase(): String =
        split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
}
