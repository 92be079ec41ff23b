/*
 * Shows a short message in a dialog window that floats over the activity, styled by ToastType and
 * closed by a timer, its button or a pause. onViewCreated fills the text, styles the root view for
 * the type, wires the clicks and queues positioning until after layout. setDialogPosition turns
 * the margins, status bar, display cutout and optional targetView into insets on a transparent
 * window background. onStart makes the window non-focusable and undimmed, forwards its touches to
 * the activity and starts the auto-close timer. The timer and onPause each dismiss and call
 * afterMessageClosed, but only while the fragment is added and its state is not saved.
 */
package com.garritix.android.ui.components.toast

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.LayoutBaseToastBinding
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.editPadding
import com.garritix.android.helper.doOnceAfterLayout
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.getStatusBarHeight
import com.garritix.android.helper.setDrawables
import com.garritix.android.helper.visible
import com.garritix.android.ui.core.base.DialogFragmentViewBindingDelegate

/**
 * Shows a message as a dialog window that closes itself after duration (3000 ms if
 * null), on a buttonAction tap, or when the fragment pauses. With a targetView the top inset
 * places it below that view; otherwise every unset margin falls back to 12 dp.
 */
class ToastDialog constructor(
    private val message: String,
    private val toastType: ToastType,
    private val buttonLabel: String? = null,
    private val isDropDown: Boolean = true,
    private val labelAction: () -> Unit = {},
    private val buttonAction: () -> Unit = {},
    private val afterMessageClosed: () -> Unit = {},
    private val duration: Long? = null,
    private val leftMarginInPx: Int? = null,
    private val topMarginInPx: Int? = null,
    private val rightMarginInPx: Int? = null,
    private val bottomMarginInPx: Int? = null,
    private val targetView: View? = null
) : DialogFragment() {

    // View binding for the toast layout; onCreateView returns its root, so every setup step reads
    // its views from here.
    private val binding by DialogFragmentViewBindingDelegate(LayoutBaseToastBinding::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the fragment's theme; its window is reshaped later in onStart and
        // setDialogPosition.
        return object : Dialog(requireContext(), theme) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positioning runs in the doOnceAfterLayout callback, while the text, styling and clicks
        // below are set up straight away.
        binding.root.doOnceAfterLayout {
            setDialogPosition()
        }
        setMessageAndActionLabel()
        setAppearance()
        setButtons()
        // Back presses and outside taps cannot close it, so only the button, the timer or onPause
        // dismiss it.
        isCancelable = false
    }

    private fun setDialogPosition() {
        // Falls back to 0 when the fragment has no context.
        val height = context?.getStatusBarHeight() ?: 0

        val cutout = activity?.window?.decorView?.rootWindowInsets?.displayCutout
        // The bottom edge of the first cutout rectangle is used as the cutout height; it is 0 with
        // no cutout or no insets.
        val displayCatoutHeight = cutout?.boundingRects?.firstOrNull()?.bottom ?: 0

        // Without an activity window the status bar is treated as transparent
        val transparentStatusBar =
            (activity?.window?.statusBarColor ?: Color.TRANSPARENT) == Color.TRANSPARENT
        // Opaque status bar and no cutout: topMarginInPx 8 plus status bar 24 gives 32; in every
        // other case only the top margin (or 0) is used.
        val paddingStatusBar = if (!transparentStatusBar && displayCatoutHeight == 0) {
            (topMarginInPx ?: 0) + height
        } else {
            topMarginInPx ?: 0
        }
        val targetViewHeight = targetView?.bottom ?: 0
        // Only a transparent status bar subtracts the cutout height from the target's bottom edge.
        val topPadding = if (transparentStatusBar) {
            displayCatoutHeight
        } else {
            0
        }

        // With targetView bottom 200, a transparent bar, cutout 80 and no top margin, windowY is
        // (200 - 80) + 0 = 120. With an opaque bar, no cutout, status bar 24 and margin 8, it is
        // 200 + 32 = 232.
        val windowY: Int? = if (targetView == null) {
            topMarginInPx
        } else {
            (targetViewHeight - topPadding) + paddingStatusBar
        }

        // The insets of the transparent InsetDrawable become the space between the window edges
        // and the toast content; any null side uses 12 dp.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                leftMarginInPx ?: binding.root.context.dpToPx(DEFAULT_WINDOW_PADDING),
                windowY ?: binding.root.context.dpToPx(DEFAULT_WINDOW_PADDING),
                rightMarginInPx ?: binding.root.context.dpToPx(DEFAULT_WINDOW_PADDING),
                bottomMarginInPx ?: binding.root.context.dpToPx(DEFAULT_WINDOW_PADDING)
            )
        )
    }

    private fun setButtons() {
        // The button runs its action and then closes the toast.
        binding.buttonAction.setOnClickListener {
            buttonAction()
            dismiss()
        }
        // The text label only runs labelAction and leaves the toast open.
        binding.textAction.setOnClickListener {
            labelAction()
        }
    }

    private fun setMessageAndActionLabel() {
        binding.textMessage.text = message
        // A null label keeps the text set in the layout.
        buttonLabel?.let { binding.textAction.text = it }
    }

    @Suppress("LongMethod")
    private fun setAppearance() {
        // startMarginOnXML goes to editPadding as its first argument, while padding is passed as
        // the top and bottom padding.
        val startMarginOnXML = PADDING_DRAWABLE_START
        val padding = PADDING_SMALL_TOAST

        with(binding) {
            // Item visibility based on [toastType]
            when (toastType) {
                ToastType.LABEL -> {
                    textMessage.setDrawables(
                        leftDrawableResId = R.drawable.ic_success,
                        paddingInDp = PADDING_DRAWABLE
                    )

                    // Index 0 is the left drawable that setDrawables has just set, so the tint has
                    // to come after it; the safe call skips a null slot.
                    textMessage.compoundDrawables[0]?.apply {
                        setTint(root.context.getCompatColor(R.color.success_700))
                    }

                    root.background = root.context.getCompatDrawable(R.drawable.bg_white_rounded)
                    textMessage.setTextColor(root.context.getCompatColor(R.color.gray_scale_700))
                    root.editPadding(startMarginOnXML)
                }

                ToastType.BLUE_LABEL -> {
                    textMessage.setDrawables(
                        leftDrawableResId = R.drawable.ic_success,
                        paddingInDp = PADDING_DRAWABLE
                    )

                    textMessage.compoundDrawables[0]?.apply {
                        setTint(root.context.getCompatColor(R.color.white))
                    }

                    // BLUE_LABEL matches LABEL apart from the blue background and the white icon
                    // and text.
                    root.background = root.context.getCompatDrawable(R.drawable.bg_blue_rounded)
                    textMessage.setTextColor(root.context.getCompatColor(R.color.white))
                    root.editPadding(startMarginOnXML)
                }

                ToastType.LABEL_WITH_ACTION -> {
                    root.background = root.context.getCompatDrawable(R.drawable.bg_white_rounded)
                    textMessage.setDrawables(
                        leftDrawableResId = R.drawable.ic_success,
                        paddingInDp = PADDING_DRAWABLE
                    )

                    textMessage.compoundDrawables[0]?.apply {
                        setTint(root.context.getCompatColor(R.color.success_700))
                    }

                    textMessage.setTextColor(root.context.getCompatColor(R.color.gray_scale_700))
                    // Only this branch makes the text action visible; the other branches leave it
                    // as the layout has it.
                    textAction.visible()
                    root.editPadding(startMarginOnXML)
                }

                // NOTIFICATION leaves the text color from the layout and tints the icon white.
                ToastType.NOTIFICATION -> {
                    root.background =
                        root.context.getCompatDrawable(R.drawable.bg_success_rounded)

                    textMessage.setDrawables(
                        leftDrawableResId = R.drawable.ic_success,
                        paddingInDp = PADDING_DRAWABLE
                    )

                    textMessage.compoundDrawables[0]?.apply {
                        setTint(root.context.getCompatColor(R.color.white))
                    }

                    root.editPadding(startMarginOnXML)
                }

                ToastType.STATUS -> {
                    root.background = root.context.getCompatDrawable(R.drawable.bg_status_rounded)
                    textMessage.setTextColor(root.context.getCompatColor(R.color.white))

                    // STATUS has no icon and changes only the top and bottom padding.
                    buttonAction.visible()
                    root.editPadding(topPaddingDp = padding, bottomPaddingDp = padding)
                }

                ToastType.STATUS_WITH_ICON -> {
                    root.background = root.context.getCompatDrawable(R.drawable.bg_status_rounded)
                    textMessage.setTextColor(root.context.getCompatColor(R.color.white))
                    textMessage.setDrawables(
                        leftDrawableResId = R.drawable.ic_info,
                        paddingInDp = PADDING_DRAWABLE
                    )

                    // The action button is made visible for STATUS, STATUS_WITH_ICON, WARNING and
                    // ERROR.
                    buttonAction.visible()
                    root.editPadding(startMarginOnXML)
                }

                // WARNING and ERROR set no icon and leave the padding as it is.
                ToastType.WARNING -> {
                    root.background =
                        root.context.getCompatDrawable(R.drawable.bg_poor_connection_rounded)

                    textMessage.setTextColor(root.context.getCompatColor(R.color.gray_scale_700))
                    buttonAction.visible()
                }

                ToastType.ERROR -> {
                    root.background = root.context.getCompatDrawable(R.drawable.bg_error_rounded)

                    textMessage.setTextColor(root.context.getCompatColor(R.color.white))
                    buttonAction.visible()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // No dimming behind the toast, and FLAG_NOT_FOCUSABLE keeps input focus and the
            // keyboard with the activity.
            attributes?.dimAmount = 0f
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            // Touches on the toast window are passed on to the activity below
            decorView.setOnTouchListener { _, event ->
                activity?.dispatchTouchEvent(event)
                // After forwarding, the event counts as consumed by the toast window.
                true
            }

            // When isDropDown is false, the window keeps the dialog's default size and gravity.
            if (isDropDown) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.TOP)
            }
        }

        // A new timer is posted on each onStart and falls back to 3000 ms when duration is null.
        Handler(Looper.getMainLooper())
            .postDelayed({
                // Dismissing after the state is saved would throw IllegalStateException, so the
                // close is skipped then.
                if (isAdded && !isStateSaved) {
                    dismiss()
                    afterMessageClosed()
                }
            }, duration ?: DELAY_3_SECONDS)
    }

    // Leaving the screen closes the toast, under the same guard as the timer.
    override fun onPause() {
        super.onPause()
        if (isAdded && !isStateSaved) {
            dismiss()
            afterMessageClosed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the flag added in onStart.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /* **********************************************************************************************
     * COMPANION OBJECT
     ********************************************************************************************* */
    companion object {
        const val TAG = "ToastDialog"

        private const val DELAY_3_SECONDS: Long = 3000
        /**
         * Given in dp and turned into pixels by dpToPx in setDialogPosition.
         */
        private const val DEFAULT_WINDOW_PADDING: Float = 12f
        /**
         * Passed to setDrawables as paddingInDp for the icon gap.
         */
        private const val PADDING_DRAWABLE: Float = 10f
        private const val PADDING_DRAWABLE_START: Int = 20
        private const val PADDING_SMALL_TOAST: Int = 16
    }

    // Each value picks one branch in setAppearance.
    enum class ToastType {
        LABEL_WITH_ACTION,
        LABEL,
        BLUE_LABEL,
        NOTIFICATION,
        WARNING,
        STATUS,
        STATUS_WITH_ICON,
        ERROR
    }
}
