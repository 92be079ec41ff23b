/*
 * Drives a map search screen by turning typed text, suggestion taps, retries and keyboard searches
 * into searches, then publishing results, selection, sheet, tooltip, action-menu and visibility
 * state as flows for the UI. Typed text lives in the SavedStateHandle and is combined with the
 * current bounding box, debounced and filtered. It then reaches handleSearchQuery, which either
 * parses a coordinate locally or calls the search use case, and writes the outcome into the list
 * or map-view slot of the result states. handleSearchEvent is the entry for UI events: it first
 * lets any visible tooltip be dismissed, then dispatches. Navigation goes through the navigator,
 * and route changes reported through onRouteChange reset state or load recent searches. Analytics
 * events go out alongside most actions, and one-off events such as chosen actions and close or
 * back clicks are emitted on a shared flow that keeps nothing for late collectors.
 */
package com.garritix.search.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.common.repository.UserCapabilitiesProvider
import com.garritix.common.utils.onBecameNull
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetFeatureFlagPayloadUseCase
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.model.map.geometry.BBOX
import com.garritix.search.R
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResult
import com.garritix.search.data.SearchResultType
import com.garritix.search.data.withQueryTerm
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase
import com.garritix.search.domain.usecases.DeleteSingleSearchResultUseCase
import com.garritix.search.domain.usecases.GetRecentSearchResultsUseCase
import com.garritix.search.domain.usecases.SaveRecentSearchResultUseCase
import com.garritix.search.domain.usecases.SearchUseCase
import com.garritix.search.model.SearchContext
import com.garritix.search.model.SearchIntent
import com.garritix.search.model.SearchNavAction
import com.garritix.search.model.SearchResultAction
import com.garritix.search.model.SearchSource
import com.garritix.search.model.actions
import com.garritix.search.ui.tooltips.SearchTooltipRemoteConfig
import com.garritix.search.ui.tooltips.SearchTooltipState
import com.garritix.search.ui.tooltips.SearchTooltipType
import com.garritix.search.utils.CoordinateParser
import com.garritix.search.utils.SearchEventHelper
import com.garritix.search.utils.SearchVisibilityState
import com.garritix.ui.composables.actionmenu.ActionItem
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheetState
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Holds all search-screen state as private mutable flows, exposed read-only, with a few internal
 * ones that other code in the module can reach. The debounced search, recent searches, map search
 * and progress dialog each keep a Job, so each can be cancelled before it is restarted.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val performSearch: SearchUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getRecentResults: GetRecentSearchResultsUseCase,
    private val saveRecentResult: SaveRecentSearchResultUseCase,
    private val deleteSingleRecentResult: DeleteSingleSearchResultUseCase,
    private val deleteAllRecentResults: DeleteAllRecentSearchResultsUseCase,
    internal val userPreferencesDataSource: UserPreferencesDataSource,
    private val getFeatureFlagPayloadUseCase: GetFeatureFlagPayloadUseCase,
    private val navigator: SearchNavigator,
    private val send: SendAnalyticsEventUseCase,
    private val searchEvent: SearchEventHelper,
    onOffFeatureFlag: GetOnOffFeatureFlagUseCase,
    private val userCapabilities: UserCapabilitiesProvider
) : ViewModel() {

    /**
     * Holds either the debounced collector from initializeSearch or a one-off suggestion or retry
     * search. Each of those cancels the previous value first, so only one of them runs at a time.
     */
    private var searchJob: Job? = null
    /**
     * Holds the collector of the recent-results flow. It is cancelled on reset and replaced on
     * each load, so two collectors never write _recentSearchResults at once.
     */
    private var recentSearchesJob: Job? = null
    /**
     * Holds the pending map-view search; a new keyboard map search cancels a still-running one.
     */
    private var mapSearchJob: Job? = null
    /**
     * Holds the pending show or hide of the progress dialog, so a hide issued during the show
     * delay cancels the show.
     */
    private var progressDialogJob: Job? = null

    /**
     * Holds separate list and map-view outcomes. updateSearchResultsState picks the slot by
     * SearchContext, so a map search never overwrites list results.
     */
    private val _searchResultStates = MutableStateFlow(SearchResultStates())
    val searchResultStates = _searchResultStates.asStateFlow()

    /**
     * Backed by the SavedStateHandle under SEARCH_QUERY, so typed text survives process
     * recreation. Writes go through savedStateHandle[SEARCH_QUERY], not through a mutable flow.
     */
    val searchQuery: StateFlow<String> = savedStateHandle.getStateFlow(SEARCH_QUERY, "")
    /**
     * The debounce filter compares this by exact string equality. It is empty after a reset, so it
     * then blocks nothing that already passes the blank check.
     */
    internal var lastSearchQuery = ""

    /**
     * Non-null while a result's detail is shown. It is cleared when the term changes, on reset and
     * when the parcel card closes.
     */
    private val _selectedResult = MutableStateFlow<SearchResult?>(null)
    val selectedResult: StateFlow<SearchResult?> = _selectedResult.asStateFlow()

    private val _shouldUseDarkLogo = MutableStateFlow(false)
    val shouldUseDarkLogo: StateFlow<Boolean> = _shouldUseDarkLogo.asStateFlow()

    /**
     * Combined with the query in initializeSearch. Moving the map with text present therefore
     * re-runs the search after the debounce, unless the text equals lastSearchQuery.
     */
    private val _currentBBox = MutableStateFlow<BBOX?>(null)
    /**
     * Used only as a field of the search analytics events.
     */
    private val _zoomLevel = MutableStateFlow<Double?>(null)

    /**
     * Filled by loadRecentSearchResults and trimmed locally when recent entries are cleared.
     */
    internal val _recentSearchResults = MutableStateFlow<List<SearchResult>>(emptyList())
    val recentSearchResults: StateFlow<List<SearchResult>> = _recentSearchResults.asStateFlow()

    /**
     * Has no replay and no buffer. emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped.
     */
    internal val _events = MutableSharedFlow<SearchResultEvent>()
    val events: SharedFlow<SearchResultEvent> = _events.asSharedFlow()

    internal val _actionMenuState = MutableStateFlow(ActionMenuBottomSheetState())
    val actionMenuState: StateFlow<ActionMenuBottomSheetState> = _actionMenuState.asStateFlow()

    /**
     * Kept in the same order as the ActionItems in _actionMenuState, which lets onActionSelected
     * map a tapped menu index back to its SearchResultAction.
     */
    private val _currentActions = MutableStateFlow<List<SearchResultAction>>(emptyList())
    private val currentActions = _currentActions.asStateFlow()

    private val _topBarHeight = MutableStateFlow(0)
    val topBarHeight = _topBarHeight.asStateFlow()

    /**
     * Updated only through onRouteChange. Back handling, result selection and parcel-card logic
     * branch on it.
     */
    private val _currentRoute = MutableStateFlow<SearchRoute?>(null)
    val currentRoute: StateFlow<SearchRoute?> = _currentRoute.asStateFlow()

    /**
     * Read straight from the navigator; this class never writes it.
     */
    internal val navAction: StateFlow<SearchNavAction?> = navigator.navAction

    internal val _tooltipState = MutableStateFlow(SearchTooltipState())
    val tooltipState: StateFlow<SearchTooltipState> = _tooltipState.asStateFlow()

    /**
     * Null until setSearchSource is called. While it is null, no action menu is built, and
     * tooltips computed at that moment resolve to hidden.
     */
    private val _searchSource = MutableStateFlow<SearchSource?>(null)
    private val searchSource = _searchSource.asStateFlow()

    /**
     * Collected in init. Each emission updates visibility and, when true, starts loading recent
     * results.
     */
    private val isNewSearchEnabled: Flow<Boolean> = onOffFeatureFlag
        .execute(FeatureFlagCodes.ENABLE_NEW_SEARCH)
    /**
     * Read once per keyboard search with firstOrNull, so a flow that completes without a value
     * counts as off.
     */
    private val isSearchOnMapEnabled: Flow<Boolean> = onOffFeatureFlag
        .execute(FeatureFlagCodes.ENABLE_SEARCH_ON_MAP)

    internal val _visibilityState = MutableStateFlow(SearchVisibilityState())
    val visibilityState = _visibilityState.asStateFlow()

    /**
     * Holds the last parameters handed to handleSearchQuery, after its search-type adjustment;
     * retrySearch replays them.
     */
    private val _lastSearchParams = MutableStateFlow<SearchParams?>(null)

    /**
     * Like _events, emits with no replay, so the dialog request is lost if nothing is collecting.
     */
    private val _shouldShowUpgradeDialog = MutableSharedFlow<Unit>()
    val shouldShowUpgradeDialog: SharedFlow<Unit> = _shouldShowUpgradeDialog.asSharedFlow()

    /**
     * Holds the sheet position this class asks for. The UI reads searchSheetState, which is
     * derived from it together with visibility.
     */
    private val _targetSheetState = MutableStateFlow(SheetValue.PartiallyExpanded)
    /**
     * Upstream collection runs only while the UI collects and lingers SHARING_TIMEOUT_MS after the
     * last collector leaves. Before the first combined value, subscribers see the partially
     * expanded state with default visibility.
     */
    internal val searchSheetState: StateFlow<SearchSheetState> = combine(
        _targetSheetState,
        visibilityState
    ) { targetSheetState, visibilityState ->
        SearchSheetState.fromSheetValue(targetSheetState, visibilityState)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(SHARING_TIMEOUT_MS),
        initialValue = SearchSheetState.fromSheetValue(
            sheetValue = SheetValue.PartiallyExpanded,
            visibilityState = SearchVisibilityState()
        )
    )

    /**
     * Each initializer launches its own coroutine, so the order of these calls does not sequence
     * their work.
     */
    init {
        initializeSearch()
        handleSelectedSearchResult()
        initializeTooltips()
        initializeActionMenuItems()
        viewModelScope.launch {
            isNewSearchEnabled.collect { isNewSearchEnabled ->
                _visibilityState.update { it.copy(isNewSearchEnabled = isNewSearchEnabled) }
                if (isNewSearchEnabled) loadRecentSearchResults()
            }
        }
    }

    /**
     * Initializes the search flow with debouncing and coordinate detection.
     * Monitors combined search query and bounding box changes, handling both
     * coordinate inputs and regular text searches.
     */
    private fun initializeSearch() {
        // Cancelling first keeps a single collector when this is re-entered from a suggestion
        // search, a retry or a reset.
        searchJob?.cancel()
        // lastSearchQuery is set only by a suggestion search or a retry, and cleared only on reset.
        // After a suggestion, neither retyping that term nor a bounding box change searches it again
        // until the text differs.
        searchJob = viewModelScope.launch {
            // Both inputs are StateFlows, so a new collector emits the current text at once. With
            // the 1,000 ms debounce, typing p, pa and par within a second yields only par. The
            // filter then drops blank text, one-character text and text equal to lastSearchQuery,
            // so a box change with text "a" searches nothing, while "ab" passes.
            searchQuery.combine(_currentBBox) { query, bbox ->
                SearchParams(
                    query = query,
                    bbox = bbox,
                    context = SearchContext.List,
                    intent = SearchIntent.KeyboardSearch,
                    searchType = SearchEventHelper.SearchType.GENERIC
                )
            }.debounce(DEBOUNCE_TIMEOUT)
                .filter { params ->
                    params.query.isNotBlank() &&
                        params.query.length >= MINIMUM_CHAR_QUERY_LENGTH &&
                        params.query != lastSearchQuery
                }
                .collect { searchParams ->
                    handleSearchQuery(searchParams)
                }
        }
    }

    /**
     * Processes search queries that may contain coordinate inputs.
     * @param searchParams Container for search query, bounding box, and context
     */
    internal suspend fun handleSearchQuery(searchParams: SearchParams) {
        // Coordinate detection decides the route below even for suggestions; only the analytics
        // search type keeps SUGGESTION. For example, typed coordinate text becomes COORDINATE,
        // while a tapped suggestion that parses as a coordinate stays SUGGESTION but is still
        // resolved locally.
        val isCoordinate = CoordinateParser.isCoordinate(searchParams.query)
        val searchType = if (
            searchParams.searchType != SearchEventHelper.SearchType.SUGGESTION && isCoordinate
        ) {
            SearchEventHelper.SearchType.COORDINATE
        } else {
            searchParams.searchType
        }
        val updatedParams = searchParams.copy(
            searchType = searchType
        )
        // Stored before routing, so a coordinate input can be retried as well as a text search.
        _lastSearchParams.update { updatedParams }

        when {
            isCoordinate -> handleCoordinateInput(updatedParams)
            else -> performSearch(updatedParams)
        }
    }

    /**
     * Makes no network call. A parsed coordinate becomes a single point result titled with the
     * formatted input and is reported with a result count of 1. Text detected as a coordinate that
     * then fails to parse yields an error with an INVALID_INPUT event.
     */
    private fun handleCoordinateInput(
        searchParams: SearchParams
    ) {
        val coordinates = CoordinateParser.parse(searchParams.query)

        coordinates?.let {
            val formattedCoordinate = CoordinateParser.formatCoordinate(searchParams.query)
            val result = PointSearchResult(
                location = coordinates,
                title = formattedCoordinate
            )
            send(
                searchEvent.searchPerformed(
                    searchTerm = searchParams.query,
                    searchType = searchParams.searchType,
                    searchSource = searchSource.value,
                    resultCount = 1,
                    recentSearchCount = recentSearchResults.value.size,
                    zoomLevel = _zoomLevel.value
                )
            )
            // Coordinate results never pass through Loading. The chosen slot goes straight to
            // Success.
            updateSearchResultsState(searchParams.context) {
                SearchResultsUiState.Success(listOf(result))
            }
        } ?: run {
            send(
                searchEvent.resultError(
                    errorType = SearchEventHelper.SearchResultError.INVALID_INPUT,
                    searchSource = searchSource.value
                )
            )
            updateSearchResultsState(searchParams.context) {
                // This error is marked not retryable, unlike the network and service errors in
                // performSearch.
                SearchResultsUiState.Error(
                    messageRes = R.string.results_error_coordinate_parsing,
                    allowsRetry = false
                )
            }
        }
    }

    /**
     * The lambda receives the slot's current value, so callers can derive from it. Every caller
     * here ignores it and returns a fixed state.
     */
    private fun updateSearchResultsState(
        context: SearchContext,
        update: (SearchResultsUiState) -> SearchResultsUiState
    ) {
        _searchResultStates.update { currentState ->
            when (context) {
                SearchContext.List -> currentState.copy(
                    listResults = update(currentState.listResults)
                )

                SearchContext.MapView -> currentState.copy(
                    mapViewResults = update(currentState.mapViewResults)
                )
            }
        }
    }

    /**
     * Executes a search query and updates the appropriate UI state.
     * Handles loading states and error cases.
     */
    private suspend fun performSearch(params: SearchParams) {
        _lastSearchParams.value = params

        // Loading is set before the suspending call, so the slot shows it for the whole search.
        updateSearchResultsState(params.context) {
            SearchResultsUiState.Loading
        }

        // Only the query and box are passed on. The context decides only which slot shows the
        // outcome.
        performSearch.execute(params.query, params.bbox)
            .onSuccess { results ->
                val uiState = if (results.isEmpty()) {
                    send(
                        searchEvent.resultError(
                            errorType = SearchEventHelper.SearchResultError.NO_RESULTS,
                            searchSource = searchSource.value
                        )
                    )
                    SearchResultsUiState.NoResults
                } else {
                    SearchResultsUiState.Success(results)
                }
                updateSearchResultsState(params.context) { uiState }
                send(
                    searchEvent.searchPerformed(
                        searchTerm = params.query,
                        searchType = params.searchType,
                        searchSource = searchSource.value,
                        resultCount = results.size,
                        recentSearchCount = recentSearchResults.value.size,
                        zoomLevel = _zoomLevel.value
                    )
                )
            }
            .onFailure { error ->
                val errorState = if (error is ApolloNetworkException) {
                    send(
                        searchEvent.resultError(
                            errorType = SearchEventHelper.SearchResultError.NETWORK_ERROR,
                            searchSource = searchSource.value
                        )
                    )
                    SearchResultsUiState.Error(
                        messageRes = R.string.results_error_connection,
                        allowsRetry = true
                    )
                } else {
                    send(
                        searchEvent.resultError(
                            errorType = SearchEventHelper.SearchResultError.SERVICE_ERROR,
                            searchSource = searchSource.value
                        )
                    )
                    SearchResultsUiState.Error(
                        messageRes = R.string.results_error_generic,
                        allowsRetry = true
                    )
                }
                updateSearchResultsState(params.context) { errorState }
            }
    }

    /**
     * Only stores the text. The debounced collector observes it and decides whether to search.
     */
    private fun onSearchTermChanged(newSearchTerm: String) {
        savedStateHandle[SEARCH_QUERY] = newSearchTerm
        _selectedResult.value = null
    }

    /**
     * Searches a tapped suggestion at once, without the debounce. It writes the text so the field
     * shows it, records it in lastSearchQuery, and cancels the debounced collector so the same
     * text does not also start a keyboard search. After the search, initializeSearch restarts the
     * collector, whose first emission equals lastSearchQuery and is filtered out. initializeSearch
     * cancels searchJob, which is this very coroutine, so it must stay the last call.
     */
    internal fun performQuickSearch(searchTerm: String) {
        savedStateHandle[SEARCH_QUERY] = searchTerm
        _selectedResult.value = null
        searchJob?.cancel()
        lastSearchQuery = searchTerm
        searchJob = viewModelScope.launch {
            val searchParams = SearchParams(
                query = searchTerm,
                bbox = _currentBBox.value,
                context = SearchContext.List,
                intent = SearchIntent.SuggestionSearch,
                searchType = SearchEventHelper.SearchType.SUGGESTION
            )
            handleSearchQuery(searchParams)
            initializeSearch()
        }
    }

    /**
     * Runs the current query for the map view immediately, bypassing the debounce and the length
     * and lastSearchQuery filter.
     */
    private fun performMapSearch() {
        mapSearchJob?.cancel()
        mapSearchJob = viewModelScope.launch {
            val searchParams = SearchParams(
                query = searchQuery.value,
                bbox = _currentBBox.value,
                context = SearchContext.MapView,
                intent = SearchIntent.KeyboardSearch,
                searchType = SearchEventHelper.SearchType.GENERIC
            )
            handleSearchQuery(searchParams)
        }
    }

    /**
     * Opens the detail route, passing whether it came from the map view. The result combined with
     * the current query through withQueryTerm is what gets saved, while the emitter and analytics
     * receive the untouched result. Saving and the emitter run in separate coroutines, so neither
     * waits for the other.
     */
    internal fun onResultSelected(
        result: SearchResult,
        isRecent: Boolean = false,
        position: Int = 0
    ) {
        _selectedResult.update { result }
        navigator.navigateToDetail(currentRoute.value == SearchRoute.MapView)
        val resultWithTerm = result.withQueryTerm(searchQuery.value)
        viewModelScope.launch {
            saveRecentResult.execute(resultWithTerm)
        }
        viewModelScope.launch {
            ResultSelectionEmitter(result, this@SearchViewModel).emitSelection()
        }
        // Only from the map view is the sheet set back to partially expanded.
        if (currentRoute.value == SearchRoute.MapView) updateSheetState(SheetValue.PartiallyExpanded)
        send(
            searchEvent.resultSelected(
                result = result,
                searchTerm = searchQuery.value,
                isRecent = isRecent,
                position = position,
                searchSource = searchSource.value
            )
        )
        // Taps on recent results also send a recent-action event carrying the current recent
        // count.
        if (isRecent) {
            send(
                searchEvent.recentAction(
                    action = SearchEventHelper.RecentResultAction.SELECTED,
                    recentSearchCount = recentSearchResults.value.size,
                    searchSource = searchSource.value
                )
            )
        }
    }

    /**
     * Monitors selected search results and maintains corresponding sheet state.
     * Ensures sheet state remains synchronized with result selection changes.
     */
    private fun handleSelectedSearchResult() {
        // Each emission of the onBecameNull flow sets the sheet target to partially expanded.
        // Because this starts in init, it runs for the view model's whole life.
        viewModelScope.launch {
            selectedResult.onBecameNull().collect {
                updateSheetState(SheetValue.PartiallyExpanded)
            }
        }
    }

    /**
     * Combines selected result and search context to update action menu items.
     * Filters actions based on current search mode (discover vs edit).
     */
    internal fun initializeActionMenuItems() {
        viewModelScope.launch {
            // Rebuilds the menu whenever either input changes, but only when both are non-null.
            // Clearing the selection leaves the last built menu in place.
            selectedResult.combine(searchSource) { result, source ->
                result to source
            }.collect { (result, source) ->
                if (result != null && source != null) {
                    updateActionMenu(result.type, source)
                }
            }
        }
    }

    /**
     * Updates available actions in the action menu based on result type and search context.
     */
    internal fun updateActionMenu(resultType: SearchResultType, source: SearchSource) {
        // The action list and the displayed items are built from the same list in the same order,
        // which onActionSelected relies on.
        val actions = resultType.actions(source)
        _currentActions.update { actions }
        val actionItems = actions.map { ActionItem(it.iconRes, it.textRes) }
        _actionMenuState.update { it.copy(actions = actionItems) }
    }

    /**
     * Updates the action menu based on the search result type and stored search source.
     */
    fun updateActionMenuForResultType(type: SearchResultType) {
        // Does nothing while no source has been set.
        viewModelScope.launch {
            searchSource.value?.let { source ->
                updateActionMenu(type, source)
            }
        }
    }

    /**
     * Updates whether the dark logo variant should be used.
     * @param useDarkLogo Whether to use the dark logo
     */
    fun setShouldUseDarkLogo(useDarkLogo: Boolean) {
        _shouldUseDarkLogo.update { useDarkLogo }
    }

    /**
     * Retries the most recent search query with preserved parameters.
     */
    internal fun retrySearch() {
        // Cancels the debounced collector so the retried term is not also fired by it. If no
        // search has run yet, nothing is replayed, but the collector is still restarted.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _lastSearchParams.value?.let { params ->
                // As in performQuickSearch, so the restarted collector does not run the term again.
                lastSearchQuery = params.query
                // Only the intent changes to Retry. Query, box, context and search type stay as
                // last stored.
                handleSearchQuery(params.copy(intent = SearchIntent.Retry))
            }
            // Restarts the debounced collector cancelled above; it must stay the last step.
            initializeSearch()
        }
    }

    fun clearSearchTerm() {
        resetState()
    }

    /**
     * Clearing the text emits an empty query that the blank filter drops, so no search follows.
     * Cancelling recentSearchesJob stops recent-result updates until loadRecentSearchResults runs
     * again, for example on the List route with Initial list results or on a new flag emission.
     */
    private fun resetState() {
        searchJob?.cancel()
        recentSearchesJob?.cancel()
        mapSearchJob?.cancel()
        savedStateHandle[SEARCH_QUERY] = ""
        lastSearchQuery = ""
        _selectedResult.value = null
        // Both the list and map-view slots go back to their defaults.
        _searchResultStates.update { SearchResultStates() }
        initializeSearch()
    }

    /**
     * Any box change, including to null, re-triggers the debounced search for the current text.
     */
    fun updateBBox(bbox: BBOX?) {
        _currentBBox.update { bbox }
    }

    fun updateZoomLevel(zoomLevel: Double?) {
        _zoomLevel.update { zoomLevel }
    }

    /**
     * Replaces the list with every emission of the use case's flow until the job is cancelled.
     */
    private fun loadRecentSearchResults() {
        recentSearchesJob?.cancel()
        recentSearchesJob = viewModelScope.launch {
            getRecentResults.execute().collect { results ->
                _recentSearchResults.update { results }
            }
        }
    }

    fun onClearRecent(result: SearchResult) {
        viewModelScope.launch {
            // The event carries the count from before the deletion.
            send(
                searchEvent.recentAction(
                    action = SearchEventHelper.RecentResultAction.CLEAR_SINGLE,
                    recentSearchCount = recentSearchResults.value.size,
                    searchSource = searchSource.value
                )
            )
            deleteSingleRecentResult.execute(result.id)
            // Removes every entry with that id from the local list right away instead of waiting
            // for the recent-results flow to emit.
            _recentSearchResults.update { current ->
                current.filterNot { it.id == result.id }
            }
        }
    }

    fun onClearAllRecent() {
        viewModelScope.launch {
            // The event carries the count from before the list is cleared.
            send(
                searchEvent.recentAction(
                    action = SearchEventHelper.RecentResultAction.CLEAR_ALL,
                    recentSearchCount = recentSearchResults.value.size,
                    searchSource = searchSource.value
                )
            )
            deleteAllRecentResults.execute()
            _recentSearchResults.value = emptyList()
        }
    }

    fun onMoreClicked() {
        // Opens the sheet only when a result is selected and at least one action exists, so an
        // empty sheet is never shown.
        if (selectedResult.value != null && actionMenuState.value.actions.isNotEmpty()) {
            showActionsBottomSheet(true)
        }
    }

    fun showActionsBottomSheet(show: Boolean) {
        _actionMenuState.update { it.copy(isVisible = show) }
    }

    /**
     * Updates the height of the top bar in the search UI.
     */
    fun updateTopBarHeight(height: Int) {
        _topBarHeight.value = height
    }

    /**
     * Handles selection of an action from the action menu.
     * Emits appropriate events based on the selected action type.
     *
     * @param actionIndex Index of the selected action in the current actions list
     */
    fun onActionSelected(actionIndex: Int) {
        // The call is ignored when no result is selected or the index is outside currentActions,
        // for example index 3 when two actions exist.
        val selectedResultValue = selectedResult.value ?: return
        val actions = currentActions.value

        if (actionIndex < 0 || actionIndex >= actions.size) return

        val action = actions[actionIndex]
        viewModelScope.launch {
            // The event is built from the selected result at the moment of the tap, then emitted
            // without replay.
            _events.emit(action.createEvent(selectedResultValue))
        }
    }

    fun setSearchSource(source: SearchSource) {
        // Also mirrored into visibility state, so searchSheetState and the UI see the source too.
        _searchSource.update { source }
        _visibilityState.update { it.copy(searchSource = source) }
    }

    /**
     * Marks search inactive, returns to Start and clears both result slots, then asks collectors
     * to remove result markers from the map.
     */
    fun dismissSearch() {
        updateSearchActiveState(false)
        navigator.navigateToStart()
        _searchResultStates.update { SearchResultStates() }
        viewModelScope.launch {
            _events.emit(SearchResultEvent.RemoveSearchResultMarkers)
        }
    }

    private fun navigateBack() {
        navigator.navigateBack()
    }

    fun onRouteChange(route: SearchRoute?) {
        _currentRoute.update { route }

        when (route) {
            // Returning to Start wipes query, selection and results.
            SearchRoute.Start -> resetState()
            SearchRoute.List -> {
                // Recent results are loaded only while the list slot is still Initial.
                if (searchResultStates.value.listResults is SearchResultsUiState.Initial) {
                    loadRecentSearchResults()
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles back navigation within search UI, taking the parcel card state into account.
     * @param isParcelCardPartiallyShown Whether the parcel card is partially shown
     * @param isParcelCardVisible Whether the parcel card is visible
     * @param parcelCardBackAction Callback invoked when the partially shown parcel card handles the back press
     * @return Whether back navigation was handled
     */
    fun handleBackPressed(
        isParcelCardPartiallyShown: Boolean,
        isParcelCardVisible: Boolean,
        parcelCardBackAction: () -> Unit
    ): Boolean {
        // Returns false when search is inactive, so the caller handles back itself. On the List
        // route back closes search; with a partially shown parcel card it navigates back and then
        // runs the card's callback; with no card it just navigates back. A fully shown card
        // returns false and leaves the press to the caller.
        if (!isSearchActive()) return false
        if (currentRoute.value == SearchRoute.List) {
            dismissSearch()
            return true
        }
        // Handle parcel card back press
        if (isParcelCardPartiallyShown) {
            navigateBack()
            parcelCardBackAction()
            return true
        }
        if (!isParcelCardVisible) {
            navigateBack()
            return true
        }
        return false
    }

    fun onCloseClicked() {
        // Dismisses first, then emits CloseClicked, which is dropped if nothing collects.
        dismissSearch()
        viewModelScope.launch {
            _events.emit(SearchResultEvent.CloseClicked)
        }
    }

    /**
     * Handles back navigation from different search states.
     * Emits appropriate events and manages route transitions.
     */
    fun onBackClicked() {
        viewModelScope.launch {
            // Reads the route inside the coroutine to flag a back from the detail view.
            val isDetailView = currentRoute.value == SearchRoute.Detail
            _events.emit(SearchResultEvent.BackClicked(isDetailView))
        }
        // Navigation happens regardless of the event: from List to Start, and one step back
        // anywhere else.
        if (_currentRoute.value == SearchRoute.List) navigator.navigateToStart()
        else navigator.navigateBack()
    }

    fun onSearchBarFocused() {
        viewModelScope.launch {
            // Only the first capability value counts. Without search capability no navigation
            // happens, and the upgrade dialog event is emitted instead.
            if (userCapabilities.canUseSearch().first()) {
                navigator.navigateToList()
            } else {
                _shouldShowUpgradeDialog.emit(Unit)
            }
        }
    }

    /**
     * Initializes search help tooltips based on remote configuration.
     * Checks user preferences for previously shown tooltips.
     */
    private fun initializeTooltips() {
        // Waits for the first non-null payload, decodes it, and reads both shown flags once. A
        // flag counts as shown only when it is exactly true, so null counts as not shown. Tooltips
        // appear only for DISCOVER_MAP as set at that moment, and a later setSearchSource does not
        // re-evaluate them. Any failure, including a bad payload, is logged and leaves the tooltip
        // state unchanged.
        viewModelScope.launch {
            try {
                val json = getFeatureFlagPayloadUseCase
                    .execute(FeatureFlagCodes.ENABLE_SEARCH_TOOLTIPS)
                    .filterNotNull()
                    .first()
                    .let {
                        Json.decodeFromString(SearchTooltipRemoteConfig.serializer(), it)
                    }
                val discoverTooltipShown = userPreferencesDataSource
                    .getSearchDiscoverTooltipShown().first() == true
                val listTooltipShown = userPreferencesDataSource.getSearchListTooltipShown().first() == true

                _tooltipState.update { currentState ->
                    currentState.copy(
                        discoverTooltipVisible =
                            json.discoverScreen && !discoverTooltipShown && searchSource.value == SearchSource.DISCOVER_MAP,
                        listTooltipVisible =
                            json.searchScreen && !listTooltipShown && searchSource.value == SearchSource.DISCOVER_MAP
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse search tooltip config")
            }
        }
    }

    /**
     * Attempts to dismiss tooltips based on the current route and state.
     * Handles tooltip dismissal for discover screen and search list screen.
     */
    private fun maybeDismissTooltip(event: SearchUiEvent) {
        // Any other UI event counts as interaction. Without this early return, a tooltip's own
        // dismissal or a bar height measurement would also trigger a dismissal here.
        if (event is SearchUiEvent.OnTooltipDismissed || event is SearchUiEvent.SearchBarHeightUpdated) {
            // Ignore tooltip dismissal events and top bar height updates
            return
        }
        // On Start only the discover tooltip is dismissed, and on List only the list tooltip.
        when (_currentRoute.value) {
            SearchRoute.Start -> {
                if (tooltipState.value.discoverTooltipVisible) {
                    onTooltipDismissed(SearchTooltipType.DISCOVER)
                }
            }
            SearchRoute.List -> {
                if (tooltipState.value.listTooltipVisible) {
                    onTooltipDismissed(SearchTooltipType.SEARCH)
                }
            }
            else -> {} // No action needed for other routes
        }
    }

    fun onTooltipDismissed(type: SearchTooltipType) {
        // Hides the tooltip immediately, then persists the shown flag, so initializeTooltips keeps
        // it hidden next time.
        viewModelScope.launch {
            when (type) {
                SearchTooltipType.DISCOVER -> {
                    _tooltipState.update { it.copy(discoverTooltipVisible = false) }
                    userPreferencesDataSource.setSearchDiscoverTooltipShown()
                }
                SearchTooltipType.SEARCH -> {
                    _tooltipState.update { it.copy(listTooltipVisible = false) }
                    userPreferencesDataSource.setSearchListTooltipShown()
                }
            }
        }
    }

    fun updateSearchVisibilityTab(isDiscover: Boolean) {
        _visibilityState.update { it.copy(isDiscoverFragment = isDiscover) }
    }

    fun updateMapLoadedState(isLoaded: Boolean) {
        _visibilityState.update { it.copy(isMapLoaded = isLoaded) }
    }

    fun updateParcelCardVisibility(isVisible: Boolean) {
        // A card opening on the map view with no selected result makes this start detail
        // navigation with a partially expanded sheet.
        val isShowing = selectedResult.value != null
        if (
            isVisible && currentRoute.value == SearchRoute.MapView && !isShowing
        ) {
            updateSheetState(SheetValue.PartiallyExpanded)
            navigator.navigateToDetail(fromMapView = true)
        }
        // Closing the card clears the selection, which in turn resets the sheet target through
        // handleSelectedSearchResult.
        if (!isVisible) {
            _selectedResult.update { null }
        }
        _visibilityState.update { it.copy(isParcelCardOpen = isVisible) }
        // After a close, navigation goes back one step only if search is still active, no overlay
        // info is open and the route is Detail.
        if (
            !isVisible &&
            isSearchActive() &&
            !visibilityState.value.isOverlayInfoOpen &&
            currentRoute.value == SearchRoute.Detail &&
            currentRoute.value == SearchRoute.Detail
        ) {
            navigator.navigateBack()
        }
    }

    fun updateOverlayInfoVisibility(isVisible: Boolean) {
        _visibilityState.update { it.copy(isOverlayInfoOpen = isVisible) }
    }

    fun updateGetDirectionsVisibility(isVisible: Boolean) {
        _visibilityState.update { it.copy(isGetDirectionsOpen = isVisible) }
    }

    fun updateProgressDialogVisibility(isVisible: Boolean) {
        progressDialogJob?.cancel()
        // Showing waits PROGRESS_DIALOG_DELAY while hiding is immediate. Because the previous job
        // is cancelled, a hide within 200 ms of a show means the dialog never appears.
        progressDialogJob = viewModelScope.launch {
            // Short delay before showing the dialog to avoid flicker on fast operations
            if (isVisible) delay(PROGRESS_DIALOG_DELAY)
            _visibilityState.update { it.copy(isProgressDialogVisible = isVisible) }
        }
    }

    fun updateSearchActiveState(isActive: Boolean) {
        _visibilityState.update { it.copy(isSearchActive = isActive) }
        // For the EDIT_MAP source, activating search also opens the list straight away.
        if (searchSource.value == SearchSource.EDIT_MAP && isActive) navigator.navigateToListFromEditMap()
    }

    private fun isSearchActive(): Boolean {
        return visibilityState.value.isSearchActive
    }

    /**
     * Dispatches user interactions from the search UI to appropriate handlers.
     * Manages the search flow by delegating events to their corresponding handlers.
     * @param event The UI event to process (search input, result selection, navigation, etc.)
     */
    fun handleSearchEvent(event: SearchUiEvent): Unit = with(event) {
        // Runs before dispatch, so the tooltip check sees the route as it was before this event is
        // handled.
        maybeDismissTooltip(this)
        when (this) {
            is SearchUiEvent.OnBackClicked -> onBackClicked()
            is SearchUiEvent.OnSearchTermChanged -> onSearchTermChanged(this.searchTerm)
            SearchUiEvent.OnCloseClicked -> onCloseClicked()
            SearchUiEvent.OnFocused -> {
                when {
                    // Only focus on Start goes through the capability check; on any other route
                    // focus opens the list directly.
                    _currentRoute.value == SearchRoute.Start -> onSearchBarFocused()
                    else -> navigator.navigateToList()
                }
            }
            SearchUiEvent.OnClearClicked -> clearSearchTerm()
            is SearchUiEvent.OnResultSelected ->
                onResultSelected(
                    result = this.result,
                    isRecent = this.isRecent,
                    position = this.position
                )
            is SearchUiEvent.OnSuggestionSelected -> performQuickSearch(this.suggestion)
            SearchUiEvent.OnMoreClicked -> onMoreClicked()
            SearchUiEvent.OnRetryClicked -> retrySearch()
            is SearchUiEvent.OnClearRecentClicked -> onClearRecent(this.result)
            SearchUiEvent.OnClearAllRecentClicked -> onClearAllRecent()
            is SearchUiEvent.SearchBarHeightUpdated -> updateTopBarHeight(this.height)
            is SearchUiEvent.OnTooltipDismissed -> onTooltipDismissed(this.type)
            is SearchUiEvent.OnKeyboardSearchClicked -> {
                viewModelScope.launch {
                    // Requires the map-search flag and non-empty text. Unlike the debounced path,
                    // one-character text is accepted here.
                    val isSearchOnMapEnabled = isSearchOnMapEnabled.firstOrNull() ?: false
                    val searchQuery = searchQuery.value
                    if (isSearchOnMapEnabled && searchQuery.isNotEmpty()) {
                        updateSheetState(SheetValue.PartiallyExpanded)
                        navigator.navigateToMapView()
                        performMapSearch()
                    }
                }
            }
            is SearchUiEvent.OnMapListToggleClicked -> toggleBottomSheetState()
            is SearchUiEvent.OnBottomSheetStateChanged -> when (sheetValue) {
                // Hidden is never stored as the target; hiding the sheet navigates back instead.
                SheetValue.Hidden -> navigator.navigateBack()
                else -> updateSheetState(sheetValue)
            }
        }
    }

    /**
     * Any state other than Expanded, including Hidden, toggles to Expanded.
     */
    private fun toggleBottomSheetState() {
        updateSheetState(
            sheetState = when (_targetSheetState.value) {
                SheetValue.Expanded -> SheetValue.PartiallyExpanded
                else -> SheetValue.Expanded
            }
        )
    }

    private fun updateSheetState(sheetState: SheetValue) {
        _targetSheetState.update { sheetState }
    }

    /**
     * Carries one search request through handleSearchQuery. Copies with a changed searchType or
     * intent keep the rest unchanged.
     */
    internal data class SearchParams(
        val query: String,
        val bbox: BBOX?,
        val context: SearchContext,
        val intent: SearchIntent,
        val searchType: SearchEventHelper.SearchType
    )

    companion object {
        /**
         * Key for the query in the SavedStateHandle; it is the only public constant here.
         */
        const val SEARCH_QUERY = "searchQuery"
        /**
         * Milliseconds the typed text and box must stay unchanged before the debounced search
         * runs.
         */
        private const val DEBOUNCE_TIMEOUT = 1_000L
        /**
         * Milliseconds a show request waits before the progress dialog becomes visible.
         */
        private const val PROGRESS_DIALOG_DELAY = 200L
        /**
         * The debounced collector does not search shorter queries, so a single character is never
         * searched; quick and map searches skip this check.
         */
        private const val MINIMUM_CHAR_QUERY_LENGTH = 2

        /**
         * Timeout for maintaining cached values after all collectors are gone
         */
        private const val SHARING_TIMEOUT_MS = 5_000L
    }
}
