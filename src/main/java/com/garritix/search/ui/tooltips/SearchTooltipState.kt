/*
 * Visibility flags for the two search tooltips; both default to hidden.
 */
package com.garritix.search.ui.tooltips

data class SearchTooltipState(
    val discoverTooltipVisible: Boolean = false,
    val listTooltipVisible: Boolean = false
)
