/*
 * Loads an image URL into a Bitmap with Glide, caching both source and decoded data on disk. On
 * any load failure it logs the exception and returns null. submit().get() blocks the calling
 * thread until the load finishes.
 */
package com.garritix.android.service.images

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class GlideImagesServiceImpl(private val context: Context) : ImagesService {
    override suspend fun getBitmapAsync(url: String): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .submit()
                .get()
        } catch (exception: Exception) {
            // The log tag is the runtime class's simple name.
            Timber.e(exception, this::class.java.simpleName)
            null
        }
    }
}
