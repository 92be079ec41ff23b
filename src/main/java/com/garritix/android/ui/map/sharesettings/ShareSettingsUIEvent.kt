/*
 * Lists the user actions the share settings UI can report. Only the branding switch carries data,
 * which is its new checked value.
 */
package com.garritix.android.ui.map.sharesettings

sealed class ShareSettingsUIEvent {
    data class BrandingSwitchToggled(val isChecked: Boolean) : ShareSettingsUIEvent()
    data object HelperIconClicked : ShareSettingsUIEvent()
    data object UpgradeRequested : ShareSettingsUIEvent()
    data object PublicLinkClicked : ShareSettingsUIEvent()
    data object EmbedCodeCopyClicked : ShareSettingsUIEvent()
    data object OnHidden : ShareSettingsUIEvent()
}
