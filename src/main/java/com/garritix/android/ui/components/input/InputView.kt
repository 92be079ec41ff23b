/*
 * A compound text field that inflates InputViewBinding into a vertical LinearLayout and configures
 * it from the InputView styleable attributes. During construction, the right-drawable tint pair is
 * cached from the styled attributes, the layout is inflated, and initViews runs each setup step in
 * a fixed order before the TypedArray is recycled. After that, callers use the public methods to
 * set and read text, listen for changes and focus loss, show or clear an error state, swap the end
 * icon, and focus the field with the soft keyboard. The integer inputType attribute is mapped
 * through the private InputType enum to android.text.InputType flag combinations.
 */
package com.garritix.android.ui.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.textfield.TextInputLayout
import com.garritix.android.R
import com.garritix.android.databinding.InputViewBinding
import com.garritix.android.helper.addOnFocusLostListener
import com.garritix.android.helper.addTextChangedListener
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.getCompatFont
import com.garritix.android.helper.content
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.gone
import com.garritix.android.helper.removeEndIconRipple
import com.garritix.android.helper.setBackgroundColorByFocus
import com.garritix.android.helper.setEndIconTintByFocus
import com.garritix.android.helper.setStartIconTintByFocus
import com.garritix.android.helper.visible

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Maps the integer value of the inputType attribute to one of four variants; the id constants
     * below are the values the attribute is compared against.
     */
    private enum class InputType {
        TEXT, TEXT_CAP_WORDS, EMAIL, PASSWORD;

        companion object {
            const val INPUT_TEXT_ID = 0
            const val INPUT_TEXT_CAP_WORDS_ID = 1
            const val INPUT_EMAIL_ID = 2
            const val INPUT_PASSWORD_ID = 3

            /**
             * Any id outside 0 to 3 falls back to TEXT, so getById(7) returns TEXT, the same as
             * getById(0).
             */
            fun getById(id: Int): InputType {
                when(id) {
                    INPUT_TEXT_ID -> {
                        return TEXT
                    }
                    INPUT_TEXT_CAP_WORDS_ID -> {
                        return TEXT_CAP_WORDS
                    }
                    INPUT_EMAIL_ID -> {
                        return EMAIL
                    }
                    INPUT_PASSWORD_ID -> {
                        return PASSWORD
                    }
                }
                return TEXT
            }
        }
    }

    private val textInputType = android.text.InputType.TYPE_CLASS_TEXT

    /**
     * TYPE_CLASS_TEXT sets the class bits, and the OR adds a flag on top, so the keyboard stays a
     * text keyboard with word capitalization.
     */
    private val textCapWordsInputType = android.text.InputType.TYPE_CLASS_TEXT or
            android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS

    /**
     * The password variation only describes the field to the keyboard; the masking itself comes
     * from the PasswordTransformationMethod set in setupInputPassword.
     */
    private val passwordInputType = android.text.InputType.TYPE_CLASS_TEXT or
            android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD

    private val emailInputType = android.text.InputType.TYPE_CLASS_TEXT or
            android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    /**
     * Read only during construction and recycled at the end of init, so the colors that
     * addOnFocusLostListener needs are read then too. It is declared above the init block so it
     * is set before initViews runs.
     */
    private val attributes: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.InputView)

    /**
     * Holds the focused tint first and the not-focused tint second, falling back to gray_scale_700
     * and gray_scale_50 when the attributes are absent.
     */
    private val rightDrawableTints: Pair<Int, Int> = getAttributesColors()

    private var _binding: InputViewBinding? = null
    /**
     * Throws IllegalStateException with the resource message if read while _binding is null; init
     * sets it before any setup step runs, and nothing in this class sets it back to null.
     */
    private val binding: InputViewBinding
        get() = _binding ?: error(context.getString(R.string.fragment_binding_error_message))

    /**
     * Inflation must come before initViews because every setup step goes through binding, and
     * recycle must come last because those steps still read attributes.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        _binding = InputViewBinding.inflate(LayoutInflater.from(context), this)
        initViews()
        attributes.recycle()
    }

    /**
     * The order matters where steps touch the same views: clear mode runs after the type step, so
     * with both password type and clear mode set, the clear-text end icon mode is assigned last,
     * and the text appearance is applied after any password typeface.
     */
    private fun initViews() {
        setupInputHeight()
        setupInputType()
        setupInputClearMode()
        setupInputLeftDrawable()
        setupInputTextAppearance()
        setupTitle()
        setupHint()
        setupIsEditable()
        setupHighlightOnFocus()
    }

    private fun setupHighlightOnFocus() {
        // Opt-in with a default of false; the helper receives the focused background first and the
        // resting one second.
        if (attributes.getBoolean(R.styleable.InputView_inputHighlightFocus, false))
            binding.textLayout.apply {
                setBackgroundColorByFocus(
                    AppCompatResources.getDrawable(context, R.drawable.input_focused_background),
                    AppCompatResources.getDrawable(context, R.drawable.input_rounded)
                )
            }
    }

    private fun setupInputLeftDrawable() {
        // Only runs when a left drawable attribute is present; both tints are read only in that
        // case, with the same gray defaults as the right-side tints.
        attributes.getDrawable(R.styleable.InputView_inputLeftDrawable)?.let { drawable ->

            val focusedTint = attributes.getColor(
                R.styleable.InputView_inputLeftDrawableTintWhenFocused,
                context.getCompatColor(R.color.gray_scale_700)
            )

            val notFocusedTint = attributes.getColor(
                R.styleable.InputView_inputLeftDrawableTintWhenNotFocused,
                context.getCompatColor(R.color.gray_scale_50)
            )

            binding.textLayout.apply {
                startIconDrawable = drawable
                setStartIconTintByFocus(
                    ColorStateList.valueOf(focusedTint),
                    ColorStateList.valueOf(notFocusedTint)
                )
            }
            // The padding default is given in dp and converted to pixels by dpToPx.
            binding.input.compoundDrawablePadding = context.dpToPx(DEFAULT_LEFT_DRAWABLE_PADDING)
        }
    }

    private fun setupInputTextAppearance() {
        // Falls back to Text_Paragraph_Regular when no text appearance attribute is set.
        attributes.getResourceId(
            R.styleable.InputView_inputTextAppearance,
            R.style.Text_Paragraph_Regular
        ).also { textAppearance -> binding.input.setTextAppearance(textAppearance) }
    }

    private fun setupHint() {
        // The hint is only replaced when the attribute exists; otherwise the inflated layout's
        // hint stays.
        attributes.getString(R.styleable.InputView_inputHint)?.let { hint ->
            binding.input.hint = hint
        }
    }

    /**
     * Allows you to change the hint directly from the class that uses the component
     */
    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    private fun setupTitle() {
        // The assignment inside let makes the lambda return Unit, which is not null, so the elvis
        // branch hides the title only when the attribute is missing.
        attributes.getString(R.styleable.InputView_inputTitle)?.let {
            binding.title.text = it
        } ?: binding.title.gone()
    }

    private fun setupInputType() {
        // An absent attribute reads as INPUT_TEXT_ID, and the when is exhaustive over the enum, so
        // every id sets some input type.
        attributes.getInt(R.styleable.InputView_inputType, InputType.INPUT_TEXT_ID)
            .also { type ->
                when (InputType.getById(type)) {
                    InputType.TEXT -> binding.input.inputType = textInputType
                    InputType.TEXT_CAP_WORDS -> binding.input.inputType = textCapWordsInputType
                    // Password needs more than a flag value, so it delegates to a method that also
                    // sets the typeface, the masking and the visibility toggle.
                    InputType.PASSWORD -> setupInputPassword()
                    InputType.EMAIL -> binding.input.inputType = emailInputType
                }
            }
    }

    private fun setupInputHeight() {
        // getDimensionPixelSize already returns pixels; only the 40 dp default needs converting.
        val inputHeight = attributes.getDimensionPixelSize(
            R.styleable.InputView_inputHeight,
            context.dpToPx(DEFAULT_INPUT_HEIGHT)
        )
        // Changes the height on the inflated input's existing layout params instead of replacing
        // them.
        binding.input.layoutParams.height = inputHeight
    }

    private fun setupInputPassword() {
        binding.input.apply {
            inputType = passwordInputType
            typeface = context.getCompatFont(com.garritix.ui.R.font.inter_regular)
            transformationMethod = PasswordTransformationMethod()
        }

        binding.textLayout.also { layout ->
            layout.isPasswordVisibilityToggleEnabled = true
            // Reads the same two attributes with the same defaults as getAttributesColors.
            layout.setPasswordVisibilityToggleDrawable(R.drawable.input_password_drawable_selector)

            val focusedTint = attributes.getColor(
                R.styleable.InputView_inputRightDrawableTintWhenFocused,
                layout.context.getCompatColor(R.color.gray_scale_700)
            )

            val notFocusedTint = attributes.getColor(
                R.styleable.InputView_inputRightDrawableTintWhenNotFocused,
                layout.context.getCompatColor(R.color.gray_scale_50)
            )

            // The not-focused color is the base tint; the helper below then switches between the
            // two tints as focus changes.
            layout.setPasswordVisibilityToggleTintList(ColorStateList.valueOf(notFocusedTint))

            layout.setEndIconTintByFocus(
                ColorStateList.valueOf(focusedTint),
                ColorStateList.valueOf(notFocusedTint)
            )

            layout.removeEndIconRipple()
        }
    }

    private fun setupInputClearMode() {
        // Opt-in with a default of false; the built-in clear-text mode clears the field when
        // tapped, and the custom drawable replaces its default icon.
        if (attributes.getBoolean(R.styleable.InputView_inputClearMode, false)) {
            binding.textLayout.apply {
                endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                endIconDrawable = context.getCompatDrawable(R.drawable.ic_close_rounded_black_small)
                removeEndIconRipple()
            }
        }
    }

    private fun setupIsEditable() {
        // Defaults to editable when the attribute is absent.
        val isEditable = attributes.getBoolean(R.styleable.InputView_inputIsEditable, true)
        binding.input.apply {
            isLongClickable = false
            isClickable = true
            // With isEditable false, touch cannot focus the field, but isClickable stays true, so
            // taps still reach the listener set through setOnClickListener.
            isFocusableInTouchMode = isEditable
        }
    }

    fun setText(text: String) {
        binding.input.setText(text)
    }

    /**
     * Reads through the content helper and may be null.
     */
    val text: String? get() = binding.input.content

    fun addTextChangedListener(onTextChanged: (text: String) -> Unit) {
        binding.input.addTextChangedListener { text ->
            onTextChanged(text)
        }
    }

    /**
     * Uses the tints cached at construction because attributes has already been recycled by the
     * time a caller can reach this method.
     */
    fun addOnFocusLostListener(action: () -> Unit) {
        val (focusedTint, notFocusedTint) = rightDrawableTints
        binding.textLayout.addOnFocusLostListener(
            ColorStateList.valueOf(focusedTint),
            ColorStateList.valueOf(notFocusedTint),
            action
        )
    }

    /**
     * Runs during property initialization, before the init block, while attributes is still valid.
     */
    private fun getAttributesColors(): Pair<Int, Int> {
        val focusedTint = attributes.getColor(
            R.styleable.InputView_inputRightDrawableTintWhenFocused,
            context.getCompatColor(R.color.gray_scale_700)
        )

        val notFocusedTint = attributes.getColor(
            R.styleable.InputView_inputRightDrawableTintWhenNotFocused,
            context.getCompatColor(R.color.gray_scale_50)
        )

        return Pair(focusedTint, notFocusedTint)
    }

    /**
     * The comparison with true makes a null Editable count as empty.
     */
    fun isNotEmpty() = binding.input.text?.isNotEmpty() == true

    fun clearInputFocus() {
        binding.input.clearFocus()
    }

    /**
     * A null message leaves the error label untouched, but the field still switches to the error
     * background and text color.
     */
    fun showError(errorMessage: String?) {
        errorMessage?.let {
            binding.error.apply {
                visible()
                text = it
            }
        }
        binding.input.apply {
            background = context.getCompatDrawable(R.drawable.input_rounded_error)
            setTextColor(context.getCompatColor(R.color.fail_700))
        }
    }

    /**
     * Reverts both things showError changes: it hides and empties the label, then restores
     * input_rounded and gray_scale_700.
     */
    fun clearError() {
        binding.error.apply {
            gone()
            text = null
        }
        binding.input.apply {
            background = context.getCompatDrawable(R.drawable.input_rounded)
            setTextColor(context.getCompatColor(R.color.gray_scale_700))
        }
    }

    /**
     * Switching to END_ICON_CUSTOM replaces any password toggle or clear-text icon set from
     * attributes; dres_tint is resolved through getCompatColor only when it is given.
     */
    fun setCustomDrawable(dres: Int, @ColorRes dres_tint: Int? = null) {
        binding.textLayout.apply {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = context.getCompatDrawable(dres)
            dres_tint?.let {
                endIconDrawable?.setTint(context.getCompatColor(it))
            }
            removeEndIconRipple()
        }
    }

    /**
     * Removes the end icon entirely, including one configured from attributes.
     */
    fun clearDrawable() {
        binding.textLayout.apply {
            endIconMode = TextInputLayout.END_ICON_NONE
            endIconDrawable = null
        }
    }

    /**
     * Requests focus before asking for the keyboard; if the service lookup does not return an
     * InputMethodManager, the safe call makes this a no-op.
     */
    fun focusAndDisplayKeyboard() {
        val editText = binding.input.apply { requestFocus() }
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setOnClickListener(function: () -> Unit) {
        // The listener goes on the inner EditText, not on this layout, which is where a
        // non-editable field still receives taps.
        binding.input.setOnClickListener { function.invoke() }
    }

    /**
     * Both defaults are in dp and pass through dpToPx before use.
     */
    companion object {
        private const val DEFAULT_INPUT_HEIGHT = 40F
        private const val DEFAULT_LEFT_DRAWABLE_PADDING = -8f
    }
}
