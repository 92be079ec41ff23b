/*
 * Builds the app's data layer by hand from the same module providers the app's dependency graph
 * uses, against a BackendServer that each instance starts, with one account created on it and its
 * session written into the cache before any client exists. Properties are initialized top to
 * bottom, so each eager one uses only what is declared above it, while work, settings, dashboard,
 * sharedDashboard, users, entitlements, plans and signOut are lazy because they need later
 * properties or set up WorkManager. Every Retrofit service shares one OkHttp client that records
 * each request into requests. startOnBackendUrl and waitFor let a test wait for a port or a
 * condition, and DataTest pairs a fresh graph with each test and stops it afterwards.
 */
package com.garritix.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.garritix.android.BuildConfig
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.di.repository.StorageModule
import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.OkHttpModule
import com.garritix.android.di.service.SerializationModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.di.view.AndroidModule
import com.garritix.android.domain.auth.CleanDatabaseInSignOutUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.model.build.BuildInfo
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.map.MapRepository
import com.garritix.android.service.offline.MapboxOfflineManagerServiceLegacy
import com.garritix.android.sync.SyncMapWorkerFactory
import com.garritix.backend.BackendServer
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.datastore.di.DataStoreModule
import com.garritix.entitlements.di.PlanEntitlementsModule
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import com.garritix.media.repository.LocalStorageRepository
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.network.di.NetworkModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import com.garritix.search.di.SearchProvidesModule
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase
import com.garritix.search.repository.RecentSearchResultsRepository
import com.mapbox.maps.OfflineRegionManager
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data layer as the app's modules build it, signed in as a fresh account on the backend
 * replacement (free local port, or the build's backend URL for the clients that read it from
 * BuildConfig), on a phone online on Wi-Fi. [stop] after each test.
 */
class DataGraph(onBackendUrl: Boolean = false) {
    val context = RuntimeEnvironment.getApplication()!!
    val server = if (onBackendUrl) startOnBackendUrl() else BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    /**
     * The account exists before the cache below is filled, because its email, id and token are
     * copied into the session there.
     */
    val account = server.accounts.create("ann@ranch.example", "Ann", "Lee", "secret1")
    /**
     * The SupervisorJob keeps one failing child from cancelling the others that share the scope.
     * stop cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Reads the active network as it is when the graph is built, so a test can later call lose and
     * announce on that same network.
     */
    val wifi = WifiNetwork(context)
    val json = NetworkModule.provideJson(SerializationModule.provideSerializersModule())
    val rooms = RoomModule()
    val database = DatabaseModule.providesRoomDatabase(context, rooms.provideToolInstancePropertiesConverter(json))
    val gson = GsonModule().provideGson(BuildInfo())
    /**
     * The cache that the auth interceptor below is built from holds the account's email, id and
     * token before any request is sent.
     */
    val cache = StorageModule().provideCacheRepository(gson, context.getSharedPreferences("session", Context.MODE_PRIVATE)).apply {
        save(CacheKeys.USER_EMAIL, account.email)
        save(CacheKeys.USER_ID, account.id)
        save(CacheKeys.AUTH_TOKEN, account.token)
    }

    /** Each request that the Ruby API client sent, in order. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()
    /**
     * Interceptors run in the order they are added, so the recording interceptor sees the request
     * that the auth interceptor passed on. It records the request before proceeding, so a request
     * whose call then fails is still in requests.
     */
    val retrofit = ServiceModule().let {
        it.provideRetrofit(
            OkHttpClient.Builder().addInterceptor(OkHttpModule().provideRubyAPIAuthInterceptor(cache))
                .addInterceptor { chain -> chain.request().also { r -> requests += r }.let(chain::proceed) }.build(),
            it.provideGsonConverterFactory(gson), NetworkModule.provideJsonConverterFactory(json), server.base
        )
    }
    val services = ServiceApiModule()
    val dispatchers = DispatcherRepository()
    val userPreferences = DataStoreModule.provideUserPreferencesDataSource(
        DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
    )
    /**
     * Built on Robolectric's ConnectivityManager, whose callbacks WifiNetwork drives, with a
     * NetworkRequest that has the builder's defaults.
     */
    val network = ConnectivityInfoRepository(
        ConnectivityManagerWrapper(context.getSystemService(ConnectivityManager::class.java)!!, NetworkRequest.Builder().build()),
        userPreferences, scope
    )
    /**
     * startRemoteFlagging runs to completion inside runBlocking while the graph is being built, so
     * flags are set up before maps uses them through GetOnOffFeatureFlagUseCase.
     */
    val flags = FeatureFlagRepository(
        LocalFeatureManagerImpl(scope, Dispatchers.IO, DataStoreModule.provideFeatureFlagsDataStore(context)),
        RemoteFeatureManagerImpl(context, "amplitude-key", Dispatchers.IO, scope)
    ).also { runBlocking { it.startRemoteFlagging(scope, null) } }
    val repositories = RepositoryModule()
    val settingsService = services.providesSettingsService(retrofit)
    /**
     * The settingsService here is the same instance that settings uses later.
     */
    val basemaps = repositories.provideBasemapsRepository(rooms.provideBasemapsDao(database), dispatchers, settingsService)
    val filters = repositories.provideFilterRepository(
        dispatchers, services.provideFilterService(retrofit), rooms.provideFilterDao(database), gson, network, "Generic Tools"
    )
    val overlays = repositories.provideMaprightLayerRepository(
        dispatchers, network, services.provideMaprightLayerService(retrofit), rooms.providesOverlayDao(database),
        rooms.providesOverlayCategoryDao(database), rooms.providesOverlayInfoIconDao(database),
        AndroidModule().provideUsStates(context), AndroidModule().provideUsStateAbbreviations(context)
    )

    /** WorkManager as the app sets it up, with the map sync's worker factory (initialized on first use). */
    val work by lazy {
        // work is lazy because the factory needs maps and createMapRequest, which are declared
        // below. Built eagerly, it would read them while they are still null. The first access
        // calls workManager, which initializes WorkManager for the process.
        workManager(
            SyncMapWorkerFactory(
                services.providesMapService(retrofit), services.providePhotosService(retrofit), maps, createMapRequest,
                SaveMapPhotosUseCase(dispatchers, LocalStorageRepository(LocalStorageManagerImpl()), maps, network)
            )
        )
    }
    /**
     * Needs work, so the first access to settings, or to plans or signOut through it, also
     * initializes WorkManager.
     */
    val settings by lazy {
        repositories.provideSettingsRepository(
            basemaps, dispatchers, rooms.provideLastUpdatesDao(database), overlays, network, rooms.providesSettingsDao(database),
            settingsService, work, userPreferences
        )
    }
    /** Offline regions on the Mapbox stand-in's offline manager, their style on the backend. */
    val offline = repositories.provideOfflineManagerProvider(
        network, dispatchers, MapboxOfflineManagerServiceLegacy(OfflineRegionManager(), server.base, gson)
    )
    /**
     * One instance is shared by maps and by the sync worker factory in work. It is declared before
     * maps, which takes it eagerly.
     */
    val createMapRequest = CreateMapRequestUseCase(AddMapTemporaryToolsUseCase(filters, gson), CleanMapFiltersUseCase(filters), gson)
    /**
     * Eager, and it uses only properties declared above it: basemaps, filters, createMapRequest,
     * flags and network.
     */
    val maps = MapRepository(
        services.providesMapService(retrofit), services.providesHomeMapService(retrofit), rooms.providesMapDao(database),
        rooms.providesGeometryDao(database), rooms.providesToolInstanceDao(database), rooms.providesUserDao(database), gson, json,
        network, basemaps, rooms.providePhotoInfoDao(database), rooms.provideVideoDao(database), rooms.provideMapCameraDao(database),
        rooms.provideMapLocalPhotosDao(database), rooms.provideFeatureAuditDao(database), dispatchers,
        CleanMapFiltersUseCase(filters), AddMapTemporaryToolsUseCase(filters, gson), createMapRequest, GetOnOffFeatureFlagUseCase(flags)
    )

    /**
     * The same recorder goes to users and to signOut, so a test reads every event from
     * analytics.sent.
     */
    val analytics = RecordingAnalyticsRouter()
    val dashboard by lazy {
        repositories.provideDashboardRepository(
            cache, services.providesDashboardService(retrofit), rooms.providesDashboardDao(database), dispatchers, network
        )
    }
    val sharedDashboard by lazy {
        repositories.provideSharedDashboardRepository(
            cache, services.providesMapService(retrofit), rooms.providesSharedDashboardDao(database), maps, network, scope, dispatchers
        )
    }
    val users by lazy {
        repositories.provideUserRepository(
            dispatchers, network, rooms.providesUserDao(database), services.providesUserService(retrofit), scope, cache, analytics
        )
    }

    /** The entitlements GraphQL client, signed in as the Ruby API client is. */
    val entitlements by lazy {
        PlanEntitlementsModule.provideEntitlementsRepository(
            dispatchers, network,
            PlanEntitlementsModule.providePlanEntitlementService(
                NetworkModule.provideEntitlementsApolloClient(
                    NetworkModule.provideEntitlementsApolloClientFactory(
                        OkHttpClient.Builder().addInterceptor(OkHttpModule().provideRubyAPIAuthInterceptor(cache)).build()
                    ),
                    server.base + "graphql"
                )
            ),
            rooms.provideUserEntitlementsDao(database)
        )
    }
    val plans by lazy {
        repositories.providePlanRepository(
            network, rooms.providePlanDao(database), settings, services.provideSubscriptionsService(retrofit),
            rooms.provideUserSubscriptionsDao(database), dispatchers
        )
    }
    val signOut by lazy {
        // The teams repository is built only here, for the sign-out's database cleaning.
        val teams = repositories.provideTeamsRepository(network, rooms.provideTeamsDao(database), services.provideTeamsService(retrofit), dispatchers)
        // Building signOut initializes dashboard, maps, entitlements, plans and users, and through
        // plans also settings and work.
        SignOutUseCase(
            dispatchers, users, cache, CleanDatabaseInSignOutUseCase(dashboard, maps, entitlements, plans, teams, users),
            FeatureFlagUseCase(flags, userPreferences, users, GetStateUseCase(userPreferences), scope), analytics, UserOverlaysManager(),
            userPreferences,
            DeleteAllRecentSearchResultsUseCase(
                RecentSearchResultsRepository(SearchProvidesModule.provideRecentSearchesDatabase(context, BuildInfo()).recentSearchDao())
            )
        )
    }

    /** WorkManager set up as WorkerModule does, with the given worker factory. */
    fun workManager(factory: WorkerFactory): WorkManager {
        // WorkManager.initialize throws if WorkManager is already initialized in the process. So
        // within one test, either work or one direct call here sets the factory, not both.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
        return WorkManager.getInstance(context)
    }

    /** Waits until the unique work [name] has finished, and gives its end state. */
    fun finished(work: WorkManager, name: String): WorkInfo.State {
        // Holds the last state seen, so the loop's result is available after waitFor returns.
        var state: WorkInfo.State? = null
        waitFor {
            // Before the work is enqueued the list is empty and state is null, so the loop keeps
            // waiting instead of failing.
            state = work.getWorkInfosForUniqueWork(name).get().firstOrNull()?.state
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so a failed job also ends
            // the wait and its state is returned.
            state?.isFinished == true
        }
        return state!!
    }

    fun stop() {
        // The scope is cancelled before the database closes, so its jobs are cancelled before
        // their queries would meet a closed database. The server stops last.
        scope.cancel()
        database.close()
        server.stop()
    }
}

/** The directions and geocoding clients read the backend URL from BuildConfig, so the server takes that port (waiting while another run holds it). */
fun startOnBackendUrl(): BackendServer {
    // Up to 120 tries, one second apart: about two minutes while another run holds the port.
    repeat(120) {
        // A start that throws, for example because the port is bound, is caught. Success returns
        // from startOnBackendUrl itself, because the lambda is inlined.
        runCatching { return BackendServer(BuildConfig.BACKEND_URL).start() }
        Thread.sleep(1000)
    }
    error("${BuildConfig.BACKEND_URL} stays in use")
}

/** A test of a data job, on its own graph and backend, both stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class DataTest(onBackendUrl: Boolean = false) {
    /**
     * JUnit makes a new test instance for each test method, so each test builds its own graph,
     * backend and account.
     */
    protected val graph = DataGraph(onBackendUrl)

    @After
    fun stop() = graph.stop()
}
