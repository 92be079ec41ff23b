/*
 * Builds GetAssetsWorker with its injected use cases and data source, which WorkManager's default
 * factory cannot supply because it only passes a Context and WorkerParameters. For any other
 * worker class it returns null, which lets WorkManager fall back to its default way of creating
 * workers.
 */
package com.garritix.android.domain.map.assets

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the factory gives every worker it creates the same dependency instances.
 */
@Singleton
class GetAssetsWorkerFactory @Inject constructor(
    private val getAssetsUseCase: GetAssetsUseCase,
    private val sendEvent: SendAnalyticsEventUseCase,
    private val userPreferencesDataSource: UserPreferencesDataSource
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == GetAssetsWorker::class.java.name) {
            GetAssetsWorker(
                getAssetsUseCase,
                sendEvent,
                userPreferencesDataSource,
                appContext,
                workerParameters
            )
        } else {
            null
        }
}
