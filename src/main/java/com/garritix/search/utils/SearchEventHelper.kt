/*
 * Builds analytics event objects for the search bar: searches run, results picked, recent-search
 * list actions and errors shown. Each public method maps its typed arguments to the strings the
 * events carry, using the analyticName of the nested enums, so callers never pass raw strings.
 * Every event also gets a map type taken from the optional SearchSource, which is empty when the
 * source is null. The helper holds no state and only builds events; it does not send them.
 */
package com.garritix.search.utils

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.search.data.SearchResult
import com.garritix.search.data.SearchResultType
import com.garritix.search.model.SearchSource
import com.garritix.search.model.toMapType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchEventHelper @Inject constructor() {

    enum class SearchType(val analyticName: String) {
        GENERIC("generic"),
        COORDINATE("coordinate"),
        SUGGESTION("suggested_examples")
    }

    enum class SearchSelectionPath(val analyticName: String) {
        LIST("results_list_tap_click"),
        RECENT("recent_search")
    }

    enum class RecentResultAction(val analyticName: String) {
        SELECTED("item_selected"),
        CLEAR_SINGLE("clear_individual"),
        CLEAR_ALL("clear_all")
    }

    enum class SearchResultError(val analyticName: String) {
        NETWORK_ERROR("network"),
        INVALID_INPUT("invalid_input"),
        SERVICE_ERROR("service_error"),
        NO_RESULTS("no_results")
    }

    /**
     * There is no else branch, so this when must name every SearchResultType; POINT is reported as
     * "location".
     */
    private fun toAnalyticResultType(type: SearchResultType): String = when (type) {
        SearchResultType.PARCEL -> "parcel"
        SearchResultType.GEOCODE -> "geocode"
        SearchResultType.POINT -> "location"
    }

    /**
     * A null zoomLevel is sent as 0.0, and a null searchSource gives an empty map type.
     */
    fun searchPerformed(
        searchTerm: String,
        searchType: SearchType,
        searchSource: SearchSource?,
        resultCount: Int,
        recentSearchCount: Int,
        zoomLevel: Double?
    ): AnalyticsEvent = AnalyticsEvent.SearchBarSearchPerformed(
        searchTerm = searchTerm,
        searchType = searchType.analyticName,
        mapType = searchSource?.toMapType()?.analyticsName.orEmpty(),
        resultListTotalCount = resultCount,
        recentSearchListCount = recentSearchCount,
        zoomLevel = zoomLevel ?: 0.0
    )

    /**
     * An empty searchTerm falls back to the result's own queryTerm, or to empty if that is null,
     * so a selection made without a typed term still carries one; isRecent chooses between the
     * recent and list selection paths.
     */
    fun resultSelected(
        result: SearchResult,
        searchTerm: String,
        isRecent: Boolean,
        position: Int,
        searchSource: SearchSource?,
    ): AnalyticsEvent = AnalyticsEvent.SearchBarResultSelected(
        searchTerm = searchTerm.ifEmpty { result.queryTerm.orEmpty() },
        resultType = toAnalyticResultType(result.type),
        mapType = searchSource?.toMapType()?.analyticsName.orEmpty(),
        selectionPath = if (isRecent) SearchSelectionPath.RECENT.analyticName else SearchSelectionPath.LIST.analyticName,
        selectionListPosition = position
    )

    fun recentAction(
        action: RecentResultAction,
        recentSearchCount: Int,
        searchSource: SearchSource?
    ): AnalyticsEvent =
        AnalyticsEvent.SearchBarRecentSearchAction(
            actionType = action.analyticName,
            mapType = searchSource?.toMapType()?.analyticsName.orEmpty(),
            recentSearchListCount = recentSearchCount
        )

    fun resultError(
        errorType: SearchResultError,
        searchSource: SearchSource?
    ): AnalyticsEvent =
        AnalyticsEvent.SearchBarErrorShown(
            errorType = errorType.analyticName,
            mapType = searchSource?.toMapType()?.analyticsName.orEmpty()
        )
}
