/*
 * Search result kinds, each tied to a string code; fromString maps a code back to its kind.
 */
package com.garritix.search.data

enum class SearchResultType(val code: String) {
    PARCEL("parcel"),
    GEOCODE("geocode"),
    POINT("point");

    companion object {
        /**
         * Matching is exact and case-sensitive; an unknown code throws IllegalArgumentException.
         */
        fun fromString(code: String): SearchResultType = requireNotNull(entries.firstOrNull { it.code == code }) {
            "unable to get  SearchResultType code: $code"
        }
    }
}
