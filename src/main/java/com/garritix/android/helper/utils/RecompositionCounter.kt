package com.garritix.android.helper.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

/**
 * Composition logging hook; currently does nothing.
 */
@Suppress("ktlint:standard:function-naming")
@SuppressLint("ComposableNaming")
@Composable
fun LogCompositions(tag: String? = null, msg: String) {
}
