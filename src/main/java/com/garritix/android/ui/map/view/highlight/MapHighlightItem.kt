/*
 * Display data for one highlight. HighlightItem shows fallback text for null or blank notes.
 */
package com.garritix.android.ui.map.view.highlight

data class MapHighlightItem(
    val name: String,
    val iconUrl: String?,
    val notes: String? = null,
)
