/*
 * Finds photos that no tool on any map uses, deletes them on the server in one call, then drops
 * them from local storage and updates the preference. The steps run in that order. If the server
 * call fails, the worker returns failure at once, so local data and the preference are left as
 * they were.
 */
package com.garritix.android.domain.map.orphanphotos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import com.garritix.android.provider.MapProvider
import com.garritix.android.service.PhotosService
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject

class MigrateOrphanPhotosWorker @Inject constructor(
    private val mapRepository: MapProvider,
    private val photosService: PhotosService,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Find all orphan photos
        val photosToBeDeleted = mapRepository.getAllMaps().fold(mutableListOf<PhotoInfoEntity>()) { acc, map ->
            val geoJsonTools = map.geoJson.filterNot { it.isGeoReferencedTool }
            val toolInstancePhotos = geoJsonTools.flatMap { tool ->
                tool.getToolInstancePhotos().map {
                    it.id
                }
            }

            val mapPhotoIds = map.photos.map { it.id }
            // For example, if a map holds photos a, b and c and its tools reference only a, then b
            // and c become orphans.
            val orphanPhotoIds = mapPhotoIds.filterNot {
                toolInstancePhotos.contains(it)
            }
            // Whole entities are kept, not just ids, because removeDeletedPhotos needs the
            // entities after the server call.
            acc.addAll(
                map.photos.filter {
                    orphanPhotoIds.contains(it.id)
                }
            )
            acc
        }

        if (photosToBeDeleted.isNotEmpty()) {
            // All ids go into one comma-separated string, such as "b,c", so the server is called
            // once for every map together.
            val deletePhotosResult = photosToBeDeleted.map { it.id }.joinToString(",").let {
                photosService.deletePhotos(
                    it
                )
            }
            if (deletePhotosResult.isSuccessful.not()) return failure()
            mapRepository.removeDeletedPhotos(photosToBeDeleted)
        }

        // This also runs when no orphans were found, so the preference is updated after any run
        // that does not fail.
        userPreferencesDataSource.setShouldMigrateOrphanPhotos()
        return success()
    }
}
