// Stand-in for the Mapbox Maps SDK image holder (not served here): a drawable resource or bitmap.
package com.mapbox.maps

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

class ImageHolder private constructor(@DrawableRes val drawableId: Int?, val bitmap: Bitmap?) {
    companion object {
        @JvmStatic fun from(@DrawableRes drawableId: Int) = ImageHolder(drawableId, null)
        @JvmStatic fun from(bitmap: Bitmap) = ImageHolder(null, bitmap)
    }
}
