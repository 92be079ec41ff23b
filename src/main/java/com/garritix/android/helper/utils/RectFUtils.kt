/*
 * Builds a square RectF centred on a point, BBOX_OFFSET out on each side, so (100, 50) gives (90,
 * 40, 110, 60).
 */
package com.garritix.android.helper.utils

import android.graphics.PointF
import android.graphics.RectF

fun getRect(pointF: PointF) : RectF {
    val halfWidth = OffsetConstants.BBOX_OFFSET
    return RectF(
        pointF.x - halfWidth,
        pointF.y - halfWidth,
        pointF.x + halfWidth,
        pointF.y + halfWidth
    )
}
