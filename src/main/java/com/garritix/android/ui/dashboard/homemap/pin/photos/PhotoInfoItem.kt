/*
 * Holds one pin photo by id, with an optional bitmap and URL.
 */
package com.garritix.android.ui.dashboard.homemap.pin.photos

import android.graphics.Bitmap

data class PhotoInfoItem(
    val id: String,
    val image: Bitmap?,
    val imageUrl: String? = null
)
