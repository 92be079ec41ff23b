/*
 * Lists the profile screen's sections in declared order, each carrying its title string resource.
 */
package com.garritix.android.ui.dashboard.profile

import androidx.annotation.StringRes
import com.garritix.android.R

enum class Section(@StringRes val titleResId: Int) {
    MY_ACCOUNT(R.string.my_account),
    SETTINGS_AND_PERMISSIONS(R.string.settings_and_permissions),
    HELP(R.string.help),
}
