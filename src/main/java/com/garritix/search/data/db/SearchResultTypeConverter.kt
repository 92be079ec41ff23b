/*
 * Room type converter that stores a SearchResultType as its code string and maps the code back
 * through SearchResultType.fromString.
 */
package com.garritix.search.data.db

import androidx.room.TypeConverter
import com.garritix.search.data.SearchResultType

class SearchResultTypeConverter {
    @TypeConverter
    fun toString(type: SearchResultType): String = type.code

    @TypeConverter
    fun toSearchResultType(code: String): SearchResultType = SearchResultType.fromString(code)
}
