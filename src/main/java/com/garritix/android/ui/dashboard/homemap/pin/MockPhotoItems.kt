package com.garritix.android.ui.dashboard.homemap.pin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem

/**
 * Photos for previews: three plain bitmaps (red, green, blue) as wide as the screen, ids "1" to "3".
 */
fun mockPhotoItems(context: Context): List<PhotoInfoItem> {
    val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
    return listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { index, color ->
        val bitmap = Bitmap.createBitmap(width, width / 2 + 1, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        PhotoInfoItem(id = "${index + 1}", image = bitmap)
    }
}
