package com.garritix.search.data

/**
 * A field of a search result that the query matched, with the value it holds.
 */
data class MatchedField(
    val type: MatchedFieldType,
    val value: String,
)
