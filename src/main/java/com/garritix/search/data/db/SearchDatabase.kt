/*
 * Room database holding only the recent-search table, with converters for the entity's result
 * type, query field matches and location columns.
 */
package com.garritix.search.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.garritix.search.data.dao.RecentSearchDao
import com.garritix.search.data.entity.RecentSearchEntity

/**
 * The Room database for this app
 */
@Database(
    entities = [RecentSearchEntity::class],
    version = 4,
    exportSchema = true,
)
@TypeConverters(SearchResultTypeConverter::class, SearchQueryFieldsConverter::class, LocationTypeConverter::class)
abstract class SearchDatabase : RoomDatabase() {

    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        const val DATABASE_NAME = "SearchDatabase"
        const val VERSION = 4
    }
}
