/*
 * Place search suggestion given as resource IDs; unlike the other suggestion types, its label
 * resource may be null.
 */
package com.garritix.search.data

import com.garritix.search.R

data class GeocodeSuggestion(
    override val iconRes: Int = R.drawable.ic_search_place,
    override val displayLabelRes: Int? = R.string.result_place,
    override val titleRes: Int,
    override val queryTermRes: Int
): SearchSuggestion
