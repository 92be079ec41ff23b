/*
 * A non-cancelable dialog that takes a video link, checks it as the user types and hands it to the
 * caller. Each text change runs the input through four link patterns, and the result sets the add
 * button's enabled state, the input's success or error icon and whether the error message shows.
 * Pressing add passes the entered text to onAdd and closes the dialog; close only dismisses it.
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
import com.garritix.android.R
import com.garritix.android.databinding.DialogAddVideoBinding
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible
import com.garritix.android.ui.core.base.DialogFragmentViewBindingDelegate

class AddNewVideoDialog : DialogFragment() {
    private val binding: DialogAddVideoBinding by DialogFragmentViewBindingDelegate(
        DialogAddVideoBinding::class.java
    )

    /**
     * Set by the caller; if it is null, add still dismisses the dialog but the link goes nowhere.
     */
    var onAdd: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be in place before onCreateDialog builds the dialog; with isCancelable
        // false, back presses and outside touches do not close it, so only the two buttons do.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature must run before content is set on the window; the transparent
            // background removes the default dialog frame so only the inflated layout is drawn.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    private fun setupButtons() {
        binding.videoUrlInput.addTextChangedListener { text ->
            if (text.isEmpty()) {
                binding.videoUrlInput.clearError()
                binding.videoUrlInput.clearDrawable()
                binding.errorMessage.gone()
                return@addTextChangedListener
            }
            // Accepted sources: YouTube (including shorts), Vimeo and Google Drive links
            val valid =
                Regex(
                    "(?:youtube.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)/|.*[?&]v=)|youtu.be/)([^\"&?/ ]{11})",
                    RegexOption.IGNORE_CASE
                ).containsMatchIn(text) ||
                    Regex(
                        "(?:youtube.com/shorts/|youtu.be/)([^\"&?/ ]{11})",
                        RegexOption.IGNORE_CASE
                    ).containsMatchIn(text) ||
                    Regex(
                        "https?://(?:www.|player.)?vimeo.com/(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|album/(\\d+)/video/|video/|)(\\d+)(?:\$|/|\\?)",
                        RegexOption.IGNORE_CASE
                    ).containsMatchIn(text) ||
                    Regex(
                        "https?://(?:www.)?drive.google.com/(?:file/d/|open\\?id=)([a-zA-Z0-9_-]+)(?:&.*|/.*)?\$",
                        RegexOption.IGNORE_CASE
                    ).containsMatchIn(text)
            // containsMatchIn accepts a match anywhere in the text. For example, "see
            // youtu.be/abcdefghijk" passes because youtu.be/ is followed by 11 allowed characters,
            // while "youtu.be/abc" fails.
            binding.buttonAdd.isEnabled = valid
            if (valid) {
                binding.videoUrlInput.clearError()
                binding.videoUrlInput.setCustomDrawable(
                    R.drawable.ic_check_circle_small,
                    R.color.success_700
                )
                binding.errorMessage.gone()
            } else {
                binding.videoUrlInput.showError(null)
                binding.videoUrlInput.setCustomDrawable(
                    R.drawable.ic_close_circle_small,
                    R.color.red
                )
                binding.errorMessage.visible()
            }

        }
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonAdd.setOnClickListener {
            // onAdd runs before dismiss, with the input's text turned into a String.
            onAdd?.invoke("${binding.videoUrlInput.text}")
            dismiss()
        }
    }

    companion object {
        const val TAG = "FreeTrialDialog"
    }
}
