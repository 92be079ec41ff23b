/*
 * Tells Dagger how to build each repository the app injects. Every provider method takes its
 * dependencies as parameters, which Dagger fills from other bindings, and returns a concrete
 * repository typed as its provider interface, so consumers depend only on that interface. Several
 * repositories built here are themselves inputs to others built here: NetworkInfoProvider goes
 * into most of them, BasemapsProvider and OverlaysProvider into SettingsProvider, and
 * SettingsProvider into PlanProvider. Dagger derives the build order from these parameter types,
 * so the methods can appear in any order. Most methods are @Singleton and yield one shared
 * instance per component; the forgot-password and offline-manager bindings are unscoped.
 */
package com.garritix.android.di.repository

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager

import com.google.gson.Gson
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.db.daos.BasemapDao
import com.garritix.android.db.daos.DashboardDao
import com.garritix.android.db.daos.FeatureAuditDao
import com.garritix.android.db.daos.FilterDao
import com.garritix.android.db.daos.GeometryDao
import com.garritix.android.db.daos.LastUpdatesDao
import com.garritix.android.db.daos.MapCameraDao
import com.garritix.android.db.daos.MapDao
import com.garritix.android.db.daos.MapLocalPhotosDao
import com.garritix.android.db.daos.OverlayCategoryDao
import com.garritix.android.db.daos.OverlayDao
import com.garritix.android.db.daos.OverlayInfoIconDao
import com.garritix.android.db.daos.SettingsDao
import com.garritix.android.db.daos.SharedDashboardDao
import com.garritix.android.db.daos.TeamsDao
import com.garritix.android.db.daos.ToolInstanceDao
import com.garritix.android.db.daos.TourDao
import com.garritix.android.db.daos.UserDao
import com.garritix.android.db.daos.VideoDao
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.provider.ActiveMapProvider
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.provider.DirectionsProvider
import com.garritix.android.provider.FilterProvider
import com.garritix.android.provider.GeocodingProvider
import com.garritix.android.provider.InAppPurchasesProvider
import com.garritix.android.provider.LinksProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.provider.ParcelsProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.provider.SampleMapsProvider
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.provider.SettingsProvider
import com.garritix.android.provider.SharedDashboardProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.provider.TrackProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.dashboard.DashboardRepository
import com.garritix.android.repository.dashboard.SharedDashboardRepository
import com.garritix.android.repository.filter.FilterRepository
import com.garritix.android.repository.geospatial.GeospatialEngine
import com.garritix.android.repository.layer.BasemapsRepository
import com.garritix.android.repository.layer.OverlaysRepository
import com.garritix.android.repository.layer.ParcelsRepository
import com.garritix.android.repository.links.LinksRepository
import com.garritix.android.repository.location.DirectionsRepository
import com.garritix.android.repository.location.GeocodingRepository
import com.garritix.android.repository.map.ActiveMapRepository
import com.garritix.android.repository.map.MapRepository
import com.garritix.android.repository.map.TourRepository
import com.garritix.android.repository.network.OfflineManagerProvider
import com.garritix.android.repository.network.OfflineManagerRepository
import com.garritix.android.repository.photos.PhotosProvider
import com.garritix.android.repository.photos.PhotosRepository
import com.garritix.android.repository.plan.PlanRepository
import com.garritix.android.repository.purchases.InAppPurchasesRepository
import com.garritix.android.repository.samplemap.SampleMapsRepository
import com.garritix.android.repository.segment.SegmentRepository
import com.garritix.android.repository.settings.RemoteConfigRepository
import com.garritix.android.repository.settings.SettingsRepository
import com.garritix.android.repository.user.ForgotPasswordProvider
import com.garritix.android.repository.user.ForgotPasswordRepository
import com.garritix.android.repository.user.TeamsProvider
import com.garritix.android.repository.user.TeamsRepository
import com.garritix.android.repository.user.UserRepository
import com.garritix.android.repository.userfeedback.UserFeedbackProvider
import com.garritix.android.repository.userfeedback.UserFeedbackRepository
import com.garritix.android.service.DashboardService
import com.garritix.android.service.FilterService
import com.garritix.android.service.ForgotPasswordService
import com.garritix.android.service.HomeMapService
import com.garritix.android.service.MapService
import com.garritix.android.service.OverlaysService
import com.garritix.android.service.ParcelsService
import com.garritix.android.service.SettingsService
import com.garritix.android.service.TeamsService
import com.garritix.android.service.UserService
import com.garritix.android.service.directions.GeocodingService
import com.garritix.android.service.directions.MapboxDirectionsService
import com.garritix.android.service.links.LinksService
import com.garritix.android.service.offline.OfflineManagerService
import com.garritix.android.service.purchases.InAppPurchasesService
import com.garritix.android.service.samplemap.SampleMapsService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.GeospatialEngineProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.database.daos.PhotoInfoDao
import com.garritix.database.daos.PlanDao
import com.garritix.database.daos.UserSubscriptionsDao
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.network.service.connectivity.ConnectivityNetworkService
import com.garritix.network.service.subscriptions.SubscriptionsService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * A plain class module with no constructor arguments, so Dagger can create it itself; because
 * Dagger checks the whole dependency graph when it generates code, a missing binding or a cycle
 * among these providers fails the build rather than the app at runtime.
 */
@Module
class RepositoryModule {
    /**
     * Other bindings here inject UserProvider, for example the in-app purchases repository, so
     * this single instance is the one they share.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        dispatcherProvider: DispatcherProvider,
        networkInfoProvider: NetworkInfoProvider,
        userDao: UserDao,
        userService: UserService,
        scope: CoroutineScope,
        cacheProvider: CacheProvider,
        analyticsEventRouterClient: AnalyticsEventRouterClient
    ): UserProvider {
        // The constructor takes its arguments by position, so their order here must match
        // UserRepository's parameter list, independent of the order Dagger supplies them in.
        return UserRepository(
            dispatcherProvider,
            networkInfoProvider,
            userDao,
            userService,
            scope,
            cacheProvider,
            analyticsEventRouterClient
        )
    }

    /**
     * Returns the dashboard repository, built from the network service, the local DAO, the cache
     * and the connectivity source, behind the DashboardProvider interface.
     */
    @Provides
    @Singleton
    fun provideDashboardRepository(
        cacheProvider: CacheProvider,
        dashboardService: DashboardService,
        dashboardDao: DashboardDao,
        dispatcherProvider: DispatcherProvider,
        networkInfoProvider: NetworkInfoProvider
    ): DashboardProvider {
        // Arguments are positional and happen to follow the provider's parameter order; reordering
        // the provider parameters alone changes nothing, because Dagger matches them by type.
        return DashboardRepository(
            cacheProvider,
            dashboardService,
            dashboardDao,
            dispatcherProvider,
            networkInfoProvider
        )
    }

    /**
     * Depends on MapProvider from this module, so Dagger builds the map repository first and hands
     * the same singleton to both consumers.
     */
    @Provides
    @Singleton
    fun provideSharedDashboardRepository(
        cacheProvider: CacheProvider,
        mapsService: MapService,
        sharedDashboardDao: SharedDashboardDao,
        mapProvider: MapProvider,
        networkInfoProvider: NetworkInfoProvider,
        coroutineScope: CoroutineScope,
        dispatcherProvider: DispatcherProvider
    ): SharedDashboardProvider {
        // dispatcherProvider is passed second here although it is the last provider parameter,
        // because the constructor's positional order differs from the order Dagger fills; keep
        // this ordering in sync with SharedDashboardRepository's constructor.
        return SharedDashboardRepository(
            cacheProvider,
            dispatcherProvider,
            mapsService,
            sharedDashboardDao,
            mapProvider,
            networkInfoProvider,
            coroutineScope
        )
    }

    /**
     * Has the largest dependency list in the module: map and home-map services, several DAOs, both
     * Gson and kotlinx Json, three sync use cases and a feature-flag use case. BasemapsProvider
     * comes from this module, so the basemaps repository must exist before this one.
     */
    @Provides
    @Singleton
    fun provideMapRepository(
        mapService: MapService,
        homeMapService: HomeMapService,
        mapDao: MapDao,
        geometryDao: GeometryDao,
        toolInstanceDao: ToolInstanceDao,
        userDao: UserDao,
        gson: Gson,
        json: Json,
        networkInfoProvider: NetworkInfoProvider,
        basemapsProvider: BasemapsProvider,
        photoInfoDao: PhotoInfoDao,
        videoDao: VideoDao,
        mapCameraDao: MapCameraDao,
        mapLocalPhotosDao: MapLocalPhotosDao,
        featureAuditDao: FeatureAuditDao,
        dispatcherProvider: DispatcherProvider,
        cleanMapFiltersUseCase: CleanMapFiltersUseCase,
        addMapTemporaryToolsUseCase: AddMapTemporaryToolsUseCase,
        createMapRequestUseCase: CreateMapRequestUseCase,
        getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase
    ): MapProvider {
        // Twenty positional arguments; adding or reordering a constructor parameter means updating
        // this call in the same order, and two arguments of the same type swapped by mistake would
        // still compile.
        return MapRepository(
            mapService,
            homeMapService,
            mapDao,
            geometryDao,
            toolInstanceDao,
            userDao,
            gson,
            json,
            networkInfoProvider,
            basemapsProvider,
            photoInfoDao,
            videoDao,
            mapCameraDao,
            mapLocalPhotosDao,
            featureAuditDao,
            dispatcherProvider,
            cleanMapFiltersUseCase,
            addMapTemporaryToolsUseCase,
            createMapRequestUseCase,
            getOnOffFeatureFlagUseCase
        )
    }

    /**
     * Pulls in BasemapsProvider and OverlaysProvider from this module plus WorkManager and the
     * user preferences data source, so building settings also builds both layer repositories.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(
        basemapsProvider: BasemapsProvider,
        dispatcherProvider: DispatcherProvider,
        lastUpdatesDao: LastUpdatesDao,
        overlaysProvider: OverlaysProvider,
        networkInfoProvider: NetworkInfoProvider,
        settingsDao: SettingsDao,
        settingsService: SettingsService,
        workManager: WorkManager,
        userPreferencesDataSource: UserPreferencesDataSource
    ): SettingsProvider {
        // Positional arguments in the same order as the provider parameters.
        return SettingsRepository(
            basemapsProvider,
            dispatcherProvider,
            lastUpdatesDao,
            overlaysProvider,
            networkInfoProvider,
            settingsDao,
            settingsService,
            workManager,
            userPreferencesDataSource
        )
    }

    @Provides
    @Singleton
    fun provideMaprightLayerRepository(
        dispatcherProvider: DispatcherProvider,
        networkInfoProvider: NetworkInfoProvider,
        overlaysService: OverlaysService,
        overlayDao: OverlayDao,
        overlayCategoryDao: OverlayCategoryDao,
        overlayInfoIconDao: OverlayInfoIconDao,
        @Named("US_STATES") usStates: Array<String>,
        @Named("US_STATES_ABBREVIATIONS") usStateAbbreviations: Array<String>
    ): OverlaysProvider {
        // usStates and usStateAbbreviations are the same type, so swapping them in this call would
        // compile without error; their positions must match the OverlaysRepository constructor.
        return OverlaysRepository(
            dispatcherProvider,
            networkInfoProvider,
            overlaysService,
            overlayDao,
            overlayCategoryDao,
            overlayInfoIconDao,
            usStates,
            usStateAbbreviations
        )
    }

    /**
     * The plain String parameter needs the GENERIC_TOOLS qualifier so it binds to that specific
     * named value rather than to any unqualified String.
     */
    @Provides
    @Singleton
    fun provideFilterRepository(
        dispatcherProvider: DispatcherProvider,
        filterService: FilterService,
        filterDao: FilterDao,
        gson: Gson,
        networkInfoProvider: NetworkInfoProvider,
        @Named("GENERIC_TOOLS") genericToolsName: String
    ): FilterProvider {
        // Positional arguments matching FilterRepository's constructor, with the named string
        // last.
        return FilterRepository(
            dispatcherProvider,
            filterService,
            filterDao,
            gson,
            networkInfoProvider,
            genericToolsName
        )
    }

    /**
     * Takes no dependencies; the singleton scope means every consumer of GeospatialEngineProvider
     * gets the same GeospatialEngine instance.
     */
    @Provides
    @Singleton
    fun provideGeospatialEngine(): GeospatialEngineProvider {
        // Built with its no-argument constructor.
        return GeospatialEngine()
    }

    /**
     * Binds the TrackProvider interface to TourRepository, so code asking for TrackProvider
     * receives this tour repository backed by TourDao.
     */
    @Provides
    @Singleton
    fun provideTrackRepository(
        dispatcherProvider: DispatcherProvider,
        tourDao: TourDao
    ): TrackProvider {
        return TourRepository(dispatcherProvider, tourDao)
    }

    /**
     * Only needs the connectivity source, which is itself provided further down in this module.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(
        networkInfoProvider: NetworkInfoProvider
    ): RemoteConfigProvider {
        return RemoteConfigRepository(networkInfoProvider)
    }

    /**
     * Returns DirectionsRepository behind DirectionsProvider, using MapboxDirectionsService for
     * requests and the network info source for connectivity.
     */
    @Provides
    @Singleton
    fun provideDirectionsRepository(
        directionsService: MapboxDirectionsService,
        networkInfoProvider: NetworkInfoProvider
    ): DirectionsProvider {
        // Both arguments are of different types, so their order is checked by the compiler.
        return DirectionsRepository(directionsService, networkInfoProvider)
    }

    /**
     * Depends on SettingsProvider from this module, so a plan repository transitively pulls in
     * settings, basemaps and overlays repositories.
     */
    @Provides
    @Singleton
    fun providePlanRepository(
        networkInfoProvider: NetworkInfoProvider,
        planDao: PlanDao,
        settingsProvider: SettingsProvider,
        subscriptionsService: SubscriptionsService,
        userSubscriptionsDao: UserSubscriptionsDao,
        dispatcherProvider: DispatcherProvider
    ): PlanProvider {
        // dispatcherProvider moves from the last provider parameter to the first constructor
        // argument; the constructor's positional order decides this, not the provider's.
        return PlanRepository(
            dispatcherProvider,
            networkInfoProvider,
            planDao,
            settingsProvider,
            subscriptionsService,
            userSubscriptionsDao
        )
    }

    /**
     * Returns TeamsRepository as the singleton TeamsProvider, built from the connectivity source,
     * TeamsDao, TeamsService and the dispatcher provider.
     */
    @Provides
    @Singleton
    fun provideTeamsRepository(
        networkInfoProvider: NetworkInfoProvider,
        teamsDao: TeamsDao,
        teamsService: TeamsService,
        dispatcherProvider: DispatcherProvider
    ): TeamsProvider {
        // Four positional arguments of distinct types, in the order TeamsRepository's constructor
        // expects.
        return TeamsRepository(networkInfoProvider, teamsDao, teamsService, dispatcherProvider)
    }

    /**
     * Carries no scope annotation, so Dagger builds a new ForgotPasswordRepository for every
     * injection point and each consumer gets its own instance.
     */
    @Provides
    fun provideForgotPasswordRepository(
        forgotPasswordService: ForgotPasswordService,
        networkInfoProvider: NetworkInfoProvider
    ): ForgotPasswordProvider {
        // Built from the forgot-password service and the connectivity source.
        return ForgotPasswordRepository(forgotPasswordService, networkInfoProvider)
    }

    /**
     * Also unscoped: each request for OfflineManagerProvider creates a fresh
     * OfflineManagerRepository, so any state it holds is not shared between consumers.
     */
    @Provides
    fun provideOfflineManagerProvider(
        networkInfoProvider: NetworkInfoProvider,
        dispatcherProvider: DispatcherProvider,
        offlineManagerService: OfflineManagerService
    ): OfflineManagerProvider {
        // Positional arguments in the provider's parameter order.
        return OfflineManagerRepository(
            networkInfoProvider,
            dispatcherProvider,
            offlineManagerService
        )
    }

    /**
     * Needs only the Context binding supplied elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideSegmentRepository(context: Context): SegmentProvider {
        // Built with the injected Context as its only argument.
        return SegmentRepository(context)
    }

    /**
     * Returns GeocodingRepository as GeocodingProvider, with the geocoding service as its only
     * dependency.
     */
    @Provides
    @Singleton
    fun provideGeocodingRepository(
        geocodingService: GeocodingService
    ): GeocodingProvider {
        return GeocodingRepository(geocodingService)
    }

    /**
     * Depends on UserProvider from this module, so the user repository and its own dependencies
     * are built before this one.
     */
    @Provides
    @Singleton
    fun provideInAppPurchasesRepository(
        inAppPurchasesService: InAppPurchasesService,
        userProvider: UserProvider,
        cacheProvider: CacheProvider
    ): InAppPurchasesProvider {
        // Positional arguments matching InAppPurchasesRepository's constructor.
        return InAppPurchasesRepository(
            inAppPurchasesService,
            userProvider,
            cacheProvider
        )
    }

    /**
     * Returns LinksRepository as the singleton LinksProvider, with a dispatcher provider and the
     * links service.
     */
    @Provides
    @Singleton
    fun provideLinksRepository(
        dispatcherProvider: DispatcherProvider,
        linksService: LinksService
    ): LinksProvider {
        return LinksRepository(dispatcherProvider, linksService)
    }

    /**
     * Binds the NetworkInfoProvider interface that most other repositories in this module take, so
     * this one ConnectivityInfoRepository instance is shared by all of them.
     */
    @Provides
    @Singleton
    fun provideNetworkInfoRepository(
        scope: CoroutineScope,
        connectivityService: ConnectivityNetworkService,
        userPreferencesDataSource: UserPreferencesDataSource
    ): NetworkInfoProvider {
        // Named arguments let the constructor order differ from the provider's parameter order
        // without risk of mixing up values.
        return ConnectivityInfoRepository(
            connectivityService = connectivityService,
            userPreferencesDataSource = userPreferencesDataSource,
            scope = scope
        )
    }

    /**
     * Returns ParcelsRepository as ParcelsProvider, built from the parcels service and a
     * dispatcher provider.
     */
    @Provides
    @Singleton
    fun provideParcelsRepository(
        parcelsService: ParcelsService,
        dispatcherProvider: DispatcherProvider
    ): ParcelsProvider {
        return ParcelsRepository(parcelsService, dispatcherProvider)
    }

    @Singleton
    @Provides
    fun provideSampleMapsRepository(
        sampleMapsService: SampleMapsService
    ): SampleMapsProvider {
        // Built from the sample-maps service alone.
        return SampleMapsRepository(sampleMapsService)
    }

    /**
     * The trailing comma after the last parameter is allowed in Kotlin and has no effect; this
     * repository is consumed by the map and settings repositories above.
     */
    @Provides
    @Singleton
    fun provideBasemapsRepository(
        basemapDao: BasemapDao,
        dispatcherProvider: DispatcherProvider,
        settingsService: SettingsService,
    ): BasemapsProvider {
        // Named arguments keep each value tied to its constructor parameter.
        return BasemapsRepository(
            basemapDao = basemapDao,
            dispatcherProvider = dispatcherProvider,
            settingsService = settingsService
        )
    }

    /**
     * Takes the Preferences DataStore binding directly instead of a data source wrapper.
     */
    @Singleton
    @Provides
    fun provideUserFeedbackRepository(
        dataStore: DataStore<Preferences>
    ): UserFeedbackProvider {
        // Built from the Preferences DataStore alone.
        return UserFeedbackRepository(dataStore)
    }

    /**
     * No dependencies; as a singleton, any state ActiveMapRepository holds is shared by every
     * consumer of ActiveMapProvider in the component.
     */
    @Singleton
    @Provides
    fun provideActiveMapRepository(): ActiveMapProvider {
        // Built with its no-argument constructor.
        return ActiveMapRepository()
    }

    /**
     * Mixes a domain use case, two DAOs and a ToolInstanceProvider; ToolInstanceProvider has no
     * provider method here, so its binding comes from elsewhere in the graph.
     */
    @Singleton
    @Provides
    fun providePhotosRepository(
        getFeatureAuditUseCase: GetFeatureAuditUseCase,
        mapLocalPhotosDao: MapLocalPhotosDao,
        photoInfoDao: PhotoInfoDao,
        dispatcherProvider: DispatcherProvider,
        toolInstanceProvider: ToolInstanceProvider
    ): PhotosProvider {
        // Named arguments map each dependency to its constructor parameter by name, so their order
        // here is free.
        return PhotosRepository(
            getFeatureAuditUseCase = getFeatureAuditUseCase,
            mapLocalPhotosDao = mapLocalPhotosDao,
            photoInfoDao = photoInfoDao,
            dispatcherProvider = dispatcherProvider,
            toolInstanceProvider = toolInstanceProvider
        )
    }
}
