/*
 * Couples an optional drawable with a name; equality covers both fields.
 */
package com.garritix.android.ui.map.base

import android.graphics.drawable.Drawable

data class StyleIcon(
    val drawable: Drawable?,
    val name: String
)
