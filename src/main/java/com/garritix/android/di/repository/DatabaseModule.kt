/*
 * Builds the app's single Room database with schema migrations, a Hilt-supplied type converter and
 * a destructive fallback. Because of @Singleton, Hilt calls providesRoomDatabase once per process,
 * and every DAO provider reads from this one instance. The converter arrives as a parameter, so
 * Hilt must be able to build it without the database.
 */
package com.garritix.android.di.repository

import android.content.Context

import androidx.room.Room

import com.garritix.android.db.AppDatabase
import com.garritix.android.db.converters.MapStringAnyConverter
import com.garritix.android.db.migrations.AddCreatedAtToDashboardItem
import com.garritix.android.db.migrations.AddLastUpdateOnlineToMap
import com.garritix.android.db.migrations.AddMapIdToFilterAndTool
import com.garritix.android.db.migrations.AddNewIdToTool
import com.garritix.android.db.migrations.AddPhotoDataToToolInstance
import com.garritix.android.db.migrations.AddPropertiesMaprightLayer
import com.garritix.android.db.migrations.AddSettingsShareURL
import com.garritix.android.db.migrations.AddShapeAndColorLessToIcons
import com.garritix.android.db.migrations.AddSkippedPaymentToUserTable
import com.garritix.android.db.migrations.AddSlugStateAndCountyToDashboardItem
import com.garritix.android.db.migrations.AddTemporaryToolIdToMap
import com.garritix.android.db.migrations.AddTourLocationTable
import com.garritix.android.db.migrations.AddUserPlanInformation
import com.garritix.android.db.migrations.AddVisibleInToolboxToTool
import com.garritix.android.db.migrations.CreateNewSettings
import com.garritix.android.db.migrations.DeleteCreatorlessMaps
import com.garritix.android.db.migrations.DeleteParcelLabels
import com.garritix.android.db.migrations.DropParcelLabelRestrictedMapTable
import com.garritix.android.db.migrations.UpdateLastUpdateOnline

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DatabaseModule {

    /**
     * This is the file name on the device. Changing it makes Room open a new, empty database, and
     * the old file stays behind.
     */
    private const val DB_NAME = "mapright_db"

    @Provides
    @Singleton
    internal fun providesRoomDatabase(
        @ApplicationContext appContext: Context,
        mapStringAnyConverter: MapStringAnyConverter
    ): AppDatabase =
        Room
            .databaseBuilder(appContext, AppDatabase::class.java, DB_NAME)
            .addMigrations(
                AddSlugStateAndCountyToDashboardItem(),
                AddTourLocationTable(),
                AddUserPlanInformation(),
                AddMapIdToFilterAndTool(),
                AddShapeAndColorLessToIcons(),
                AddCreatedAtToDashboardItem(),
                AddPhotoDataToToolInstance(),
                AddNewIdToTool(),
                AddTemporaryToolIdToMap(),
                AddVisibleInToolboxToTool(),
                AddLastUpdateOnlineToMap(),
                AddPropertiesMaprightLayer(),
                AddSettingsShareURL(),
                CreateNewSettings(),
                UpdateLastUpdateOnline(),
                AddSkippedPaymentToUserTable(),
                DropParcelLabelRestrictedMapTable(),
                DeleteParcelLabels(),
                DeleteCreatorlessMaps(),
            )
            .addTypeConverter(mapStringAnyConverter)
            .fallbackToDestructiveMigration()
            .build()
}
