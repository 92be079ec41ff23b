package com.garritix.android.domain.settings

import com.garritix.testing.DataTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncSettingsAndLayersTest : DataTest() {

    @Test
    fun settingsAndLayersAreFetchedAgainOnlyWhenLastUpdatesMoves() = runBlocking {
        val lastUpdates = graph.rooms.provideLastUpdatesDao(graph.database)
        val overlays = graph.overlays
        val sync = SyncSettingsAndLayersUseCase(graph.settings)
        fun fetched() = graph.requests.map { it.url.encodedPath }.toSet().also { graph.requests.clear() }
        val refreshed = setOf("/last_updates.json", "/mobile/ios/settings.json", "/mobile/android/mapright_layers/overlays.json")

        // Nothing stored yet: settings and layers are fetched, and the server's stamps kept.
        assertTrue(sync.execute().isSuccess)
        assertTrue(fetched().containsAll(refreshed))
        val stamps = lastUpdates.getCurrent()!!
        assertEquals(graph.server.catalog.startedAt, stamps.overlaysLastUpdate)
        assertTrue(overlays.hasCachedOverlays())

        // The stamps have not moved: only last_updates is asked.
        assertTrue(sync.execute().isSuccess)
        assertEquals(setOf("/last_updates.json"), fetched())

        // last_updates has moved past the stored stamps: both are fetched again, the new stamps kept.
        lastUpdates.insert(stamps.copy(overlaysLastUpdate = 1, settingsVersion = 0))
        assertTrue(sync.execute().isSuccess)
        assertTrue(fetched().containsAll(refreshed))
        assertEquals(stamps, lastUpdates.getCurrent())
    }
}
