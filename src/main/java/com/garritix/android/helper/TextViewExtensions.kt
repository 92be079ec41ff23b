/*
 * Sets or clears a TextView's compound drawables and applies a text appearance from a style
 * resource.
 */
package com.garritix.android.helper

import android.widget.TextView

import androidx.annotation.StyleRes

fun TextView.setDrawables(
    leftDrawableResId: Int = 0,
    topDrawableResId: Int = 0,
    rightDrawableResId: Int = 0,
    bottomDrawableResId: Int = 0,
    paddingInDp: Float = 0f,
) {
    // A resource id of 0 leaves that side empty, and each drawable is sized to its intrinsic
    // bounds.
    this.setCompoundDrawablesWithIntrinsicBounds(
        leftDrawableResId,
        topDrawableResId,
        rightDrawableResId,
        bottomDrawableResId,
    )
    // paddingInDp passes through context.dpToPx before use as the gap between text and drawables.
    this.compoundDrawablePadding = context.dpToPx(paddingInDp)
}

fun TextView.removeDrawables() {
    this.setCompoundDrawables(null, null, null, null)
}

fun TextView.setStyleWithResId(@StyleRes styleResId: Int) = setTextAppearance(styleResId)
