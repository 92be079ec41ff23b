/*
 * Loads a bitmap from a URL through the images service on the IO dispatcher and wraps the outcome
 * in a Resource.
 */
package com.garritix.android.domain.images

import android.graphics.Bitmap
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.images.ImagesService
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetImageAsyncUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val imagesService: ImagesService
) {

    suspend fun getBitmapImage(url: String): Resource<Bitmap> =
        withContext(dispatcherProvider.io) {
            val bitmap = imagesService.getBitmapAsync(url)

            if (bitmap != null) {
                Resource.success(bitmap)
            } else {
                // A null bitmap is reported as an ImageNotFoundException error instead of being
                // thrown.
                Resource.error(ImageNotFoundException())
            }
        }
}
