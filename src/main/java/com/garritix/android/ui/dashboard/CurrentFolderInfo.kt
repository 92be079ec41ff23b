package com.garritix.android.ui.dashboard

/**
 * Holds the current path size and folder id together in one mutable instance.
 */
data class CurrentFolderInfo(
    var pathSize: Int = 0,
    var folderId: Int? = null,
)
