/*
 * Creates SyncMapWorker instances for WorkManager, handing each one the map, photo and map-request
 * dependencies that this factory receives by injection. WorkManager passes in a worker class name,
 * and only SyncMapWorker's name gets a worker from here.
 */
package com.garritix.android.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.provider.MapProvider
import com.garritix.android.service.MapService
import com.garritix.android.service.PhotosService
import javax.inject.Inject

class SyncMapWorkerFactory @Inject constructor(
    private val mapService: MapService,
    private val photosService: PhotosService,
    private val mapRepository: MapProvider,
    private val createMapRequestUseCase: CreateMapRequestUseCase,
    private val saveMapPhotosUseCase: SaveMapPhotosUseCase
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The match is on the fully qualified class name, so any other worker gets null and
        // WorkManager must create it some other way.
        if (workerClassName == SyncMapWorker::class.java.name)
            // The arguments go positionally, so they must follow SyncMapWorker's constructor
            // order, which here puts mapRepository first and the context and parameters last.
            return SyncMapWorker(
                mapRepository,
                mapService,
                photosService,
                createMapRequestUseCase,
                saveMapPhotosUseCase,
                appContext,
                workerParameters
            )

        // otherwise return null for all other workers
        return null
    }
}
