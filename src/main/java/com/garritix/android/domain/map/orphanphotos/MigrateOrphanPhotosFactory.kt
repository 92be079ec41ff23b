/*
 * Builds MigrateOrphanPhotosWorker for WorkManager, handing it the injected map provider, photos
 * service and preferences source together with the context and parameters that WorkManager
 * supplies for each run.
 */
package com.garritix.android.domain.map.orphanphotos

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garritix.android.provider.MapProvider
import com.garritix.android.service.PhotosService
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MigrateOrphanPhotosFactory @Inject constructor(
    private val mapRepository: MapProvider,
    private val photosService: PhotosService,
    private val userPreferencesDataSource: UserPreferencesDataSource
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = if (workerClassName == MigrateOrphanPhotosWorker::class.java.name) {
        MigrateOrphanPhotosWorker(
            mapRepository,
            photosService,
            userPreferencesDataSource,
            appContext,
            workerParameters
        )
    } else {
        // Returning null for any other worker class name lets WorkManager create that worker its
        // default way.
        null
    }
}
