/*
 * Room type converter that stores QueryFieldMatches as JSON text through its kotlinx serializer,
 * passing null through in both directions.
 */
package com.garritix.search.data.db

import androidx.room.TypeConverter
import com.garritix.search.data.QueryFieldMatches
import kotlinx.serialization.json.Json

/**
 * TypeConverter for storing QueryFieldMatches in Room using JSON serialization
 */
class SearchQueryFieldsConverter {
    private val json = Json {
        // Lets stored JSON with keys the class no longer declares still decode instead of
        // throwing.
        ignoreUnknownKeys = true
    }

    @TypeConverter
    fun fromSearchQueryFields(queryFieldMatches: QueryFieldMatches?): String? = queryFieldMatches?.let {
        json.encodeToString(
            QueryFieldMatches.serializer(),
            it
        )
    }

    @TypeConverter
    fun toSearchQueryFields(jsonString: String?): QueryFieldMatches? = jsonString?.let {
        json.decodeFromString(QueryFieldMatches.serializer(), it)
    }
}
