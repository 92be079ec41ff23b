/*
 * Returns false for null or empty input; otherwise the whole string must match the email pattern.
 */
package com.garritix.android.helper

import androidx.core.util.PatternsCompat

fun CharSequence?.isValidEmail() =
    isNullOrEmpty().not() && PatternsCompat.EMAIL_ADDRESS.matcher(this.toString()).matches()
