/*
 * Declares a suspending bitmap fetch by URL that can yield null.
 */
package com.garritix.android.service.images

import android.graphics.Bitmap

interface ImagesService {
    suspend fun getBitmapAsync(url: String): Bitmap?
}
