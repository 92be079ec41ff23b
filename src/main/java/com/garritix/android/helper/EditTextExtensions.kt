/*
 * Adds EditText helpers for post-edit text callbacks, focus-driven tinting of the left icon, and
 * scrolling inside a scrolling parent; the focus and touch helpers replace existing listeners.
 */
package com.garritix.android.helper

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.garritix.android.R

fun EditText.addTextChangedListener(
    afterTextChanged: (String) -> Unit
) = this.addTextChangedListener(object : TextWatcher {
    // A null Editable reaches the callback as an empty string.
    override fun afterTextChanged(editable: Editable?) = afterTextChanged.invoke(editable?.toString().orEmpty())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
})

fun EditText.setLeftIconTintByFocus(
    focusedColor: Int = ContextCompat.getColor(context, R.color.gray_scale_700),
    notFocusedColor: Int = ContextCompat.getColor(context, R.color.gray_scale_200)
) {
    this.setOnFocusChangeListener { v, hasFocus ->
        val drawable = compoundDrawables.getOrNull(LEFT_DRAWABLE_INDEX)
        drawable?.setTint(if (!hasFocus) notFocusedColor else focusedColor)
    }
}

fun EditText.scrollable() {
    this.setOnTouchListener { v, event ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
            v.parent.requestDisallowInterceptTouchEvent(false)
        false
    }
}

private const val LEFT_DRAWABLE_INDEX = 0
