package com.garritix.android.ui.dashboard.view.option

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garritix.android.R

/**
 * isEnabled defaults to true. Only DELETE_FOLDER_DISABLED passes false, so it is the only
 * disabled option.
 */
enum class DashboardMoreOption(@StringRes val title: Int, @DrawableRes val icon: Int, val isEnabled: Boolean = true) {
    SHARE(R.string.share_map, R.drawable.ic_share_button_icon),
    DELETE_CACHE(R.string.delete_offline_map_info, R.drawable.ic_delete_marker_button_icon),
    DELETE_MAP(R.string.delete_map_dashboard, R.drawable.ic_delete),
    DELETE_FOLDER(R.string.delete_folder, R.drawable.ic_delete),
    DELETE_FOLDER_DISABLED(R.string.delete_folder_with_maps, R.drawable.ic_delete, false)
}
