/*
 * Holds the width and height of one grid cell, in Dp.
 */
package com.garritix.android.ui.common

import androidx.compose.ui.unit.Dp

internal data class ItemSize(
    val width: Dp,
    val height: Dp
)
