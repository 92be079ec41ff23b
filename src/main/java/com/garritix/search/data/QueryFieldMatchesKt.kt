/*
 * Turns a search result's query field flags into the matched fields, with their values, ordered by
 * each type's rank.
 */
package com.garritix.search.data

fun SearchResult.getMatchedFields(): List<MatchedField>? {
    // Returns null rather than an empty list. Geocode and point results, parcels with no flags,
    // and parcels whose flagged APN or owner address is null or empty all give null.
    return when (this) {
        is ParcelSearchResult -> {
            buildList {
                // A flag alone adds nothing; the matching value must also be non-empty.
                queryFieldMatches?.let { matches ->
                    if (matches.apn && !apn.isNullOrEmpty()) {
                        add(MatchedField(MatchedFieldType.APN, apn))
                    }
                    if (matches.ownerAddress && !ownerAddress.isNullOrEmpty()) {
                        add(MatchedField(MatchedFieldType.OWNER_ADDRESS, ownerAddress))
                    }
                }
            }.sortedWith(compareBy { it.type.rank })
        }
        is GeocodeSearchResult -> emptyList()
        is PointSearchResult -> emptyList()
    }.takeIf { it.isNotEmpty() }
}
