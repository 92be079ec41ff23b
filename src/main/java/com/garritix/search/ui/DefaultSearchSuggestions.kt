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
     * Each suggestion reuses one string for label and subtitle, except PointSuggestion, whose
     * subtitle uses a separate query string. The list is built once when the object is first
     * accessed.
     */
    val suggestions: List<SearchSuggestion> = listOf(
        GeocodeSuggestion(
            labelResource = R.string.suggestion_place,
            subtitleResource = R.string.suggestion_place
        ),
        OwnerSuggestion(
            labelResource = R.string.suggestion_owner,
            subtitleResource = R.string.suggestion_owner
        ),
        PointSuggestion(
            labelResource = R.string.suggestion_coordinates,
            subtitleResource = R.string.suggestion_coordinates_query
        ),
        ParcelAddressSuggestion(
            labelResource = R.string.suggestion_parcel_address,
            subtitleResource = R.string.suggestion_parcel_address
        ),
        ParcelIdSuggestion(
            labelResource = R.string.suggestion_parcel_id,
            subtitleResource = R.string.suggestion_parcel_id
        )
    )
}
