/*
 * Owner-name search suggestion given as resource IDs; the icon and label have defaults, while the
 * title and query term must be given.
 */
package com.garritix.search.data

import com.garritix.search.R

data class OwnerSuggestion(
    override val iconRes: Int = R.drawable.ic_search_parcel_owner,
    override val displayLabelRes: Int = R.string.result_owner_name,
    override val titleRes: Int,
    override val queryTermRes: Int
): SearchSuggestion
