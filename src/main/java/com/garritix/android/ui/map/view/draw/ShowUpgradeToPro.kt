package com.garritix.android.ui.map.view.draw

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garritix.android.R

/**
 * The different types of messages that can be shown in an alert
 * that will offer the user the option to upgrade to pro
 */
enum class ShowUpgradeToPro(
    @StringRes val messageRes: Int? = null,
    @DrawableRes val imageRes: Int? = null
) {
    Panoramic(
        R.string.land_id_pro_add_panoramic,
        R.drawable.tool_promotional_panoramic_point
    ),
    Video(
        R.string.land_id_pro_add_videos,
        R.drawable.tool_promotional_add_video_points
    ),
    /**
     * Has neither a message nor an image, so both resources stay null.
     */
    None
}
