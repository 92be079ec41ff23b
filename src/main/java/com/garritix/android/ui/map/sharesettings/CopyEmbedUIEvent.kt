/*
 * Events sent from the copy-embed sheet; the two switch events carry the new checked value, and
 * the rest hold no data.
 */
package com.garritix.android.ui.map.sharesettings

sealed class CopyEmbedUIEvent {
    data object OnHidden : CopyEmbedUIEvent()
    data object OnCopyEmbedClicked : CopyEmbedUIEvent()
    data class BrandingSwitchToggled(val isChecked: Boolean) : CopyEmbedUIEvent()
    data class IframeSwitchToggled(val isChecked: Boolean) : CopyEmbedUIEvent()
    data object UpgradeRequested : CopyEmbedUIEvent()
    data object OnBackPressed : CopyEmbedUIEvent()
}
