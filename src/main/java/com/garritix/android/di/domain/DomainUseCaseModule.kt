/*
 * Supplies the domain-layer use cases to the Dagger/Hilt graph. Each @Provides method takes
 * providers, data sources, dispatchers or other use cases as parameters and forwards them into one
 * use-case constructor. Dagger resolves every parameter from a binding in the graph, and some of
 * those bindings are methods in this same module. For example, the subscription fetchers built
 * here are fed into team management, user-feedback prompting and single sign-on. Apart from
 * UserOverlaysManager, no method carries a scope, so each injection point gets a freshly built use
 * case, and no use-case state is shared through this module.
 */
package com.garritix.android.di.domain

import android.content.Context

import com.google.gson.Gson
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.auth.CleanDatabaseInSignOutUseCase
import com.garritix.android.domain.auth.ForgotPasswordUseCase
import com.garritix.android.domain.auth.SSOToDeleteUseCase
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase
import com.garritix.android.domain.auth.SetDeviceIdUseCase
import com.garritix.android.domain.auth.SignUpUseCase
import com.garritix.android.domain.auth.SingleSignOnUseCase
import com.garritix.android.domain.dashboard.CreateFolderUseCase
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.images.GetImageAsyncUseCase
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase
import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.links.GetAppLinkUseCase
import com.garritix.android.domain.links.GetDeepLinksUseCase
import com.garritix.android.domain.map.common.CreateMapUseCase
import com.garritix.android.domain.map.common.Get3DParametersUseCase
import com.garritix.android.domain.map.common.GetMapInfoUseCase
import com.garritix.android.domain.map.common.GetPinsUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase
import com.garritix.android.domain.map.edit.SaveMapAsDuplicateUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.home.GetHomeMapUseCase
import com.garritix.android.domain.map.labels.AddAutoLabelsUseCase
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase
import com.garritix.android.domain.map.selection.actions.draw.MapDrawToolSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoIconsUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase
import com.garritix.android.domain.map.selection.location.SearchLocationUseCase
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase
import com.garritix.android.domain.map.share.GetSharedMapUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.domain.purchases.GetProductsUseCase
import com.garritix.android.domain.purchases.PurchaseProductUseCase
import com.garritix.android.domain.samplemap.GetSampleMapsUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase
import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase
import com.garritix.android.domain.subscription.CanUsePanoramicAndVideoUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase
import com.garritix.android.domain.subscription.GetUserTeamsUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase
import com.garritix.android.domain.user.DeleteUserUseCase
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase
import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase
import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.provider.DirectionsProvider
import com.garritix.android.provider.FilterProvider
import com.garritix.android.provider.GeocodingProvider
import com.garritix.android.provider.InAppPurchasesProvider
import com.garritix.android.provider.LinksProvider
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.provider.ParcelsProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.provider.SampleMapsProvider
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.provider.SettingsProvider
import com.garritix.android.provider.SharedDashboardProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.network.OfflineManagerProvider
import com.garritix.android.repository.photos.PhotosProvider
import com.garritix.android.repository.user.ForgotPasswordProvider
import com.garritix.android.repository.user.TeamsProvider
import com.garritix.android.repository.userfeedback.UserFeedbackProvider
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.DeepLinksProvider
import com.garritix.data.providers.GeospatialEngineProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase
import com.garritix.entitlements.domain.RefreshUserEntitlementsUseCase
import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import com.garritix.featureflag.provider.FeatureFlagProvider
import com.garritix.media.repository.LocalStorageProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Has no fields and no state. Dagger creates an instance only to call its provider methods. The
 * order of methods in the class does not decide construction order, because Dagger builds each
 * dependency first as the parameter types require.
 */
@Module
class DomainUseCaseModule {

    /**
     * Unscoped, so each class that injects GetMapUseCase receives its own instance. The
     * GetSettingsUseCase and AnalyticsEventRouterClient arguments come from whatever bindings the
     * graph holds for those types.
     */
    @Provides
    fun provideGetMapUseCase(
        mapProvider: MapProvider,
        getSettingsUseCase: GetSettingsUseCase,
        analyticsEventRouterClient: AnalyticsEventRouterClient,
    ): GetMapUseCase {
        // MapProvider is handed over under the constructor name mapRepository. Because the
        // argument is named, renaming that constructor parameter fails compilation here instead of
        // routing the value to a different parameter.
        return GetMapUseCase(
            mapRepository = mapProvider,
            getSettingsUseCase = getSettingsUseCase,
            analyticsEventRouterClient = analyticsEventRouterClient
        )
    }

    /**
     * Depends on SyncSettingsAndLayersUseCase, which Dagger builds through
     * provideSyncSettingsAndLayersUseCase below. A SettingsProvider binding must therefore exist
     * for this use case to be created at all.
     */
    @Provides
    fun provideGetSharedMapUseCase(
        mapProvider: MapProvider,
        buildInfo: BuildInfo,
        getSettingsUseCase: GetSettingsUseCase,
        overlaysProvider: OverlaysProvider,
        analyticsEventRouterClient: AnalyticsEventRouterClient,
        syncSettingsAndLayersUseCase: SyncSettingsAndLayersUseCase,
    ): GetSharedMapUseCase {
        // Receives BuildInfo alongside the providers. GetHomeMapUseCase is the only other
        // constructor in this module that takes BuildInfo.
        return GetSharedMapUseCase(
            mapProvider = mapProvider,
            buildInfo = buildInfo,
            getSettingsUseCase = getSettingsUseCase,
            overlaysProvider = overlaysProvider,
            analyticsEventRouterClient = analyticsEventRouterClient,
            syncSettingsAndLayersUseCase = syncSettingsAndLayersUseCase
        )
    }

    /**
     * Built from GeocodingProvider alone. LocationSelectionUseCase and GetStateOnPointUseCase
     * below take the same provider type, and whether all three share one provider instance depends
     * on how GeocodingProvider itself is bound.
     */
    @Provides
    fun provideSearchLocationUseCase(
        geocodingProvider: GeocodingProvider
    ): SearchLocationUseCase {
        return SearchLocationUseCase(
            geocodingProvider = geocodingProvider
        )
    }

    @Provides
    fun provideGetRouteUseCase(
        directionsProvider: DirectionsProvider
    ): GetRouteUseCase {
        return GetRouteUseCase(
            directionsProvider = directionsProvider
        )
    }

    /**
     * Dagger keys this binding on the return type SaveSubscriptionPlanUseCase. The method name
     * plays no part in matching, so it can differ from the type it returns.
     */
    @Provides
    fun provideSaveUserSubscriptionPlanUseCase(planProvider: PlanProvider): SaveSubscriptionPlanUseCase {
        return SaveSubscriptionPlanUseCase(planProvider = planProvider)
    }

    /**
     * The DispatcherProvider parameter is called dispatchers here but is passed as
     * dispatcherProvider. The local name has no effect; only the named constructor argument
     * matters.
     */
    @Provides
    fun provideGetStateOnPointUseCase(dispatchers: DispatcherProvider, geocodingProvider: GeocodingProvider): GetStateOnPointUseCase {
        return GetStateOnPointUseCase(dispatcherProvider = dispatchers, geocodingProvider = geocodingProvider)
    }

    /**
     * Besides CacheProvider and MapProvider, this takes GetPinsUseCase from the graph, so
     * constructing FilterSavedPinsUseCase also constructs a pins use case. The return type, not
     * the spelling of the method name, is what consumers are matched against.
     */
    @Provides
    fun provideFilterSavedPinsUSeCase(
        cacheProvider: CacheProvider,
        dispatchers: DispatcherProvider,
        getPinsUseCase: GetPinsUseCase,
        mapProvider: MapProvider
    ): FilterSavedPinsUseCase {
        return FilterSavedPinsUseCase(
            cacheProvider = cacheProvider,
            dispatcherProvider = dispatchers,
            getPinsUseCase = getPinsUseCase,
            mapProvider = mapProvider
        )
    }

    /**
     * Takes no dependencies. Because the method is unscoped, a new
     * ToggleToolInstancesVisibilityUseCase is created for every injection point.
     */
    @Provides
    fun provideToggleToolInstancesVisibilityUseCase(): ToggleToolInstancesVisibilityUseCase =
        ToggleToolInstancesVisibilityUseCase()

    /**
     * Receives the analytics router, dashboard, map and network-info providers. SaveMapUseCase
     * below takes these same four plus VerifyOutdatedMapUseCase. SaveHomeMapUseCase takes the same
     * set without the dashboard provider.
     */
    @Provides
    fun provideCreateMapUseCase(
        analyticsEventRouterClient: AnalyticsEventRouterClient,
        dashboardProvider: DashboardProvider,
        mapProvider: MapProvider,
        networkInfoProvider: NetworkInfoProvider
    ): CreateMapUseCase {
        return CreateMapUseCase(
            analyticsEventRouterClient = analyticsEventRouterClient,
            dashboardProvider = dashboardProvider,
            mapProvider = mapProvider,
            networkInfoProvider = networkInfoProvider
        )
    }

    /**
     * Reports through SendAnalyticsEventUseCase rather than AnalyticsEventRouterClient. Use cases
     * in this module take one analytics type or the other, and PurchaseProductUseCase is the only
     * one given both.
     */
    @Provides
    fun provideCreateFolderUseCase(
        dashboardProvider: DashboardProvider,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    ): CreateFolderUseCase {
        return CreateFolderUseCase(
            dashboardProvider = dashboardProvider,
            sendAnalyticsEventUseCase = sendAnalyticsEventUseCase
        )
    }

    /**
     * Gson comes from the graph unqualified. MapDrawToolSelectionActionUseCase below takes the
     * same unqualified Gson binding, so a change to that binding's configuration reaches both use
     * cases.
     */
    @Provides
    fun provideAddAutoLabelsUseCase(
        dispatchers: DispatcherProvider,
        gson: Gson
    ): AddAutoLabelsUseCase {
        return AddAutoLabelsUseCase(
            dispatcherProvider = dispatchers,
            gson = gson
        )
    }

    /**
     * The binding key is FetchPointParcelInfoUseCase, whatever the method is called.
     * SettingsProvider is also the sole input of SyncSettingsAndLayersUseCase.
     */
    @Provides
    fun provideFetchParcelInfoUseCase(
        parcelsProvider: ParcelsProvider,
        networkInfoProvider: NetworkInfoProvider,
        settingsProvider: SettingsProvider
    ): FetchPointParcelInfoUseCase {
        return FetchPointParcelInfoUseCase(
            parcelsProvider = parcelsProvider,
            networkInfoProvider = networkInfoProvider,
            settingsProvider = settingsProvider
        )
    }

    /**
     * Returns FetchAndSaveUserSubscriptionUseCase. ManageCurrentTeamUseCase and
     * ShowUserFeedbackRequestUseCase both consume it, and because it is unscoped each holds a
     * separate instance.
     */
    @Provides
    fun provideGetUserSubscriptionUseCase(
        cacheProvider: CacheProvider,
        planProvider: PlanProvider,
    ): FetchAndSaveUserSubscriptionUseCase {
        return FetchAndSaveUserSubscriptionUseCase(cacheProvider = cacheProvider, planProvider = planProvider)
    }

    /**
     * Needs RefreshUserEntitlementsUseCase as well as the cache and plan providers. It is a
     * dependency of ManageCurrentTeamUseCase and SingleSignOnUseCase, so both of those
     * transitively require a RefreshUserEntitlementsUseCase binding.
     */
    @Provides
    fun provideGetSubscriptionPlanUseCase(
        cacheProvider: CacheProvider,
        planProvider: PlanProvider,
        refreshUserEntitlementsUseCase: RefreshUserEntitlementsUseCase
    ): FetchAndSaveSubscriptionPlanUseCase {
        return FetchAndSaveSubscriptionPlanUseCase(
            cacheProvider = cacheProvider,
            planProvider = planProvider,
            refreshUserEntitlementsUseCase = refreshUserEntitlementsUseCase
        )
    }

    /**
     * TeamsProvider is the only input. The same provider type is also handed to
     * CleanDatabaseInSignOutUseCase further down.
     */
    @Provides
    fun provideGetUserTeamsUseCase(teamsProvider: TeamsProvider): GetUserTeamsUseCase {
        return GetUserTeamsUseCase(teamsProvider = teamsProvider)
    }

    /**
     * Like SaveSubscriptionPlanUseCase above, this is built from PlanProvider alone. The two
     * differ only in the type returned.
     */
    @Provides
    fun provideSaveUserSubscriptionUseCase(planProvider: PlanProvider): SaveUserSubscriptionUseCase {
        return SaveUserSubscriptionUseCase(planProvider = planProvider)
    }

    /**
     * The parameters list the user-subscription fetcher first, but the arguments pass the plan
     * fetcher first. Named arguments make that order irrelevant, so the two fetchers cannot be
     * swapped by reordering. Both are built by methods above, so Dagger constructs them before
     * this use case.
     */
    @Provides
    fun provideManageCurrentTeamUseCase(
        cacheProvider: CacheProvider,
        fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase,
        fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    ): ManageCurrentTeamUseCase {
        // Each call builds new FetchAndSave instances for this use case, separate from the ones
        // injected into ShowUserFeedbackRequestUseCase or SingleSignOnUseCase.
        return ManageCurrentTeamUseCase(
            cacheProvider = cacheProvider,
            fetchAndSaveSubscriptionPlanUseCase = fetchAndSaveSubscriptionPlanUseCase,
            fetchAndSaveUserSubscriptionUseCase = fetchAndSaveUserSubscriptionUseCase
        )
    }

    /**
     * Built from CacheProvider only. It takes no subscription or team use case, unlike
     * ManageCurrentTeamUseCase just above.
     */
    @Provides
    fun provideAutoSwitchTeamUseCase(
        cacheProvider: CacheProvider
    ): AutoSwitchTeamUseCase {
        return AutoSwitchTeamUseCase(cacheProvider = cacheProvider)
    }

    /**
     * SharedDashboardProvider is passed under the constructor name itemsProvider. DeleteMapUseCase
     * below also takes SharedDashboardProvider.
     */
    @Provides
    fun provideSaveSharedDashboardItemsUseCase(
        sharedDashboardProvider: SharedDashboardProvider
    ): SaveSharedDashboardItemsUseCase {
        return SaveSharedDashboardItemsUseCase(
            itemsProvider = sharedDashboardProvider
        )
    }

    /**
     * The single positional argument fills the constructor's first parameter, so that parameter
     * must accept ForgotPasswordProvider.
     */
    @Provides
    fun provideForgotPasswordUseCase(
        forgotPasswordProvider: ForgotPasswordProvider
    ): ForgotPasswordUseCase =
        ForgotPasswordUseCase(forgotPasswordProvider)

    /**
     * DeleteOfflineDataUseCase is built by provideDeleteOfflineDataUseCase, so creating this use
     * case also requires an OfflineManagerProvider binding. MapProvider reaches DeleteMapUseCase
     * both directly and through DeleteOfflineDataUseCase.
     */
    @Provides
    fun provideDeleteMapUseCase(
        mapProvider: MapProvider,
        deleteOfflineDataUseCase: DeleteOfflineDataUseCase,
        sharedDashboardProvider: SharedDashboardProvider
    ): DeleteMapUseCase {
        return DeleteMapUseCase(
            mapProvider = mapProvider,
            deleteOfflineDataUseCase = deleteOfflineDataUseCase,
            sharedDashboardProvider = sharedDashboardProvider
        )
    }

    /**
     * DashboardProvider is passed under the constructor name dashboardRepository.
     */
    @Provides
    fun provideGetDashboardItemsUseCase(dashboardProvider: DashboardProvider): GetDashboardItemsUseCase =
        GetDashboardItemsUseCase(dashboardRepository = dashboardProvider)

    /**
     * GetOfflineMapStyleUseCase is resolved from the graph. OverlaysProvider is also the input of
     * GetSharedMapUseCase, ActivateOverlaysInMapUseCase, GetOverlayCategoriesUseCase and
     * GetLayerInfoIconsUseCase.
     */
    @Provides
    fun providePostStylesForOfflineUseCase(
        getOfflineMapStyleUseCase: GetOfflineMapStyleUseCase,
        overlaysProvider: OverlaysProvider
    ): PostStylesForOfflineUseCase =
        PostStylesForOfflineUseCase(
            getOfflineMapStyleUseCase = getOfflineMapStyleUseCase,
            overlaysProvider = overlaysProvider
        )

    /**
     * Combines MapProvider with OfflineManagerProvider. DeleteMapUseCase receives this use case
     * rather than the OfflineManagerProvider itself.
     */
    @Provides
    fun provideDeleteOfflineDataUseCase(
        mapProvider: MapProvider,
        offlineManagerProvider: OfflineManagerProvider
    ): DeleteOfflineDataUseCase {
        return DeleteOfflineDataUseCase(
            mapProvider = mapProvider,
            offlineManagerProvider = offlineManagerProvider
        )
    }

    /**
     * Writing the home map layer and reading it back are split across two use cases built from the
     * CacheProvider type. Only the reader below also gets BasemapsProvider.
     */
    @Provides
    fun provideCacheHomeMapLayerUseCase(
        cacheProvider: CacheProvider
    ): CacheHomeMapLayerUseCase =
        CacheHomeMapLayerUseCase(cacheProvider = cacheProvider)

    /**
     * GetHomeMapUseCase is the only use case in this module that injects this reader.
     */
    @Provides
    fun provideGetCachedHomeMapLayerUseCase(
        basemapsProvider: BasemapsProvider,
        cacheProvider: CacheProvider
    ): GetCachedHomeMapLayerUseCase =
        GetCachedHomeMapLayerUseCase(
            basemapsProvider = basemapsProvider,
            cacheProvider = cacheProvider
        )

    /**
     * SettingsProvider is the only input. This binding is consumed by GetSharedMapUseCase and
     * GetHomeMapUseCase.
     */
    @Provides
    fun provideSyncSettingsAndLayersUseCase(
        settingsProvider: SettingsProvider
    ): SyncSettingsAndLayersUseCase =
        SyncSettingsAndLayersUseCase(settingsProvider = settingsProvider)

    /**
     * VerifyOutdatedMapUseCase comes from provideVerifyOutdatedMapUseCase. Being unscoped,
     * SaveHomeMapUseCase and SaveMapUseCase each hold their own instance of it.
     */
    @Provides
    fun provideSaveHomeMapUseCase(
        analyticsEventRouterClient: AnalyticsEventRouterClient,
        mapProvider: MapProvider,
        networkInfoProvider: NetworkInfoProvider,
        verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase,
    ): SaveHomeMapUseCase {
        return SaveHomeMapUseCase(
            analyticsEventRouterClient = analyticsEventRouterClient,
            mapProvider = mapProvider,
            networkInfoProvider = networkInfoProvider,
            verifyOutdatedMapUseCase = verifyOutdatedMapUseCase
        )
    }

    /**
     * The positional argument fills the constructor's first parameter with the MapProvider.
     */
    @Provides
    fun provideGetMapInfoUseCase(mapProvider: MapProvider): GetMapInfoUseCase =
        GetMapInfoUseCase(mapProvider)

    /**
     * Combines UserProvider, UserPreferencesDataSource and NetworkInfoProvider. SetDeviceIdUseCase
     * below takes the same three plus the qualified device id.
     */
    @Provides
    fun provideGetUserUseCase(
        userProvider: UserProvider,
        userPreferencesDataSource: UserPreferencesDataSource,
        networkInfoProvider: NetworkInfoProvider,
    ): GetUserUseCase {
        return GetUserUseCase(
            userProvider = userProvider,
            userPreferencesDataSource = userPreferencesDataSource,
            networkInfoProvider = networkInfoProvider
        )
    }

    /**
     * GetMapFiltersUseCase and GetSharedMapFiltersUseCase are each built positionally from the
     * same FilterProvider type.
     */
    @Provides
    fun provideGetMapFiltersUseCase(filterProvider: FilterProvider): GetMapFiltersUseCase =
        GetMapFiltersUseCase(filterProvider)

    @Provides
    fun provideGetSharedMapFiltersUseCase(filterProvider: FilterProvider): GetSharedMapFiltersUseCase =
        GetSharedMapFiltersUseCase(filterProvider)

    /**
     * Positional arguments: MapProvider fills the first constructor parameter and
     * SendAnalyticsEventUseCase the second. Since their types differ, reordering the constructor
     * fails to compile rather than mixing them up.
     */
    @Provides
    fun provideSaveMapAsDuplicateUseCase(
        mapProvider: MapProvider,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    ): SaveMapAsDuplicateUseCase =
        SaveMapAsDuplicateUseCase(mapProvider, sendAnalyticsEventUseCase)

    /**
     * SaveMapUseCase equals CreateMapUseCase's four inputs plus VerifyOutdatedMapUseCase. Dagger
     * builds a separate VerifyOutdatedMapUseCase for it.
     */
    @Provides
    fun provideSaveMapUseCase(
        analyticsEventRouterClient: AnalyticsEventRouterClient,
        dashboardProvider: DashboardProvider,
        mapProvider: MapProvider,
        networkInfoProvider: NetworkInfoProvider,
        verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase,
    ): SaveMapUseCase {
        return SaveMapUseCase(
            analyticsEventRouterClient = analyticsEventRouterClient,
            dashboardProvider = dashboardProvider,
            mapProvider = mapProvider,
            networkInfoProvider = networkInfoProvider,
            verifyOutdatedMapUseCase = verifyOutdatedMapUseCase
        )
    }

    /**
     * The widest constructor in this module, with eleven dependencies. networkInfoProvider and
     * mapSettingsProvider appear in a different order in the parameters than in the arguments,
     * which is harmless with named arguments. GetCachedHomeMapLayerUseCase and
     * SyncSettingsAndLayersUseCase are built here, so BasemapsProvider and SettingsProvider
     * bindings are also required.
     */
    @Provides
    fun provideGetHomeMapUseCase(
        analyticsEventRouterClient: AnalyticsEventRouterClient,
        buildInfo: BuildInfo,
        cacheProvider: CacheProvider,
        getStateUseCase: GetStateUseCase,
        getCachedHomeMapLayerUseCase: GetCachedHomeMapLayerUseCase,
        getSettingsUseCase: GetSettingsUseCase,
        mapProvider: MapProvider,
        networkInfoProvider: NetworkInfoProvider,
        mapSettingsProvider: MapSettingsProvider,
        syncSettingsAndLayersUseCase: SyncSettingsAndLayersUseCase,
        userProvider: UserProvider,
    ): GetHomeMapUseCase =
        GetHomeMapUseCase(
            analyticsEventRouterClient = analyticsEventRouterClient,
            buildInfo = buildInfo,
            cacheProvider = cacheProvider,
            getStateUseCase = getStateUseCase,
            getCachedHomeMapLayerUseCase = getCachedHomeMapLayerUseCase,
            getSettingsUseCase = getSettingsUseCase,
            mapProvider = mapProvider,
            mapSettingsProvider = mapSettingsProvider,
            networkInfoProvider = networkInfoProvider,
            syncSettingsAndLayersUseCase = syncSettingsAndLayersUseCase,
            userProvider = userProvider,
        )

    @Provides
    fun provideSignUpUseCase(
        getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
        userProvider: UserProvider,
        segmentProvider: SegmentProvider,
        @Named("DEVICE_ID") deviceId: String,
        saveAuthUserDataUseCase: SaveAuthUserDataUseCase,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
        setDeviceIdUseCase: SetDeviceIdUseCase
    ): SignUpUseCase = SignUpUseCase(
        getAdvertisingIdUseCase = getAdvertisingIdUseCase,
        userProvider = userProvider,
        segmentProvider = segmentProvider,
        deviceId = deviceId,
        saveAuthUserDataUseCase = saveAuthUserDataUseCase,
        setDeviceId = setDeviceIdUseCase,
        sendAnalyticsEventUseCase = sendAnalyticsEventUseCase
    )

    /**
     * Built from GeocodingProvider alone, passed by name with a trailing comma.
     */
    @Provides
    fun provideLocationSelectionUseCase(
        geocodingProvider: GeocodingProvider,
    ): LocationSelectionUseCase {
        return LocationSelectionUseCase(
            geocodingProvider = geocodingProvider,
        )
    }

    /**
     * LocationInfoProvider is the only input and is passed by name.
     */
    @Provides
    fun provideGetCurrentUserLocationUseCase(
        locationInfoProvider: LocationInfoProvider
    ): GetCurrentUserLocationUseCase = GetCurrentUserLocationUseCase(locationInfoProvider = locationInfoProvider)

    @Provides
    fun provideToolInstanceSelectionUseCase(
        dispatcherProvider: DispatcherProvider,
        @Named("PIXEL_RATIO")
        pixelDensityRatio: Int
    ): FeatureSelectionUseCase = FeatureSelectionUseCase(
        dispatcherProvider = dispatcherProvider,
        pixelDensityRatio = pixelDensityRatio
    )

    /**
     * DispatcherProvider is its only dependency.
     */
    @Provides
    fun provideGetLayerInfoUseCase(
        dispatcherProvider: DispatcherProvider
    ): GetLayerInfoUseCase = GetLayerInfoUseCase(
        dispatcherProvider = dispatcherProvider
    )

    /**
     * Built positionally from MapProvider. It is a dependency of SaveHomeMapUseCase and
     * SaveMapUseCase.
     */
    @Provides
    fun provideVerifyOutdatedMapUseCase(
        mapProvider: MapProvider
    ): VerifyOutdatedMapUseCase =
        VerifyOutdatedMapUseCase(
            mapProvider
        )

    /**
     * DispatcherProvider goes in under the constructor name dispatchers, whereas most constructors
     * here call it dispatcherProvider. It pairs InAppPurchasesProvider with PlanProvider.
     */
    @Provides
    fun provideGetProductsUseCase(
        dispatchers: DispatcherProvider,
        purchasesProvider: InAppPurchasesProvider,
        planProvider: PlanProvider
    ): GetProductsUseCase = GetProductsUseCase(
        dispatchers = dispatchers,
        purchasesProvider = purchasesProvider,
        planProvider = planProvider
    )

    /**
     * Six positional arguments whose order must match the constructor's. Their six types all
     * differ, so a reordered constructor shows up as a compile error. It is the only use case here
     * receiving both SendAnalyticsEventUseCase and AnalyticsEventRouterClient.
     */
    @Provides
    fun providePurchaseProductUseCase(
        cacheProvider: CacheProvider,
        dispatchers: DispatcherProvider,
        purchasesProvider: InAppPurchasesProvider,
        planProvider: PlanProvider,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
        analyticsEventRouterClient: AnalyticsEventRouterClient
    ): PurchaseProductUseCase =
        PurchaseProductUseCase(
            cacheProvider,
            dispatchers,
            purchasesProvider,
            planProvider,
            sendAnalyticsEventUseCase,
            analyticsEventRouterClient
        )

    @Provides
    fun providesSetDeviceIdUseCase(
        @Named("DEVICE_ID")
        deviceId: String,
        userProvider: UserProvider,
        networkInfoProvider: NetworkInfoProvider,
        userPreferencesDataSource: UserPreferencesDataSource
    ): SetDeviceIdUseCase {
        return SetDeviceIdUseCase(
            deviceId = deviceId,
            userProvider = userProvider,
            networkInfoProvider = networkInfoProvider,
            userPreferencesDataSource = userPreferencesDataSource
        )
    }

    /**
     * Pairs UserProvider with SendAnalyticsEventUseCase, both passed by name.
     */
    @Provides
    fun provideDeleteUserUseCase(
        userProvider: UserProvider,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    ): DeleteUserUseCase =
        DeleteUserUseCase(
            userProvider = userProvider,
            sendAnalyticsEventUseCase = sendAnalyticsEventUseCase
        )

    /**
     * Takes an unqualified CoroutineScope. SingleSignOnUseCase is the only other constructor here
     * that takes one, and both receive whatever that one binding yields. GetStateUseCase also
     * comes from the graph.
     */
    @Provides
    fun provideFeatureFlagUseCase(
        featureFlagProvider: FeatureFlagProvider,
        userPreferencesDataSource: UserPreferencesDataSource,
        userProvider: UserProvider,
        getStateUseCase: GetStateUseCase,
        scope: CoroutineScope,
    ): FeatureFlagUseCase =
        FeatureFlagUseCase(
            featureFlagProvider = featureFlagProvider,
            userPreferencesDataSource = userPreferencesDataSource,
            userProvider = userProvider,
            getStateUseCase = getStateUseCase,
            scope = scope,
        )

    /**
     * Single positional argument of type LinksProvider.
     */
    @Provides
    fun provideGetAppLinkUseCase(
        linksProvider: LinksProvider
    ): GetAppLinkUseCase =
        GetAppLinkUseCase(linksProvider)

    /**
     * Single positional argument of type RemoteConfigProvider.
     */
    @Provides
    fun provideGet3DParametersUseCase(
        remoteConfigProvider: RemoteConfigProvider
    ): Get3DParametersUseCase =
        Get3DParametersUseCase(remoteConfigProvider)

    /**
     * Single positional argument of type CacheProvider.
     */
    @Provides
    fun provideShow3DOnboardingUseCase(
        cacheProvider: CacheProvider
    ): Show3DOnboardingUseCase =
        Show3DOnboardingUseCase(cacheProvider)

    @Provides
    @Singleton
    fun provideUserOverlaysManager(): UserOverlaysManager = UserOverlaysManager()

    /**
     * The binding key is ActivateOverlaysInMapUseCase. The positional arguments put
     * DispatcherProvider first and OverlaysProvider second.
     */
    @Provides
    fun provideSeeCategoryInMapUseCase(
        dispatchers: DispatcherProvider,
        overlaysProvider: OverlaysProvider,
    ): ActivateOverlaysInMapUseCase {
        return ActivateOverlaysInMapUseCase(
            dispatchers,
            overlaysProvider,
        )
    }

    /**
     * OverlaysProvider is called overlaysRepository both as the parameter and as the constructor
     * argument name.
     */
    @Provides
    fun provideGetOverlayCategoriesUseCase(
        overlaysRepository: OverlaysProvider,
    ): GetOverlayCategoriesUseCase {
        return GetOverlayCategoriesUseCase(
            overlaysRepository = overlaysRepository,
        )
    }

    /**
     * Takes no dependencies and is unscoped, so each injection point gets a new
     * BlueLabelToastUseCase.
     */
    @Provides
    fun provideBlueLabelToastUseCase(): BlueLabelToastUseCase = BlueLabelToastUseCase()

    /**
     * Built the same way as GetOverlayCategoriesUseCase, from the OverlaysProvider type passed as
     * overlaysRepository.
     */
    @Provides
    fun provideGetLayerInfoIconsUseCase(
        overlaysRepository: OverlaysProvider,
    ): GetLayerInfoIconsUseCase {
        return GetLayerInfoIconsUseCase(
            overlaysRepository = overlaysRepository,
        )
    }

    /**
     * SampleMapsProvider is passed under the singular constructor name sampleMapProvider.
     */
    @Provides
    fun provideGetSampleMapsUseCase(sampleMapsProvider: SampleMapsProvider): GetSampleMapsUseCase {
        return GetSampleMapsUseCase(sampleMapProvider = sampleMapsProvider)
    }

    /**
     * FetchAndSaveUserSubscriptionUseCase goes in as getSubscription, DashboardProvider as
     * dashboardRepository and UserFeedbackProvider as userFeedbackRepository. It gets its own
     * subscription-fetcher instance.
     */
    @Provides
    fun provideShowUserFeedbackRequestUseCase(
        dashboardRepository: DashboardProvider,
        fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase,
        userFeedbackProvider: UserFeedbackProvider,
        dispatcherProvider: DispatcherProvider
    ): ShowUserFeedbackRequestUseCase {
        return ShowUserFeedbackRequestUseCase(
            dashboardRepository = dashboardRepository,
            getSubscription = fetchAndSaveUserSubscriptionUseCase,
            userFeedbackRepository = userFeedbackProvider,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Shares the UserFeedbackProvider type with ShowUserFeedbackRequestUseCase, passed as
     * userFeedbackRepository.
     */
    @Provides
    fun provideTriggerInAppReviewFlowUseCase(
        userFeedbackProvider: UserFeedbackProvider,
        dispatcherProvider: DispatcherProvider
    ): TriggerInAppReviewUseCase {
        return TriggerInAppReviewUseCase(
            userFeedbackRepository = userFeedbackProvider,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Nine dependencies, including the CoroutineScope and the qualified device id. Unlike
     * SignUpUseCase, it gets no SetDeviceIdUseCase, but it does get
     * FetchAndSaveSubscriptionPlanUseCase and PlanProvider.
     */
    @Provides
    fun provideSingleSignOnUseCase(
        scope: CoroutineScope,
        fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
        getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
        planProvider: PlanProvider,
        userProvider: UserProvider,
        segmentProvider: SegmentProvider,
        @Named("DEVICE_ID") deviceId: String,
        saveAuthUserDataUseCase: SaveAuthUserDataUseCase,
        sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    ): SingleSignOnUseCase =
        SingleSignOnUseCase(
            scope = scope,
            fetchAndSaveSubscriptionPlanUseCase = fetchAndSaveSubscriptionPlanUseCase,
            getAdvertisingIdUseCase = getAdvertisingIdUseCase,
            planProvider = planProvider,
            userProvider = userProvider,
            segmentProvider = segmentProvider,
            deviceId = deviceId,
            saveAuthUserDataUseCase = saveAuthUserDataUseCase,
            sendAnalyticsEventUseCase = sendAnalyticsEventUseCase
        )

    /**
     * Two positional arguments: UserProvider fills the first constructor parameter and
     * GetCurrentUserEmailUseCase the second.
     */
    @Provides
    fun provideSSOToDeleteUseCase(
        userProvider: UserProvider,
        getCurrentUserEmailUseCase: GetCurrentUserEmailUseCase
    ): SSOToDeleteUseCase = SSOToDeleteUseCase(userProvider, getCurrentUserEmailUseCase)

    @Provides
    fun provideMapDrawToolSelectionActionUseCase(
        dispatcherProvider: DispatcherProvider,
        gson: Gson,
        geospatialEngineProvider: GeospatialEngineProvider,
        getImageAsyncUseCase: GetImageAsyncUseCase,
        @Named("ICON_URL_NAME") iconUrl: String,
        @Named("DRAW_INDICATOR_COLOR_HEX") drawIndicatorColor: String,
        @ApplicationContext context: Context
    ): MapDrawToolSelectionActionUseCase =
        MapDrawToolSelectionActionUseCase(
            dispatcherProvider = dispatcherProvider,
            gson = gson,
            geospatialEngineProvider = geospatialEngineProvider,
            getImageAsyncUseCase = getImageAsyncUseCase,
            iconUrl = iconUrl,
            drawIndicatorColor = drawIndicatorColor,
            context = context
        )

    /**
     * Single positional argument of type DashboardProvider.
     */
    @Provides
    fun provideGetDashboardItemInfoUseCase(
        dashboardProvider: DashboardProvider
    ): GetDashboardItemInfoUseCase =
        GetDashboardItemInfoUseCase(dashboardProvider)

    /**
     * DeepLinksProvider is positional and the use case's only dependency.
     */
    @Provides
    fun provideGetDeepLinksUseCase(
        deepLinksProvider: DeepLinksProvider
    ): GetDeepLinksUseCase = GetDeepLinksUseCase(deepLinksProvider)

    /**
     * Combines MapProvider with LocalStorageProvider and DispatcherProvider, all passed by name.
     */
    @Provides
    fun provideGetMapPhotosUseCase(
        mapProvider: MapProvider,
        dispatcherProvider: DispatcherProvider,
        localStorageProvider: LocalStorageProvider
    ): GetMapPhotosUseCase = GetMapPhotosUseCase(
        mapProvider = mapProvider,
        dispatcherProvider = dispatcherProvider,
        localStorageProvider = localStorageProvider
    )

    /**
     * Built positionally from MapProvider alone.
     */
    @Provides
    fun provideSaveMapPhotosLocallyUseCase(
        mapProvider: MapProvider
    ): SaveMapPhotosLocallyUseCase = SaveMapPhotosLocallyUseCase(mapProvider)

    /**
     * Built positionally from PhotosProvider alone.
     */
    @Provides
    fun provideDeletePhotosUseCase(
        photosProvider: PhotosProvider
    ): DeletePhotosUseCase = DeletePhotosUseCase(photosProvider)

    /**
     * Receives six providers by name: dashboard, map, plan entitlements, plan, teams and user. All
     * six come from the graph, and none is built in this module.
     */
    @Provides
    fun provideCleanDatabaseInSignOutUseCase(
        dashboardProvider: DashboardProvider,
        mapProvider: MapProvider,
        planEntitlementsProvider: PlanEntitlementsProvider,
        planProvider: PlanProvider,
        teamsProvider: TeamsProvider,
        userProvider: UserProvider
    ): CleanDatabaseInSignOutUseCase = CleanDatabaseInSignOutUseCase(
        dashboardProvider = dashboardProvider,
        mapProvider = mapProvider,
        planEntitlementsProvider = planEntitlementsProvider,
        planProvider = planProvider,
        teamsProvider = teamsProvider,
        userProvider = userProvider
    )

    /**
     * Combines GetUserEntitlementsUseCase with the cache and plan providers.
     * CanUsePanoramicAndVideoUseCase below instead takes PlanEntitlementsProvider directly.
     */
    @Provides
    fun provideCanUseHiResAerialUseCase(
        cacheProvider: CacheProvider,
        planProvider: PlanProvider,
        getUserEntitlementsUseCase: GetUserEntitlementsUseCase
    ): CanUseHiResAerialUseCase = CanUseHiResAerialUseCase(
        cacheProvider = cacheProvider,
        planProvider = planProvider,
        getUserEntitlementsUseCase = getUserEntitlementsUseCase
    )

    /**
     * PlanEntitlementsProvider is its only input. The same type is also handed to
     * CleanDatabaseInSignOutUseCase.
     */
    @Provides
    fun provideCanUsePanoramicAndVideoUseCase(
        planEntitlementsProvider: PlanEntitlementsProvider
    ): CanUsePanoramicAndVideoUseCase = CanUsePanoramicAndVideoUseCase(
        planEntitlementsProvider = planEntitlementsProvider
    )

    /**
     * Takes only GetUserEntitlementsUseCase, the same type CanUseHiResAerialUseCase receives.
     */
    @Provides
    fun provideGetSharingCapabilitiesUseCase(
        getUserEntitlementsUseCase: GetUserEntitlementsUseCase
    ): GetSharingCapabilitiesUseCase = GetSharingCapabilitiesUseCase(
        getUserEntitlementsUseCase = getUserEntitlementsUseCase
    )
}
