/*
 * Sealed result of toggling offline mode: Toggled carries the new flag, and the other two cases
 * carry no data.
 */
package com.garritix.android.ui.map.edit

sealed class ToggleOfflineModeResult {
    data class Toggled(val isOfflineMode: Boolean): ToggleOfflineModeResult()
    data object NotSavedForOffline: ToggleOfflineModeResult()
    data object IsDownloading: ToggleOfflineModeResult()
}
