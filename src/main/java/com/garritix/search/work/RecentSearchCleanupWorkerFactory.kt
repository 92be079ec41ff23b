/*
 * Builds RecentSearchCleanupWorker with an injected DAO and dispatcher, because WorkManager's
 * default construction cannot supply these extra constructor arguments.
 */
package com.garritix.search.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garritix.common.provider.DispatcherProvider
import com.garritix.search.data.dao.RecentSearchDao
import javax.inject.Inject

class RecentSearchCleanupWorkerFactory @Inject constructor(
    private val recentSearchDao: RecentSearchDao,
    private val dispatcherProvider: DispatcherProvider
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name WorkManager recorded; any other name returns
        // null, leaving it to another factory.
        return when (workerClassName) {
            RecentSearchCleanupWorker::class.java.name -> {
                RecentSearchCleanupWorker(
                    appContext,
                    workerParameters,
                    recentSearchDao,
                    dispatcherProvider
                )
            }

            else -> null
        }
    }
}
