/*
 * Helpers for search results: copying one with a new query term, and joining optional address
 * parts into display text.
 */
package com.garritix.search.data

/**
 * Copies through the concrete type, so the result keeps its subtype and all its other fields.
 */
fun SearchResult.withQueryTerm(queryTerm: String): SearchResult {
    return when (this) {
        is ParcelSearchResult -> copy(queryTerm = queryTerm)
        is GeocodeSearchResult -> copy(queryTerm = queryTerm)
        is PointSearchResult -> copy(queryTerm = queryTerm)
    }
}

/**
 * Null parts are skipped, and a separator is added only after existing text: ("12 Oak St",
 * "Austin", "TX") gives "12 Oak St Austin, TX", and (null, null, "TX") gives "TX".
 */
fun buildFormattedAddress(address: String?, city: String?, state: String?): String {
    val formattedAddress = StringBuilder().apply {
        if (address != null) {
            append(address)
        }

        if (city != null) {
            if (isNotEmpty()) append(" ")
            append(city)
        }

        if (state != null) {
            if (isNotEmpty()) append(", ")
            append(state)
        }
    }.toString()

    return formattedAddress
}

/**
 * Follows the same rules without a street part; all nulls give an empty string.
 */
internal fun buildFormattedLocation(city: String?, state: String?): String {
    val formattedLocation = StringBuilder().apply {
        if (city != null) {
            append(city)
        }

        if (state != null) {
            if (isNotEmpty()) append(", ")
            append(state)
        }
    }.toString()

    return formattedLocation
}
