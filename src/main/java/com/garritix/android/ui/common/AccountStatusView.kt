/*
 * Renders a rounded account-status banner made of an icon, a message and an action button,
 * inflated from LayoutAccountStatusBinding. During construction, the as_icon, as_text and
 * as_actionText XML attributes fill each part, and any part whose attribute is missing is hidden.
 * Callers can later replace the text with setMessage, or restyle the banner with setViewType. For
 * every type except ACTIVE, setViewType picks a message, an icon and a tint/background colour
 * pair, and hides the action button.
 */
package com.garritix.android.ui.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garritix.android.R
import com.garritix.android.databinding.LayoutAccountStatusBinding
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.CANCELLED
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.EXPIRED
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.FREE
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.PAYMENT_ISSUE
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.TRIAL

class AccountStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Obtained in a property initializer so it is ready when the init block runs. It is recycled
     * at the end of init, so it must not be read after construction.
     */
    private var attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountStatusView)

    /**
     * Set in init before any setup call runs; the binding getter throws if this is read while
     * still null.
     */
    private var _binding: LayoutAccountStatusBinding? = null

    private val binding: LayoutAccountStatusBinding
        get() = _binding ?: throw IllegalStateException(context.getString(R.string.fragment_binding_error_message))

    init {
        _binding = LayoutAccountStatusBinding.inflate(LayoutInflater.from(context), this, true)

        initViews()
        // Must come after initViews, because every setup method reads attributes and a recycled
        // TypedArray must not be used.
        attributes.recycle()
    }

    private fun initViews() {
        setupIcon()
        setupMessage()
        setupButton()
    }

    private fun setupButton() {
        with(binding.accountStatusAction) {
            // let ends in an assignment and so yields Unit, never null. The elvis branch therefore
            // runs only when the attribute is missing, and hides the view; setupMessage and
            // setupIcon follow the same pattern.
            attributes.getString(R.styleable.AccountStatusView_as_actionText)?.let {
                text = it
            } ?: also {
                gone()
            }

        }
    }

    private fun setupMessage() {
        with(binding.accountStatusText) {
            attributes.getString(R.styleable.AccountStatusView_as_text)?.let {
                text = it
            } ?: also {
                gone()
            }
        }
    }

    private fun setupIcon() {
        with(binding.accountStatusIcon) {
            attributes.getDrawable(R.styleable.AccountStatusView_as_icon)?.let {
                setImageDrawable(it)
            } ?: also {
                gone()
            }
        }
    }

    /**
     * visible is needed because setupMessage hides the text view when as_text is absent, which
     * would otherwise keep a later message invisible.
     */
    fun setMessage(message: String) = with(binding.accountStatusText) {
        visible()
        text = message
    }

    /**
     * Only the action button gets this listener, so clicks elsewhere on the banner are unaffected.
     */
    fun setOnClickListener(function: () -> Unit) {
        binding.accountStatusAction.setOnClickListener { function.invoke() }
    }

    private fun setStatusView(
        statusMessage: String,
        iconRes: Int,
        @ColorRes tintColorRes: Int,
        @ColorRes backgroundColorRes: Int,
        actionText: String? = null
    ): Unit = with(binding) {
        // One tint colour drives the text, the icon filter and the action text, so all three
        // match.
        val color = ContextCompat.getColor(root.context, tintColorRes)

        accountStatusText.text = statusMessage
        accountStatusText.setTextColor(color)

        accountStatusIcon.setImageDrawable(ContextCompat.getDrawable(root.context, iconRes))
        accountStatusIcon.setColorFilter(color)

        if (actionText != null) {
            accountStatusAction.text = actionText
            accountStatusAction.setTextColor(color)
            accountStatusAction.visible()
        } else {
            accountStatusAction.gone()
        }

        // The rounded background is tinted with the lighter colour; if getDrawable returns null,
        // the previous background stays.
        ContextCompat.getDrawable(root.context, R.drawable.bg_account_status_rounded)?.also {
            it.setTint(ContextCompat.getColor(root.context, backgroundColorRes))
            root.background = it
        }
    }

    /**
     * For example, CANCELLED shows account_canceled with ic_remove_circle_bold, a warning_700 tint
     * and a warning_100 background. ACTIVE reaches the else branch and leaves the view unchanged.
     */
    fun setViewType(type: AccountStatusViewType, trialMessage: String? = null) {
        when (type) {
            EXPIRED -> {
                val message = binding.root.context.getString(R.string.account_expired)
                setStatusView(message, R.drawable.ic_remove_circle_bold, R.color.fail_700, R.color.fail_100)
            }

            PAYMENT_ISSUE -> {
                val message = binding.root.context.getString(R.string.payment_issue)
                // Uses the same icon and colours as EXPIRED, so only the message tells the two
                // apart.
                setStatusView(message, R.drawable.ic_remove_circle_bold, R.color.fail_700, R.color.fail_100)
            }

            CANCELLED -> {
                val message = binding.root.context.getString(R.string.account_canceled)
                setStatusView(message, R.drawable.ic_remove_circle_bold, R.color.warning_700, R.color.warning_100)
            }

            TRIAL -> {
                // A non-null trialMessage replaces the default text; with null, plan_trial_mode is
                // shown.
                val message = trialMessage ?: binding.root.context.getString(R.string.plan_trial_mode)
                setStatusView(message, com.garritix.ui.R.drawable.ic_check_circle, R.color.success_700, R.color.success_100,)
            }

            FREE -> {
                val message = binding.root.context.getString(R.string.basic_free_mode)
                setStatusView(message, com.garritix.ui.R.drawable.ic_check_circle, R.color.links_300, R.color.links_100_25)
            }

            else -> { /* no op */ }
        }
    }

    enum class AccountStatusViewType {
        ACTIVE,
        CANCELLED,
        EXPIRED,
        FREE,
        PAYMENT_ISSUE,
        TRIAL
    }
}
