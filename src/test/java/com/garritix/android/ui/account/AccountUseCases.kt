package com.garritix.android.ui.account

import androidx.work.Configuration
import androidx.work.WorkManager
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.di.service.OkHttpModule
import com.garritix.android.di.service.SerializationModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.domain.auth.CleanDatabaseInSignOutUseCase
import com.garritix.android.domain.auth.SignInUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.repository.map.MapRepository
import com.garritix.entitlements.di.PlanEntitlementsModule
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import com.garritix.network.di.NetworkModule
import com.garritix.search.di.SearchProvidesModule
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase
import com.garritix.search.repository.RecentSearchResultsRepository
import com.garritix.android.model.build.BuildInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/** The account jobs' use cases over [graph], built as the app's modules build them. */
class AccountUseCases(val graph: AccountGraph) {
    private val rooms = RoomModule()
    private val repositories = RepositoryModule()
    private val services = ServiceApiModule()
    private val database = graph.database
    private val retrofit = graph.retrofit
    private val settingsService = services.providesSettingsService(retrofit)
    private val basemaps = repositories.provideBasemapsRepository(rooms.provideBasemapsDao(database), graph.dispatchers, settingsService)

    /** The settings' sync schedules no work here; this WorkManager runs none. */
    private val workManager = Configuration.Builder().setExecutor { }.setTaskExecutor { }.build().let {
        runCatching { WorkManager.initialize(graph.context, it) }
        WorkManager.getInstance(graph.context)
    }

    private val settings = repositories.provideSettingsRepository(
        basemaps, graph.dispatchers, rooms.provideLastUpdatesDao(database),
        repositories.provideMaprightLayerRepository(
            graph.dispatchers, graph.networkInfo, services.provideMaprightLayerService(retrofit),
            rooms.providesOverlayDao(database), rooms.providesOverlayCategoryDao(database), rooms.providesOverlayInfoIconDao(database),
            graph.context.resources.getStringArray(R.array.state_names), graph.context.resources.getStringArray(R.array.state_codes)
        ),
        graph.networkInfo, rooms.providesSettingsDao(database), settingsService, workManager, graph.userPreferences
    )

    val plans = repositories.providePlanRepository(
        graph.networkInfo, rooms.providePlanDao(database), settings, services.provideSubscriptionsService(retrofit),
        rooms.provideUserSubscriptionsDao(database), graph.dispatchers
    )
    val teams = repositories.provideTeamsRepository(
        graph.networkInfo, rooms.provideTeamsDao(database), services.provideTeamsService(retrofit), graph.dispatchers
    )

    /** The plan's entitlements over GraphQL, signed in by the session in the cache. */
    private val entitlements = PlanEntitlementsModule.provideEntitlementsRepository(
        graph.dispatchers, graph.networkInfo,
        PlanEntitlementsModule.providePlanEntitlementService(
            NetworkModule.provideEntitlementsApolloClient(
                NetworkModule.provideEntitlementsApolloClientFactory(
                    OkHttpClient.Builder().addInterceptor(OkHttpModule().provideApolloAuthInterceptor(graph.cache)).build()
                ),
                graph.server.base + "graphql"
            )
        ),
        rooms.provideUserEntitlementsDao(database)
    )
    val fetchPlan = FetchAndSaveSubscriptionPlanUseCase(
        graph.cache, plans, PlanEntitlementsModule.provideRefreshUserEntitlementsUseCase(entitlements)
    )
    val fetchSubscription = FetchAndSaveUserSubscriptionUseCase(graph.cache, plans)
    val manageTeam = ManageCurrentTeamUseCase(graph.cache, fetchPlan, fetchSubscription)

    private val flags = FeatureFlagRepository(
        LocalFeatureManagerImpl(graph.scope, Dispatchers.IO, com.garritix.datastore.di.DataStoreModule.provideFeatureFlagsDataStore(graph.context)),
        RemoteFeatureManagerImpl(RuntimeEnvironment.getApplication(), "amplitude-key", Dispatchers.IO, graph.scope)
    )
    private val featureFlags = FeatureFlagUseCase(flags, graph.userPreferences, graph.users, GetStateUseCase(graph.userPreferences), graph.scope)

    private val maps = run {
        val gson = graph.gson
        val json = NetworkModule.provideJson(SerializationModule.provideSerializersModule())
        val filters = repositories.provideFilterRepository(
            graph.dispatchers, services.provideFilterService(retrofit), rooms.provideFilterDao(database), gson, graph.networkInfo, "Generic Tools"
        )
        MapRepository(
            services.providesMapService(retrofit), services.providesHomeMapService(retrofit), rooms.providesMapDao(database),
            rooms.providesGeometryDao(database), rooms.providesToolInstanceDao(database), rooms.providesUserDao(database), gson, json,
            graph.networkInfo, basemaps, rooms.providePhotoInfoDao(database), rooms.provideVideoDao(database),
            rooms.provideMapCameraDao(database), rooms.provideMapLocalPhotosDao(database), rooms.provideFeatureAuditDao(database),
            graph.dispatchers, CleanMapFiltersUseCase(filters), AddMapTemporaryToolsUseCase(filters, gson),
            CreateMapRequestUseCase(AddMapTemporaryToolsUseCase(filters, gson), CleanMapFiltersUseCase(filters), gson),
            GetOnOffFeatureFlagUseCase(flags)
        )
    }

    val send = SendAnalyticsEventUseCase(graph.analytics)

    val signOut = SignOutUseCase(
        graph.dispatchers, graph.users, graph.cache,
        CleanDatabaseInSignOutUseCase(
            repositories.provideDashboardRepository(
                graph.cache, services.providesDashboardService(retrofit), rooms.providesDashboardDao(database),
                graph.dispatchers, graph.networkInfo
            ),
            maps, entitlements, plans, teams, graph.users
        ),
        featureFlags, graph.analytics, UserOverlaysManager(), graph.userPreferences,
        DeleteAllRecentSearchResultsUseCase(
            RecentSearchResultsRepository(
                SearchProvidesModule.provideRecentSearchDao(SearchProvidesModule.provideRecentSearchesDatabase(graph.context, BuildInfo()))
            )
        )
    )

    val signIn = SignInUseCase(
        signOut, featureFlags, fetchPlan, graph.setDeviceId, GetAdvertisingIdUseCase(graph.context, graph.dispatchers),
        send, plans, graph.users, graph.saveAuthUserData, "device-1"
    )

    /** Signs in through the log-in job's use case, as the login screen does. */
    fun signedIn(email: String, password: String) = runBlocking { signIn.signIn(email, password) }
        .also { check(it is com.garritix.common.models.CommonResource.Success) { "sign-in failed: $it" } }
}
