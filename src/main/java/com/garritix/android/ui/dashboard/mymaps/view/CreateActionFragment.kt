/*
 * A bottom sheet offers two creation actions, folder or map, and reports the user's choice back to
 * its host through callback properties the host assigns. Tapping an action disables that button,
 * fires the matching callback and then dismisses the sheet. Every dismissal, whether from a tap or
 * otherwise, ends in onDismiss, which forwards the dialog to userDismissed.
 */
package com.garritix.android.ui.dashboard.mymaps.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentCreateActionBinding
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate

class CreateActionFragment : BottomSheetDialogFragment() {

    /**
     * This fires on every dismissal, including the one that follows an action tap, so a host
     * setting both callbacks sees both.
     */
    var userDismissed: ((DialogInterface) -> Unit)? = null
    var createFolderSelected: (() -> Unit)? = null
    var createMapSelected: (() -> Unit)? = null

    private val binding by BottomSheetViewBindingDelegate(FragmentCreateActionBinding::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The custom-styled BottomSheetDialog is built only when a context is present; otherwise the
     * default dialog is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog_CreateAction)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun initView() {
        binding.apply {
            createFolder.setOnClickListener {
                // Disabling the button first keeps a quick second tap from invoking the callback
                // again before the dismissal completes.
                it.isEnabled = false
                createFolderSelected?.invoke()
                this@CreateActionFragment.dismiss()
            }
            createMap.setOnClickListener {
                it.isEnabled = false
                createMapSelected?.invoke()
                this@CreateActionFragment.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        userDismissed?.invoke(dialog)
    }
}
