/*
 * Provides a singleton WorkManager whose configuration routes worker creation through one
 * DelegatingWorkerFactory holding five qualified WorkerFactory bindings. Dagger builds the
 * Configuration first, because provideWorkManager needs it before initializing WorkManager.
 */
package com.garritix.sync.work.di

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Combines the feature worker factories through a DelegatingWorkerFactory,
 * which is an implementation of WorkerFactory.
 */
@Module
object WorkerModule {

    @Provides
    @Singleton
    fun provideWorkManagerConfiguration(
        @AnalyticsWorkerFactory analyticsWorkerFactory: WorkerFactory,
        @AssetsWorkerFactory assetsWorkerFactory: WorkerFactory,
        @MapSyncWorkerFactory mapSyncWorkerFactory: WorkerFactory,
        @RecentSearchWorkerFactory recentSearchWorkerFactory: WorkerFactory,
        @MigrateOrphanPhotosWorkerFactory migrateOrphanPhotosFactory: WorkerFactory
    ): Configuration {
        // Factories are asked in the order added, and the first non-null worker wins, so a class
        // name two factories both accept goes to the earlier one.
        val delegatedWorkerFactory = DelegatingWorkerFactory().apply {
            addFactory(analyticsWorkerFactory)
            addFactory(assetsWorkerFactory)
            addFactory(mapSyncWorkerFactory)
            addFactory(recentSearchWorkerFactory)
            addFactory(migrateOrphanPhotosFactory)
        }

        return Configuration.Builder()
            .setWorkerFactory(delegatedWorkerFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideWorkManager(
        context: Context,
        configuration: Configuration
    ): WorkManager {
        // initialize throws IllegalStateException if WorkManager is already set up in this
        // process, so this must be the only initialization; Singleton keeps Dagger from running it
        // twice.
        WorkManager.initialize(context, configuration)
        return WorkManager.getInstance(context)
    }
}
