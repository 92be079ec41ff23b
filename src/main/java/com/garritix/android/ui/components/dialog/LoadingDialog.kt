/*
 * Shows a title-less loading dialog with a transparent window background, an optional message and
 * a cancel button. onCreate sets the style and turns off back-press and outside-touch
 * cancellation. onCreateView hands back the bound layout root, and onViewCreated then fills in the
 * message and wires the cancel button. The companion factory builds an instance with a message and
 * a cancel handler.
 */
package com.garritix.android.ui.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.garritix.android.databinding.LayoutDownloadLoadingBinding
import com.garritix.android.ui.core.base.DialogFragmentViewBindingDelegate

/**
 * message is a string resource id; when it is null, the layout's message text is left as inflated.
 */
class LoadingDialog(
    private val message: Int? = null,
    var onCancelClicked: () -> Unit = { }
) : DialogFragment() {

    private val binding:
        LayoutDownloadLoadingBinding by DialogFragmentViewBindingDelegate(
        LayoutDownloadLoadingBinding::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // With this off, the cancel button is the only way a user can close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Clearing the window background keeps the default dialog frame from showing around
            // the layout.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMessage()
        setupButtons()
    }

    private fun setupMessage() {
        message?.let {
            // If the fragment has no context, the message text is set to null.
            binding.textMessage.text = context?.getString(it)
        }
    }

    private fun setupButtons() {
        binding.buttonCancel.setOnClickListener {
            // The caller's handler runs before the dialog is dismissed.
            onCancelClicked()
            dismiss()
        }
    }

    companion object {
        const val TAG = "LoadingDialog"

        fun createLoadingOverlayDialog(
            message: Int,
            cancelHandler: () -> Unit = { }
        ): LoadingDialog {
            return LoadingDialog(
                message = message,
            ).apply {
                onCancelClicked = cancelHandler
            }
        }
    }
}
