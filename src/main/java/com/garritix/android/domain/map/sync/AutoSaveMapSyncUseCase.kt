/*
 * Schedules a one-time background sync of a map through WorkManager, passing the map id and
 * overwrite flag to SyncMapWorker as input data. The work is unique per map id, so a new call
 * replaces any pending sync for the same map.
 */
package com.garritix.android.domain.map.sync

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.garritix.android.sync.SyncMapWorker

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Duration

import javax.inject.Inject

class AutoSaveMapSyncUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun execute(mapId: Int, shouldOverwrite: Boolean) {
        val data = Data.Builder()
            .putInt("MapId", mapId)
            .putBoolean("ShouldOverwrite", shouldOverwrite)
            .build()

        // Runs only with a network connection, and retries back off exponentially from 500 ms.
        val request = OneTimeWorkRequest.Builder(SyncMapWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                Duration.ofMillis(INITIAL_SYNC_BACKOFF_MILLIS)
            )
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // The unique work name is the map id as a string, e.g. "42". REPLACE cancels and replaces
        // an earlier request with that name.
        WorkManager.getInstance(context)
            .beginUniqueWork(
                mapId.toString(),
                ExistingWorkPolicy.REPLACE,
                request
            ).enqueue()
    }

    companion object {
        const val INITIAL_SYNC_BACKOFF_MILLIS = 500L
    }
}
