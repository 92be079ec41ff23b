package com.garritix.datastore.provider

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Provides functionality for getting/putting data to/from a [DataStore]
 */
interface DatastoreProvider {

    /**
     * Gets a value from [dataStore].
     *
     * @param dataStore The Datastore to get the value from
     * @param key The datastore key
     *
     * @return A [Flow] of type [T] whose value which will be null if not found
     */
    suspend fun <T>get(dataStore: DataStore<Preferences>, key: Preferences.Key<T>): Flow<T?>

    /**
     * Gets a value from [dataStore].
     *
     * @param dataStore The Datastore to get the value from
     * @param key The datastore key
     *
     * @return A [Flow] of type [T] that is guaranteed to return immediately
     */
    fun <T>getImmediate(dataStore: DataStore<Preferences>, key: Preferences.Key<T>): Flow<T?>

    /**
     * Checks whether a value exists in [dataStore].
     *
     * @param dataStore The Datastore to query
     * @param key The datastore key
     *
     * @return A [Flow] of [Boolean]
     */
    suspend fun exists(dataStore: DataStore<Preferences>, key: Preferences.Key<*>): Flow<Boolean>

    /**
     * Saves an [entity] to [dataStore]
     *
     * @param dataStore The Datastore to mutate
     * @param key The datastore key
     * @param entity The value to save to the datastore mapped to [key]
     */
    suspend fun <T>save(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, entity: T)

    /**
     * Deletes a value from a [dataStore] by [key]
     *
     * @param dataStore The Datastore to mutate
     * @param key The datastore key
     */
    suspend fun delete(dataStore: DataStore<Preferences>, key: Preferences.Key<*>)

    /**
     * Clears all values from a [dataStore]
     *
     * @param dataStore The Datastore to mutate
     */
    suspend fun clearDatastore(dataStore: DataStore<Preferences>)
}
