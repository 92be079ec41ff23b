/*
 * Pairs one includes-text Int with a list of item Ints.
 */
package com.garritix.android.ui.dashboard.homemap.plan

internal data class DetailsParameters(
    val includesText: Int,
    val items: List<Int>
)
