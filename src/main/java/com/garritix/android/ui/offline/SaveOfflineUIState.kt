/*
 * Holds the offline-save screen state; overlays is a Compose snapshot list, so edits to it
 * recompose readers, and copy() reuses that same list.
 */
package com.garritix.android.ui.offline

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class SaveOfflineUIState(
    val overlays: SnapshotStateList<SaveOfflineUIModel> = mutableStateListOf(),
    val isDeletingCache: Boolean = false,
    val isLoadingLayersData: Boolean = false,
    val isDownloading: Boolean = false,
    val savedOfflineLayers: List<String> = emptyList(),
    val error: SaveOfflineErrorType? = null
)
