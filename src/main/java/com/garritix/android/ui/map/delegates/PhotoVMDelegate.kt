/*
 * Contract for saving a map's photos: a suspending save that returns a Resource, a LiveData
 * mirroring its progress, and calls to clear that LiveData or cancel the upload.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource

interface PhotoVMDelegate {
    val photosUpload: LiveData<Resource<*>?>
    suspend fun saveMapPhotos(selectedMap: MapEntity): Resource<*>
    fun clearPhotosUploadingEvent()
    fun cancelPhotosUpload()
}
