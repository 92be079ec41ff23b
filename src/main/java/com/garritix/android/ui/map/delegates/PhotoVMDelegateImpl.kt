/*
 * Wraps SaveMapPhotosUseCase and mirrors each save on photosUpload, first as loading and then as
 * the use case result, which is also returned. Cancelling is passed straight to the use case.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource

class PhotoVMDelegateImpl(private val saveMapPhotosUseCase: SaveMapPhotosUseCase) :
    PhotoVMDelegate {

    private val _photosUpload = MutableLiveData<Resource<*>?>()
    override val photosUpload: LiveData<Resource<*>?>
        get() = _photosUpload

    /**
     * Saves map photos
     */
    override suspend fun saveMapPhotos(selectedMap: MapEntity): Resource<*> {
        // postValue lets the save run off the main thread. Several posts made before the main
        // thread runs may deliver only the last one, the result.
        _photosUpload.postValue(Resource.loading<Unit?>())
        val result = saveMapPhotosUseCase.savePhotos(selectedMap)
        _photosUpload.postValue(result)
        return result
    }

    override fun clearPhotosUploadingEvent() {
        // Sets the value directly, so this must run on the main thread.
        _photosUpload.value = null
    }

    override fun cancelPhotosUpload() {
        saveMapPhotosUseCase.cancelPhotosLoading()
    }
}
