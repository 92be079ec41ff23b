/*
 * Runs as a background coroutine job that asks GetAssetsUseCase for an asset list and hands that
 * list to downloadAsset, then sends a GetAssets analytics event. Two values read from
 * UserPreferencesDataSource decide whether to ask for everything or only for assets since the
 * stored last-download timestamp. Only HttpException is turned into a failed Result; any other
 * exception is not caught here.
 */
package com.garritix.android.domain.map.assets

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.datastore.datasources.UserPreferencesDataSource
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class GetAssetsWorker @Inject constructor(
    private val getAssetsUseCase: GetAssetsUseCase,
    private val sendEvent: SendAnalyticsEventUseCase,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * The work counts as successful only if both fetching and downloading return without throwing,
     * and an HTTP error yields failure rather than retry.
     */
    override suspend fun doWork(): Result =
        try {
            getAllAssetsIfNeeded()
            Result.success()
        } catch (e: HttpException) {
            Timber.e("GetAssetsWorker failed with e: $e")
            Result.failure()
        }

    private suspend fun getAllAssetsIfNeeded() {
        // If the flag is missing (null), the worker takes the incremental branch, not the full
        // one.
        val allAssets = if (isDownloadRequired()) {
            getAssetsUseCase.getAssets()
        } else {
            getAssetsUseCase.getAssets(getLastAssetsUpdatedDate())
        }
        // The analytics event is only sent once downloadAsset has returned, so a failed download
        // sends no event.
        getAssetsUseCase.downloadAsset(allAssets)
        sendEvent(AnalyticsEvent.GetAssets)
    }

    // Only an explicit "not downloaded" flag requires a full download.
    private suspend fun isDownloadRequired() =
        userPreferencesDataSource.areAssetsDownloaded().firstOrNull().let { areDownloaded ->
            areDownloaded == false
        }

    /**
     * A missing timestamp becomes an empty string, which is still passed to the filtered getAssets
     * call.
     */
    private suspend fun getLastAssetsUpdatedDate() =
        userPreferencesDataSource.getLastAssetsDownloadTimestamp().firstOrNull().let { timestamp ->
            timestamp ?: ""
        }
}
