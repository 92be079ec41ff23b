/*
 * Makes a TextInputLayout's icon tint or its edit text background follow the focus of the inner
 * edit text, and can clear the end icon's ripple. Each focus helper installs its listener through
 * setOnFocusChangeListener, which keeps only one listener. Calling a second helper therefore
 * replaces the first one's behavior. Nothing is installed when the layout has no edit text.
 */
package com.garritix.android.helper

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.garritix.android.R

/**
 * Default tints are resolved from the layout's context at call time. The tint changes only on the
 * next focus change, not when this is called.
 */
fun TextInputLayout.setEndIconTintByFocus(
    focusedTintList: ColorStateList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.gray_scale_700,
        ),
    ),
    notFocusedTintList: ColorStateList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.gray_scale_100,
        ),
    ),
) {
    this.editText?.setOnFocusChangeListener { view, hasFocus ->
        setEndIconTintList(if (!hasFocus) notFocusedTintList else focusedTintList)
    }
}

fun TextInputLayout.setStartIconTintByFocus(
    focusedTintList: ColorStateList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.gray_scale_700,
        ),
    ),
    notFocusedTintList: ColorStateList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.gray_scale_200,
        ),
    ),
) {
    this.editText?.setOnFocusChangeListener { view, hasFocus ->
        setStartIconTintList(if (!hasFocus) notFocusedTintList else focusedTintList)
    }
}

fun TextInputLayout.removeEndIconRipple() {
    // Giving the end icon view a transparent background color replaces its ripple background;
    // nothing happens if that view is absent.
    findViewById<View>(com.google.android.material.R.id.text_input_end_icon)?.setBackgroundColor(
        ResourcesCompat.getColor(resources, R.color.transparent, context.theme)
    )
}

/**
 * The background goes on the edit text, not on the layout itself.
 */
fun TextInputLayout.setBackgroundColorByFocus(
    focusedBackground: Drawable? =
        ContextCompat.getDrawable(
            context,
            R.drawable.input_focused_background,
        ),
    notFocusedBackground: Drawable? =
        ContextCompat.getDrawable(
            context,
            R.drawable.input_rounded,
        ),
) {
    this.editText?.setOnFocusChangeListener { view, hasFocus ->
        this.editText?.background = if (!hasFocus) notFocusedBackground else focusedBackground
    }
}

fun TextInputLayout.addOnFocusLostListener(
    focused: ColorStateList,
    notFocused: ColorStateList,
    action: () -> Unit
) {
    // Tints the end icon the same way as setEndIconTintByFocus, but also runs action, and only
    // when focus is lost.
    this.editText?.setOnFocusChangeListener { view, hasFocus ->
        setEndIconTintList(if (!hasFocus) notFocused else focused)
        if (!hasFocus) {
            action()
        }
    }
}
