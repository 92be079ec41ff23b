/*
 * Bundles a thumbnail's settings as one immutable value; every field has a default, so callers set
 * only what differs, and any image source may stay null.
 */
package com.garritix.media.ui.photo

import android.graphics.Bitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.model.map.video.VideoPreviewBundle

data class PhotoThumbnailConfig(
    val type: PhotoThumbnailType = PhotoThumbnailType.VIEW,
    val iconResId: Int? = null,
    val selectIconResId: Int? = null,
    val videoPreview: Result<VideoPreviewBundle>? = null,
    val photoURL: String? = null,
    val photoBitmap: Bitmap? = null,
    val photoLocalPath: String? = null,
    val isSelected: Boolean = false,
    val contentPadding: Dp = 0.dp,
    val isDragAndDropEnabled: Boolean = false
)
