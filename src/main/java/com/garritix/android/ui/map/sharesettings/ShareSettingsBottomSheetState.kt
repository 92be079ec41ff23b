/*
 * Holds the share sheet's visibility, hidden by default, and the back action it uses.
 */
package com.garritix.android.ui.map.sharesettings

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class ShareSettingsBottomSheetState(
    val isVisible: Boolean = false,
    val onBackPressed: BackAction = BackAction()
)
