/*
 * Shows at most one CustomProgressDialog through this delegate; the public show methods only
 * choose its message string. Setup stores the fragment manager and owner and registers for
 * lifecycle events. The manager is needed both to show the dialog and to find it again by tag. On
 * destroy the references are dropped without dismissing the dialog.
 */
package com.garritix.android.ui.map.delegates

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.R
import com.garritix.android.ui.components.dialog.CustomProgressDialog

class ProgressDialogUIDelegateImpl : ProgressDialogUIDelegate,
    LifecycleEventObserver {

    private var fragmentManager: FragmentManager? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var dialog: CustomProgressDialog? = null

    override fun setupProgressDialogUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ) {
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Display Reloading Dialog
     */
    override fun showReloadingDialog() {
        showDialog(messageResourceId = R.string.reloading)
    }

    /**
     * Display Saving Dialog
     */
    override fun showSaveDialog() {
        showDialog(messageResourceId = R.string.saving_map)
    }

    /**
     * Display Progress Dialog
     */
    override fun showProgressDialog() {
        // Passes no message id, so the dialog is built with null.
        showDialog()
    }

    /**
     * Display Log Out Dialog
     */
    override fun showLogoutDialog() {
        showDialog(messageResourceId = R.string.logging_out)
    }

    /**
     * Display Delete Map Cache Dialog
     */
    override fun showDeleteMapCacheDialog() {
        showDialog(messageResourceId = R.string.deleting_cache)
    }

    override fun showDeleteFolderDialog() {
        showDialog(messageResourceId = R.string.deleting_folder)
    }

    /**
     * Display Delete Map Dialog
     */
    override fun showDeleteMapDialog() {
        showDialog(messageResourceId = R.string.deleting_map)
    }

    /**
     * Display Progress Dialog
     */
    private fun showDialog(messageResourceId: Int? = null) {
        // A show call while a dialog is open is ignored and the first message stays. For example,
        // showSaveDialog followed by showLogoutDialog keeps the saving message until
        // hideProgressDialog.
        if (dialog == null) {
            val progressDialog = CustomProgressDialog(messageResourceId)
            fragmentManager?.let {
                progressDialog.show(it, "CustomProgressDialog")
                // Stored only after show runs. Without a fragment manager nothing is shown and
                // dialog stays null.
                dialog = progressDialog
            }
        }
    }

    /**
     * Hides Progress Dialog
     */
    override fun hideProgressDialog() {
        (dialog ?: fragmentManager?.findFragmentByTag("CustomProgressDialog") as? CustomProgressDialog)?.dismiss()
        // Cleared whether or not a dialog was found, so the next show call opens a new one. The
        // tag lookup above also finds a dialog this field does not hold.
        dialog = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The dialog is only dereferenced, not dismissed, so a dialog still on screen is left
            // to the fragment manager.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            fragmentManager = null
            dialog = null
        }
    }
}
