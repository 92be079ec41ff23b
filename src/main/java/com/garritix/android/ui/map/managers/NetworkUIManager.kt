/*
 * Contract for showing offline mode and sync status on a connection banner and a connection
 * button; both views are nullable parameters.
 */
package com.garritix.android.ui.map.managers

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritix.android.databinding.ConnectionMessageLayoutBinding
import com.garritix.android.ui.map.edit.SyncStatus

interface NetworkUIManager {
    fun updateOfflineModeViews(
        context: Context,
        isOfflineMode: Boolean,
        syncStatus: SyncStatus?,
        bannerContainer: ConnectionMessageLayoutBinding?,
        connectionButton: FloatingActionButton?
    )
}
