package com.garritix.search.model

import androidx.compose.runtime.Stable
import com.garritix.search.data.SearchResult
import com.garritix.search.ui.SearchResultEvent
import com.garritix.ui.R
import com.garritix.ui.composables.actionmenu.MenuAction

/**
 * Set of possible actions available for search results.
 *
 * @property createEvent Invocation generates the appropriate action-specific event.
 */
@Stable
internal sealed class SearchResultAction(
    override val iconRes: Int,
    override val textRes: Int
) : MenuAction {

    /**
     * Displays action to get directions to the search result.
     */
    @Stable
    internal data object GetDirections : SearchResultAction(
        iconRes = R.drawable.ic_directions,
        textRes = R.string.menu_get_directions
    ) {
        /**
         * Wraps the result in the event subtype of the same name, so each action's event carries
         * the tapped result.
         */
        override fun createEvent(
            result: SearchResult
        ): SearchResultEvent = SearchResultEvent.ActionResultEvent.GetDirections(
            result = result
        )
    }

    /**
     * Displays action to create a new Waypoint at the search result.
     */
    @Stable
    internal data object CreateWaypoint : SearchResultAction(
        iconRes = R.drawable.ic_add_waypoint,
        textRes = R.string.menu_add_waypoint
    ) {
        /**
         * Each object maps to exactly one ActionResultEvent subtype. createEvent is abstract, so a
         * new action will not compile until it names its event.
         */
        override fun createEvent(
            result: SearchResult
        ): SearchResultEvent = SearchResultEvent.ActionResultEvent.CreateWaypoint(
            result = result
        )
    }

    /**
     * Displays action to create a new map from the search result.
     */
    @Stable
    internal data object CreateMap : SearchResultAction(
        iconRes = R.drawable.ic_map,
        textRes = R.string.menu_create_map
    ) {
        /**
         * These are data objects: one instance each, with equality and toString by type name.
         */
        override fun createEvent(
            result: SearchResult
        ): SearchResultEvent = SearchResultEvent.ActionResultEvent.CreateMap(
            result = result
        )
    }

    /**
     * Displays action to select this result as a new map boundary.
     */
    @Stable
    internal data object CreateMapBoundary : SearchResultAction(
        iconRes = R.drawable.ic_map_boundary,
        textRes = R.string.menu_create_map_boundary
    ) {
        /**
         * CreateMapBoundary and SelectMoreParcels are offered only for PARCEL results under
         * EDIT_MAP.
         */
        override fun createEvent(
            result: SearchResult
        ): SearchResultEvent = SearchResultEvent.ActionResultEvent.CreateMapBoundary(
            result = result
        )
    }

    /**
     * Displays action to select this result as an addition to an existing map boundary.
     */
    @Stable
    internal data object SelectMoreParcels : SearchResultAction(
        iconRes = R.drawable.ic_select_more_parcels,
        textRes = R.string.menu_select_more_parcels
    ) {
        /**
         * SelectMoreParcels uses its own event type, separate from CreateMapBoundary.
         */
        override fun createEvent(
            result: SearchResult
        ): SearchResultEvent = SearchResultEvent.ActionResultEvent.SelectMoreParcels(
            result = result
        )
    }

    /**
     * Generates the action-specific [SearchResultEvent].
     */
    abstract fun createEvent(result: SearchResult): SearchResultEvent
}
