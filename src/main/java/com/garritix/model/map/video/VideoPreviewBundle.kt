/*
 * Holds a video preview URL and its source icon URL, with a ready-made default instance.
 */
package com.garritix.model.map.video

data class VideoPreviewBundle(
    val previewURL: String,
    val sourceIconURL: String,
) {
    companion object {
        fun default() = VideoPreviewBundle("", "")
    }
}
