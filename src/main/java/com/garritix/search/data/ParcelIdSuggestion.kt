/*
 * Parcel-ID search suggestion given as resource IDs, with a default icon and label and a required
 * title and query term.
 */
package com.garritix.search.data

import com.garritix.search.R

data class ParcelIdSuggestion(
    override val iconRes: Int = R.drawable.ic_search_parcel_id,
    override val displayLabelRes: Int = R.string.result_parcel_id,
    override val titleRes: Int,
    override val queryTermRes: Int
): SearchSuggestion
