/*
 * Builds the search view model by hand from its real use cases, a recent-search database, a
 * feature flag repository and an Apollo client aimed at a local backend. It then drives the model
 * through typed searches, selections, deletions and retries. Another test runs the recent-search
 * cleanup worker through WorkManager. The backend, IO scope, database and view model store are
 * fields of each test instance, and stop tears them down after each test.
 */
package com.garritix.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.CustomRuntimeProperty
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.android.model.build.BuildInfo
import com.garritix.backend.BackendServer
import com.garritix.common.repository.DispatcherRepository
import com.garritix.common.repository.UserCapabilitiesServiceImpl
import com.garritix.datastore.di.DataStoreModule
import com.garritix.featureflag.FeatureFlagUserData
import com.garritix.featureflag.domain.GetFeatureFlagPayloadUseCase
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import com.garritix.network.di.NetworkModule
import com.garritix.search.data.SearchResultType
import com.garritix.search.data.entity.RecentSearchEntity
import com.garritix.search.di.SearchProvidesModule
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase
import com.garritix.search.domain.usecases.DeleteSingleSearchResultUseCase
import com.garritix.search.domain.usecases.GetRecentSearchResultsUseCase
import com.garritix.search.domain.usecases.SaveRecentSearchResultUseCase
import com.garritix.search.domain.usecases.SearchUseCase
import com.garritix.search.repository.RecentSearchResultsRepository
import com.garritix.search.repository.SearchRepository
import com.garritix.search.ui.SearchResultsUiState
import com.garritix.search.ui.SearchRoute
import com.garritix.search.ui.SearchUiEvent
import com.garritix.search.ui.SearchViewModel
import com.garritix.search.utils.SearchEventHelper
import com.garritix.search.ui.SearchNavigator
import com.garritix.search.work.RecentSearchCleanupScheduler
import com.garritix.search.work.RecentSearchCleanupWorker
import com.garritix.search.work.RecentSearchCleanupWorkerFactory
import com.garritix.testing.waitFor
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Opening a socket on port 0 gets a free port from the system. The socket is closed at once
     * and the backend starts on that port.
     */
    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = SearchProvidesModule.provideRecentSearchesDatabase(context, BuildInfo())
    private val dao = SearchProvidesModule.provideRecentSearchDao(database)
    /**
     * Keeping the view models in this store means clearing it in stop runs their cleanup, as a
     * screen's owner would.
     */
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        scope.cancel()
        database.close()
        server.stop()
    }

    /** Cleared with the store after each test, as the screen's owner clears it. */
    private fun viewModel(): SearchViewModel = ViewModelProvider(viewModels, viewModelFactory {
        // The initializer runs only when the provider first creates the view model, so each call
        // in a test builds a fresh set of dependencies.
        initializer {
            val flags = FeatureFlagRepository(
                LocalFeatureManagerImpl(scope, Dispatchers.IO, DataStoreModule.provideFeatureFlagsDataStore(context)),
                RemoteFeatureManagerImpl(context, "amplitude-key", Dispatchers.IO, scope)
            )
            // Remote flagging is launched in the background, not awaited, so the view model is
            // built without waiting for it.
            scope.launch { flags.startRemoteFlagging(scope, FeatureFlagUserData(7, "Ann", "Lee", "ann@example.com", "TX")) }
            // The search client sends its queries to the local backend's search path, using a
            // default header set built from a version string.
            val apollo = NetworkModule.provideSearchApolloClient(
                NetworkModule.provideApolloClientFactory(OkHttpClient(), NetworkModule.provideDefaultHeaders("1.2.3")),
                server.base + "search"
            )
            val recents = RecentSearchResultsRepository(dao)
            // A no-op analytics client: events and properties are dropped, and appsFlyerId is
            // null.
            val analytics = object : AnalyticsEventRouterClient {
                override fun sendEvent(analyticsEvent: AnalyticsEvent) = Unit
                override fun setUserData(userData: AnalyticsUserData) = Unit
                override fun setCustomRuntimeProperty(property: CustomRuntimeProperty, value: Any) = Unit
                override val appsFlyerId: String? = null
            }
            SearchViewModel(
                SearchUseCase(SearchRepository(apollo, DispatcherRepository(), GetOnOffFeatureFlagUseCase(flags))),
                SavedStateHandle(),
                GetRecentSearchResultsUseCase(recents),
                SaveRecentSearchResultUseCase(recents),
                DeleteSingleSearchResultUseCase(recents),
                DeleteAllRecentSearchResultsUseCase(recents),
                DataStoreModule.provideUserPreferencesDataSource(
                    DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
                ),
                GetFeatureFlagPayloadUseCase(flags),
                SearchNavigator(),
                SendAnalyticsEventUseCase(analytics),
                SearchEventHelper(),
                GetOnOffFeatureFlagUseCase(flags),
                UserCapabilitiesServiceImpl()
            )
        }
    })[SearchViewModel::class.java]

    @Test
    fun aSearchFindsHitsOnTheBackendAndPickedOnesAreListedAsRecentUntilDeleted() {
        val search = viewModel()
        search.onRouteChange(SearchRoute.List)
        search.handleSearchEvent(SearchUiEvent.OnSearchTermChanged("cedar creek"))
        // idleFor advances Robolectric's main-looper clock, so the debounce delay passes without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search's debounce

        waitFor { search.searchResultStates.value.listResults is SearchResultsUiState.Success }
        val hits = (search.searchResultStates.value.listResults as SearchResultsUiState.Success).results
        // Parcels on Cedar Creek Rd and the place Cedar Creek.
        assertEquals(setOf(SearchResultType.PARCEL, SearchResultType.GEOCODE), hits.map { it.type }.toSet())

        // Selecting each of the first two hits saves it as a recent search; i is the position
        // passed with the event.
        hits.take(2).forEachIndexed { i, hit -> search.handleSearchEvent(SearchUiEvent.OnResultSelected(hit, false, i)) }
        waitFor { search.recentSearchResults.value.size == 2 }
        assertEquals(hits.take(2).map { it.id }.toSet(), search.recentSearchResults.value.map { it.id }.toSet())
        // A saved recent keeps the term that found it.
        assertEquals("cedar creek", search.recentSearchResults.value.first().queryTerm)

        // Deleting one recent must remove it from both the view model's list and the DAO, which
        // stored() reads directly.
        search.handleSearchEvent(SearchUiEvent.OnClearRecentClicked(hits[0]))
        waitFor { search.recentSearchResults.value.map { it.id } == listOf(hits[1].id) }
        assertEquals(listOf(hits[1].id), stored().map { it.id })

        search.handleSearchEvent(SearchUiEvent.OnClearAllRecentClicked)
        waitFor { stored().isEmpty() && search.recentSearchResults.value.isEmpty() }
    }

    @Test
    fun afterARetryWhatIsTypedNextIsSearched() {
        val search = viewModel()
        search.onRouteChange(SearchRoute.List)
        search.handleSearchEvent(SearchUiEvent.OnSearchTermChanged("cedar creek"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search's debounce
        waitFor { search.searchResultStates.value.listResults is SearchResultsUiState.Success }

        // The retry must complete with a fresh success before a new term is typed.
        search.handleSearchEvent(SearchUiEvent.OnRetryClicked)
        waitFor { search.searchResultStates.value.listResults is SearchResultsUiState.Success }
        search.handleSearchEvent(SearchUiEvent.OnSearchTermChanged("bastrop"))
        // Each waitFor pass moves the clock another second, because the new term's debounce needs
        // the looper clock to advance again.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search's debounce
            (search.searchResultStates.value.listResults as? SearchResultsUiState.Success)?.results.orEmpty()
                .any { it.type == SearchResultType.GEOCODE && it.title == "Bastrop" }
        }
    }

    @Test
    fun theDailyCleanupRemovesRecentSearchesOlderThanThirtyDays() {
        // Ages are set relative to now: 31 days lies beyond the thirty-day limit and 29 days lies
        // within it.
        val now = System.currentTimeMillis()
        runBlocking {
            dao.insertRecentSearchResult(recent("old", now - TimeUnit.DAYS.toMillis(31)))
            dao.insertRecentSearchResult(recent("new", now - TimeUnit.DAYS.toMillis(29)))
        }
        // WorkManager is initialised with the cleanup worker factory so the worker gets this DAO.
        // This must come before getInstance, or getInstance would not use this configuration.
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setWorkerFactory(RecentSearchCleanupWorkerFactory(dao, DispatcherRepository()))
                .build()
        )

        val workManager = WorkManager.getInstance(context)

        RecentSearchCleanupScheduler(context).scheduleRecentSearchPeriodicCleanup()
        // The periodic work is unique under this name. single() fails if the scheduler enqueued
        // none or more than one.
        val daily = workManager.getWorkInfosForUniqueWork("RecentSearchCleanupScheduler").get().single()
        assertEquals(TimeUnit.DAYS.toMillis(1), daily.periodicityInfo?.repeatIntervalMillis)
        // Its first run falls in the last hour of the day: the same worker is run now, once.
        workManager.enqueue(OneTimeWorkRequestBuilder<RecentSearchCleanupWorker>().build())

        // Only the 29-day-old entry may remain.
        waitFor { stored().map { it.id } == listOf("new") }
    }

    /**
     * Reads up to ten stored recents on the IO dispatcher, blocking until the DAO's flow first
     * emits.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { dao.getRecentSearchResults(10).first() }

    /**
     * Builds a geocode recent with the given id, the term "q" and the saved time at, which the
     * cleanup checks. Every optional field is null.
     */
    private fun recent(id: String, at: Long) = RecentSearchEntity(
        id, SearchResultType.GEOCODE, id, null, null, null, null, null, null, null, null, null, null, null, null,
        "q", at
    )
}
