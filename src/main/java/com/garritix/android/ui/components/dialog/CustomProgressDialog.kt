/*
 * A full-width, non-cancelable progress dialog whose message and cancel action come from its
 * constructor. onCreate fixes the style, onCreateDialog strips the title and background, and
 * onViewCreated sizes the window, fills or hides the message and wires the cancel button, which
 * runs the callback and then dismisses.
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
import com.garritix.android.databinding.LayoutProgressBinding
import com.garritix.android.helper.gone
import com.garritix.android.ui.core.base.DialogFragmentViewBindingDelegate

/**
 * A progress dialog with an optional message.
 * @param message the res message.
 * @param onCancelClicked the action when click the cancel button
 */
class CustomProgressDialog(
    private val message: Int? = null,
    private val onCancelClicked: () -> Unit = {}
) : DialogFragment() {
    private val binding: LayoutProgressBinding by DialogFragmentViewBindingDelegate(
        LayoutProgressBinding::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 leaves DialogFragment to pick its default theme; with isCancelable false, only
        // the cancel button or a dismiss call from code closes the dialog.
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sized here, after the dialog's window exists, so it spans the screen width and is only
        // as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setupMessage()
        setupButtons()
    }

    private fun setupMessage() {
        // A null message hides the text view instead of leaving it blank; without a context the
        // text is set to null.
        if (message != null)
            binding.textMessage.text = context?.getString(message)
        else
            binding.textMessage.gone()
    }

    private fun setupButtons() {
        binding.buttonCancel.setOnClickListener {
            onCancelClicked()
            dismiss()
        }
    }
}
