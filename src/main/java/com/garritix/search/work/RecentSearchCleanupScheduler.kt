/*
 * Registers a once-a-day WorkManager job that runs RecentSearchCleanupWorker under a fixed unique
 * name, so repeated calls keep a single schedule rather than stacking copies.
 */
package com.garritix.search.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Schedules the worker that periodically removes old recent search results.
 */
class RecentSearchCleanupScheduler @Inject constructor(
    private val context: Context
) {

    fun scheduleRecentSearchPeriodicCleanup() {
        val workManager = WorkManager.getInstance(context)

        // The flex interval lets the run land anywhere in the last hour of each one-day period;
        // WorkManager picks the exact moment.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<RecentSearchCleanupWorker>(
            repeatInterval = 1,
            repeatIntervalTimeUnit = TimeUnit.DAYS,
            flexTimeInterval = 1,
            flexTimeIntervalUnit = TimeUnit.HOURS
        ).build()

        // KEEP leaves any job already enqueued under this name unchanged, so calling this on every
        // start does not reset its timing.
        workManager.enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }

    companion object {
        private const val WORK_NAME = "RecentSearchCleanupScheduler"
    }
}
