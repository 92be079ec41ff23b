/*
 * Compass placement settings: an optional anchor view plus top and right margins.
 */
package com.garritix.android.helper

import android.view.View
import androidx.annotation.IntegerRes

data class CompassConfig(
    val anchorView: View? = null,
    @IntegerRes val topMargin: Int = 0,
    val rightMargin: Float = MARGIN_END_COMPASS
) {
    companion object {
        const val DEFAULT_MARGIN_TOP_COMPASS = 8F
        const val MARGIN_END_COMPASS = 18F
        const val TOP_MARGIN_COMPASS_SEARCH = 120F
    }
}
