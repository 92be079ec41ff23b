/*
 * Shows an empty-state panel made of an icon, a title, a message and a button. It fills these
 * first from XML attributes and lets callers change them later at runtime. The init block inflates
 * the binding, reads each attribute once through the setup methods, then recycles the TypedArray.
 * Any part whose attribute is missing gets gone() called on it. The public setters then call
 * visible() or gone() depending on whether the new value is blank or null.
 */
package com.garritix.android.ui.components.emptystate

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.garritix.android.R
import com.garritix.android.databinding.LayoutEmptyStateBinding
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible
import kotlin.math.roundToInt

class EmptyStateView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Only the setup methods run from init may read this, since init recycles it as its last step.
     */
    private val attributes: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)

    private var _binding: LayoutEmptyStateBinding? = null
    private val binding: LayoutEmptyStateBinding
        get() = _binding ?: throw IllegalStateException(
            context.getString(R.string.fragment_binding_error_message)
        )

    /**
     * The binding must exist before initViews reads into it, and recycle must come after every
     * attribute has been read.
     */
    init {
        _binding =
            LayoutEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        attributes.recycle()
    }

    private fun initViews() {
        setupIcon()
        setupTitle()
        setupMessage()
        setupButton()
    }

    private fun setupButton() {
        with(binding.button) {
            // getString returns null only when the attribute is unset, so an empty but present
            // string still sets the text and skips gone().
            attributes.getString(R.styleable.EmptyStateView_ev_buttonText)?.let {
                text = it
            } ?: gone()
        }
    }

    private fun setupMessage() {
        with(binding.message) {
            attributes.getString(R.styleable.EmptyStateView_ev_message)?.let {
                text = it
            } ?: gone()
        }
    }

    private fun setupTitle() {
        with(binding.title) {
            attributes.getString(R.styleable.EmptyStateView_ev_title)?.let {
                text = it
            } ?: gone()
        }
    }

    private fun setupIcon() {
        attributes.getDrawable(R.styleable.EmptyStateView_ev_icon)?.let {
            setDrawableAndPadding(it)
        } ?: binding.icon.gone()
    }

    private fun setDrawableAndPadding(drawable: Drawable) {
        // Falls back to 0 when ev_iconPadding is unset. A dimension of 7.6 rounds to 8 and is
        // applied to all four sides.
        val padding = attributes.getDimension(
            R.styleable.EmptyStateView_ev_iconPadding,
            DEFAULT_ICON_PADDING
        ).roundToInt()

        binding.icon.apply {
            setImageDrawable(drawable)
            setPadding(padding, padding, padding, padding)
        }
    }

    fun setMessage(message: String) {
        binding.message.setTextGoneIfEmpty(message)
    }

    fun setButtonLabel(label: String) {
        binding.button.apply {
            // A blank label such as "  " triggers gone() but is still stored as the button text.
            if (label.isNotBlank()) visible() else gone()
            text = label
        }
    }

    fun setIcon(@DrawableRes iconRes: Int?, layoutParams: ViewGroup.LayoutParams? = null) {
        binding.icon.apply {
            if (iconRes != null) {
                val drawable = ContextCompat.getDrawable(context, iconRes)
                if (drawable != null) {
                    visible()
                    setImageDrawable(drawable)
                } else gone()
                // The layout params are applied whenever iconRes is non-null, even if the drawable
                // lookup returned null.
                layoutParams?.let {
                    binding.icon.layoutParams = it
                }
            } else gone()
        }
    }

    fun setIconTint(@ColorRes colorResId: Int?) {
        // A null color clears the tint list, undoing an earlier setTint.
        colorResId?.run {
            binding.icon.drawable.setTint(
                ContextCompat.getColor(binding.icon.context, colorResId)
            )
        } ?: run { binding.icon.drawable.setTintList(null) }
    }

    fun setTitle(title: String) {
        binding.title.setTextGoneIfEmpty(title)
    }

    private fun TextView.setTextGoneIfEmpty(message: String) {
        // The text is assigned before the blank check, so blank text is kept even when gone() is
        // called.
        text = message
        if (message.isNotBlank()) {
            visible()
        } else {
            gone()
        }
    }

    fun setOnClickListener(function: () -> Unit) {
        // Only the button receives the listener, not this view itself.
        binding.button.setOnClickListener { function.invoke() }
    }

    companion object {
        private const val DEFAULT_ICON_PADDING = 0F
    }
}
