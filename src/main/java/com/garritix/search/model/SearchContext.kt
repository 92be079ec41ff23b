package com.garritix.search.model

import androidx.compose.runtime.Stable

/**
 * Defines the current state of the Search model.
 */
@Stable
internal sealed class SearchContext {

    /**
     * The Search model is being presented as a list.
     */
    @Stable
    internal data object List : SearchContext()

    /**
     * The Search model is being presented on the map.
     */
    @Stable
    internal data object MapView : SearchContext()
}
