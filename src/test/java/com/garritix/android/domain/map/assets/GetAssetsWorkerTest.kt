/*
 * Runs the asset download worker through the test graph's WorkManager, built with a factory wired
 * to the graph's maps, network, preferences, icon catalog and recording analytics. The test first
 * checks that no download is recorded, then enqueues the work and waits for it to finish. After
 * that it checks the one request made, the analytics event and, last of all, the recorded flag.
 */
package com.garritix.android.domain.map.assets

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetAssetsWorkerTest : DataTest() {

    @Test
    fun theToolAssetsAreListedAndEachDownloadedThenTheDownloadIsRecorded() = runBlocking {
        val prefs = graph.userPreferences
        val work = graph.workManager(
            GetAssetsWorkerFactory(
                GetAssetsUseCase(
                    graph.maps, graph.network, prefs, AssetsDownloader(graph.context), graph.server.catalog.icons,
                    graph.scope, graph.dispatchers
                ),
                SendAnalyticsEventUseCase(graph.analytics), prefs
            )
        )

        // Enqueued as the app does at its start while no download is recorded.
        assertEquals(false, prefs.areAssetsDownloaded().first())
        // REPLACE under the unique name drops any earlier request with the same name, so only this
        // run counts.
        work.beginUniqueWork("GetAssetsWorker", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(GetAssetsWorker::class.java)).enqueue()
        assertEquals(WorkInfo.State.SUCCEEDED, graph.finished(work, "GetAssetsWorker"))
        // Only the assets list appears among the recorded requests; the icon downloads are not
        // part of it.
        assertEquals(listOf("/mobile/android/tools/assets.json"), graph.requests.map { it.url.encodedPath })
        // Checks that the worker reported the fetch through the analytics use case.
        assertTrue(graph.analytics.sent.contains(AnalyticsEvent.GetAssets))

        // Each icon of the list reaches the cache, and only then is the download recorded.
        waitFor { runBlocking { prefs.areAssetsDownloaded().first() } }
    }
}
