/*
 * Uploads a map's locally stored photos to the server: first the photos listed under the
 * "localPhotos" property of icon-type tool instances, then the map-level photos kept in the local
 * database. savePhotos runs the work as an async task on the IO dispatcher and keeps it in a field
 * so cancelPhotosLoading can cancel it. Each upload path sends every file as the same multipart
 * part, records which files went through, and removes those from local bookkeeping, even when a
 * later upload throws. Failures are returned as Resource errors, not thrown.
 */
package com.garritix.android.domain.map.edit

import com.garritix.android.db.model.MapLocalPhotos
import com.garritix.android.domain.map.exception.PhotosUploadBadConnectionException
import com.garritix.android.domain.map.exception.PhotosUploadCanceledException
import com.garritix.android.domain.map.exception.PhotosUploadUnknownException
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.type.ToolPhoto
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.failed
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.media.repository.LocalStorageProvider
import com.garritix.model.map.image.ToolInstancePhoto
import com.garritix.network.model.map.ToolTypeDTO
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@Singleton
class SaveMapPhotosUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localStorageRepository: LocalStorageProvider,
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider
) {
    /**
     * Shared by every caller of this singleton; a second concurrent savePhotos overwrites it, so
     * cancelPhotosLoading only reaches the most recent task.
     */
    private var task: Deferred<Resource<Unit?>>? = null

    companion object {
        const val FILE_NAME_MULTIPART = "file"
        const val FILE_NAME_PHOTO = "photo.jpg"
        const val IMAGE_REQUEST_PREFIX = "image/*"
        private const val LOCAL_PHOTOS_KEY = "localPhotos"
        /**
         * Only tool instances whose "toolType" property equals this type's key are uploaded.
         */
        private val TOOL_TYPE = ToolTypeDTO.ICON
    }

    suspend fun savePhotos(mapEntity: MapEntity): Resource<Unit?> {

        // Stays as the returned value if the task field is cleared before it is awaited.
        var result: Resource<Unit?> = Resource.error(PhotosUploadUnknownException())

        try {
            withContext(dispatcherProvider.io) {
                task = async {
                    getToolInstancesWithLocalPhotos(mapEntity.geoJson)
                        .forEach {
                            val uploadResource = uploadToolInstancePhotos(mapEntity.id, it)
                            // The first failed instance ends the task, so later instances and the
                            // map-level photos are not attempted.
                            if (uploadResource.failed()) return@async uploadResource
                        }

                    val mapPhotosUploadResource = getAndUploadLocalMapPhotos(mapEntity.id)
                    if (mapPhotosUploadResource.failed()) return@async mapPhotosUploadResource

                    return@async Resource.success(null)
                }

                // A null task leaves the default unknown-error result in place.
                task
                    ?.run {
                        await()?.let { result = it }
                    }
                    ?: return@withContext
            }

            return result
        } catch (ex: Exception) {
            // Cancelling the task makes await throw CancellationException, which is reported as a
            // canceled upload rather than an unknown error.
            return if (ex is CancellationException) {
                Resource.error(PhotosUploadCanceledException())
            } else {
                Resource.error(PhotosUploadUnknownException())
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getAndUploadLocalMapPhotos(mapId: Int): Resource<Unit?> {
        // Connectivity is checked once, before any upload; when offline, nothing in the database
        // is touched.
        if (!networkInfoProvider.isOnline().value) {
            return Resource.error(PhotosUploadBadConnectionException())
        }

        // state of upload
        val localMapPhotos = mapProvider.getMapLocalPhotos(mapId)
        // Only photos whose upload call returned are collected, so the finally block deletes
        // exactly those records.
        val uploadedLocalMapPhotos = mutableListOf<MapLocalPhotos>()
        var resource: Resource<Unit?> = Resource.success(null)
        try {

            localMapPhotos.forEach { localMapPhoto ->
                val photoFile = localStorageRepository.getFilesFromPhotoNames(
                    listOf(localMapPhoto.localPath)
                ).firstOrNull()

                // A record whose file is missing is skipped and not collected, so it stays in the
                // database.
                if (photoFile != null && photoFile.isFile) {
                    val photoReqBody = photoFile
                        .asRequestBody(IMAGE_REQUEST_PREFIX.toMediaTypeOrNull())

                    val formData = MultipartBody
                        .Part
                        .createFormData(
                            FILE_NAME_MULTIPART,
                            FILE_NAME_PHOTO,
                            photoReqBody
                        )

                    mapProvider.uploadPhoto(
                        mapId,
                        formData
                    ).also { response ->
                        uploadedLocalMapPhotos += localMapPhoto
                    }
                }
            }
        } catch (ex: Exception) {
            // The exception stops the remaining uploads; photos uploaded before it are still
            // removed in the finally block.
            resource = Resource.error(PhotosUploadUnknownException())
            Timber.e(ex)
        } finally {
            // remove the uploaded photos from DB, also when the upload was interrupted
            mapProvider.removeMapLocalPhotos(uploadedLocalMapPhotos)
        }

        return resource
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun uploadToolInstancePhotos(
        mapId: Int,
        toolInstanceEntity: ToolInstanceWithGeometry
    ): Resource<Unit?> {
        if (!networkInfoProvider.isOnline().value) {
            return Resource.error(PhotosUploadBadConnectionException())
        }

        // state of upload
        val localMapPhotos = mapProvider.getMapLocalPhotos(mapId)
        // Non-string entries are dropped. A missing or non-list property gives an empty list, so
        // nothing is uploaded and the key is removed below.
        val localPhotosNames = (toolInstanceEntity
            .toolInstanceEntity
            .properties.get(LOCAL_PHOTOS_KEY) as? List<*>)
            ?.filterIsInstance<String>()
            ?.toMutableList() ?: mutableListOf()
        // Filled by uploadPhotos even when it throws partway, so photos that did upload are still
        // attached below.
        val uploadPhotosResult: MutableList<ToolPhoto> = mutableListOf<ToolPhoto>()
        var resource: Resource<Unit?> = Resource.success(null)
        try {

            // The callback deletes the matching database record only after that file's upload
            // succeeded.
            uploadPhotos(
                localPhotosNames,
                mapId,
                uploadPhotosResult
            ) { fileName ->
                // remove photo from DB
                localMapPhotos.find { it.localPath == fileName }
                    ?.let { photo ->
                        mapProvider.removeMapLocalPhotos(listOf(photo))
                    }
            }
        } catch (ex: Exception) {
            resource = Resource.error(PhotosUploadUnknownException())
            Timber.e(ex)
        }

        // New photos are numbered after the existing ones: with 2 photos already on the instance
        // and 3 uploaded, mediaIndex values are 2, 3 and 4.
        uploadPhotosResult
            .mapIndexed { index, toolPhoto ->
                ToolInstancePhoto(
                    id = toolPhoto.id,
                    mediaIndex = index + toolInstanceEntity.toolInstanceEntity.photos.size
                )
            }.also {
                toolInstanceEntity.setToolInstancePhotos(toolInstanceEntity.getToolInstancePhotos() + it)
            }

        // uploadPhotos removes each uploaded name, so any names left are the ones not uploaded,
        // and writing them back keeps them for a later run.
        if (localPhotosNames.isEmpty()) {
            toolInstanceEntity.toolInstanceEntity.properties.remove(LOCAL_PHOTOS_KEY)
        } else {
            toolInstanceEntity.toolInstanceEntity.properties[LOCAL_PHOTOS_KEY] = localPhotosNames
        }

        return resource
    }

    private suspend fun uploadPhotos(
        localPhotosNames: MutableList<String>,
        mapId: Int,
        uploadPhotosResult: MutableList<ToolPhoto>,
        doAfterUpload: suspend (String) -> Unit = {}
    ) {
        // Each file is handled in turn, and an exception from uploadPhoto stops the loop before
        // that file's name is removed or the file is deleted.
        localStorageRepository.getFilesFromPhotoNames(localPhotosNames)
            .forEach { photoFile ->
                photoFile.name.also { currentFileName ->
                    if (!photoFile.isFile || !localPhotosNames.contains(currentFileName)) {
                        return@forEach
                    }

                    // Every file is sent under the same field name and file name, whatever its
                    // local name.
                    photoFile
                        .asRequestBody(IMAGE_REQUEST_PREFIX.toMediaTypeOrNull())
                        .also { photosRequestBody ->

                            MultipartBody
                                .Part
                                .createFormData(
                                    FILE_NAME_MULTIPART,
                                    FILE_NAME_PHOTO,
                                    photosRequestBody
                                )
                                .also { formData ->
                                    mapProvider.uploadPhoto(
                                        mapId,
                                        formData
                                    ).also { response ->
                                        uploadPhotosResult.add(response)
                                    }
                                    // remove photo name from list
                                    localPhotosNames.remove(currentFileName)
                                    // delete photo file from storage
                                    attemptToDeleteFile(photoFile)
                                    // Runs last, after the name has been removed from the list and
                                    // the file delete has been attempted.
                                    doAfterUpload(currentFileName)
                                }
                        }
                }
            }
    }

    /**
     * Never throws: a failed or refused delete is only logged, so the upload still counts as done.
     */
    private fun attemptToDeleteFile(file: File) {
        try {
            if (file.delete()) {
                Timber.d("Successfully deleted local file after upload: ${file.absolutePath}")
            } else {
                Timber.w("Failed to delete local file after upload: ${file.absolutePath}")
            }
        } catch (e: SecurityException) {
            Timber.e(e, "Security exception while deleting local file: ${file.absolutePath}")
        } catch (e: Exception) {
            Timber.e(e, "Error deleting local file: ${file.absolutePath}")
        }
    }

    /**
     * An instance qualifies as soon as it has the "localPhotos" key, even if the list under it is
     * empty.
     */
    private fun getToolInstancesWithLocalPhotos(
        geoJson: List<ToolInstanceWithGeometry>
    ): List<ToolInstanceWithGeometry> = geoJson
        .filter {
            TOOL_TYPE.key == it
                .toolInstanceEntity
                .properties["toolType"]
        }.filter {
            it.toolInstanceEntity
                .properties
                .containsKey(LOCAL_PHOTOS_KEY)
        }

    /**
     * Clearing the field after cancelling makes a later cancel call do nothing until savePhotos
     * starts a new task.
     */
    fun cancelPhotosLoading() {
        task?.cancel()
        task = null
    }
}
