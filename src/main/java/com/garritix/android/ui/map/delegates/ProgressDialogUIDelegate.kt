/*
 * Contract for a progress dialog. Setup gives the lifecycle owner and fragment manager, each show
 * method picks the message for a task, and hideProgressDialog closes the dialog.
 */
package com.garritix.android.ui.map.delegates

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface ProgressDialogUIDelegate {
    fun setupProgressDialogUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    )

    fun hideProgressDialog()
    fun showReloadingDialog()
    fun showSaveDialog()
    fun showProgressDialog()
    fun showLogoutDialog()
    fun showDeleteMapCacheDialog()
    fun showDeleteFolderDialog()
    fun showDeleteMapDialog()
}
