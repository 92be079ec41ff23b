/*
 * Stores and reads single user settings in one Preferences DataStore, the one marked
 * @UserPreferencesDataStore. Each public method pairs one typed key from the companion object with
 * a private helper, and each helper hands that key and the same store to DataStoreManager. What a
 * setter writes is what the matching getter later reads. Clearing comes in two forms: the whole
 * store through the manager, or everything except the user id through a single edit here.
 */
package com.garritix.datastore.datasources

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garritix.datastore.DataStoreManager
import com.garritix.datastore.di.UserPreferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Gets the manager and the qualified store by injection, and every key below is read and written
 * in this one store.
 */
class UserPreferencesDataSource @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    @UserPreferencesDataStore private val dataStore: DataStore<Preferences>
) {

    /**
     * Does not suspend and returns a Flow whose values may be null; getIsOfflineMode replaces null
     * with a default.
     */
    private fun <T> getImmediate(key: Preferences.Key<T>): Flow<T?> =
        dataStoreManager.getImmediate(dataStore, key)

    private suspend fun <T> get(key: Preferences.Key<T>) = dataStoreManager.get(dataStore, key)

    private suspend fun <T> save(key: Preferences.Key<T>, entity: T) =
        dataStoreManager.save(dataStore, key, entity)

    private suspend fun delete(key: Preferences.Key<*>) = dataStoreManager.delete(dataStore, key)

    private suspend fun exists(key: Preferences.Key<*>) = dataStoreManager.exists(dataStore, key)

    // Clear all data
    suspend fun clearUserPreferences() = dataStoreManager.clearDatastore(dataStore)

    /**
     * Runs inside one DataStore edit, so the removals are applied together. Each stored key not in
     * excludedKeys is removed, and with the default empty set every key goes. For example, with
     * user_id = 42 and is_offline_mode = true stored and excludedKeys = {USER_ID}, only user_id =
     * 42 remains.
     */
    private suspend fun clearPreferencesExcluding(excludedKeys: Set<Preferences.Key<*>> = emptySet()) {
        dataStore.edit { preferences ->
            preferences.asMap().keys.forEach { key ->
                if (key !in excludedKeys) {
                    preferences.remove(key)
                }
            }
        }
    }

    /**
     * Clears all user preferences except USER_ID.
     */
    suspend fun clearNonEssentialUserPreferences() {
        // USER_ID is the only key kept, so flags, timestamps and tooltip state reset while the
        // stored id stays.
        clearPreferencesExcluding(excludedKeys = setOf(USER_ID))
    }

    // region Keys
    suspend fun clearMapboxCache(clearMapboxCache: Boolean) =
        CLEAR_MAPBOX_CACHE.let { save(key = it, entity = clearMapboxCache) }

    suspend fun shouldClearMapboxCache() =
        CLEAR_MAPBOX_CACHE.let { get(key = it) }

    suspend fun setLastSelectedState(state: String) =
        LAST_SELECTED_STATE.let { save(key = it, entity = state) }

    suspend fun getLastSelectedState() =
        LAST_SELECTED_STATE.let { get(key = it) }

    suspend fun setDeviceIdSent(deviceIdSent: Boolean) =
        DEVICE_ID_SENT.let { save(key = it, entity = deviceIdSent) }

    suspend fun getDeviceIdSent() =
        DEVICE_ID_SENT.let { get(key = it) }

    suspend fun setLastAssetsDownloadTimestamp(timestamp: String) =
        LAST_ASSETS_DOWNLOAD_TIMESTAMP.let { save(key = it, entity = timestamp) }

    suspend fun getLastAssetsDownloadTimestamp() =
        LAST_ASSETS_DOWNLOAD_TIMESTAMP.let { get(key = it) }

    /**
     * Any stored timestamp counts as a download, whatever its text. The result turns true once
     * setLastAssetsDownloadTimestamp has written a value and false after deleteLastAssetsUpdate
     * removes the key.
     */
    suspend fun areAssetsDownloaded() =
        getLastAssetsDownloadTimestamp().map { it != null }

    suspend fun deleteLastAssetsUpdate() = LAST_ASSETS_DOWNLOAD_TIMESTAMP.let {
        delete(key = it)
    }

    suspend fun setShouldShowPlanDetails(shouldShow: Boolean) =
        SHOW_PLAN_DETAILS.let { save(key = it, entity = shouldShow) }

    suspend fun shouldShowPlanDetails() =
        SHOW_PLAN_DETAILS.let { get(key = it) }

    suspend fun setIsOfflineMode(isOffline: Boolean) =
        IS_OFFLINE_MODE.let { save(key = it, entity = isOffline) }

    /**
     * Returns a Flow without suspending, and an unset key maps to defaultValue. For example,
     * getIsOfflineMode(false) emits false until setIsOfflineMode writes a value, and from then on
     * it follows the stored value.
     */
    fun getIsOfflineMode(defaultValue: Boolean) =
        IS_OFFLINE_MODE.let { getImmediate(key = it) }
            .map { it ?: defaultValue }

    suspend fun setOfflineModeDismissedTimestamp(timestamp: Long) =
        OFFLINE_MODE_DISMISSED_TIMESTAMP.let { save(key = it, entity = timestamp) }

    suspend fun getOfflineModeDismissedTimestamp() =
        OFFLINE_MODE_DISMISSED_TIMESTAMP.let { get(key = it) }

    suspend fun setUserId(id: Int) =
        USER_ID.let { save(key = it, entity = id) }

    suspend fun getUserId() =
        USER_ID.let { get(key = it) }

    suspend fun getImageGalleryTooltipShown() = IMAGE_GALLERY_TOOLTIP_SHOWN.let { get(key = it) }
    /**
     * Takes no argument and always writes true, so this method can only raise the flag; clearing
     * the store is what removes it.
     */
    suspend fun setImageGalleryTooltipShown() =
        IMAGE_GALLERY_TOOLTIP_SHOWN.let { save(key = it, entity = true) }

    suspend fun getShouldMigrateOrphanPhotos() = SHOULD_MIGRATE_ORPHAN_PHOTOS.let { get(key = it) }
    /**
     * Takes no argument and always writes false to this key.
     */
    suspend fun setShouldMigrateOrphanPhotos() = SHOULD_MIGRATE_ORPHAN_PHOTOS.let {
        save(
            key = it,
            entity = false
        )
    }

    suspend fun getSearchListTooltipShown() = SEARCH_LIST_TOOLTIP_CONFIG.let { get(key = it) }
    suspend fun getSearchDiscoverTooltipShown() =
        SEARCH_DISCOVER_TOOLTIP_CONFIG.let { get(key = it) }

    suspend fun setSearchListTooltipShown() =
        SEARCH_LIST_TOOLTIP_CONFIG.let { save(key = it, entity = true) }

    suspend fun setSearchDiscoverTooltipShown() =
        SEARCH_DISCOVER_TOOLTIP_CONFIG.let { save(key = it, entity = true) }
    // endregion

    companion object UserPreferencesKeys {
        /**
         * The name strings are the identifiers on disk, so renaming one leaves values stored under
         * the old name unreadable through the new key. The key's type fixes which value type save
         * and get accept for it.
         */
        val CLEAR_MAPBOX_CACHE =
            booleanPreferencesKey(name = "clear_mapbox_cache")
        val LAST_SELECTED_STATE =
            stringPreferencesKey(name = "last_selected_state")
        val DEVICE_ID_SENT =
            booleanPreferencesKey(name = "device_id_sent")
        val LAST_ASSETS_DOWNLOAD_TIMESTAMP =
            stringPreferencesKey(name = "last_assets_download_timestamp")
        val SHOW_PLAN_DETAILS =
            booleanPreferencesKey(name = "show_plan_details")
        val IS_OFFLINE_MODE =
            booleanPreferencesKey(name = "is_offline_mode")
        val OFFLINE_MODE_DISMISSED_TIMESTAMP =
            longPreferencesKey(name = "offline_mode_dismissed")
        val USER_ID =
            intPreferencesKey(name = "user_id")
        val AERIAL_LAYER =
            stringPreferencesKey(name = "aerial_layer")
        val AERIAL_LAYER_EMPLOYEE =
            stringPreferencesKey(name = "aerial_layer_employee")
        /**
         * The value is stored under the name image_gallery_dialog_shown, and that string, not the
         * constant's name, is what existing data is found under.
         */
        val IMAGE_GALLERY_TOOLTIP_SHOWN =
            booleanPreferencesKey(name = "image_gallery_dialog_shown")
        val SEARCH_DISCOVER_TOOLTIP_CONFIG =
            booleanPreferencesKey(name = "search_discover_tooltip_shown")
        val SEARCH_LIST_TOOLTIP_CONFIG =
            booleanPreferencesKey(name = "search_list_tooltip_shown")
        val SHOULD_MIGRATE_ORPHAN_PHOTOS =
            booleanPreferencesKey("should_migrate_orphan_photos")
    }
}
