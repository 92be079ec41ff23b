/*
 * Uploads one locally stored map to the server as a WorkManager job, using the map id and
 * overwrite flag from its input data. doWork loads the map, filters its GeoJSON, saves its photos,
 * sends a PUT built from the map, then deletes the photos queued for removal. The map is flagged
 * as uploading in the repository while this runs, and the flag is cleared after every outcome,
 * including cancellation. HTTP errors go to handleHttpException, which turns the status code into
 * a retry, a conflict or corruption; any other throwable asks for a retry.
 */
package com.garritix.android.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.service.MapService
import com.garritix.android.service.PhotosService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class SyncMapWorker @Inject constructor(
    private val mapRepository: MapProvider,
    private val mapService: MapService,
    private val photosService: PhotosService,
    private val createMapRequestUseCase: CreateMapRequestUseCase,
    private val saveMapPhotosUseCase: SaveMapPhotosUseCase,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing key yields INVALID_MAP_ID, so a job enqueued without an id fails at once
        // instead of querying the database.
        val mapId = inputData.getInt(MAP_ID, INVALID_MAP_ID)
        val shouldOverwrite = inputData.getBoolean(SHOULD_OVERWRITE, false)

        if (mapId == INVALID_MAP_ID) {
            Timber.w("Invalid mapId provided: $mapId")
            return Result.failure()
        }

        val map = mapRepository.fetchMapFromDb(mapId) ?: run {
            Timber.e("Map not found in DB with ID: $mapId")
            return Result.failure()
        }

        map.geoJson = map.getFilteredGeoJson()

        // Fetched outside the try block, so an exception here is not handled by the catch clauses
        // below.
        val photosToRemove = mapRepository.getPhotosToRemove(mapId)

        val result = try {
            mapRepository.setMapUploading(map.id, true)

            saveMapPhotosUseCase.savePhotos(map)

            val toolboxSlug = map.toolboxSlug.orEmpty()
            val request = createMapRequestUseCase.execute(map)

            mapService.updateMapPut(toolboxSlug, map.id, request, shouldOverwrite)

            if (photosToRemove.isNotEmpty()) {
                val fileIDs = photosToRemove.map { it.id }.joinToString(",")
                val response = photosService.deletePhotos(fileIDs)
                // A failed delete is only logged and removeDeletedPhotos is skipped, yet the sync
                // still ends in success.
                if (!response.isSuccessful) {
                    Timber.e("Failed to delete photos from the server, response code: ${response.code()}")
                } else {
                    mapRepository.removeDeletedPhotos(photosToRemove)
                }
            }

            // Reached only after the PUT returned without throwing: conflict and overwrite flags
            // are reset and the map's feature audits are dropped.
            mapRepository.setMapHasConflict(map.id, false)
            mapRepository.setMapLastUpdateOnline(map.id, true)
            mapRepository.setShouldOverwriteRemoteWithLocal(map.id, false)
            mapRepository.deleteFeatureAuditsForMapId(map.id)

            Result.success()
        } catch (e: CancellationException) {
            // The coroutine is already cancelled, so this suspend call needs NonCancellable to
            // run; rethrowing keeps cancellation propagating and skips the cleanup after the try.
            withContext(NonCancellable) {
                mapRepository.setMapUploading(map.id, false)
            }
            throw e
        } catch (e: HttpException) {
            handleHttpException(e, map)
        } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
            Timber.e(t, "Exception during map sync")
            Result.retry()
        }

        // Clear the uploading flag once the sync attempt has produced a result
        mapRepository.setMapUploading(map.id, false)
        return result
    }

    private suspend fun handleHttpException(e: HttpException, map: MapEntity): Result =
        when (e.code()) {
            // 404 retries, 409 records a conflict and fails, and any other code, for example 500,
            // marks the map corrupted and fails.
            404 -> {
                Timber.w("Map not found on the server (404), retrying.")
                Result.retry()
            }
            409 -> {
                Timber.w("Conflict detected during map sync (409)")
                mapRepository.setMapLastUpdateOnline(map.id, false)
                mapRepository.setMapHasConflict(map.id, true)
                Result.failure()
            }
            else -> {
                Timber.e(MapCorruptedException(map))
                setMapIsCorrupted(map)
            }
        }

    private suspend fun setMapIsCorrupted(map: MapEntity): Result {
        mapRepository.setMapIsCorrupted(map.id, true)
        return Result.failure()
    }

    companion object {
        /**
         * Keys callers must use in the input data when enqueuing this worker.
         */
        const val MAP_ID = "MapId"
        const val SHOULD_OVERWRITE = "ShouldOverwrite"
        const val INVALID_MAP_ID = -1
    }
}
