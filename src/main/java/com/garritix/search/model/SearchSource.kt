package com.garritix.search.model

import androidx.compose.runtime.Stable

/**
 * The application state from which the user has triggered the search model.
 */
@Stable
public enum class SearchSource {
    /**
     * A new entry breaks toMapType, whose when has no else.
     */
    DISCOVER_MAP,
    EDIT_MAP,
}
