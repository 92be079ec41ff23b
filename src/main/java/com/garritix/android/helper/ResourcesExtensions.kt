/*
 * Loads a drawable against a fresh theme built from a single style, forcing that style's values.
 * Theme attributes inside the drawable then resolve from that style rather than the app's theme.
 */
package com.garritix.android.helper

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

fun Resources.getDrawableWithStyle(@StyleRes themeRes: Int, @DrawableRes drawableRes: Int): Drawable? {
    val theme = newTheme()
    theme.applyStyle(themeRes, true)
    return ResourcesCompat.getDrawable(this, drawableRes, theme)
}
