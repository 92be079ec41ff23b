/*
 * Pairs each offline-save failure kind with the string resource of its message.
 */
package com.garritix.android.ui.offline

import androidx.annotation.StringRes
import com.garritix.android.R

enum class SaveOfflineErrorType(@StringRes val messageResId: Int) {
    MapData(R.string.error_saving_offline_map),
    DownloadCancelledByUser(R.string.error_downloading_map),
    ClearCache(R.string.error_deleting_offline_map)
}
