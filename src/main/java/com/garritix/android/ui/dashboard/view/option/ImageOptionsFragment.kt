/*
 * Shows a bottom sheet offering delete and cancel, and reports the choice through optional
 * callbacks that the host assigns. Tapping either button disables it, runs its callback, then
 * dismisses. onDismiss then runs userDismissed, so that callback follows every dismissal,
 * including button-driven ones. The same bottom sheet style is applied in onCreate and to the
 * dialog built in onCreateDialog.
 */
package com.garritix.android.ui.dashboard.view.option

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentImageOptionsBinding
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate

class ImageOptionsFragment : BottomSheetDialogFragment() {

    companion object {
        const val IMAGE_OPTION_BOTTOM_SHEET_KEY = "Image Options"
    }

    var userDismissed: ((DialogInterface) -> Unit)? = null

    var cancelSelected: (() -> Unit)? = null

    var deleteSelected: (() -> Unit)? = null

    private val binding by BottomSheetViewBindingDelegate(FragmentImageOptionsBinding::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_ImageOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the default dialog when no context is attached.
        return context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog_ImageOptions)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun initView() {
        with(binding) {
            // Disabling the tapped view first stops a quick second tap from invoking
            // deleteSelected twice before the sheet is gone.
            delete.setOnClickListener { option: View -> option.isEnabled = false; deleteSelected?.invoke(); dismiss() }
            cancel.setOnClickListener { option: View -> option.isEnabled = false; cancelSelected?.invoke(); dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        userDismissed?.invoke(dialog)
    }
}
