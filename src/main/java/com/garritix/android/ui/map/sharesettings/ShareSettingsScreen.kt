/*
 * Lists the share settings screens, including None for when no screen is shown.
 */
package com.garritix.android.ui.map.sharesettings

sealed class ShareSettingsScreen {
    data object None : ShareSettingsScreen()
    data object ShareOptions : ShareSettingsScreen()
    data object CopyEmbed : ShareSettingsScreen()
    data object UpgradePlan : ShareSettingsScreen()
}
