/*
 * Provides the analytics storage and upload wiring for Dagger: one Room database per component, a
 * DAO taken from it, and a WorkerFactory that hands that DAO and the router's Apollo client to
 * SendBatchedEventsWorkerFactory. Callers get the worker factory under the AnalyticsWorkerFactory
 * qualifier.
 */
package com.garritix.analyticsRouter.di

import android.content.Context
import androidx.room.Room
import androidx.work.WorkerFactory
import com.apollographql.apollo3.ApolloClient
import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao
import com.garritix.analyticsRouter.eventhandlers.landid.work.SendBatchedEventsWorkerFactory
import com.garritix.network.di.AnalyticsRouterApolloClient
import com.garritix.sync.work.di.AnalyticsWorkerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsDataModule {
    /**
     * Scoped as a singleton so every DAO comes from one database instance. When the schema version
     * changes without a migration, the destructive fallback drops and recreates the tables, which
     * discards any stored events.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEventDatabase(context: Context): AnalyticsEventDatabase =
        Room
            .databaseBuilder(
                context,
                AnalyticsEventDatabase::class.java,
                "AnalyticsEventDatabase"
            )
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideEventDao(analyticsEventDatabase: AnalyticsEventDatabase): EventDao =
        analyticsEventDatabase.eventDao()

    @AnalyticsWorkerFactory
    @Provides
    @Singleton
    fun provideLandIdEventWorkerFactory(
        eventDao: EventDao,
        @AnalyticsRouterApolloClient apolloClient: ApolloClient
    ): WorkerFactory =
        SendBatchedEventsWorkerFactory(
            eventDao = eventDao,
            apolloClient = apolloClient
        )
}
