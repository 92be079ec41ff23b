/*
 * Parcel owner-address search suggestion given as resource IDs; the icon and label have defaults,
 * while the title and query-term resources must be supplied.
 */
package com.garritix.search.data

import com.garritix.search.R

data class ParcelAddressSuggestion(
    override val iconRes: Int = R.drawable.ic_search_parcel_address,
    override val displayLabelRes: Int = R.string.result_parcel_owner_address,
    override val titleRes: Int,
    override val queryTermRes: Int
): SearchSuggestion
