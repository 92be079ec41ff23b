package com.garritix.android.ui.dashboard.mymaps

/**
 * Passes the folder name through unchanged; empty names are not rejected here.
 */
class DashboardMyMapsCreateFolderHandler(private val fragment: DashboardMyMapsFragment) : (String) -> Unit {
    override fun invoke(folderName: String) {
        fragment.onCreateFolderEvent(folderName)
    }
}
