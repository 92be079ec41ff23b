/*
 * Bitmap transforms that rotate by the complement of an angle, and that pad a marker bitmap with
 * transparent space below it.
 */
package com.garritix.android.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect

fun Bitmap.normalize(rotationDegrees: Int): Bitmap {
    return try {
        val matrix = Matrix().apply {
            // The rotation is 360 minus the given angle, so 90 becomes 270. Any failure returns
            // the original bitmap.
            setRotate(BitmapConstants.FULL_CIRCLE_DEGREES - rotationDegrees.toFloat())
        }

        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } catch (exception: Exception) {
        this
    }
}

fun Bitmap.setBottomAnchor(): Bitmap {
    // A height of 100 gives 90 + 100 = 190. The source is drawn into the top 100 rows, and the
    // rest stays transparent.
    val newMarkerHeight = (height * BitmapConstants.MARKER_ANCHOR_MARGIN).toInt() + height
    val marker = Bitmap.createBitmap(width, newMarkerHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(marker)
    val src = Rect(0, 0, width, height)
    val dst =
        Rect(0, 0, width, height)

    canvas.drawBitmap(this, src, dst, null)

    return marker
}
