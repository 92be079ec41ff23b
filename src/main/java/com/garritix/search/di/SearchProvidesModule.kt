/*
 * Builds the single Room database that stores recent searches and exposes its DAO for injection.
 * The DAO provider is not scoped, but each DAO comes from that one singleton database.
 */
package com.garritix.search.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garritix.common.models.BuildInfo
import com.garritix.search.data.dao.RecentSearchDao
import com.garritix.search.data.db.SearchDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal object SearchProvidesModule {

    @Provides
    @Singleton
    fun provideRecentSearchesDatabase(
        @ApplicationContext context: Context,
        buildInfo: BuildInfo
    ): SearchDatabase {
        val builder = Room.databaseBuilder(
            context,
            SearchDatabase::class.java,
            "SearchDatabase"
        )
        // When the schema version changes and no migration exists, Room drops and recreates the
        // tables, so stored recent searches are lost instead of the open failing.
        builder.fallbackToDestructiveMigration()
        // Debug builds only: truncate journal mode, and main-thread queries that Room otherwise
        // rejects.
        if (buildInfo.isDebug) {
            builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            builder.allowMainThreadQueries()
        }

        return builder.build()
    }

    @Provides
    fun provideRecentSearchDao(searchDatabase: SearchDatabase): RecentSearchDao =
        searchDatabase.recentSearchDao()
}
