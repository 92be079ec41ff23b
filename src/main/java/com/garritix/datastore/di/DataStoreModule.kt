package com.garritix.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.garritix.core.datastore.proto.MapSettings
import com.garritix.datastore.DataStoreManager
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.datastore.protostores.serializers.MapSettingsSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Every store is a singleton because DataStore allows only one active instance per file in a
 * process. The map store runs in the injected scope with its dispatcher replaced by the IO
 * dispatcher. It shares that scope's Job, so cancelling the scope stops the store.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object DataStoreModule {

    /**
     * Names of the DataStore files (both preference and proto)
     * kept on the device's application-specific local storage.
     */
    const val USER_PREFERENCES_DATASTORE = "user_preferences_datastore"
    /**
     * Kept apart from user preferences so clearing one file leaves the other intact.
     */
    const val USER_FEEDBACK_DATASTORE = "user_feedback_datastore"
    const val FEATURE_FLAGS_DATASTORE = "feature_flags"
    /**
     * This name carries its own extension because dataStoreFile uses the name as given.
     * preferencesDataStoreFile appends .preferences_pb to the other names. Renaming any of these
     * constants opens a new, empty file, and values in the old file are no longer read.
     */
    const val MAP_PROTO_DATASTORE = "map_proto_datastore.pb"

    /**
     * Provides a
     * [DataStore] <[Preferences]>
     * singleton instance for user persisted preference values on
     * a device's application-specific local storage.
     *
     * @param context the Android component context
     *
     * @return DataStore<Preferences>
     */
    @UserPreferencesDataStore
    @Provides
    @Singleton
    fun provideUserPreferencesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(USER_PREFERENCES_DATASTORE)
            }
        )

    /**
     * Provides a
     * [DataStore] <[Preferences]>
     * singleton instance for User Feedback values on a
     * device's application-specific local storage.
     *
     * @param context the Android component context
     *
     * @return DataStore<Preferences>
     */
    @UserFeedbackDataStore
    @Provides
    @Singleton
    fun provideUserFeedbackDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(USER_FEEDBACK_DATASTORE)
            }
        )

    /**
     * Provides a
     * [DataStore] <[Preferences]>
     * singleton instance for Feature Flags Persisted on a
     * device's application-specific local storage.
     *
     * @param context the Android component context
     *
     * @return DataStore<Preferences>
     */
    @FeatureFlagsDataStore
    @Provides
    @Singleton
    fun provideFeatureFlagsDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(FEATURE_FLAGS_DATASTORE)
            }
        )

    /**
     * One DataStoreManager is created and shared by every data source that injects it.
     */
    @Provides
    @Singleton
    fun provideDataStoreManager(): DataStoreManager =
        DataStoreManager()

    /**
     * Provides a singleton instance of [UserPreferencesDataSource].
     *
     * @param dataStoreManager the [DataStoreManager] handed to the data source
     * @param dataStore the [DataStore] <[Preferences]>
     * where the user's persisted preference values are retrieved and updated accordingly.
     *
     * @return UserPreferencesDataSource singleton instance
     *
     * @see [UserPreferencesDataSource]
     * @see
     * [DataStore]
     * @see [Preferences]
     */
    @Provides
    @Singleton
    fun provideUserPreferencesDataSource(
        dataStoreManager: DataStoreManager,
        @UserPreferencesDataStore dataStore: DataStore<Preferences>
    ): UserPreferencesDataSource =
        UserPreferencesDataSource(
            dataStoreManager = dataStoreManager,
            dataStore = dataStore
        )

    /**
     * Provides a
     * [DataStore] <[MapSettings]>
     * singleton instance for user's map preference
     * values on a device's application-specific local storage.
     *
     * @param context the Android component context
     *
     * @return DataStore<MapSettings>
     *
     * @see
     * [DataStore]
     * @see
     * [MapSettings]
     */
    @MapProtoDataStore
    @Provides
    @Singleton
    fun provideMapProtoDataStore(
        @ApplicationContext context: Context,
        @Named("IODispatcher") ioDispatcher: CoroutineDispatcher,
        mapSettingsSerializer: MapSettingsSerializer,
        scope: CoroutineScope
    ): DataStore<MapSettings> =
        DataStoreFactory.create(
            serializer = mapSettingsSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = {
                context.dataStoreFile(MAP_PROTO_DATASTORE)
            }
        )
}
