/*
 * Share settings UI state starts on ShareOptions with branding on, and with copying, map branding
 * and the upgrade dialog off.
 */
package com.garritix.android.ui.map.sharesettings

data class ShareSettingsUIState(
    val currentScreen: ShareSettingsScreen = ShareSettingsScreen.ShareOptions,
    val isBrandingEnabled: Boolean = true,
    val canCopyEmbedCode: Boolean = false,
    val canBrandMap: Boolean = false,
    val showUpgradeToProDialog: Boolean = false
)
