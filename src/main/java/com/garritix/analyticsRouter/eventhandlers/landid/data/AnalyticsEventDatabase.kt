/*
 * Room database over the Event and EventProperty tables, with EventDao as its single access point;
 * the schema is exported and its version comes from the companion constant.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty

@Database(
    entities = [
        Event::class,
        EventProperty::class
    ],
    version = AnalyticsEventDatabase.VERSION,
    exportSchema = true,
)
abstract class AnalyticsEventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        const val DATABASE_NAME = "AnalyticsEventDatabase"
        /**
         * Any change to the entity schema needs this raised, and Room then needs a migration path
         * from older versions.
         */
        const val VERSION = 2
    }
}
