package com.garritix.android.ui.dashboard.mymaps

/**
 * An EmptyState describes an empty state of a list or grid of items: the type of empty state
 * and an optional message associated with it.
 */
data class EmptyState(
    val type: String,
    val message: String? = null
)
