/*
 * Shared numeric constants: the number 2, plus fully opaque and fully transparent alpha values.
 */
package com.garritix.android.helper

object Constants {
    const val BY_HALF = 2
    const val ALPHA_VISIBLE = 1f
    const val ALPHA_INVISIBLE = 0f
}
