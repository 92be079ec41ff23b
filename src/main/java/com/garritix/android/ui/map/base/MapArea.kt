package com.garritix.android.ui.map.base

import androidx.annotation.StringRes
import com.garritix.android.R

/**
 * Area used in the map to refine or use the visible area
 */
enum class MapArea(val id: Int, @StringRes val nameResId: Int) {
    /**
     * id is separate from ordinal, so keep ids unique when reordering.
     */
    VISIBLE(id = 0, nameResId = R.string.visible_area),
    REFINE(id = 1, nameResId = R.string.refine_area);

}
