/*
 * Defines the app's Room database as an abstract RoomDatabase subclass whose abstract members each
 * return one DAO, covering users and teams, plans, entitlements and subscriptions, maps, geometry,
 * photos and video, camera, settings, basemaps, overlays, filters and tool instances, dashboards,
 * audits, update tracking and tours. Code that needs storage gets a database instance and reaches
 * each table through these accessors. The implementation behind the abstract class supplies every
 * DAO. The DAO types come from two packages, com.garritix.android.db.daos and
 * com.garritix.database.daos.
 */
package com.garritix.android.db

import androidx.room.RoomDatabase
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

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun teamsDao(): TeamsDao

    abstract fun planDao(): PlanDao

    abstract fun photoInfoDao(): PhotoInfoDao

    abstract fun mapDao(): MapDao

    abstract fun geometryDao(): GeometryDao

    abstract fun mapLocalPhotosDao(): MapLocalPhotosDao

    abstract fun videoDao(): VideoDao

    abstract fun settingsDao(): SettingsDao

    abstract fun mapCameraDao(): MapCameraDao

    abstract fun userEntitlementsDao(): UserEntitlementsDao

    abstract fun userSubscriptionsDao(): UserSubscriptionsDao

    abstract fun basemapDao(): BasemapDao

    abstract fun overlayDao(): OverlayDao

    abstract fun filterDao(): FilterDao

    abstract fun toolInstanceDao(): ToolInstanceDao

    abstract fun overlayInfoIconDao(): OverlayInfoIconDao

    abstract fun overlayCategoryDao(): OverlayCategoryDao

    abstract fun dashboardDao(): DashboardDao

    abstract fun sharedDashboardDao(): SharedDashboardDao

    abstract fun featureAuditDao(): FeatureAuditDao

    abstract fun lastUpdatesDao(): LastUpdatesDao

    abstract fun tourDao(): TourDao

    companion object {
        /**
         * const makes VERSION a compile-time constant, so it can appear in annotation arguments
         * and be read as AppDatabase.VERSION without a database instance.
         */
        const val VERSION = 61
    }
}
