/*
 * Runs debounced geocoding searches for the location screen and exposes their results as LiveData.
 * Each new query cancels the previous job, waits one second, posts the use case's Result and then
 * sends a search-performed analytics event. The screen mode and map type are read from saved-state
 * arguments, and lastSearch keeps the previous text so the UI can tell when characters are being
 * erased.
 */
package com.garritix.android.ui.map.direction.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.map.selection.location.SearchLocationUseCase
import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetLocationViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val searchLocationUseCase: SearchLocationUseCase,
    private val send: SendAnalyticsEventUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to GET_DIRECTIONS when no "screenType" entry exists, and is read again from saved
     * state on every access.
     */
    private val screenType: GetLocationScreenType
        get() = savedStateHandle.get<GetLocationScreenType>("screenType") ?: GetLocationScreenType.GET_DIRECTIONS

    private val mapType: String
        get() = savedStateHandle.get<String>("mapType") ?: ""

    private var searchJob: Job? = null

    private var _searchResults = MutableLiveData<Result<List<LandIdGeocodingFeature>>>()
    val searchResults: LiveData<Result<List<LandIdGeocodingFeature>>>
        get() = _searchResults

    private var lastSearch = ""

    /**
     * Compares with the previous text before overwriting it: going from "abc" to "ab" gives 3 >=
     * 2, so true, and text of equal length also counts as erasing.
     */
    fun isErasingChars(text: String): Boolean {
        val isErasing = lastSearch.count() >= text.count()
        setLastSearchedText(text)
        return isErasing
    }

    fun setLastSearchedText(text: String) {
        lastSearch = text
    }

    fun handleSearchQuery(query: String) {
        geolocationSearch(query)
    }

    private fun geolocationSearch(query: String) {
        // Cancelling first means a job still inside its delay never posts, so stale keystrokes are
        // dropped.
        searchJob?.cancel()
        // Needs at least three characters: "ab" (2) is ignored but "abc" searches, and shorter
        // queries still cancel the pending search.
        if (query.length > MINIMUM_CHARS_LENGTH) {
            searchJob = viewModelScope.launch(dispatcherProvider.io) {
                // delay a query a little bit
                delay(ONE_THOUSAND_MILLISECONDS)
                // Uses postValue because this runs on the io dispatcher rather than the main
                // thread.
                _searchResults.postValue(searchLocationUseCase.execute(query))
                send(
                    AnalyticsEvent.SearchBarSearchPerformed(
                        searchTerm = query,
                        searchType = GEOCODE_ADDRESS_SEARCH_TYPE,
                        mapType = mapType
                    )
                )
            }
        }
    }

    /**
     * Stops any pending search without starting a new one.
     */
    fun cancelPendingQueries() {
        searchJob?.cancel()
    }

    fun isSearchLocationScreen(): Boolean {
        return screenType == GetLocationScreenType.SEARCH_BY_ADDRESS
    }

    companion object {
        const val GEOCODE_ADDRESS_SEARCH_TYPE = "geocode_address"
        const val MINIMUM_CHARS_LENGTH = 2
        const val ONE_THOUSAND_MILLISECONDS = 1000L
    }
}
