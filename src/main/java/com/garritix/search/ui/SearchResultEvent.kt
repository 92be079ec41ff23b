/*
 * Defines the closed set of events the search-result UI can emit, so a `when` over it can be
 * exhaustive without an else branch. Events fall into plain navigation signals, actions on a
 * result, and selections of a result by its kind.
 */
package com.garritix.search.ui

import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResult

sealed class SearchResultEvent {
    data class BackClicked(val shouldResetParcelState: Boolean) : SearchResultEvent()
    data object CloseClicked : SearchResultEvent()
    data object RemoveSearchResultMarkers : SearchResultEvent()

    /**
     * Each action carries the base SearchResult, so one action type serves every kind of result.
     */
    sealed class ActionResultEvent : SearchResultEvent() {
        data class CreateMap(val result: SearchResult) : ActionResultEvent()
        data class CreateMapBoundary(val result: SearchResult) : ActionResultEvent()
        data class CreateWaypoint(val result: SearchResult) : ActionResultEvent()
        data class GetDirections(val result: SearchResult) : ActionResultEvent()
        data class SelectMoreParcels(val result: SearchResult) : ActionResultEvent()
    }

    /**
     * Each selection carries one concrete result class, so handlers get that subtype without
     * casting.
     */
    sealed class ResultResultEvent : SearchResultEvent() {
        data class GeocodeSelected(val result: GeocodeSearchResult) : ResultResultEvent()
        data class ParcelSelected(val result: ParcelSearchResult) : ResultResultEvent()
        data class PointSelected(val result: PointSearchResult) : ResultResultEvent()
    }
}
