/*
 * Exposes each DAO of the shared AppDatabase as an app-wide singleton, along with the JSON-based
 * converter that the database needs. Every DAO provider takes the AppDatabase from DatabaseModule,
 * so the first DAO injection forces Hilt to build the database, and all DAOs then talk to that
 * same instance. The converter provider stays outside that chain: the database consumes the
 * converter, so the converter must not depend on the database. Adding a DAO means adding its
 * accessor on AppDatabase and a provider here.
 */
package com.garritix.android.di.repository

import com.garritix.android.db.AppDatabase
import com.garritix.android.db.converters.MapStringAnyConverter
import com.garritix.android.db.daos.BasemapDao
import com.garritix.android.db.daos.DashboardDao
import com.garritix.android.db.daos.FeatureAuditDao
import com.garritix.android.db.daos.FilterDao
import com.garritix.android.db.daos.GeometryDao
import com.garritix.android.db.daos.LastUpdatesDao
import com.garritix.android.db.daos.MapCameraDao
import com.garritix.android.db.daos.MapDao
import com.garritix.android.db.daos.MapLocalPhotosDao
import com.garritix.android.db.daos.OverlayCategoryDao
import com.garritix.android.db.daos.OverlayDao
import com.garritix.android.db.daos.OverlayInfoIconDao
import com.garritix.android.db.daos.SettingsDao
import com.garritix.android.db.daos.SharedDashboardDao
import com.garritix.android.db.daos.TeamsDao
import com.garritix.android.db.daos.ToolInstanceDao
import com.garritix.android.db.daos.TourDao
import com.garritix.android.db.daos.UserDao
import com.garritix.android.db.daos.VideoDao
import com.garritix.database.daos.PhotoInfoDao
import com.garritix.database.daos.PlanDao
import com.garritix.database.daos.UserEntitlementsDao
import com.garritix.database.daos.UserSubscriptionsDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    @Provides
    @Singleton
    internal fun providesUserDao(
        database: AppDatabase
    ): UserDao = database.userDao()

    @Provides
    @Singleton
    internal fun providesDashboardDao(
        database: AppDatabase
    ): DashboardDao = database.dashboardDao()

    @Provides
    @Singleton
    internal fun providesSharedDashboardDao(
        database: AppDatabase
    ): SharedDashboardDao = database.sharedDashboardDao()

    @Provides
    @Singleton
    internal fun providesMapDao(
        database: AppDatabase
    ): MapDao = database.mapDao()

    @Provides
    @Singleton
    internal fun providesGeometryDao(
        database: AppDatabase
    ): GeometryDao = database.geometryDao()

    @Provides
    @Singleton
    internal fun providesToolInstanceDao(
        database: AppDatabase
    ): ToolInstanceDao = database.toolInstanceDao()

    @Provides
    @Singleton
    internal fun providesSettingsDao(
        database: AppDatabase
    ): SettingsDao = database.settingsDao()

    @Provides
    @Singleton
    internal fun providesOverlayDao(
        database: AppDatabase
    ): OverlayDao = database.overlayDao()

    @Provides
    @Singleton
    internal fun providesOverlayCategoryDao(
        database: AppDatabase
    ): OverlayCategoryDao = database.overlayCategoryDao()

    @Provides
    @Singleton
    internal fun providesOverlayInfoIconDao(
        database: AppDatabase
    ): OverlayInfoIconDao = database.overlayInfoIconDao()

    /**
     * Hilt keys bindings by return type, not method name, so mixing provides and provide prefixes
     * has no effect. A second method returning FilterDao would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    internal fun provideFilterDao(
        database: AppDatabase
    ): FilterDao = database.filterDao()

    @Provides
    @Singleton
    internal fun provideTourDao(
        database: AppDatabase
    ): TourDao = database.tourDao()

    /**
     * Although these DAO types live in com.garritix.database, they are still served by the same
     * AppDatabase and follow its migrations.
     */
    @Provides
    @Singleton
    internal fun providePlanDao(
        database: AppDatabase
    ): PlanDao = database.planDao()

    @Provides
    @Singleton
    internal fun provideUserSubscriptionsDao(
        database: AppDatabase
    ): UserSubscriptionsDao = database.userSubscriptionsDao()

    @Provides
    @Singleton
    internal fun provideTeamsDao(
        database: AppDatabase
    ): TeamsDao = database.teamsDao()

    @Provides
    @Singleton
    internal fun provideLastUpdatesDao(
        database: AppDatabase
    ): LastUpdatesDao = database.lastUpdatesDao()

    @Provides
    @Singleton
    internal fun providePhotoInfoDao(
        database: AppDatabase
    ): PhotoInfoDao = database.photoInfoDao()

    @Provides
    @Singleton
    internal fun provideVideoDao(
        database: AppDatabase
    ): VideoDao = database.videoDao()

    /**
     * The method name says Basemaps but it returns BasemapDao. Injection points match on the type,
     * not on this name.
     */
    @Provides
    @Singleton
    internal fun provideBasemapsDao(
        database: AppDatabase
    ): BasemapDao = database.basemapDao()

    @Provides
    @Singleton
    internal fun provideMapCameraDao(
        database: AppDatabase
    ): MapCameraDao = database.mapCameraDao()

    @Provides
    @Singleton
    internal fun provideMapLocalPhotosDao(
        database: AppDatabase
    ): MapLocalPhotosDao = database.mapLocalPhotosDao()

    @Provides
    @Singleton
    internal fun provideUserEntitlementsDao(
        database: AppDatabase
    ): UserEntitlementsDao = database.userEntitlementsDao()

    /**
     * This needs only Json, not AppDatabase. DatabaseModule takes this converter to build the
     * database, so a database parameter here would form a cycle that Hilt rejects. The graph's
     * Json settings decide how the converter encodes and decodes values, so changing them can
     * affect rows already stored.
     */
    @Provides
    @Singleton
    fun provideToolInstancePropertiesConverter(json: Json): MapStringAnyConverter =
        MapStringAnyConverter(json)

    @Provides
    @Singleton
    internal fun provideFeatureAuditDao(
        database: AppDatabase
    ): FeatureAuditDao = database.featureAuditDao()
}
