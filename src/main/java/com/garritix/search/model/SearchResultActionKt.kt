@file:JvmName("SearchResultActionKt")

package com.garritix.search.model

import androidx.compose.runtime.Stable
import com.garritix.search.data.SearchResultType

/**
 * Based on [SearchResultType], and a source within the overall app, these actions will vary for a given source in order to provide the expected user actions available for the given source.
 *
 * @return [List] List of available [SearchResultAction] for a [SearchResultType] based on the possible search entry points.
 */
@Stable
internal fun SearchResultType.actions(source: SearchSource?): List<SearchResultAction> {
    // A null source returns an empty list, so no actions are offered.
    return when (source) {
        SearchSource.DISCOVER_MAP -> actionsForDiscover()
        SearchSource.EDIT_MAP -> actionsForEdit()
        else -> emptyList()
    }
}

/**
 * Based on [SearchResultType], in this [SearchSource.DISCOVER_MAP] context, it returns a list of available [SearchResultAction] for a [SearchResultType]
 *
 * @return [List] List of available [SearchResultAction] for a [SearchResultType] based on [SearchSource.DISCOVER_MAP] context.
 */
@Stable
private fun SearchResultType.actionsForDiscover(): List<SearchResultAction> {
    // This when has no else, so a new SearchResultType will not compile until it is listed here.
    return when(this) {
        SearchResultType.POINT -> listOf(
            SearchResultAction.GetDirections,
            SearchResultAction.CreateWaypoint
        )
        // Lists keep the order given: PARCEL leads with CreateMap, while POINT and GEOCODE lead
        // with GetDirections.
        SearchResultType.PARCEL -> listOf(
            SearchResultAction.CreateMap,
            SearchResultAction.CreateWaypoint,
            SearchResultAction.GetDirections
        )
        SearchResultType.GEOCODE -> listOf(
            SearchResultAction.GetDirections,
            SearchResultAction.CreateWaypoint
        )
    }
}

/**
 * Based on [SearchResultType], in this [SearchSource.EDIT_MAP] context, it returns a list of available [SearchResultAction] for a [SearchResultType].
 *
 * @return [List] List of available [SearchResultAction] for a [SearchResultType] based on [SearchSource.EDIT_MAP] context.
 */
@Stable
private fun SearchResultType.actionsForEdit(): List<SearchResultAction> {
    return when(this) {
        // Under EDIT_MAP only parcels get actions. POINT and GEOCODE return empty lists.
        SearchResultType.POINT -> emptyList()
        SearchResultType.PARCEL -> listOf(
            SearchResultAction.CreateMapBoundary,
            SearchResultAction.SelectMoreParcels
        )
        SearchResultType.GEOCODE -> emptyList()
    }
}
