/*
 * Wraps a caller-supplied Preferences DataStore with typed reads, writes, removal and clearing of
 * keys. Reads map the store's data flow to one key's value or presence, replacing a failed read
 * with empty preferences so collectors get null or false rather than an exception. Writes go
 * through edit, each one an atomic transaction that suspends until done.
 */
package com.garritix.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.garritix.datastore.provider.DatastoreProvider
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class DataStoreManager : DatastoreProvider {

    /**
     * Same pipeline as get but not suspending, so callers outside a coroutine can build it;
     * nothing is read until collection.
     */
    override fun <T> getImmediate(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>
    ): Flow<T?> = dataStore.data
        .catch { e ->
            Timber.e("unable to read datastore with exception " + e)
            // After this fallback any key maps to null, so a read error looks like an unset key.
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[key]
        }

    override suspend fun <T> get(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>
    ): Flow<T?> = dataStore.data
        .catch { e ->
            Timber.e("unable to read datastore with exception " + e)
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[key]
        }

    override suspend fun <T> save(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
        entity: T
    ) {
        dataStore.edit { preferences ->
            preferences[key] = entity
        }
    }

    override suspend fun delete(dataStore: DataStore<Preferences>, key: Preferences.Key<*>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * Emits false after a read error, as it does for an absent key.
     */
    override suspend fun exists(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<*>,
    ): Flow<Boolean> = dataStore.data
        .catch { e ->
            Timber.e("unable to read datastore with exception " + e)
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences.contains(key)
        }

    override suspend fun clearDatastore(dataStore: DataStore<Preferences>) {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
