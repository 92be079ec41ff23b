/*
 * Deletes recent searches older than a 30-day cutoff on the IO dispatcher when WorkManager runs
 * it, and reports the outcome as the work result.
 */
package com.garritix.search.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garritix.common.provider.DispatcherProvider
import com.garritix.search.data.dao.RecentSearchDao
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Removes out-of-date recent search results. Recent searches which are older
 * than 30 days will be removed.
 */
class RecentSearchCleanupWorker(
    appContext: Context,
    params: WorkerParameters,
    private val recentSearchDao: RecentSearchDao,
    private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(dispatcherProvider.io) {
        try {
            val now = System.currentTimeMillis()
            // Cutoff is now minus 2,592,000,000 ms (30 days); for example, now = 3,000,000,000
            // gives 408,000,000, and the DAO gets rows older than that.
            val timeStamp = now - TimeUnit.DAYS.toMillis(DAYS_TO_EXPIRATION)

            recentSearchDao.deleteOldRecentSearchResults(timeStamp)
            Timber.i("successfully cleaned up recent search results.")

            Result.success()
        } catch (exception: Exception) {
            Timber.e("Unable to clean up old recent searches with error: $exception")
            // Any exception is logged and becomes failure, which WorkManager does not retry.
            Result.failure()
        }
    }

    companion object {
        private const val DAYS_TO_EXPIRATION: Long = 30
    }
}
