/*
 * Describes one captured photo as an optional bitmap or URL, with size fields defaulting to zero.
 */
package com.garritix.media.ui.photo

import android.graphics.Bitmap

data class CapturePhotoItem(
    val id: String,
    val image: Bitmap?,
    val imageUrl: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val byteCount: Int = 0,
)
