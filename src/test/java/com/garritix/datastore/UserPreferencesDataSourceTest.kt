/*
 * Builds the user preferences source from the data store module's providers and sets four values.
 * It then checks that clearing the non-essential preferences keeps the user id and resets the
 * other three.
 */
package com.garritix.datastore

import com.garritix.datastore.di.DataStoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesDataSourceTest {

    @Test
    fun theNonEssentialClearKeepsOnlyTheUserId() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = DataStoreModule.provideUserPreferencesDataSource(
            DataStoreModule.provideDataStoreManager(),
            DataStoreModule.provideUserPreferencesDataStore(context)
        )
        preferences.setUserId(42)
        preferences.setLastSelectedState("TX")
        preferences.setIsOfflineMode(true)
        preferences.setLastAssetsDownloadTimestamp("2026-12-16T08:00:00Z")

        // After the clear, the state reads null, offline mode falls back to the default of false
        // passed in, and assets read as not downloaded even though a timestamp was set.
        preferences.clearNonEssentialUserPreferences()

        assertEquals(42, preferences.getUserId().first())
        assertNull(preferences.getLastSelectedState().first())
        assertEquals(false, preferences.getIsOfflineMode(defaultValue = false).first())
        assertEquals(false, preferences.areAssetsDownloaded().first())
    }
}
