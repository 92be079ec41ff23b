package com.garritix.android.domain.settings

import androidx.work.DelegatingWorkerFactory
import com.garritix.android.di.view.AndroidModule
import com.garritix.testing.DataTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncSettingsAndLayersTest : DataTest() {

    @Test
    fun settingsAndLayersAreFetchedAgainOnlyWhenLastUpdatesMoves() = runBlocking {
        val (rooms, db, context) = Triple(graph.rooms, graph.database, graph.context)
        val lastUpdates = rooms.provideLastUpdatesDao(db)
        val overlays = graph.repositories.provideMaprightLayerRepository(
            graph.dispatchers, graph.network, graph.services.provideMaprightLayerService(graph.retrofit),
            rooms.providesOverlayDao(db), rooms.providesOverlayCategoryDao(db), rooms.providesOverlayInfoIconDao(db),
            AndroidModule().provideUsStates(context), AndroidModule().provideUsStateAbbreviations(context)
        )
        val sync = SyncSettingsAndLayersUseCase(
            graph.repositories.provideSettingsRepository(
                graph.basemaps, graph.dispatchers, lastUpdates, overlays, graph.network, rooms.providesSettingsDao(db),
                graph.settingsService, graph.workManager(DelegatingWorkerFactory()), graph.userPreferences
            )
        )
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
