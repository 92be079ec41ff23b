package com.garritix.android.ui.map.view.photo

import android.graphics.Bitmap

data class MapPhotoItem(
    val remoteId: Int? = null,
    val index: Int = 0,
    val imageUrl: String? = null,
    val bitmap: Bitmap? = null,
    val localPath: String? = null,
    val featureIds: List<String> = emptyList()
) {
    /**
     * This is declared in the body, so equals, hashCode and copy ignore it, and copy() resets it
     * to false.
     */
    var isSelected = false
    val isRemote: Boolean
        get() = remoteId != null
    val isInFeature: Boolean
        get() = featureIds.isNotEmpty()

    companion object {
        /**
         * A photo already on the server, known by its remote id and url.
         */
        fun remote(remoteId: Int, imageUrl: String) = MapPhotoItem(remoteId = remoteId, imageUrl = imageUrl)
    }
}
