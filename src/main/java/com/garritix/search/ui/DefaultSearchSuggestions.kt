/*
 * Holds a fixed, ordered list of five starter search suggestions, one of each suggestion class,
 * each built from string resources.
 */
package com.garritix.search.ui

import com.garritix.search.R
import com.garritix.search.data.GeocodeSuggestion
import com.garritix.search.data.OwnerSuggestion
import com.garritix.search.data.ParcelAddressSuggestion
import com.garritix.search.data.ParcelIdSuggestion
import com.garritix.search.data.PointSuggestion
import com.garritix.search.data.SearchSuggestion

object DefaultSearchSuggestions {
    /**
     * Every entry reuses its title resource as its query term, except the coordinates suggestion,
     * which takes a separate query string resource.
     */
    val suggestions: List<SearchSuggestion> = listOf(
        GeocodeSuggestion(
            titleRes = R.string.suggestion_place,
            queryTermRes = R.string.suggestion_place
        ),
        OwnerSuggestion(
            titleRes = R.string.suggestion_owner,
            queryTermRes = R.string.suggestion_owner
        ),
        PointSuggestion(
            titleRes = R.string.suggestion_coordinates,
            queryTermRes = R.string.suggestion_coordinates_query
        ),
        ParcelAddressSuggestion(
            titleRes = R.string.suggestion_parcel_address,
            queryTermRes = R.string.suggestion_parcel_address
        ),
        ParcelIdSuggestion(
            titleRes = R.string.suggestion_parcel_id,
            queryTermRes = R.string.suggestion_parcel_id
        )
    )
}
