/*
 * Tells which tooltip a dismissal refers to; the List route reports SEARCH.
 */
package com.garritix.search.ui.tooltips

enum class SearchTooltipType {
    DISCOVER, SEARCH
}
