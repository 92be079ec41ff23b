/*
 * Wires the whole app's object graph by hand. A root singleton component builds child components
 * for each Android scope (activity-retained, activity, fragment, view, view-with-fragment, view
 * model and service), and each child keeps references to its parents so its bindings can reach
 * wider scopes. Every component resolves its bindings through a nested SwitchingProvider that
 * switches on an integer id. Ids wrapped in DoubleCheck or SingleCheck are built once per
 * component instance; the rest are rebuilt on every get(). Private helper methods build unscoped
 * objects anew on each call. The public Builder needs an ApplicationContextModule before build(),
 * and every other module falls back to a default instance.
 */
package com.garritix.android;
import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.credentials.CredentialManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import com.apollographql.apollo3.ApolloClient;
import com.garritix.analyticsRouter.AnalyticsEvent;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideEventDaoFactory;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl;
import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory;
import com.garritix.analyticsRouter.user.AnalyticsUserData;
import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.converters.MapStringAnyConverter;
import com.garritix.android.db.daos.BasemapDao;
import com.garritix.android.db.daos.DashboardDao;
import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.android.db.daos.FilterDao;
import com.garritix.android.db.daos.GeometryDao;
import com.garritix.android.db.daos.LastUpdatesDao;
import com.garritix.android.db.daos.MapCameraDao;
import com.garritix.android.db.daos.MapDao;
import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.db.daos.OverlayCategoryDao;
import com.garritix.android.db.daos.OverlayDao;
import com.garritix.android.db.daos.OverlayInfoIconDao;
import com.garritix.android.db.daos.SettingsDao;
import com.garritix.android.db.daos.SharedDashboardDao;
import com.garritix.android.db.daos.TeamsDao;
import com.garritix.android.db.daos.ToolInstanceDao;
import com.garritix.android.db.daos.TourDao;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.db.daos.VideoDao;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetProductsUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetRouteUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSearchLocationUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSignUpUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideUserOverlaysManagerFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.purchases.PurchasesModule_ProvidePurchasesConfigurationFactory;
import com.garritix.android.di.purchases.PurchasesModule_ProvidePurchasesInstanceFactory;
import com.garritix.android.di.repository.DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RepositoryModule_ProvideActiveMapRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideBasemapsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideDashboardRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideDirectionsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideFilterRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideForgotPasswordRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideGeocodingRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideGeospatialEngineFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideInAppPurchasesRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideLinksRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideMapRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideMaprightLayerRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideNetworkInfoRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideParcelsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvidePhotosRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvidePlanRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideRemoteConfigRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSampleMapsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSegmentRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSettingsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSharedDashboardRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideTeamsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideTrackRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideUserFeedbackRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideUserRepositoryFactory;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.RoomModule_ProvideBasemapsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideFeatureAuditDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideFilterDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideLastUpdatesDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideMapCameraDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideMapLocalPhotosDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidePhotoInfoDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidePlanDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideTeamsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideToolInstancePropertiesConverterFactory;
import com.garritix.android.di.repository.RoomModule_ProvideTourDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideUserSubscriptionsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideVideoDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesDashboardDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesGeometryDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesMapDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayCategoryDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayInfoIconDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesSettingsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesSharedDashboardDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesToolInstanceDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesUserDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.repository.StorageModule_ProvideCacheRepositoryFactory;
import com.garritix.android.di.service.AuthModule;
import com.garritix.android.di.service.AuthModule_ProvideCredentialManagerFactory;
import com.garritix.android.di.service.AuthModule_ProvideSSOAuthenticationManagerFactory;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.GsonModule_ProvideGsonFactory;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.OkHttpModule_ProvideApolloAuthInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideApolloOkHttpClientFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideCurlInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideLoggingInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideMapboxOkHttpClientFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideRubyAPIAuthInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideServiceCacheFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideServiceOkHttpClientFactory;
import com.garritix.android.di.service.SerializationModule_ProvideSerializersModuleFactory;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceApiModule_ProvideFilterServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideForgotPasswordServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideInAppPurchasesServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideMapboxDirectionsServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideMaprightLayerServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidePhotosServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideSubscriptionsServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesHomeMapServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesMapServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesSettingsServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesUserServiceFactory;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.service.ServiceModule_ProvideBaseUrlFactory;
import com.garritix.android.di.service.ServiceModule_ProvideConnectivityManagerWrapperFactory;
import com.garritix.android.di.service.ServiceModule_ProvideFirebaseAuthFactory;
import com.garritix.android.di.service.ServiceModule_ProvideFirebaseLinksServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGeocodingServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGlideImagesServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGoogleIdOptionFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGsonConverterFactoryFactory;
import com.garritix.android.di.service.ServiceModule_ProvideIconUrlFactory;
import com.garritix.android.di.service.ServiceModule_ProvideNativeLocationServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideRetrofitFactory;
import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.service.interceptor.NetworkInterceptor;
import com.garritix.android.di.service.interceptor.TimeoutInterceptor;
import com.garritix.android.di.view.ActivityModule;
import com.garritix.android.di.view.ActivityModule_ProvideMapSelectionControllerFactory;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.AndroidModule_ProvideAmplitudeApiKeyFactory;
import com.garritix.android.di.view.AndroidModule_ProvideAppVersionFactory;
import com.garritix.android.di.view.AndroidModule_ProvideAppsFlyerApiKeyFactory;
import com.garritix.android.di.view.AndroidModule_ProvideAppsFlyerAppIdFactory;
import com.garritix.android.di.view.AndroidModule_ProvideBuildInformationFactory;
import com.garritix.android.di.view.AndroidModule_ProvideCacheDirFactory;
import com.garritix.android.di.view.AndroidModule_ProvideColorHelperFactory;
import com.garritix.android.di.view.AndroidModule_ProvideConnectivityManagerFactory;
import com.garritix.android.di.view.AndroidModule_ProvideContentResolverFactory;
import com.garritix.android.di.view.AndroidModule_ProvideContextFactory;
import com.garritix.android.di.view.AndroidModule_ProvideCoroutineScopeFactory;
import com.garritix.android.di.view.AndroidModule_ProvideDeviceIdFactory;
import com.garritix.android.di.view.AndroidModule_ProvideDisplayMetricsFactory;
import com.garritix.android.di.view.AndroidModule_ProvideDrawIndicatorColorFactory;
import com.garritix.android.di.view.AndroidModule_ProvideEntitlementsServiceUrlFactory;
import com.garritix.android.di.view.AndroidModule_ProvideEventRouterUrlFactory;
import com.garritix.android.di.view.AndroidModule_ProvideFirebaseDynamicLinksFactory;
import com.garritix.android.di.view.AndroidModule_ProvideGenericToolsNameFactory;
import com.garritix.android.di.view.AndroidModule_ProvideGetAssetsWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideHousingDevelopmentBuilderFactory;
import com.garritix.android.di.view.AndroidModule_ProvideHousingDevelopmentDeveloperFactory;
import com.garritix.android.di.view.AndroidModule_ProvideIconURLFactory;
import com.garritix.android.di.view.AndroidModule_ProvideIdTokenFactory;
import com.garritix.android.di.view.AndroidModule_ProvideLocationInfoRepositoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMapPhotoGetterFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMapSyncWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideNetworkRequestFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusAbandonedFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusInServiceFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusRetiredFactory;
import com.garritix.android.di.view.AndroidModule_ProvideRecentSearchWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideSearchServiceUrlFactory;
import com.garritix.android.di.view.AndroidModule_ProvideSharedPreferencesFactory;
import com.garritix.android.di.view.AndroidModule_ProvideSoilsClassMapFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUSStatesCoordinatesFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUsStateAbbreviationsFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUsStatesFactory;
import com.garritix.android.di.view.DelegateModule;
import com.garritix.android.di.view.DelegateModule_ProvideLayersVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideLocationVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideMapEditionVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideMapboxVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideOfflineVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvidePhotoVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideSubscriptionVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvideTrackDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvidesFiltersVMDelegateFactory;
import com.garritix.android.di.view.DelegateModule_ProvidesMapVMDelegateFactory;
import com.garritix.android.di.view.LayersFragmentModule;
import com.garritix.android.di.view.LayersFragmentModule_ProvideLayersUIDelegateFactory;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxAccessTokenFactory;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxStyleHelperFactory;
import com.garritix.android.di.view.MapboxModule_ProvidesMapInitOptionsFactory;
import com.garritix.android.di.view.MapboxModule_ProvidesOfflineManagerLegacyFactory;
import com.garritix.android.di.view.SearchManagerFragmentModule_ProvideSearchManagerFactory;
import com.garritix.android.domain.auth.CleanDatabaseInSignOutUseCase;
import com.garritix.android.domain.auth.ForgotPasswordUseCase;
import com.garritix.android.domain.auth.SSOToDeleteUseCase;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SetDeviceIdUseCase;
import com.garritix.android.domain.auth.SignInUseCase;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.auth.SignUpUseCase;
import com.garritix.android.domain.auth.SingleSignOnUseCase;
import com.garritix.android.domain.dashboard.CreateFolderUseCase;
import com.garritix.android.domain.dashboard.DeleteFolderUseCase;
import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase;
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.GetSharedDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase;
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase;
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase;
import com.garritix.android.domain.images.GetImageAsyncUseCase;
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase;
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.layer.GetBasemapsUseCase;
import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase;
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase;
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase;
import com.garritix.android.domain.layer.GetOverlaysUseCase;
import com.garritix.android.domain.layer.ModifyLayerInfoUseCase;
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase;
import com.garritix.android.domain.links.GetAppLinkUseCase;
import com.garritix.android.domain.links.GetDeepLinksUseCase;
import com.garritix.android.domain.map.assets.AssetsDownloader;
import com.garritix.android.domain.map.assets.GetAssetsUseCase;
import com.garritix.android.domain.map.common.AddArrowInstanceUseCase;
import com.garritix.android.domain.map.common.AddPhotoPointUseCase;
import com.garritix.android.domain.map.common.AddPinInstanceUseCase;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.domain.map.common.CreateMapUseCase;
import com.garritix.android.domain.map.common.EditPinInstanceUseCase;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.android.domain.map.common.Get3DParametersUseCase;
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase;
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase;
import com.garritix.android.domain.map.common.GetMapInfoUseCase;
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase;
import com.garritix.android.domain.map.common.GetPinsUseCase;
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;
import com.garritix.android.domain.map.common.UserOverlaysManager;
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.domain.map.edit.EditToolManager;
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase;
import com.garritix.android.domain.map.edit.GetMapStyleUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.ModifyToolUseCase;
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase;
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapAsDuplicateUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase;
import com.garritix.android.domain.map.home.GetHomeMapUseCase;
import com.garritix.android.domain.map.labels.AddAutoLabelsUseCase;
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase;
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager;
import com.garritix.android.domain.map.offline.DownloadMapUseCase;
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase;
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase;
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase;
import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase;
import com.garritix.android.domain.map.selection.actions.draw.MapDrawToolSelectionActionUseCase;
import com.garritix.android.domain.map.selection.actions.draw.TapMarkerUseCase;
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoIconsUseCase;
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase;
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.FemaFloodplainLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.HousingDevelopmentInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.LayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.PipelinesLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.SoilsLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.WaterWellsLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.map.selection.core.MapSelectionController;
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase;
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase;
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase;
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase;
import com.garritix.android.domain.map.selection.location.SearchLocationUseCase;
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase;
import com.garritix.android.domain.map.share.GetSharedMapUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase;
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase;
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase;
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase;
import com.garritix.android.domain.map.sync.FetchAndSaveEditMapIfModifiedUseCase;
import com.garritix.android.domain.map.sync.ProcessFilterResponseUseCase;
import com.garritix.android.domain.map.sync.ProcessMapResponseUseCase;
import com.garritix.android.domain.map.tour.TrackLocationService;
import com.garritix.android.domain.map.tour.TrackLocationService_MembersInjector;
import com.garritix.android.domain.map.tour.TrackUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.photos.DeletePhotosUseCase;
import com.garritix.android.domain.purchases.GetProductsUseCase;
import com.garritix.android.domain.purchases.PurchaseProductUseCase;
import com.garritix.android.domain.samplemap.GetSampleMapsUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase;
import com.garritix.android.domain.share.ShareIntentBroadcastReceiver;
import com.garritix.android.domain.share.ShareIntentBroadcastReceiver_MembersInjector;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase;
import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase;
import com.garritix.android.domain.subscription.CanUsePanoramicAndVideoUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase;
import com.garritix.android.domain.subscription.GetLocalSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.GetLocalUserSubscriptionUseCase;
import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase;
import com.garritix.android.domain.subscription.GetUserTeamsUseCase;
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase;
import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase;
import com.garritix.android.domain.user.DeleteUserUseCase;
import com.garritix.android.domain.user.GetAdvertisingIdUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.domain.user.GetCurrentUserIdUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.domain.user.GetUserUseCase;
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase;
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase;
import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase;
import com.garritix.android.helper.MapboxStyleHelper;
import com.garritix.android.helper.SSOAuthenticationManager;
import com.garritix.android.lifecycle.LandIdAppLifecycleObserver;
import com.garritix.android.provider.ActiveMapProvider;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.DirectionsProvider;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.provider.GeocodingProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.LinksProvider;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.android.provider.SampleMapsProvider;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.provider.SharedDashboardProvider;
import com.garritix.android.provider.TrackProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.repository.map.MapSettingsRepository;
import com.garritix.android.repository.map.ToolInstanceRepository;
import com.garritix.android.repository.network.OfflineManagerProvider;
import com.garritix.android.repository.photos.PhotosProvider;
import com.garritix.android.repository.user.ForgotPasswordProvider;
import com.garritix.android.repository.user.TeamsProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackRepository;
import com.garritix.android.service.DashboardService;
import com.garritix.android.service.FilterService;
import com.garritix.android.service.ForgotPasswordService;
import com.garritix.android.service.HomeMapService;
import com.garritix.android.service.MapService;
import com.garritix.android.service.OverlaysService;
import com.garritix.android.service.ParcelsService;
import com.garritix.android.service.PhotosService;
import com.garritix.android.service.SettingsService;
import com.garritix.android.service.TeamsService;
import com.garritix.android.service.UserService;
import com.garritix.android.service.directions.GeocodingService;
import com.garritix.android.service.directions.GoogleLocationService;
import com.garritix.android.service.directions.MapboxDirectionsService;
import com.garritix.android.service.images.ImagesService;
import com.garritix.android.service.links.LinksService;
import com.garritix.android.service.offline.OfflineManagerService;
import com.garritix.android.service.purchases.InAppPurchasesService;
import com.garritix.android.service.samplemap.SampleMapsService;
import com.garritix.android.sync.MapSyncManager;
import com.garritix.android.ui.core.activity.ActivityStackHandler;
import com.garritix.android.ui.dashboard.DashboardActivity;
import com.garritix.android.ui.dashboard.DashboardFragment;
import com.garritix.android.ui.dashboard.DashboardViewModel;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment;
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment_MembersInjector;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_Factory;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinFragment;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment_MembersInjector;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_Factory;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapFragment;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.profile.ProfileFragment;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment;
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment_MembersInjector;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_Factory;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.employeesonly.DeveloperToolsRepository;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.forgotpassword.ForgotPasswordFragment;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.login.LoginFragment;
import com.garritix.android.ui.login.LoginViewModel;
import com.garritix.android.ui.login.LoginViewModel_HiltModules;
import com.garritix.android.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.main.MainActivity;
import com.garritix.android.ui.main.MainFragment;
import com.garritix.android.ui.main.MainFragment_MembersInjector;
import com.garritix.android.ui.main.MainViewModel;
import com.garritix.android.ui.main.MainViewModel_HiltModules;
import com.garritix.android.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.base.BaseMapViewModel_MembersInjector;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.android.ui.map.delegates.TrackVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.android.ui.map.direction.location.GetLocationActivity;
import com.garritix.android.ui.map.direction.location.GetLocationFragment;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.direction.map.MapGetDirectionsFragment;
import com.garritix.android.ui.map.edit.EditMapActivity;
import com.garritix.android.ui.map.edit.EditMapFragment;
import com.garritix.android.ui.map.edit.EditMapFragment_MembersInjector;
import com.garritix.android.ui.map.edit.EditMapViewModel;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.managers.NetworkUIManagerImpl;
import com.garritix.android.ui.map.parcel.createMap.CreateMapFromFeatureFragment;
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.share.SharedMapFragment;
import com.garritix.android.ui.map.share.SharedMapFragment_MembersInjector;
import com.garritix.android.ui.map.share.SharedMapViewModel;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.states.USStatesCoordinates;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.photo.gallery.PhotoGalleryFragment;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.offline.SaveOfflineViewModel;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.onboarding.OnboardingFragment;
import com.garritix.android.ui.presignup.PreSignUpViewModel;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.presignup.SSOPreSignUpFragment;
import com.garritix.android.ui.presignup.SSOPreSignUpFragment_MembersInjector;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.account.DeleteAccountFragment;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.details.ProfileDetailFragment;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.host.ProfileHostFragment;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionFragment;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionFragment_MembersInjector;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.teams.TeamChooserFragment;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.tips.MapTipsFragment;
import com.garritix.android.ui.profile.tips.MapTipsViewModel;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.PurchasesViewModel;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.trial.ChooseAPlanFragment;
import com.garritix.android.ui.purchases.trial.GetStartedActivity;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedFragment;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.search.SearchManager;
import com.garritix.android.ui.singup.SignUpFragment;
import com.garritix.android.ui.singup.SignUpViewModel;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.version.VersionLifecycleObserver;
import com.garritix.android.ui.waypoints.WaypointsFragment;
import com.garritix.android.ui.waypoints.WaypointsViewModel;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.di.DispatchersModule_ProvideIODispatcherFactory;
import com.garritix.common.models.BuildInfo;
import com.garritix.common.repository.UserCapabilitiesServiceImpl;
import com.garritix.core.datastore.proto.MapSettings;
import com.garritix.data.di.DataModule_ProvideDeepLinksRepositoryFactory;
import com.garritix.data.providers.DeepLinksProvider;
import com.garritix.data.providers.GeospatialEngineProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.database.daos.PlanDao;
import com.garritix.database.daos.UserEntitlementsDao;
import com.garritix.database.daos.UserSubscriptionsDao;
import com.garritix.datastore.DataStoreManager;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.datastore.di.DataStoreModule_ProvideDataStoreManagerFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideFeatureFlagsDataStoreFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideMapProtoDataStoreFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserFeedbackDataStoreFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserPreferencesDataSourceFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserPreferencesDataStoreFactory;
import com.garritix.datastore.protostores.serializers.MapSettingsSerializer;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory;
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase;
import com.garritix.entitlements.repositories.PlanEntitlementsProvider;
import com.garritix.entitlements.services.PlanEntitlementsService;
import com.garritix.featureflag.domain.GetFeatureFlagPayloadUseCase;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;
import com.garritix.featureflag.local.LocalFeatureManagerImpl;
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl;
import com.garritix.featureflag.repository.FeatureFlagRepository;
import com.garritix.flipper.FlipperInitializer;
import com.garritix.measure.draw.MeasurementController;
import com.garritix.measure.draw.MeasurementControllerImpl;
import com.garritix.measure.ui.MeasureViewModel;
import com.garritix.measure.ui.MeasureViewModel_HiltModules;
import com.garritix.measure.ui.MeasureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.measure.ui.MeasureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.media.domain.GetVideoPreviewURLUseCase;
import com.garritix.media.domain.ProcessAndSavePhotoUseCase;
import com.garritix.media.repository.HTMLParserRepository;
import com.garritix.media.repository.LocalStorageRepository;
import com.garritix.media.ui.photo.CapturePhotoViewModel;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.media.util.LocalStorageManagerImpl;
import com.garritix.model.map.base.MapType;
import com.garritix.network.apollo.ApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideAnalyticsApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideApolloClientFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideAppsFlyerLinksWrapperFactory;
import com.garritix.network.di.NetworkModule_ProvideDefaultHeadersFactory;
import com.garritix.network.di.NetworkModule_ProvideEntitlementsApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideEntitlementsApolloClientFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideHTMLParserServiceFactory;
import com.garritix.network.di.NetworkModule_ProvideJsonConverterFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideJsonFactory;
import com.garritix.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.garritix.network.di.NetworkModule_ProvideSearchApolloClientFactory;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;
import com.garritix.network.service.links.AppsFlyerWrapper;
import com.garritix.network.service.links.HTMLParserService;
import com.garritix.network.service.subscriptions.SubscriptionsService;
import com.garritix.search.data.dao.RecentSearchDao;
import com.garritix.search.data.db.SearchDatabase;
import com.garritix.search.di.SearchProvidesModule_ProvideRecentSearchDaoFactory;
import com.garritix.search.di.SearchProvidesModule_ProvideRecentSearchesDatabaseFactory;
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.DeleteSingleSearchResultUseCase;
import com.garritix.search.domain.usecases.GetRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.SaveRecentSearchResultUseCase;
import com.garritix.search.domain.usecases.SearchUseCase;
import com.garritix.search.repository.RecentSearchResultsRepository;
import com.garritix.search.repository.SearchRepository;
import com.garritix.search.ui.SearchNavigator;
import com.garritix.search.ui.SearchViewModel;
import com.garritix.search.ui.SearchViewModel_HiltModules;
import com.garritix.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.search.utils.SearchEventHelper;
import com.garritix.search.work.RecentSearchCleanupScheduler;
import com.garritix.sync.work.di.WorkerModule_ProvideWorkManagerConfigurationFactory;
import com.garritix.sync.work.di.WorkerModule_ProvideWorkManagerFactory;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.mapbox.maps.MapInitOptions;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.OfflineRegionManager;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The outer class holds only nested types and the builder() entry point. The unchecked and
 * rawtypes suppressions cover the (T) casts in every switch and the raw Provider casts used when
 * typed providers go into maps or into DoubleCheck wrappers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private and empty, so the outer class is never instantiated and callers reach the graph only
  // through builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Two graphs built this way share nothing, so each gets its
  // own singletons, databases, DataStores and HTTP clients.
  public static Builder builder() {
    return new Builder();
  }

  // Component for a view hosted inside a fragment, created through
  // FragmentCImpl.viewWithFragmentComponentBuilder(). It declares no bindings of its own and keeps
  // its four ancestor components, so anything it resolved would come from the fragment, activity,
  // retained or singleton scope.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four ancestors. The View argument is required by the builder but is not kept in a
     * field, so no binding in this component depends on it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Collects the single required input, a View, for a ViewWithFragmentCImpl. The ancestor
  // components are fixed when the FragmentCImpl creates this builder and cannot be changed
  // afterwards.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null straight away through Dagger's checkNotNull, so a null view can never reach
      // build(). A second call to view() replaces the stored value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // build() fails if view() was never called, and only then creates the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Per-view-model component. Each ViewModelCBuilder.build() creates a new one with its own
  // DelegateModule and SavedStateHandle. It handles SwitchingProvider ids 0 to 56: 46 are view
  // models listed in getHiltViewModelMap, and the other 11 are delegates plus one delegate factory
  // that those view models consume. Delegates are DoubleCheck-wrapped, so inside one instance
  // every constructor asking for, say, LayersVMDelegate receives the same object.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A new DelegateModule comes with each ViewModelCBuilder.build(). It is read by the delegate
     * cases of SwitchingProvider (8, 14 to 21 and 27), which pass it to the DelegateModule factory
     * methods.
     */
    private final DelegateModule delegateModule;

    /**
     * The handle for the view model being built. It is passed to the CapturePhoto, CreateMap,
     * EditMap, GetLocation, SaveOffline, Search, SharedMap and ViewPin view models, and it is set
     * before any provider can run.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * View-model provider fields are not wrapped, so each get() runs the view model's constructor
     * again. How often they are called is decided by whoever reads the map returned from
     * getHiltViewModelMap.
     */
    private Provider<AccountDeletedViewModel> accountDeletedViewModelProvider;

    private Provider<AddFeatureViewModel> addFeatureViewModelProvider;

    private Provider<CapturePhotoViewModel> capturePhotoViewModelProvider;

    private Provider<CopyEmbedViewModel> copyEmbedViewModelProvider;

    private Provider<CreateMapViewModel> createMapViewModelProvider;

    private Provider<DashboardMyMapsViewModel> dashboardMyMapsViewModelProvider;

    private Provider<DashboardShareMapViewModel> dashboardShareMapViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DrawFeatureViewModel> drawFeatureViewModelProvider;

    private Provider<EditMapViewModel> editMapViewModelProvider;

    private Provider<EmployeeSettingsViewModel> employeeSettingsViewModelProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck, so the factory is cached after the first
     * get() without taking a lock. EditMapViewModel, HomeMapViewModel and SharedMapViewModel read
     * it.
     */
    private Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GetLocationViewModel> getLocationViewModelProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<HomeMapViewModel> homeMapViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapGetDirectionViewModel> mapGetDirectionViewModelProvider;

    private Provider<MapLayersViewModel> mapLayersViewModelProvider;

    private Provider<MapTipsViewModel> mapTipsViewModelProvider;

    private Provider<MapToolEditViewModel> mapToolEditViewModelProvider;

    private Provider<MapToolInstanceViewModel> mapToolInstanceViewModelProvider;

    private Provider<MeasureViewModel> measureViewModelProvider;

    private Provider<MyItemsViewModel> myItemsViewModelProvider;

    private Provider<OverlayCategoryViewModel> overlayCategoryViewModelProvider;

    private Provider<ParcelCardViewModel> parcelCardViewModelProvider;

    private Provider<ParcelSelectionViewModel> parcelSelectionViewModelProvider;

    private Provider<PreSignUpViewModel> preSignUpViewModelProvider;

    private Provider<ProfileDetailViewModel> profileDetailViewModelProvider;

    private Provider<ProfileSubscriptionViewModel> profileSubscriptionViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * The ten delegate fields from here to providesMapVMDelegateProvider are all
     * DoubleCheck-wrapped in initialize. Each delegate is built on its first request and then
     * reused by every consumer inside this ViewModelCImpl.
     */
    private Provider<LayersVMDelegate> provideLayersVMDelegateProvider;

    private Provider<LocationVMDelegate> provideLocationVMDelegateProvider;

    private Provider<MapEditionVMDelegate> provideMapEditionVMDelegateProvider;

    private Provider<MapboxVMDelegate> provideMapboxVMDelegateProvider;

    private Provider<OfflineVMDelegate> provideOfflineVMDelegateProvider;

    private Provider<PhotoVMDelegate> providePhotoVMDelegateProvider;

    private Provider<SubscriptionVMDelegate> provideSubscriptionVMDelegateProvider;

    private Provider<TrackVMDelegate> provideTrackDelegateProvider;

    private Provider<FiltersVMDelegate> providesFiltersVMDelegateProvider;

    private Provider<MapVMDelegate> providesMapVMDelegateProvider;

    private Provider<PurchasePremiumViewModel> purchasePremiumViewModelProvider;

    private Provider<PurchasesViewModel> purchasesViewModelProvider;

    private Provider<SaveOfflineViewModel> saveOfflineViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectBoundaryViewModel> selectBoundaryViewModelProvider;

    private Provider<ShareSettingsViewModel> shareSettingsViewModelProvider;

    private Provider<SharedMapViewModel> sharedMapViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SliderTabsViewModel> sliderTabsViewModelProvider;

    private Provider<TeamChooserViewModel> teamChooserViewModelProvider;

    private Provider<UserFeedbackViewModel> userFeedbackViewModelProvider;

    private Provider<ViewPinViewModel> viewPinViewModelProvider;

    private Provider<WaypointsViewModel> waypointsViewModelProvider;

    /**
     * Receives the parents, a DelegateModule, the SavedStateHandle and the lifecycle. The
     * lifecycle is only forwarded to the three initialize methods.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DelegateModule delegateModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Both fields are set before any initialize call. Providers read them through viewModelCImpl
      // only when get() runs, and that cannot happen before the constructor has returned.
      this.savedStateHandle = savedStateHandleParam;
      this.delegateModule = delegateModuleParam;
      // Provider creation is split over three methods. All three must run before the component is
      // used, because get() dereferences fields such as provideLayersVMDelegateProvider that only
      // these methods fill; an unfilled field would cause a NullPointerException at the first
      // view-model construction.
      initialize(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize3(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Built anew on each call: a new LocalStorageManagerImpl together with the singleton
     * ContentResolver (id 91), the singleton cache directory (id 92) and the dispatcher repository
     * from DispatchersModule's static factory. Only CapturePhotoViewModel uses it.
     */
    private ProcessAndSavePhotoUseCase processAndSavePhotoUseCase() {
      return new ProcessAndSavePhotoUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), new LocalStorageManagerImpl(), singletonCImpl.provideContentResolverProvider.get(), singletonCImpl.provideCacheDirProvider.get());
    }

    /**
     * New per call, but every instance wraps the one singleton RecentSearchResultsRepository (id
     * 100). Used inside signOutUseCase() and passed directly to SearchViewModel.
     */
    private DeleteAllRecentSearchResultsUseCase deleteAllRecentSearchResultsUseCase() {
      return new DeleteAllRecentSearchResultsUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    /**
     * Builds a new SignOutUseCase on every call. It combines singleton repositories (user, cache,
     * overlays manager, preferences, analytics client) with freshly built helpers
     * (cleanDatabaseInSignOutUseCase, featureFlagUseCase and deleteAllRecentSearchResultsUseCase).
     * Many view models and both dashboard member injectors call it, so each consumer gets its own
     * instance.
     */
    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.cleanDatabaseInSignOutUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.provideUserOverlaysManagerProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), deleteAllRecentSearchResultsUseCase());
    }

    /**
     * This method, shareVisibilityUseCase() and updateSortOptionsUseCase() each return a new
     * wrapper around the same singleton CacheProvider (id 3). DashboardMyMaps and
     * DashboardShareMap view models receive one of each per construction.
     */
    private GetSortOptionsUseCase getSortOptionsUseCase() {
      return new GetSortOptionsUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private ShareVisibilityUseCase shareVisibilityUseCase() {
      return new ShareVisibilityUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private UpdateSortOptionsUseCase updateSortOptionsUseCase() {
      return new UpdateSortOptionsUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    /**
     * Combines the singleton dashboard repository (id 94) with the network info provider (id 28).
     * It is new per call and used only by DashboardMyMapsViewModel.
     */
    private DeleteFolderUseCase deleteFolderUseCase() {
      return new DeleteFolderUseCase(singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
    }

    /**
     * Reads the user's email through the singleton cache. Both dashboard member injectors call it;
     * the singleton component has its own copy, which it uses for SSOToDeleteUseCase.
     */
    private GetCurrentUserEmailUseCase getCurrentUserEmailUseCase() {
      return new GetCurrentUserEmailUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    /**
     * Wraps the singleton shared-dashboard repository (id 104). Only DashboardShareMapViewModel
     * uses it.
     */
    private GetSharedDashboardItemsUseCase getSharedDashboardItemsUseCase() {
      return new GetSharedDashboardItemsUseCase(singletonCImpl.provideSharedDashboardRepositoryProvider.get());
    }

    /**
     * Takes the application context straight from ApplicationContextModule rather than the
     * singleton context() helper, which routes through AndroidModule.provideContext. Only
     * DashboardViewModel uses it.
     */
    private GetPinsUseCase getPinsUseCase() {
      return new GetPinsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call builds three singleton-level helpers (fetch plan, fetch subscription, get user)
     * and pairs them with the cache and network providers. DashboardViewModel and
     * ProfileDetailViewModel each receive a separate instance.
     */
    private RefreshUserAndPlanUseCase refreshUserAndPlanUseCase() {
      return new RefreshUserAndPlanUseCase(singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.getUserUseCase());
    }

    /**
     * Builds the map-tap handler from eight inputs: dispatcher, overlays, info icons, layer info,
     * parcel lookup, the scoped ParseLayerInfoUseCase (id 122), the scoped TapMarkerUseCase (id
     * 128) and the overlays repository. EditMap, HomeMap and SharedMap view models each get their
     * own instance but share those two scoped parts.
     */
    private MapLayerSelectionActionUseCase mapLayerSelectionActionUseCase() {
      return new MapLayerSelectionActionUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getLayerInfoIconsUseCase(), singletonCImpl.getLayerInfoUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), singletonCImpl.parseLayerInfoUseCaseProvider.get(), singletonCImpl.tapMarkerUseCaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get());
    }

    /**
     * Wraps the singleton NetworkInfoProvider. EditMapViewModel, SharedMapViewModel,
     * ViewPinViewModel and the HomeMapViewModel member injector each build their own copy.
     */
    private GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase() {
      return new GetShouldFetchFromServiceUseCase(singletonCImpl.provideNetworkInfoRepositoryProvider.get());
    }

    /**
     * Argument order differs from most use cases here: the map repository comes first and the
     * dispatcher second. EditMap and HomeMap view models call it.
     */
    private GetCurrentMapBBOXUseCase getCurrentMapBBOXUseCase() {
      return new GetCurrentMapBBOXUseCase(singletonCImpl.provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
    }

    /**
     * Stores downloaded-map info through the singleton MapProvider and sends analytics through a
     * newly built SendAnalyticsEventUseCase. Its only consumer is the offline delegate in case 15.
     */
    private SaveDownloadedMapInfoUseCase saveDownloadedMapInfoUseCase() {
      return new SaveDownloadedMapInfoUseCase(singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.sendAnalyticsEventUseCase());
    }

    /**
     * Wraps the singleton FilterProvider (id 53). Only the map edition delegate in case 17 uses
     * it.
     */
    private ModifyToolUseCase modifyToolUseCase() {
      return new ModifyToolUseCase(singletonCImpl.provideFilterRepositoryProvider.get());
    }

    /**
     * Reverse geocoding over the singleton geocoding repository (id 144). Used by the location
     * delegate and by HomeMap and ViewPin view models.
     */
    private GetAddressOnPointUseCase getAddressOnPointUseCase() {
      return new GetAddressOnPointUseCase(singletonCImpl.provideGeocodingRepositoryProvider.get());
    }

    /**
     * Takes the ServiceModule icon URL (provideIconUrlProvider, id 58), not the AndroidModule one
     * (provideIconURLProvider, id 115). They are separate string bindings, so swapping the field
     * name changes which value the pin use case receives.
     */
    private AddPinInstanceUseCase addPinInstanceUseCase() {
      return new AddPinInstanceUseCase(singletonCImpl.provideIconUrlProvider.get());
    }

    /**
     * Calls AndroidModule's static colour-helper factory on every call, so no helper is cached.
     * Only MapToolEditViewModel uses it.
     */
    private EditToolManager editToolManager() {
      return new EditToolManager(AndroidModule_ProvideColorHelperFactory.provideColorHelper(singletonCImpl.androidModule));
    }

    /**
     * HTMLParserRepository is rebuilt on each call but always wraps the scoped HTMLParserService
     * (id 155). Only MapToolInstanceViewModel uses it.
     */
    private GetVideoPreviewURLUseCase getVideoPreviewURLUseCase() {
      return new GetVideoPreviewURLUseCase(singletonCImpl.hTMLParserRepository());
    }

    /**
     * Gathers state lookup, parcel info, overlays, categories, layer info, icons and the scoped
     * parser (id 122) into one use case. Only ParcelSelectionViewModel calls it.
     */
    private GetParcelDataAndOverlaysForPointUseCase getParcelDataAndOverlaysForPointUseCase() {
      return new GetParcelDataAndOverlaysForPointUseCase(singletonCImpl.getStateOnPointUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getOverlayCategoriesUseCase(), singletonCImpl.getLayerInfoUseCase(), singletonCImpl.getLayerInfoIconsUseCase(), singletonCImpl.parseLayerInfoUseCaseProvider.get());
    }

    /**
     * This and the three helpers below each wrap a singleton: SearchRepository (id 160) for
     * queries, RecentSearchResultsRepository (id 100) for history. All four go to SearchViewModel.
     */
    private SearchUseCase searchUseCase() {
      return new SearchUseCase(singletonCImpl.searchRepositoryProvider.get());
    }

    private GetRecentSearchResultsUseCase getRecentSearchResultsUseCase() {
      return new GetRecentSearchResultsUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private SaveRecentSearchResultUseCase saveRecentSearchResultUseCase() {
      return new SaveRecentSearchResultUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private DeleteSingleSearchResultUseCase deleteSingleSearchResultUseCase() {
      return new DeleteSingleSearchResultUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    /**
     * Gets a new FeatureFlagRepository from singletonCImpl.featureFlagRepository() on each call.
     * The local and remote managers inside it are singletons (ids 56 and 57), so every instance
     * reads the same sources.
     */
    private GetFeatureFlagPayloadUseCase getFeatureFlagPayloadUseCase() {
      return new GetFeatureFlagPayloadUseCase(singletonCImpl.featureFlagRepository());
    }

    /**
     * FragmentCImpl has a matching helper. Both only wrap a new SendAnalyticsEventUseCase, so
     * ShareSettingsViewModel and the map fragments hold different ShareMapUseCase instances.
     */
    private ShareMapUseCase shareMapUseCase() {
      return new ShareMapUseCase(singletonCImpl.sendAnalyticsEventUseCase());
    }

    /**
     * Reads the current user id through the singleton cache. Only SharedMapViewModel uses it.
     */
    private GetCurrentUserIdUseCase getCurrentUserIdUseCase() {
      return new GetCurrentUserIdUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    /**
     * Pairs the cache and plan repositories. TeamChooserViewModel receives this together with
     * singletonCImpl.getLocalUserSubscriptionUseCase().
     */
    private GetLocalSubscriptionPlanUseCase getLocalSubscriptionPlanUseCase() {
      return new GetLocalSubscriptionPlanUseCase(singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.providePlanRepositoryProvider.get());
    }

    // Each provider resolves its binding through SwitchingProvider by numeric id.
    private void initialize(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 6 go straight to view models, and because they are not wrapped each get() returns
      // a new instance.
      this.accountDeletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.capturePhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.copyEmbedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardMyMapsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.dashboardShareMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Assigned before dashboardViewModelProvider even though its id (8) is higher than the
      // dashboard's (7). The switch matches only on id, so field order does not decide what gets
      // built. The DoubleCheck wrapper makes DashboardViewModel and SharedMapViewModel share one
      // SubscriptionVMDelegate inside this component.
      this.provideSubscriptionVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deepLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.drawFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // Id 13 returns an anonymous factory. SingleCheck caches the factory object, while each
      // create() on it still makes a new FitToGeometryVMDelegate.
      this.fitToGeometryVMDelegateFactoryProvider = SingleCheck.provider(new SwitchingProvider<FitToGeometryVMDelegateFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // Delegates 14 to 21 are DoubleCheck-wrapped and created before editMapViewModelProvider (id
      // 12). That constructor takes all eight of them plus the activity-retained measurement
      // controller.
      this.provideTrackDelegateProvider = DoubleCheck.provider(new SwitchingProvider<TrackVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideOfflineVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<OfflineVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.provideLayersVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LayersVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideMapEditionVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapEditionVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.provideLocationVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LocationVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.providePhotoVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<PhotoVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideMapboxVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapboxVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.providesMapVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      // Not wrapped, so every get() constructs a new EditMapViewModel, but the delegates it
      // receives are the cached ones held by this component.
      this.editMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.employeeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.getLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 25 is GetStartedViewModel, which needs only a new SignOutUseCase.
      this.getStartedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // FiltersVMDelegate (27) is created before HomeMapViewModel (26), which consumes it.
      // SharedMapViewModel (50) receives the same cached instance when both are built from one
      // component.
      this.providesFiltersVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<FiltersVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.homeMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mapGetDirectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mapLayersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mapTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mapToolEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mapToolInstanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.measureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.myItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.overlayCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.parcelCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.parcelSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.preSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.profileDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.profileSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.purchasePremiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.purchasesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.saveOfflineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.selectBoundaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shareSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    private void initialize3(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last group covers ids 50 to 56. Adding a view model means adding a field, an id here,
      // a case in SwitchingProvider.get() and an entry in both getHiltViewModelMap and
      // ActivityCImpl.getViewModelKeys.
      this.sharedMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.sliderTabsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.teamChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.userFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.waypointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    }

    /**
     * Keys are the class-name strings from each _BindsModule_Binds_LazyMapKey holder, and
     * LazyClassKeyMap matches Class lookups against those names. The builder is sized for 46
     * entries, exactly the number of puts. Delegates and the fit-to-geometry factory are left out.
     * The raw (Provider) casts let each typed provider stand in for Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap(
        ) {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(46).put(AccountDeletedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountDeletedViewModelProvider)).put(AddFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addFeatureViewModelProvider)).put(CapturePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capturePhotoViewModelProvider)).put(CopyEmbedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) copyEmbedViewModelProvider)).put(CreateMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createMapViewModelProvider)).put(DashboardMyMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardMyMapsViewModelProvider)).put(DashboardShareMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardShareMapViewModelProvider)).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardViewModelProvider)).put(DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deepLinkViewModelProvider)).put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteAccountViewModelProvider)).put(DrawFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) drawFeatureViewModelProvider)).put(EditMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editMapViewModelProvider)).put(EmployeeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) employeeSettingsViewModelProvider)).put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgotPasswordViewModelProvider)).put(GetLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) getLocationViewModelProvider)).put(GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) getStartedViewModelProvider)).put(HomeMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeMapViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MapGetDirectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapGetDirectionViewModelProvider)).put(MapLayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapLayersViewModelProvider)).put(MapTipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapTipsViewModelProvider)).put(MapToolEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapToolEditViewModelProvider)).put(MapToolInstanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapToolInstanceViewModelProvider)).put(MeasureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) measureViewModelProvider)).put(MyItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myItemsViewModelProvider)).put(OverlayCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) overlayCategoryViewModelProvider)).put(ParcelCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parcelCardViewModelProvider)).put(ParcelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parcelSelectionViewModelProvider)).put(PreSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preSignUpViewModelProvider)).put(ProfileDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileDetailViewModelProvider)).put(ProfileSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileSubscriptionViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(PurchasePremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchasePremiumViewModelProvider)).put(PurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchasesViewModelProvider)).put(SaveOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) saveOfflineViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SelectBoundaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectBoundaryViewModelProvider)).put(ShareSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shareSettingsViewModelProvider)).put(SharedMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sharedMapViewModelProvider)).put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) signUpViewModelProvider)).put(SliderTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sliderTabsViewModelProvider)).put(TeamChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teamChooserViewModelProvider)).put(UserFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userFeedbackViewModelProvider)).put(ViewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewPinViewModelProvider)).put(WaypointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) waypointsViewModelProvider)).build());
    }

    /**
     * Empty because no view model here takes assisted arguments. Every constructor input comes
     * from the graph or from this component's SavedStateHandle.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Fills the six base-class fields after the constructor in case 5 has run. Each call uses new
     * delete, sign-out and email use cases but the singleton network info and GetSettingsUseCase
     * objects. Returning the same instance lets case 5 chain the call.
     */
    private DashboardMyMapsViewModel injectDashboardMyMapsViewModel(
        DashboardMyMapsViewModel instance) {
      BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, singletonCImpl.provideNetworkInfoRepositoryProvider.get());
      BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, singletonCImpl.deleteOfflineDataUseCase());
      BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, singletonCImpl.deleteMapUseCase());
      BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, singletonCImpl.getSettingsUseCaseProvider.get());
      BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCase());
      return instance;
    }

    /**
     * The single provider class for this component. Instances differ only in id, so adding a
     * binding means adding a case here, not a new class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). It must stay between 0 and 56; any other value ends in
       * AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through the three component references when get() runs,
        // so a view model built later uses whatever singletons earlier calls have already cached.
        switch (id) {
          // AccountDeletedViewModel, like ParcelCardViewModel in case 38, takes no constructor
          // arguments.
          case 0: // com.garritix.android.ui.profile.account.AccountDeletedViewModel 
          return (T) new AccountDeletedViewModel();

          // Filters come from the singleton FilterProvider through a new GetMapFiltersUseCase.
          // Panoramic and video permission comes from the entitlements repository (id 84).
          case 1: // com.garritix.android.ui.map.view.draw.AddFeatureViewModel 
          return (T) new AddFeatureViewModel(singletonCImpl.getMapFiltersUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.canUsePanoramicAndVideoUseCase());

          // The only view model that uses processAndSavePhotoUseCase(). It also takes the
          // SavedStateHandle given to this component's builder.
          case 2: // com.garritix.media.ui.photo.CapturePhotoViewModel 
          return (T) new CapturePhotoViewModel(viewModelCImpl.processAndSavePhotoUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), viewModelCImpl.savedStateHandle);

          case 3: // com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel 
          return (T) new CopyEmbedViewModel(singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase());

          // Ten arguments, including two singleton String[] arrays (ids 74 and 75) read through
          // AndroidModule. The sign-out use case is new for each construction.
          case 4: // com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel 
          return (T) new CreateMapViewModel(singletonCImpl.createMapUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getStateUseCaseProvider.get(), singletonCImpl.getUserUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUsStateAbbreviationsProvider.get(), viewModelCImpl.savedStateHandle);

          // Built in two steps. DashboardMyMapsViewModel_Factory.newInstance runs the
          // eleven-argument constructor, then injectDashboardMyMapsViewModel sets the base-class
          // fields. Leaving out the second step would leave those fields unset.
          case 5: // com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel 
          return (T) viewModelCImpl.injectDashboardMyMapsViewModel(DashboardMyMapsViewModel_Factory.newInstance(singletonCImpl.createFolderUseCase(), singletonCImpl.getDashboardItemsUseCase(), viewModelCImpl.getSortOptionsUseCase(), viewModelCImpl.shareVisibilityUseCase(), viewModelCImpl.updateSortOptionsUseCase(), viewModelCImpl.deleteFolderUseCase(), singletonCImpl.getSampleMapsUseCase(), singletonCImpl.saveMapAsDuplicateUseCase(), singletonCImpl.autoSaveMapSyncUseCase(), singletonCImpl.provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule)));

          // Same two-step pattern as case 5, but with a four-argument constructor. The shared
          // base-class fields come from injectDashboardShareMapViewModel.
          case 6: // com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel 
          return (T) viewModelCImpl.injectDashboardShareMapViewModel(DashboardShareMapViewModel_Factory.newInstance(viewModelCImpl.getSharedDashboardItemsUseCase(), viewModelCImpl.getSortOptionsUseCase(), viewModelCImpl.updateSortOptionsUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule)));

          // Takes the DoubleCheck-wrapped subscription delegate from case 8, so DashboardViewModel
          // and any other consumer in this component see one SubscriptionVMDelegate.
          case 7: // com.garritix.android.ui.dashboard.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.autoSwitchTeamUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.getPinsUseCase(), singletonCImpl.getUserUseCase(), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), viewModelCImpl.refreshUserAndPlanUseCase(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.provideSubscriptionVMDelegateProvider.get());

          // The delegate comes from the component's own DelegateModule instance. The fetch use
          // cases are new; BuildInfo is the singleton from id 0.
          case 8: // com.garritix.android.ui.map.delegates.SubscriptionVMDelegate 
          return (T) DelegateModule_ProvideSubscriptionVMDelegateFactory.provideSubscriptionVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.getUserEntitlementsUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideBuildInformationProvider.get());

          case 9: // DeepLinkViewModel 
          // DeepLinkViewModel has no import, so it resolves from this file's own package,
          // com.garritix.android.
          return (T) new DeepLinkViewModel(singletonCImpl.getAppLinkUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.getDeepLinksUseCase(), singletonCImpl.namedString7());

          // Receives two new use cases: account deletion through the user repository, and a
          // SignOutUseCase.
          case 10: // com.garritix.android.ui.profile.account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.deleteUserUseCase(), viewModelCImpl.signOutUseCase());

          // Pulls MapSelectionController from the activity-retained component. Every
          // DrawFeatureViewModel and MapEditionVMDelegate under one retained activity therefore
          // share one selection controller.
          case 11: // com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel 
          return (T) new DrawFeatureViewModel(singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.getCurrentUserLocationUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.mapDrawToolSelectionActionUseCase(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), activityRetainedCImpl.provideMapSelectionControllerProvider.get(), singletonCImpl.addPhotoPointUseCaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideIconURLProvider.get());

          // The largest constructor in this switch, with 44 arguments. It mixes new use cases,
          // singleton repositories, the SingleCheck factory from id 13, the activity-retained
          // MeasurementController, the Integer pixel ratio from id 129 and the eight delegates
          // from ids 14 to 21.
          case 12: // com.garritix.android.ui.map.edit.EditMapViewModel 
          return (T) new EditMapViewModel(viewModelCImpl.mapLayerSelectionActionUseCase(), singletonCImpl.getDashboardItemInfoUseCase(), DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory.provideBlueLabelToastUseCase(singletonCImpl.domainUseCaseModule), singletonCImpl.addPhotoPointUseCaseProvider.get(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getMapUseCase(), singletonCImpl.featureSelectionUseCase(), singletonCImpl.saveMapUseCase(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.show3DOnboardingUseCase(), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.getMapPhotosUseCase(), singletonCImpl.saveMapPhotosLocallyUseCase(), DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory.provideToggleToolInstancesVisibilityUseCase(singletonCImpl.domainUseCaseModule), singletonCImpl.deletePhotosUseCase(), singletonCImpl.getMapFiltersUseCase(), singletonCImpl.getFeatureAuditUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideRemoteConfigRepositoryProvider.get(), singletonCImpl.toolInstanceRepository(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideActiveMapRepositoryProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.mapSettingsRepositoryProvider.get(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), activityRetainedCImpl.bindMeasurementControllerProvider.get(), singletonCImpl.providePixelRatioProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.getCurrentMapBBOXUseCase(), viewModelCImpl.provideTrackDelegateProvider.get(), viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get());

          // Returns an anonymous implementation. It captures singletonCImpl, so delegates created
          // later still resolve singletons at that later time.
          case 13: // com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory 
          return (T) new FitToGeometryVMDelegateFactory() {
            @Override
            public FitToGeometryVMDelegate create(MapboxMap mapboxMap, MapType mapType) {
              // Each create() builds a new delegate from the caller's MapboxMap and MapType, plus
              // a new analytics use case, the singleton FitToGeometryManager (id 134) and the
              // network info provider. Nothing here is cached.
              return new FitToGeometryVMDelegate(singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), mapboxMap, mapType);
            }
          };

          // Track delegate: the singleton TrackUseCase (id 136) and DisplayToolInstancesUseCase
          // (id 117) plus Gson. The DoubleCheck wrapper caches it once per component.
          case 14: // com.garritix.android.ui.map.delegates.TrackVMDelegate 
          return (T) DelegateModule_ProvideTrackDelegateFactory.provideTrackDelegate(viewModelCImpl.delegateModule, singletonCImpl.trackUseCaseProvider.get(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideGsonProvider.get());

          // Offline delegate. Each time this case runs it gets a new OfflineManagerProvider from
          // the repository module, wrapping the scoped legacy offline service (id 102).
          case 15: // com.garritix.android.ui.map.delegates.OfflineVMDelegate 
          return (T) DelegateModule_ProvideOfflineVMDelegateFactory.provideOfflineVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.deleteOfflineDataUseCase(), singletonCImpl.downloadMapUseCaseProvider.get(), singletonCImpl.showConnectionMessageUseCaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getMapUseCase(), singletonCImpl.offlineManagerProvider(), viewModelCImpl.saveDownloadedMapInfoUseCase());

          // Layers delegate. It mixes the singleton toggle, basemap and overlay use cases (ids
          // 141, 142 and 120) with new category, home-map-layer caching and overlay-activation use
          // cases.
          case 16: // com.garritix.android.ui.map.delegates.LayersVMDelegate 
          return (T) DelegateModule_ProvideLayersVMDelegateFactory.provideLayersVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.toggleLayerVisibilityUseCaseProvider.get(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getOverlayCategoriesUseCase(), singletonCImpl.cacheHomeMapLayerUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.activateOverlaysInMapUseCase());

          // Map edition delegate. Like DrawFeatureViewModel it reads the activity-retained
          // MapSelectionController, and it takes the AndroidModule icon URL (id 115).
          case 17: // com.garritix.android.ui.map.delegates.MapEditionVMDelegate 
          return (T) DelegateModule_ProvideMapEditionVMDelegateFactory.provideMapEditionVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.removeToolInstanceUseCaseProvider.get(), viewModelCImpl.modifyToolUseCase(), singletonCImpl.getFeatureAuditUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), activityRetainedCImpl.provideMapSelectionControllerProvider.get(), singletonCImpl.toolInstanceRepository(), singletonCImpl.provideIconURLProvider.get());

          // Location delegate. It combines current location, location selection and reverse
          // geocoding with the singleton LocationInfoProvider (id 111) and the analytics client.
          case 18: // com.garritix.android.ui.map.delegates.LocationVMDelegate 
          return (T) DelegateModule_ProvideLocationVMDelegateFactory.provideLocationVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.getCurrentUserLocationUseCase(), singletonCImpl.locationSelectionUseCase(), viewModelCImpl.getAddressOnPointUseCase(), singletonCImpl.provideLocationInfoRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.analyticsEventRouterClientImplProvider.get());

          // Photo delegate. It needs only the singleton SaveMapPhotosUseCase (id 63), the same
          // instance the map-sync worker factory (id 62) receives.
          case 19: // com.garritix.android.ui.map.delegates.PhotoVMDelegate 
          return (T) DelegateModule_ProvidePhotoVMDelegateFactory.providePhotoVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.saveMapPhotosUseCaseProvider.get());

          // Mapbox delegate. It reads 3D parameters through remote config, the onboarding flag
          // through the cache, and the singleton MapInitOptions (id 147).
          case 20: // com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate 
          return (T) DelegateModule_ProvideMapboxVMDelegateFactory.provideMapboxVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.get3DParametersUseCase(), singletonCImpl.show3DOnboardingUseCase(), singletonCImpl.providesMapInitOptionsProvider.get());

          // Map delegate. It takes new save-map and delete-map use cases and the singleton
          // GetMapStyleUseCase (id 148).
          case 21: // com.garritix.android.ui.map.delegates.MapVMDelegate 
          return (T) DelegateModule_ProvidesMapVMDelegateFactory.providesMapVMDelegate(viewModelCImpl.delegateModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.saveMapUseCase(), singletonCImpl.deleteMapUseCase(), singletonCImpl.getMapStyleUseCaseProvider.get());

          // Employee settings read flags through a new FeatureFlagRepository and developer tools
          // through the singleton DeveloperToolsRepository (id 150), which HomeMapViewModel also
          // receives.
          case 22: // com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel 
          return (T) new EmployeeSettingsViewModel(singletonCImpl.featureFlagRepository(), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.developerToolsRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());

          // The forgot-password chain is rebuilt each time: the service from Retrofit, the
          // repository from RepositoryModule, then the use case. Only the Retrofit instance is
          // shared.
          case 23: // com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.forgotPasswordUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          // GetLocationViewModel receives a new SearchLocationUseCase over the singleton geocoding
          // repository, and the SavedStateHandle.
          case 24: // com.garritix.android.ui.map.direction.location.GetLocationViewModel 
          return (T) new GetLocationViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.searchLocationUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), viewModelCImpl.savedStateHandle);

          case 25: // com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel 
          return (T) new GetStartedViewModel(viewModelCImpl.signOutUseCase());

          // Two-step pattern again: HomeMapViewModel_Factory.newInstance with 25 arguments, then
          // injectHomeMapViewModel for the base map fields. EditPinInstanceUseCase is created
          // inline with new rather than through a helper.
          case 26: // com.garritix.android.ui.dashboard.homemap.HomeMapViewModel 
          return (T) viewModelCImpl.injectHomeMapViewModel(HomeMapViewModel_Factory.newInstance(viewModelCImpl.addPinInstanceUseCase(), viewModelCImpl.getAddressOnPointUseCase(), singletonCImpl.getHomeMapUseCase(), singletonCImpl.getStateOnPointUseCase(), viewModelCImpl.mapLayerSelectionActionUseCase(), new EditPinInstanceUseCase(), singletonCImpl.saveHomeMapUseCase(), singletonCImpl.cacheHomeMapLayerUseCase(), singletonCImpl.verifyOutdatedMapUseCase(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), viewModelCImpl.getCurrentMapBBOXUseCase(), singletonCImpl.developerToolsRepositoryProvider.get(), singletonCImpl.mapSettingsRepositoryProvider.get(), viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesFiltersVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get()));

          // Filters delegate. It wraps both the regular and the shared map-filter use cases over
          // the same FilterProvider (id 53).
          case 27: // com.garritix.android.ui.map.delegates.FiltersVMDelegate 
          return (T) DelegateModule_ProvidesFiltersVMDelegateFactory.providesFiltersVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.getMapFiltersUseCase(), singletonCImpl.getSharedMapFiltersUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          // Login takes the singleton SignInUseCase (id 151) and FirebaseDynamicLinks (id 108).
          // The team use cases are new for each construction.
          case 28: // com.garritix.android.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.autoSwitchTeamUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.signInUseCaseProvider.get(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideSegmentRepositoryProvider.get(), singletonCImpl.provideFirebaseDynamicLinksProvider.get());

          // MainViewModel gets the singleton TrackUseCase, the same instance the track delegate in
          // case 14 receives.
          case 29: // com.garritix.android.ui.main.MainViewModel 
          return (T) new MainViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserUseCase(), singletonCImpl.trackUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.featureFlagUseCase(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideRemoteConfigRepositoryProvider.get());

          // Directions: a route use case over the scoped directions repository (id 154), plus
          // FitToGeometryManager and the application context taken straight from
          // ApplicationContextModule.
          case 30: // com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel 
          return (T) new MapGetDirectionViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getRouteUseCase(), singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideLocationInfoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reads the basemaps repository (id 46) directly rather than through GetBasemapsUseCase.
          // It also takes the hi-res permission use case and the singleton employee check (id 82).
          case 31: // com.garritix.android.ui.map.view.layer.MapLayersViewModel 
          return (T) new MapLayersViewModel(singletonCImpl.provideBasemapsRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.canUseHiResAerialUseCase(), singletonCImpl.getIsCurrentUserEmployeeUseCaseProvider.get());

          case 32: // com.garritix.android.ui.profile.tips.MapTipsViewModel 
          return (T) new MapTipsViewModel(singletonCImpl.show3DOnboardingUseCase());

          // Needs only a new EditToolManager from this component's helper.
          case 33: // com.garritix.android.ui.map.view.tool.MapToolEditViewModel 
          return (T) new MapToolEditViewModel(viewModelCImpl.editToolManager());

          // The map photo getter comes from AndroidModule's static factory on each construction.
          // Video preview URLs go through a new HTMLParserRepository.
          case 34: // com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel 
          return (T) new MapToolInstanceViewModel(viewModelCImpl.getVideoPreviewURLUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), AndroidModule_ProvideMapPhotoGetterFactory.provideMapPhotoGetter(singletonCImpl.androidModule));

          // MeasureViewModel and EditMapViewModel under one retained activity receive the same
          // MeasurementController, because ActivityRetainedCImpl wraps its provider in
          // DoubleCheck.
          case 35: // com.garritix.measure.ui.MeasureViewModel 
          return (T) new MeasureViewModel(activityRetainedCImpl.bindMeasurementControllerProvider.get());

          case 36: // com.garritix.android.ui.map.view.legend.MyItemsViewModel 
          // The my-items list uses the singleton DisplayToolInstancesUseCase and a toggle use case
          // that DomainUseCaseModule builds again each time.
          return (T) new MyItemsViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.displayToolInstancesUseCaseProvider.get(), DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory.provideToggleToolInstancesVisibilityUseCase(singletonCImpl.domainUseCaseModule));

          case 37: // com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel 
          // Overlay categories and parcel selection (case 39) share the singleton
          // UserOverlaysManager (id 99).
          return (T) new OverlayCategoryViewModel(singletonCImpl.provideUserOverlaysManagerProvider.get());

          case 38: // com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel 
          return (T) new ParcelCardViewModel();

          // The last argument is an int from singletonCImpl.namedInteger(), which calls
          // androidModule.provideParcelCardPeekHeight(context()) on every construction. Unlike the
          // pixel ratio, it is not cached.
          case 39: // com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel 
          return (T) new ParcelSelectionViewModel(singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideUserOverlaysManagerProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.activateOverlaysInMapUseCase(), singletonCImpl.toggleLayerVisibilityUseCaseProvider.get(), viewModelCImpl.getParcelDataAndOverlaysForPointUseCase(), singletonCImpl.namedInteger());

          case 40: // com.garritix.android.ui.presignup.PreSignUpViewModel 
          // PreSignUpViewModel needs BuildInfo and a new SingleSignOnUseCase. That use case draws
          // nine inputs, including the scoped SaveAuthUserDataUseCase (id 153) and device id (id
          // 152).
          return (T) new PreSignUpViewModel(singletonCImpl.provideBuildInformationProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.singleSignOnUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());

          case 41: // com.garritix.android.ui.profile.details.ProfileDetailViewModel 
          // Profile details pair the singleton user repository with a new
          // RefreshUserAndPlanUseCase.
          return (T) new ProfileDetailViewModel(singletonCImpl.provideUserRepositoryProvider.get(), viewModelCImpl.refreshUserAndPlanUseCase());

          case 42: // com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel 
          // The subscription screen needs only the dispatcher and a new SSOToDeleteUseCase built
          // from the user repository and the email lookup.
          return (T) new ProfileSubscriptionViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.sSOToDeleteUseCase());

          case 43: // com.garritix.android.ui.dashboard.profile.ProfileViewModel 
          // Profile takes seven arguments. GetStateUseCase (id 96) and the employee check are
          // singletons; sign-out and team management are new.
          return (T) new ProfileViewModel(singletonCImpl.getStateUseCaseProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.getIsCurrentUserEmployeeUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideUsStatesProvider.get());

          case 44: // com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel 
          // PurchasePremium and Purchases (case 45) each build their own product and purchase use
          // cases over the singleton in-app purchases repository (id 156). Only Purchases also
          // receives UserCapabilitiesServiceImpl (id 158).
          return (T) new PurchasePremiumViewModel(singletonCImpl.getProductsUseCase(), singletonCImpl.purchaseProductUseCase());

          case 45: // com.garritix.android.ui.purchases.PurchasesViewModel 
          return (T) new PurchasesViewModel(singletonCImpl.getProductsUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.purchaseProductUseCase(), singletonCImpl.userCapabilitiesServiceImplProvider.get());

          case 46: // com.garritix.android.ui.offline.SaveOfflineViewModel 
          // Offline save reaches the singleton GetOfflineMapStyleUseCase (id 159) through a new
          // PostStylesForOfflineUseCase, and it also takes the SavedStateHandle.
          return (T) new SaveOfflineViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getMapInfoUseCase(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.deleteOfflineDataUseCase(), singletonCImpl.postStylesForOfflineUseCase(), viewModelCImpl.savedStateHandle);

          case 47: // com.garritix.search.ui.SearchViewModel 
          // Thirteen arguments. Six come from this component's helpers: search, recent results,
          // save, delete single, delete all and the feature-flag payload. The navigator and the
          // event helper are singletons (ids 162 and 163).
          return (T) new SearchViewModel(viewModelCImpl.searchUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.getRecentSearchResultsUseCase(), viewModelCImpl.saveRecentSearchResultUseCase(), viewModelCImpl.deleteSingleSearchResultUseCase(), viewModelCImpl.deleteAllRecentSearchResultsUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), viewModelCImpl.getFeatureFlagPayloadUseCase(), singletonCImpl.searchNavigatorProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.searchEventHelperProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), singletonCImpl.userCapabilitiesServiceImplProvider.get());

          case 48: // com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel 
          // Needs only the singleton analytics client.
          return (T) new SelectBoundaryViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get());

          case 49: // com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel 
          // Combines this component's new ShareMapUseCase with sharing capabilities derived from
          // user entitlements.
          return (T) new ShareSettingsViewModel(viewModelCImpl.shareMapUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.getSharingCapabilitiesUseCase());

          case 50: // com.garritix.android.ui.map.share.SharedMapViewModel 
          // Receives nine delegates, one more than EditMap: it adds the subscription and filters
          // delegates and has no track delegate.
          return (T) new SharedMapViewModel(singletonCImpl.getSharedMapUseCase(), viewModelCImpl.getCurrentUserIdUseCase(), singletonCImpl.saveSharedDashboardItemsUseCase(), viewModelCImpl.mapLayerSelectionActionUseCase(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.signOutUseCase(), singletonCImpl.featureSelectionUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.saveMapUseCase(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.provideSubscriptionVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesFiltersVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get());

          case 51: // com.garritix.android.ui.singup.SignUpViewModel 
          // Sign-up pairs the preferences data source with a new SignUpUseCase, which itself
          // builds a SetDeviceIdUseCase.
          return (T) new SignUpViewModel(singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.signUpUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 52: // com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel 
          // Needs only share visibility and the network info provider.
          return (T) new SliderTabsViewModel(viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 53: // com.garritix.android.ui.profile.teams.TeamChooserViewModel 
          // Ten arguments. It mixes new subscription and plan read/save use cases with the
          // singleton cache and network providers.
          return (T) new TeamChooserViewModel(singletonCImpl.provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.getLocalUserSubscriptionUseCase(), viewModelCImpl.getLocalSubscriptionPlanUseCase(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.saveSubscriptionPlanUseCase(), singletonCImpl.saveUserSubscriptionUseCase(), singletonCImpl.getDashboardItemsUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 54: // com.garritix.android.ui.userfeedback.UserFeedbackViewModel 
          // Uses the singleton UserFeedbackRepository (id 165). The request and in-app review use
          // cases instead get the UserFeedbackProvider binding (id 164). Both bindings read the
          // same user-feedback DataStore (id 16).
          return (T) new UserFeedbackViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.showUserFeedbackRequestUseCase(), singletonCImpl.triggerInAppReviewUseCase(), singletonCImpl.userFeedbackRepositoryProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.sendAnalyticsEventUseCase());

          case 55: // com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel 
          // ViewPinViewModel uses the SavedStateHandle together with parcel info and
          // reverse-geocoding helpers.
          return (T) new ViewPinViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), viewModelCImpl.getAddressOnPointUseCase(), viewModelCImpl.savedStateHandle);

          case 56: // com.garritix.android.ui.waypoints.WaypointsViewModel 
          // Needs only a new FilterSavedPinsUseCase, built from the cache, the dispatcher, a pins
          // use case and the map repository.
          return (T) new WaypointsViewModel(singletonCImpl.filterSavedPinsUseCase());

          // Reached only if a provider was created with an id outside 0 to 56. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Same six base-class fields as injectDashboardMyMapsViewModel, each call building new delete,
     * sign-out and email helpers.
     */
    private DashboardShareMapViewModel injectDashboardShareMapViewModel(
        DashboardShareMapViewModel instance) {
      BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, singletonCImpl.provideNetworkInfoRepositoryProvider.get());
      BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, singletonCImpl.deleteOfflineDataUseCase());
      BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, singletonCImpl.deleteMapUseCase());
      BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, singletonCImpl.getSettingsUseCaseProvider.get());
      BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCase());
      return instance;
    }

    /**
     * Fills eight fields of the base map class after HomeMapViewModel_Factory.newInstance. EditMap
     * and SharedMap take the equivalent objects as constructor arguments instead.
     */
    private HomeMapViewModel injectHomeMapViewModel(HomeMapViewModel instance) {
      BaseMapViewModel_MembersInjector.injectAnalyticsEventRouterClient(instance, singletonCImpl.analyticsEventRouterClientImplProvider.get());
      BaseMapViewModel_MembersInjector.injectFeatureSelectionUseCase(instance, singletonCImpl.featureSelectionUseCase());
      BaseMapViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      BaseMapViewModel_MembersInjector.injectGetMapUseCase(instance, singletonCImpl.getMapUseCase());
      BaseMapViewModel_MembersInjector.injectGetSettingsUseCase(instance, singletonCImpl.getSettingsUseCaseProvider.get());
      BaseMapViewModel_MembersInjector.injectSaveMapUseCase(instance, singletonCImpl.saveMapUseCase());
      BaseMapViewModel_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
      BaseMapViewModel_MembersInjector.injectGetShouldFetchFromServiceUseCase(instance, getShouldFetchFromServiceUseCase());
      return instance;
    }
  }

  // Builder that ActivityCImpl hands to the view-model factory. The SavedStateHandle and
  // ViewModelLifecycle are set for each request, then build() creates a new component.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here with Dagger's checkNotNull. Calling the setter twice keeps the last
      // value.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are mandatory. build() fails through the builder-requirement check if either
     * setter was skipped, before any component exists.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new DelegateModule for each build means delegates are never shared between two
      // ViewModelCImpl instances.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DelegateModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Component for a view attached directly to an activity. It declares no bindings and only stores
  // the ancestors it was built under.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is required by the builder but is not stored, so nothing here depends on
     * it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Collects the required View for a ViewCImpl. The ancestor components come from the
  // ActivityCImpl that created this builder.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails if view() was never called. Otherwise it passes the stored view and the fixed
      // ancestors to the component constructor.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Root component. It holds the fourteen module instances passed from the Builder and provider
  // fields for ids 0 to 165, almost all DoubleCheck-wrapped so each binding is built once per
  // graph on first use. Private helper methods build unscoped objects anew on each call from those
  // cached providers. It also injects App and ShareIntentBroadcastReceiver and creates
  // activity-retained and service components.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Cache directory from AndroidModule (id 92). Photo processing in CapturePhotoViewModel reads
     * it.
     */
    private Provider<File> provideCacheDirProvider;

    /**
     * HTTP cache (id 34) built from context(). The service client (id 23) and the Apollo client
     * (id 88) both receive this same Cache object.
     */
    private Provider<Cache> provideServiceCacheProvider;

    /**
     * BuildInfo (id 0) is needed early: Gson, the three OkHttp clients, the AppsFlyer wrapper and
     * the search database all take it.
     */
    private Provider<BuildInfo> provideBuildInformationProvider;

    private Provider<ActivityStackHandler> activityStackHandlerProvider;

    private Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider;

    private Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;

    /**
     * The singleton analytics router (id 59). Many use cases and view models take it directly, and
     * sendAnalyticsEventUseCase() wraps it anew on each call.
     */
    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<DeveloperToolsRepository> developerToolsRepositoryProvider;

    private Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

    private Provider<DownloadMapUseCase> downloadMapUseCaseProvider;

    private Provider<FitToGeometryManager> fitToGeometryManagerProvider;

    private Provider<FlipperInitializer> flipperInitializerProvider;

    private Provider<GetAssetsUseCase> getAssetsUseCaseProvider;

    private Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider;

    private Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider;

    private Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;

    private Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider;

    private Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<GetStateUseCase> getStateUseCaseProvider;

    /**
     * The only singleton field wrapped in SingleCheck instead of DoubleCheck. It holds the
     * anonymous handler factory from case 60.
     */
    private Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider;

    private Provider<LocalFeatureManagerImpl> localFeatureManagerImplProvider;

    private Provider<MapMeasurementToolManager> mapMeasurementToolManagerProvider;

    private Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

    private Provider<MapSyncManager> mapSyncManagerProvider;

    private Provider<ModifyLayerInfoUseCase> modifyLayerInfoUseCaseProvider;

    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private Provider<ParseLayerInfoUseCase> parseLayerInfoUseCaseProvider;

    private Provider<ActiveMapProvider> provideActiveMapRepositoryProvider;

    private Provider<ApolloClient> provideAnalyticsApolloClientProvider;

    private Provider<AnalyticsEventDatabase> provideAnalyticsEventDatabaseProvider;

    private Provider<AuthInterceptor> provideApolloAuthInterceptorProvider;

    private Provider<ApolloClientFactory> provideApolloClientFactoryProvider;

    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    private Provider<AppsFlyerWrapper> provideAppsFlyerLinksWrapperProvider;

    /**
     * Base URL string (id 39). Used by Retrofit (id 22) and by the legacy offline-manager service
     * (id 102).
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<BasemapDao> provideBasemapsDao$app_productionReleaseProvider;

    private Provider<BasemapsProvider> provideBasemapsRepositoryProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<ConnectivityNetworkService> provideConnectivityManagerWrapperProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<Interceptor> provideCurlInterceptorProvider;

    private Provider<DashboardProvider> provideDashboardRepositoryProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    private Provider<DeepLinksProvider> provideDeepLinksRepositoryProvider;

    /**
     * Header map from NetworkModule, built from the app version. The Apollo client factory (id 12)
     * reads it.
     */
    private Provider<Map<String, String>> provideDefaultHeadersProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<DirectionsProvider> provideDirectionsRepositoryProvider;

    private Provider<String> provideDrawIndicatorColorProvider;

    private Provider<ApolloClientFactory> provideEntitlementsApolloClientFactoryProvider;

    private Provider<ApolloClient> provideEntitlementsApolloClientProvider;

    private Provider<PlanEntitlementsProvider> provideEntitlementsRepositoryProvider;

    private Provider<FeatureAuditDao> provideFeatureAuditDao$app_productionReleaseProvider;

    private Provider<DataStore<Preferences>> provideFeatureFlagsDataStoreProvider;

    private Provider<FilterDao> provideFilterDao$app_productionReleaseProvider;

    private Provider<FilterProvider> provideFilterRepositoryProvider;

    private Provider<FirebaseDynamicLinks> provideFirebaseDynamicLinksProvider;

    private Provider<LinksService> provideFirebaseLinksServiceProvider;

    private Provider<String> provideGenericToolsNameProvider;

    private Provider<GeocodingProvider> provideGeocodingRepositoryProvider;

    private Provider<GeocodingService> provideGeocodingServiceProvider;

    private Provider<GeospatialEngineProvider> provideGeospatialEngineProvider;

    private Provider<WorkerFactory> provideGetAssetsWorkerFactoryProvider;

    private Provider<ImagesService> provideGlideImagesServiceProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HTMLParserService> provideHTMLParserServiceProvider;

    private Provider<String> provideHousingDevelopmentBuilderProvider;

    private Provider<String> provideHousingDevelopmentDeveloperProvider;

    /**
     * Two string bindings with near-identical names. provideIconURLProvider comes from
     * AndroidModule (id 115) and provideIconUrlProvider from ServiceModule (id 58). Each consumer
     * names one explicitly: DisplayToolInstancesUseCase uses the first, AddToolInstanceUseCase the
     * second.
     */
    private Provider<String> provideIconURLProvider;

    private Provider<String> provideIconUrlProvider;

    private Provider<InAppPurchasesProvider> provideInAppPurchasesRepositoryProvider;

    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<WorkerFactory> provideLandIdEventWorkerFactoryProvider;

    private Provider<LastUpdatesDao> provideLastUpdatesDao$app_productionReleaseProvider;

    private Provider<LinksProvider> provideLinksRepositoryProvider;

    private Provider<LocationInfoProvider> provideLocationInfoRepositoryProvider;

    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<MapCameraDao> provideMapCameraDao$app_productionReleaseProvider;

    private Provider<MapLocalPhotosDao> provideMapLocalPhotosDao$app_productionReleaseProvider;

    private Provider<DataStore<MapSettings>> provideMapProtoDataStoreProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<WorkerFactory> provideMapSyncWorkerFactoryProvider;

    private Provider<String> provideMapboxAccessTokenProvider;

    private Provider<OfflineManagerService> provideMapboxOfflineManagerServiceLegacyProvider;

    private Provider<OkHttpClient> provideMapboxOkHttpClientProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<WorkerFactory> provideMigrateOrphanPhotosFactoryProvider;

    private Provider<GoogleLocationService> provideNativeLocationServiceProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ParcelsProvider> provideParcelsRepositoryProvider;

    private Provider<PhotoInfoDao> providePhotoInfoDao$app_productionReleaseProvider;

    private Provider<PhotosProvider> providePhotosRepositoryProvider;

    private Provider<String> providePipelineStatusAbandonedProvider;

    private Provider<String> providePipelineStatusInServiceProvider;

    private Provider<String> providePipelineStatusRetiredProvider;

    /**
     * A boxed Integer from androidModule.providePixelRatio. DoubleCheck computes it once, unlike
     * namedInteger(), which recomputes its value on every call.
     */
    private Provider<Integer> providePixelRatioProvider;

    private Provider<PlanDao> providePlanDao$app_productionReleaseProvider;

    private Provider<PlanEntitlementsService> providePlanEntitlementServiceProvider;

    private Provider<PlanProvider> providePlanRepositoryProvider;

    private Provider<PurchasesConfiguration> providePurchasesConfigurationProvider;

    private Provider<Purchases> providePurchasesInstanceProvider;

    private Provider<WorkerFactory> provideRecentSearchWorkerFactoryProvider;

    private Provider<SearchDatabase> provideRecentSearchesDatabaseProvider;

    private Provider<RemoteConfigProvider> provideRemoteConfigRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AuthInterceptor> provideRubyAPIAuthInterceptorProvider;

    private Provider<SampleMapsProvider> provideSampleMapsRepositoryProvider;

    private Provider<ApolloClient> provideSearchApolloClientProvider;

    private Provider<SegmentProvider> provideSegmentRepositoryProvider;

    private Provider<SerializersModule> provideSerializersModuleProvider;

    private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    private Provider<SettingsProvider> provideSettingsRepositoryProvider;

    private Provider<SharedDashboardProvider> provideSharedDashboardRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TeamsDao> provideTeamsDao$app_productionReleaseProvider;

    private Provider<TeamsProvider> provideTeamsRepositoryProvider;

    private Provider<MapStringAnyConverter> provideToolInstancePropertiesConverterProvider;

    private Provider<TourDao> provideTourDao$app_productionReleaseProvider;

    private Provider<TrackProvider> provideTrackRepositoryProvider;

    private Provider<USStatesCoordinates> provideUSStatesCoordinatesProvider;

    /**
     * Two String[] bindings (ids 74 and 75) read through context(). The overlays repository,
     * CreateMapViewModel and ProfileViewModel receive the very same array instances.
     */
    private Provider<String[]> provideUsStateAbbreviationsProvider;

    private Provider<String[]> provideUsStatesProvider;

    private Provider<UserEntitlementsDao> provideUserEntitlementsDao$app_productionReleaseProvider;

    private Provider<DataStore<Preferences>> provideUserFeedbackDataStoreProvider;

    private Provider<UserFeedbackProvider> provideUserFeedbackRepositoryProvider;

    private Provider<UserOverlaysManager> provideUserOverlaysManagerProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<DataStore<Preferences>> provideUserPreferencesDataStoreProvider;

    private Provider<UserProvider> provideUserRepositoryProvider;

    private Provider<UserSubscriptionsDao> provideUserSubscriptionsDao$app_productionReleaseProvider;

    private Provider<VideoDao> provideVideoDao$app_productionReleaseProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<DashboardDao> providesDashboardDao$app_productionReleaseProvider;

    private Provider<GeometryDao> providesGeometryDao$app_productionReleaseProvider;

    private Provider<MapDao> providesMapDao$app_productionReleaseProvider;

    private Provider<MapInitOptions> providesMapInitOptionsProvider;

    private Provider<OfflineRegionManager> providesOfflineManagerLegacyProvider;

    private Provider<OverlayCategoryDao> providesOverlayCategoryDao$app_productionReleaseProvider;

    private Provider<OverlayDao> providesOverlayDao$app_productionReleaseProvider;

    private Provider<OverlayInfoIconDao> providesOverlayInfoIconDao$app_productionReleaseProvider;

    /**
     * The single Room AppDatabase (id 41). Every DAO case calls get() on this provider, so all
     * DAOs come from one database object.
     */
    private Provider<AppDatabase> providesRoomDatabase$app_productionReleaseProvider;

    private Provider<SettingsDao> providesSettingsDao$app_productionReleaseProvider;

    private Provider<SharedDashboardDao> providesSharedDashboardDao$app_productionReleaseProvider;

    private Provider<ToolInstanceDao> providesToolInstanceDao$app_productionReleaseProvider;

    private Provider<UserDao> providesUserDao$app_productionReleaseProvider;

    private Provider<RecentSearchResultsRepository> recentSearchResultsRepositoryProvider;

    private Provider<RemoteFeatureManagerImpl> remoteFeatureManagerImplProvider;

    /**
     * Module instances fixed at construction. Factories that take a module argument call into
     * these. DataStoreModule, NetworkModule, WorkerModule and a few others are used only through
     * static factory methods and have no field.
     */
    private final AndroidModule androidModule;

    private final OkHttpModule okHttpModule;

    private final StorageModule storageModule;

    private final GsonModule gsonModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final AnalyticsDataModule analyticsDataModule;

    private final ServiceApiModule serviceApiModule;

    private final ServiceModule serviceModule;

    private final DispatchersModule dispatchersModule;

    private final RoomModule roomModule;

    private final PurchasesModule purchasesModule;

    private final DomainUseCaseModule domainUseCaseModule;

    private final MapboxModule mapboxModule;

    /**
     * Self reference passed into every SwitchingProvider so the switch code can reach fields
     * through singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider;

    private Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider;

    private Provider<SignInUseCase> signInUseCaseProvider;

    private Provider<TimeoutInterceptor> timeoutInterceptorProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<TapMarkerUseCase> tapMarkerUseCaseProvider;

    private Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

    private Provider<UserCapabilitiesServiceImpl> userCapabilitiesServiceImplProvider;

    private Provider<SearchNavigator> searchNavigatorProvider;

    private Provider<TrackUseCase> trackUseCaseProvider;

    private Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

    private Provider<SearchEventHelper> searchEventHelperProvider;

    private Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider;

    private Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider;

    /**
     * Receives all fourteen modules in alphabetical order. Builder.build() is the only caller and
     * has already filled in defaults, so none of them is null here.
     */
    private SingletonCImpl(AnalyticsDataModule analyticsDataModuleParam, AndroidModule androidModuleParam,
        ApplicationContextModule applicationContextModuleParam, DispatchersModule dispatchersModuleParam,
        DomainUseCaseModule domainUseCaseModuleParam, GsonModule gsonModuleParam,
        MapboxModule mapboxModuleParam, OkHttpModule okHttpModuleParam, PurchasesModule purchasesModuleParam,
        RepositoryModule repositoryModuleParam, RoomModule roomModuleParam,
        ServiceApiModule serviceApiModuleParam, ServiceModule serviceModuleParam,
        StorageModule storageModuleParam) {
      // Modules are stored before the initialize calls. Providers read them only inside get(), but
      // helpers such as context() that get() calls need them, so they must be set first.
      this.androidModule = androidModuleParam;
      this.okHttpModule = okHttpModuleParam;
      this.storageModule = storageModuleParam;
      this.gsonModule = gsonModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.analyticsDataModule = analyticsDataModuleParam;
      this.serviceApiModule = serviceApiModuleParam;
      this.serviceModule = serviceModuleParam;
      this.dispatchersModule = dispatchersModuleParam;
      this.roomModule = roomModuleParam;
      this.purchasesModule = purchasesModuleParam;
      this.domainUseCaseModule = domainUseCaseModuleParam;
      this.mapboxModule = mapboxModuleParam;
      // The seven initialize methods only create provider objects and build nothing. The first
      // real construction happens on the first get(), typically from injectApp2.
      initialize(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize2(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize3(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize4(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize5(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize6(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize7(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
    }

    /**
     * Passes the ApplicationContextModule context through AndroidModule.provideContext on every
     * call; nothing is cached. Most singleton cases use this path, while some take the
     * ApplicationContextModule context directly.
     */
    private Context context() {
      return AndroidModule_ProvideContextFactory.provideContext(androidModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Asks AnalyticsDataModule for a DAO on each call, always from the one scoped analytics
     * database (id 10). The worker factory (id 9) and every handler made by the factory in case 60
     * call it.
     */
    private EventDao eventDao() {
      return AnalyticsDataModule_ProvideEventDaoFactory.provideEventDao(analyticsDataModule,
          provideAnalyticsEventDatabaseProvider.get());
    }

    /**
     * Event-router URL from AndroidModule, recomputed per call. Its only consumer is the analytics
     * Apollo client (id 11), which is scoped, so in practice it is read once.
     */
    private String namedString() {
      return AndroidModule_ProvideEventRouterUrlFactory.provideEventRouterUrl(androidModule, context());
    }

    /**
     * A new two-element set of the scoped logging and curl interceptors on each call. Both the
     * service OkHttp client (id 23) and the Apollo OkHttp client (id 88) receive a copy.
     */
    private Set<Interceptor> setOfInterceptor() {
      return SetBuilder.<Interceptor>newSetBuilder(2).add(provideLoggingInterceptorProvider.get())
          .add(provideCurlInterceptorProvider.get()).build();
    }

    /**
     * Reads the ConnectivityManager through AndroidModule from the application context. Only the
     * connectivity wrapper (id 30) uses it, once.
     */
    private ConnectivityManager connectivityManager() {
      return AndroidModule_ProvideConnectivityManagerFactory.provideConnectivityManager(androidModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This and the next three helpers each create a service interface from the one scoped Retrofit
     * (id 22) on every call. The map repository receives mapService() and homeMapService(); the
     * sync worker factory and shared-dashboard repository get their own mapService() results.
     */
    private MapService mapService() {
      return ServiceApiModule_ProvidesMapServiceFactory.providesMapService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private HomeMapService homeMapService() {
      return ServiceApiModule_ProvidesHomeMapServiceFactory.providesHomeMapService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private SettingsService settingsService() {
      return ServiceApiModule_ProvidesSettingsServiceFactory.providesSettingsService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private FilterService filterService() {
      return ServiceApiModule_ProvideFilterServiceFactory.provideFilterService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    /**
     * New per call over the singleton FilterProvider. It reaches the map repository (id 21) both
     * directly and inside createMapRequestUseCase().
     */
    private CleanMapFiltersUseCase cleanMapFiltersUseCase() {
      return new CleanMapFiltersUseCase(provideFilterRepositoryProvider.get());
    }

    private AddMapTemporaryToolsUseCase addMapTemporaryToolsUseCase() {
      return new AddMapTemporaryToolsUseCase(provideFilterRepositoryProvider.get(), provideGsonProvider.get());
    }

    /**
     * Composes the two helpers above with Gson. The map repository (id 21) and the map-sync worker
     * factory (id 62) each get a separate instance.
     */
    private CreateMapRequestUseCase createMapRequestUseCase() {
      return new CreateMapRequestUseCase(addMapTemporaryToolsUseCase(), cleanMapFiltersUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Reads the IO dispatcher from the dispatcher repository that DispatchersModule's static
     * factory builds. Feature managers, the analytics handler and the map proto DataStore use it.
     */
    private CoroutineDispatcher namedCoroutineDispatcher() {
      DispatchersModule dispatchersModule = this.dispatchersModule;
      return DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule,
          DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    /**
     * Amplitude key from AndroidModule. Both the remote feature manager (id 57) and the analytics
     * router (id 59) call this.
     */
    private String namedString2() {
      return AndroidModule_ProvideAmplitudeApiKeyFactory.provideAmplitudeApiKey(androidModule, context());
    }

    /**
     * A new repository on each call, over the singleton local (id 56) and remote (id 57) feature
     * managers. Several use cases and the search repository build their own through this method or
     * getOnOffFeatureFlagUseCase().
     */
    private FeatureFlagRepository featureFlagRepository() {
      return new FeatureFlagRepository(localFeatureManagerImplProvider.get(),
          remoteFeatureManagerImplProvider.get());
    }

    private GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase() {
      return new GetOnOffFeatureFlagUseCase(featureFlagRepository());
    }

    private AssetsDownloader assetsDownloader() {
      return new AssetsDownloader(context());
    }

    /**
     * This and namedString4() supply the AppsFlyer key and app id. The AppsFlyer wrapper (id 61)
     * is their only consumer.
     */
    private String namedString3() {
      return AndroidModule_ProvideAppsFlyerApiKeyFactory.provideAppsFlyerApiKey(androidModule, context());
    }

    private String namedString4() {
      return AndroidModule_ProvideAppsFlyerAppIdFactory.provideAppsFlyerAppId(androidModule, context());
    }

    /**
     * Rebuilt on every call around the singleton analytics router (id 59). Dozens of consumers
     * call it, so none of them share an instance, but they all reach the same router.
     */
    private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
      return new SendAnalyticsEventUseCase(analyticsEventRouterClientImplProvider.get());
    }

    private PhotosService photosService() {
      return ServiceApiModule_ProvidePhotosServiceFactory.providePhotosService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    /**
     * Wraps a new LocalStorageManagerImpl on each call. GetMapPhotosUseCase and
     * SaveMapPhotosUseCase (id 63) use it.
     */
    private LocalStorageRepository localStorageRepository() {
      return new LocalStorageRepository(new LocalStorageManagerImpl());
    }

    /**
     * Reads the DAO from the scoped search database (id 65). The worker factory (id 64) and
     * RecentSearchResultsRepository (id 100) each call it once.
     */
    private RecentSearchDao recentSearchDao() {
      return SearchProvidesModule_ProvideRecentSearchDaoFactory.provideRecentSearchDao(provideRecentSearchesDatabaseProvider.get());
    }

    private OverlaysService overlaysService() {
      return ServiceApiModule_ProvideMaprightLayerServiceFactory.provideMaprightLayerService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    /**
     * Built anew on each call from the dispatcher, network info, analytics client, the shared
     * coroutine scope (id 29) and the settings repository (id 68). Only injectApp2 uses it.
     */
    private VersionLifecycleObserver versionLifecycleObserver() {
      return new VersionLifecycleObserver(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule),
          provideNetworkInfoRepositoryProvider.get(), analyticsEventRouterClientImplProvider.get(),
          provideCoroutineScopeProvider.get(), provideSettingsRepositoryProvider.get());
    }

    private SubscriptionsService subscriptionsService() {
      return ServiceApiModule_ProvideSubscriptionsServiceFactory.provideSubscriptionsService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    /**
     * The singleton component's copy for plan and subscription reads, used by the lifecycle
     * observer below and by TeamChooserViewModel.
     */
    private GetLocalUserSubscriptionUseCase getLocalUserSubscriptionUseCase() {
      return new GetLocalUserSubscriptionUseCase(provideCacheRepositoryProvider.get(),
          providePlanRepositoryProvider.get());
    }

    /**
     * Built for App injection. It combines a new analytics use case, the local subscription reader
     * and the shared coroutine scope.
     */
    private LandIdAppLifecycleObserver landIdAppLifecycleObserver() {
      return new LandIdAppLifecycleObserver(sendAnalyticsEventUseCase(), getLocalUserSubscriptionUseCase(),
          provideCoroutineScopeProvider.get());
    }

    private RecentSearchCleanupScheduler recentSearchCleanupScheduler() {
      return new RecentSearchCleanupScheduler(context());
    }

    /**
     * Takes the application context straight from ApplicationContextModule. MapSyncManager (id 80)
     * and DashboardMyMapsViewModel each receive their own instance.
     */
    private AutoSaveMapSyncUseCase autoSaveMapSyncUseCase() {
      return new AutoSaveMapSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ProcessMapResponseUseCase processMapResponseUseCase() {
      return new ProcessMapResponseUseCase(provideMapRepositoryProvider.get());
    }

    private ProcessFilterResponseUseCase processFilterResponseUseCase() {
      return new ProcessFilterResponseUseCase(provideFilterRepositoryProvider.get());
    }

    /**
     * Combines the map and filter repositories, their two response processors and the coroutine
     * scope. Only MapSyncManager uses it.
     */
    private FetchAndSaveEditMapIfModifiedUseCase fetchAndSaveEditMapIfModifiedUseCase() {
      return new FetchAndSaveEditMapIfModifiedUseCase(provideMapRepositoryProvider.get(),
          provideFilterRepositoryProvider.get(), processMapResponseUseCase(), processFilterResponseUseCase(),
          provideCoroutineScopeProvider.get());
    }

    private UserService userService() {
      return ServiceApiModule_ProvidesUserServiceFactory.providesUserService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    /**
     * New per call from preferences, the coroutine scope and the dispatcher. EditMapFragment and
     * SharedMapFragment each receive a separate instance.
     */
    private NetworkUIManagerImpl networkUIManagerImpl() {
      return new NetworkUIManagerImpl(provideUserPreferencesDataSourceProvider.get(),
          provideCoroutineScopeProvider.get(),
          DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    /**
     * The id-token string from AndroidModule, read through context(). getGoogleIdOption() passes
     * it to ServiceModule when building the Google sign-in option.
     */
    private String namedString5() {
      return AndroidModule_ProvideIdTokenFactory.provideIdToken(androidModule, context());
    }

    /**
     * Rebuilt on each call. FragmentCImpl.sSOAuthenticationManager() is its only consumer, so
     * every SSO manager gets its own option object.
     */
    private GetGoogleIdOption getGoogleIdOption() {
      return ServiceModule_ProvideGoogleIdOptionFactory.provideGoogleIdOption(serviceModule, namedString5());
    }

    private GetMapFiltersUseCase getMapFiltersUseCase() {
      return DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory.provideGetMapFiltersUseCase(domainUseCaseModule,
          provideFilterRepositoryProvider.get());
    }

    /**
     * Entitlements service URL. The entitlements Apollo client (id 86) reads it once, since that
     * client is scoped.
     */
    private String namedString6() {
      return AndroidModule_ProvideEntitlementsServiceUrlFactory.provideEntitlementsServiceUrl(androidModule,
          context());
    }

    /**
     * Parcel lookup over the singleton parcels (id 121), network (id 28) and settings (id 68)
     * repositories. Map selection, HomeMap and ViewPin view models use it.
     */
    private FetchPointParcelInfoUseCase fetchPointParcelInfoUseCase() {
      return DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory.provideFetchParcelInfoUseCase(domainUseCaseModule, provideParcelsRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), provideSettingsRepositoryProvider.get());
    }

    /**
     * The layer-info helpers from here to femaFloodplainLayerInfoUseCase each build their own
     * GetLayerInfoUseCase. For example, one construction of ParseLayerInfoUseCase (id 122) creates
     * seven GetLayerInfoUseCase and three LayerInfoUseCase objects, once, because id 122 is
     * scoped.
     */
    private WaterWellsLayerInfoUseCase waterWellsLayerInfoUseCase() {
      return new WaterWellsLayerInfoUseCase(getLayerInfoUseCase());
    }

    private LayerInfoUseCase layerInfoUseCase() {
      return new LayerInfoUseCase(getLayerInfoUseCase());
    }

    /**
     * Adds the three pipeline status strings (ids 123 to 125) to a new LayerInfoUseCase.
     */
    private PipelinesLayerInfoUseCase pipelinesLayerInfoUseCase() {
      return new PipelinesLayerInfoUseCase(layerInfoUseCase(), providePipelineStatusInServiceProvider.get(), providePipelineStatusAbandonedProvider.get(), providePipelineStatusRetiredProvider.get());
    }

    /**
     * Soils class map from AndroidModule, read again on every call. soilsLayerInfoUseCase() is its
     * only caller.
     */
    private Map<String, String> namedMapOfStringAndString() {
      return AndroidModule_ProvideSoilsClassMapFactory.provideSoilsClassMap(androidModule, context());
    }

    private SoilsLayerInfoUseCase soilsLayerInfoUseCase() {
      return new SoilsLayerInfoUseCase(namedMapOfStringAndString(), getLayerInfoUseCase());
    }

    /**
     * The only helper that takes both a GetLayerInfoUseCase and a LayerInfoUseCase, plus the
     * builder and developer strings (ids 126 and 127).
     */
    private HousingDevelopmentInfoUseCase housingDevelopmentInfoUseCase() {
      return new HousingDevelopmentInfoUseCase(getLayerInfoUseCase(), layerInfoUseCase(), provideHousingDevelopmentBuilderProvider.get(), provideHousingDevelopmentDeveloperProvider.get());
    }

    private FemaFloodplainLayerInfoUseCase femaFloodplainLayerInfoUseCase() {
      return new FemaFloodplainLayerInfoUseCase(getLayerInfoUseCase());
    }

    private GetDashboardItemInfoUseCase getDashboardItemInfoUseCase() {
      return DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory.provideGetDashboardItemInfoUseCase(domainUseCaseModule, provideDashboardRepositoryProvider.get());
    }

    /**
     * Map loading over the singleton map repository, settings use case and analytics client. It is
     * new per call and is used by EditMap, the offline delegate and the HomeMap member injector.
     */
    private GetMapUseCase getMapUseCase() {
      return DomainUseCaseModule_ProvideGetMapUseCaseFactory.provideGetMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), getSettingsUseCaseProvider.get(), analyticsEventRouterClientImplProvider.get());
    }

    /**
     * Feature selection depends on the Integer pixel ratio (id 129). If that provider was never
     * read before, this is where it gets computed.
     */
    private FeatureSelectionUseCase featureSelectionUseCase() {
      return DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory.provideToolInstanceSelectionUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), providePixelRatioProvider.get());
    }

    private VerifyOutdatedMapUseCase verifyOutdatedMapUseCase() {
      return DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory.provideVerifyOutdatedMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    /**
     * Save goes through the dashboard, map and network repositories, plus a new
     * VerifyOutdatedMapUseCase made by the helper just above.
     */
    private SaveMapUseCase saveMapUseCase() {
      return DomainUseCaseModule_ProvideSaveMapUseCaseFactory.provideSaveMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideDashboardRepositoryProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), verifyOutdatedMapUseCase());
    }

    private Show3DOnboardingUseCase show3DOnboardingUseCase() {
      return DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory.provideShow3DOnboardingUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get());
    }

    private GetMapPhotosUseCase getMapPhotosUseCase() {
      return DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory.provideGetMapPhotosUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), localStorageRepository());
    }

    private SaveMapPhotosLocallyUseCase saveMapPhotosLocallyUseCase() {
      return DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory.provideSaveMapPhotosLocallyUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    private DeletePhotosUseCase deletePhotosUseCase() {
      return DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory.provideDeletePhotosUseCase(domainUseCaseModule, providePhotosRepositoryProvider.get());
    }

    /**
     * Display metrics through AndroidModule. FitToGeometryManager (id 134) reads them once at its
     * construction.
     */
    private DisplayMetrics displayMetrics() {
      return AndroidModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(androidModule, context());
    }

    private GetOverlayCategoriesUseCase getOverlayCategoriesUseCase() {
      return DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory.provideGetOverlayCategoriesUseCase(domainUseCaseModule, provideMaprightLayerRepositoryProvider.get());
    }

    private CacheHomeMapLayerUseCase cacheHomeMapLayerUseCase() {
      return DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory.provideCacheHomeMapLayerUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get());
    }

    private ActivateOverlaysInMapUseCase activateOverlaysInMapUseCase() {
      return DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory.provideSeeCategoryInMapUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideMaprightLayerRepositoryProvider.get());
    }

    private LocationSelectionUseCase locationSelectionUseCase() {
      return DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory.provideLocationSelectionUseCase(domainUseCaseModule, provideGeocodingRepositoryProvider.get());
    }

    private Get3DParametersUseCase get3DParametersUseCase() {
      return DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory.provideGet3DParametersUseCase(domainUseCaseModule, provideRemoteConfigRepositoryProvider.get());
    }

    /**
     * New style helper over Gson on each call. GetMapStyleUseCase (id 148) receives one when it is
     * first built.
     */
    private MapboxStyleHelper mapboxStyleHelper() {
      return MapboxModule_ProvideMapboxStyleHelperFactory.provideMapboxStyleHelper(mapboxModule, provideGsonProvider.get());
    }

    private ForgotPasswordService forgotPasswordService() {
      return ServiceApiModule_ProvideForgotPasswordServiceFactory.provideForgotPasswordService(serviceApiModule, provideRetrofitProvider.get());
    }

    /**
     * Each call builds a new ForgotPasswordService from Retrofit before handing it to the
     * repository module.
     */
    private ForgotPasswordProvider forgotPasswordProvider() {
      return RepositoryModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository(repositoryModule, forgotPasswordService(), provideNetworkInfoRepositoryProvider.get());
    }

    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(domainUseCaseModule, forgotPasswordProvider());
    }

    private SearchLocationUseCase searchLocationUseCase() {
      return DomainUseCaseModule_ProvideSearchLocationUseCaseFactory.provideSearchLocationUseCase(domainUseCaseModule, provideGeocodingRepositoryProvider.get());
    }

    private GetCachedHomeMapLayerUseCase getCachedHomeMapLayerUseCase() {
      return DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory.provideGetCachedHomeMapLayerUseCase(domainUseCaseModule, provideBasemapsRepositoryProvider.get(), provideCacheRepositoryProvider.get());
    }

    private SyncSettingsAndLayersUseCase syncSettingsAndLayersUseCase() {
      return DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory.provideSyncSettingsAndLayersUseCase(domainUseCaseModule, provideSettingsRepositoryProvider.get());
    }

    /**
     * Home map loading combines twelve inputs: analytics, BuildInfo, cache, GetStateUseCase,
     * cached layer, settings, map, network, map settings, a new sync use case and the user
     * repository.
     */
    private GetHomeMapUseCase getHomeMapUseCase() {
      return DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory.provideGetHomeMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideBuildInformationProvider.get(), provideCacheRepositoryProvider.get(), getStateUseCaseProvider.get(), getCachedHomeMapLayerUseCase(), getSettingsUseCaseProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), mapSettingsRepositoryProvider.get(), syncSettingsAndLayersUseCase(), provideUserRepositoryProvider.get());
    }

    private GetStateOnPointUseCase getStateOnPointUseCase() {
      return DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory.provideGetStateOnPointUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideGeocodingRepositoryProvider.get());
    }

    private SaveHomeMapUseCase saveHomeMapUseCase() {
      return DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory.provideSaveHomeMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), verifyOutdatedMapUseCase());
    }

    private GetSharedMapFiltersUseCase getSharedMapFiltersUseCase() {
      return DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory.provideGetSharedMapFiltersUseCase(domainUseCaseModule, provideFilterRepositoryProvider.get());
    }

    private DeleteAllRecentSearchResultsUseCase deleteAllRecentSearchResultsUseCase() {
      return new DeleteAllRecentSearchResultsUseCase(recentSearchResultsRepositoryProvider.get());
    }

    /**
     * The singleton component's SignOutUseCase builder, identical in inputs to the one in
     * ViewModelCImpl. SignInUseCase (id 151) holds the instance it receives here for as long as
     * that scoped object lives.
     */
    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideUserRepositoryProvider.get(), provideCacheRepositoryProvider.get(), cleanDatabaseInSignOutUseCase(), featureFlagUseCase(), analyticsEventRouterClientImplProvider.get(), provideUserOverlaysManagerProvider.get(), provideUserPreferencesDataSourceProvider.get(), deleteAllRecentSearchResultsUseCase());
    }

    /**
     * Registers the device id using the scoped device-id string (id 152) with the user, network
     * and preferences providers. Sign-in and sign-up both build one.
     */
    private SetDeviceIdUseCase setDeviceIdUseCase() {
      return DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory.providesSetDeviceIdUseCase(domainUseCaseModule, provideDeviceIdProvider.get(), provideUserRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), provideUserPreferencesDataSourceProvider.get());
    }

    /**
     * New per call from context() and the dispatcher. Sign-in, sign-up and single sign-on each
     * request their own.
     */
    private GetAdvertisingIdUseCase getAdvertisingIdUseCase() {
      return new GetAdvertisingIdUseCase(context(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private MapboxDirectionsService mapboxDirectionsService() {
      // Directions service from the Mapbox access token (id 146). The directions repository (id
      // 154) receives it once.
      return ServiceApiModule_ProvideMapboxDirectionsServiceFactory.provideMapboxDirectionsService(serviceApiModule, this.provideMapboxAccessTokenProvider.get());
    }

    private GetRouteUseCase getRouteUseCase() {
      return DomainUseCaseModule_ProvideGetRouteUseCaseFactory.provideGetRouteUseCase(domainUseCaseModule, this.provideDirectionsRepositoryProvider.get());
    }

    /**
     * Hi-res aerial permission combines the cache, plan repository and entitlements. Only
     * MapLayersViewModel uses it.
     */
    private CanUseHiResAerialUseCase canUseHiResAerialUseCase() {
      return DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory.provideCanUseHiResAerialUseCase(domainUseCaseModule, this.provideCacheRepositoryProvider.get(), this.providePlanRepositoryProvider.get(), getUserEntitlementsUseCase());
    }

    private HTMLParserRepository hTMLParserRepository() {
      return new HTMLParserRepository(this.provideHTMLParserServiceProvider.get());
    }

    /**
     * Returns a primitive int straight from androidModule with no provider or cache, so
     * ParcelSelectionViewModel gets a fresh value on every construction.
     */
    private int namedInteger() {
      return androidModule.provideParcelCardPeekHeight(context());
    }

    /**
     * Nine inputs: the coroutine scope, plan fetch, advertising id, plan and user repositories,
     * segment, device id, the scoped auth-data saver and analytics. Only PreSignUpViewModel uses
     * it.
     */
    private SingleSignOnUseCase singleSignOnUseCase() {
      return DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory.provideSingleSignOnUseCase(domainUseCaseModule, provideCoroutineScopeProvider.get(), fetchAndSaveSubscriptionPlanUseCase(), getAdvertisingIdUseCase(), providePlanRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideSegmentRepositoryProvider.get(), provideDeviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCase());
    }

    private GetCurrentUserEmailUseCase getCurrentUserEmailUseCase() {
      return new GetCurrentUserEmailUseCase(provideCacheRepositoryProvider.get());
    }

    private SSOToDeleteUseCase sSOToDeleteUseCase() {
      return DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory.provideSSOToDeleteUseCase(domainUseCaseModule, provideUserRepositoryProvider.get(), getCurrentUserEmailUseCase());
    }

    /**
     * In-app purchases service wraps the RevenueCat Purchases instance (id 157). The repository
     * (id 156) receives it once.
     */
    private InAppPurchasesService inAppPurchasesService() {
      return ServiceApiModule_ProvideInAppPurchasesServiceFactory.provideInAppPurchasesService(serviceApiModule, providePurchasesInstanceProvider.get());
    }

    private GetProductsUseCase getProductsUseCase() {
      return DomainUseCaseModule_ProvideGetProductsUseCaseFactory.provideGetProductsUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideInAppPurchasesRepositoryProvider.get(), providePlanRepositoryProvider.get());
    }

    private PurchaseProductUseCase purchaseProductUseCase() {
      return DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory.providePurchaseProductUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideInAppPurchasesRepositoryProvider.get(), providePlanRepositoryProvider.get(), sendAnalyticsEventUseCase(), analyticsEventRouterClientImplProvider.get());
    }

    private GetMapInfoUseCase getMapInfoUseCase() {
      return DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory.provideGetMapInfoUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    private PostStylesForOfflineUseCase postStylesForOfflineUseCase() {
      return DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory.providePostStylesForOfflineUseCase(domainUseCaseModule, getOfflineMapStyleUseCaseProvider.get(), provideMaprightLayerRepositoryProvider.get());
    }

    private String namedString8() {
      return AndroidModule_ProvideSearchServiceUrlFactory.provideSearchServiceUrl(androidModule, context());
    }

    private GetSharingCapabilitiesUseCase getSharingCapabilitiesUseCase() {
      return DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory.provideGetSharingCapabilitiesUseCase(domainUseCaseModule, getUserEntitlementsUseCase());
    }

    /**
     * Shared map loading uses map, BuildInfo, settings, overlays, analytics and a new
     * SyncSettingsAndLayersUseCase.
     */
    private GetSharedMapUseCase getSharedMapUseCase() {
      return DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory.provideGetSharedMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), provideBuildInformationProvider.get(), getSettingsUseCaseProvider.get(), provideMaprightLayerRepositoryProvider.get(), analyticsEventRouterClientImplProvider.get(), syncSettingsAndLayersUseCase());
    }

    private SaveSharedDashboardItemsUseCase saveSharedDashboardItemsUseCase() {
      return DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory.provideSaveSharedDashboardItemsUseCase(domainUseCaseModule, provideSharedDashboardRepositoryProvider.get());
    }

    private SignUpUseCase signUpUseCase() {
      return DomainUseCaseModule_ProvideSignUpUseCaseFactory.provideSignUpUseCase(domainUseCaseModule, getAdvertisingIdUseCase(), provideUserRepositoryProvider.get(), provideSegmentRepositoryProvider.get(), provideDeviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCase(), setDeviceIdUseCase());
    }

    private SaveSubscriptionPlanUseCase saveSubscriptionPlanUseCase() {
      return DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory.provideSaveUserSubscriptionPlanUseCase(domainUseCaseModule, providePlanRepositoryProvider.get());
    }

    private SaveUserSubscriptionUseCase saveUserSubscriptionUseCase() {
      return DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory.provideSaveUserSubscriptionUseCase(domainUseCaseModule, providePlanRepositoryProvider.get());
    }

    private ShowUserFeedbackRequestUseCase showUserFeedbackRequestUseCase() {
      return DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory.provideShowUserFeedbackRequestUseCase(domainUseCaseModule, provideDashboardRepositoryProvider.get(), fetchAndSaveUserSubscriptionUseCase(), provideUserFeedbackRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private TriggerInAppReviewUseCase triggerInAppReviewUseCase() {
      return DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory.provideTriggerInAppReviewFlowUseCase(domainUseCaseModule, provideUserFeedbackRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private GetPinsUseCase getPinsUseCase() {
      return new GetPinsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FilterSavedPinsUseCase filterSavedPinsUseCase() {
      return DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory.provideFilterSavedPinsUSeCase(domainUseCaseModule, provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), getPinsUseCase(), provideMapRepositoryProvider.get());
    }

    /**
     * A new repository on each call over the feature-audit DAO (id 52). Several use cases receive
     * separate instances that all reach the same DAO.
     */
    private ToolInstanceRepository toolInstanceRepository() {
      return new ToolInstanceRepository(provideFeatureAuditDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private GetFeatureAuditUseCase getFeatureAuditUseCase() {
      return new GetFeatureAuditUseCase(provideJsonProvider.get());
    }

    /**
     * Calls a DomainUseCaseModule instance method directly instead of a static factory class,
     * passing only the dispatcher repository.
     */
    private GetLayerInfoUseCase getLayerInfoUseCase() {
      return domainUseCaseModule.provideGetLayerInfoUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private GetLayerInfoIconsUseCase getLayerInfoIconsUseCase() {
      return domainUseCaseModule.provideGetLayerInfoIconsUseCase(provideMaprightLayerRepositoryProvider.get());
    }

    /**
     * Feature flags combine a new FeatureFlagRepository with preferences, the user repository,
     * GetStateUseCase and the shared coroutine scope. Sign-in, sign-out, MainViewModel and
     * DeepLinkViewModel each build one.
     */
    private FeatureFlagUseCase featureFlagUseCase() {
      return domainUseCaseModule.provideFeatureFlagUseCase(featureFlagRepository(), provideUserPreferencesDataSourceProvider.get(), provideUserRepositoryProvider.get(), getStateUseCaseProvider.get(), provideCoroutineScopeProvider.get());
    }

    private GetUserUseCase getUserUseCase() {
      return domainUseCaseModule.provideGetUserUseCase(provideUserRepositoryProvider.get(), provideUserPreferencesDataSourceProvider.get(), provideNetworkInfoRepositoryProvider.get());
    }

    private DeleteUserUseCase deleteUserUseCase() {
      return domainUseCaseModule.provideDeleteUserUseCase(provideUserRepositoryProvider.get(), sendAnalyticsEventUseCase());
    }

    /**
     * Entitlements from PlanEntitlementsModule's static factory, always over the one scoped
     * repository (id 84).
     */
    private GetUserEntitlementsUseCase getUserEntitlementsUseCase() {
      return PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory.provideGetUserEntitlementsUseCase(provideEntitlementsRepositoryProvider.get());
    }

    private CanUsePanoramicAndVideoUseCase canUsePanoramicAndVideoUseCase() {
      return domainUseCaseModule.provideCanUsePanoramicAndVideoUseCase(provideEntitlementsRepositoryProvider.get());
    }

    private FetchAndSaveUserSubscriptionUseCase fetchAndSaveUserSubscriptionUseCase() {
      return domainUseCaseModule.provideGetUserSubscriptionUseCase(provideCacheRepositoryProvider.get(), providePlanRepositoryProvider.get());
    }

    /**
     * Plan fetching also refreshes entitlements through a RefreshUserEntitlementsUseCase built
     * anew from PlanEntitlementsModule on each call.
     */
    private FetchAndSaveSubscriptionPlanUseCase fetchAndSaveSubscriptionPlanUseCase() {
      return domainUseCaseModule.provideGetSubscriptionPlanUseCase(provideCacheRepositoryProvider.get(), providePlanRepositoryProvider.get(), PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory.provideRefreshUserEntitlementsUseCase(provideEntitlementsRepositoryProvider.get()));
    }

    private ManageCurrentTeamUseCase manageCurrentTeamUseCase() {
      return domainUseCaseModule.provideManageCurrentTeamUseCase(provideCacheRepositoryProvider.get(), fetchAndSaveUserSubscriptionUseCase(), fetchAndSaveSubscriptionPlanUseCase());
    }

    private AutoSwitchTeamUseCase autoSwitchTeamUseCase() {
      return domainUseCaseModule.provideAutoSwitchTeamUseCase(provideCacheRepositoryProvider.get());
    }

    private GetUserTeamsUseCase getUserTeamsUseCase() {
      return domainUseCaseModule.provideGetUserTeamsUseCase(provideTeamsRepositoryProvider.get());
    }

    private CleanDatabaseInSignOutUseCase cleanDatabaseInSignOutUseCase() {
      return domainUseCaseModule.provideCleanDatabaseInSignOutUseCase(provideDashboardRepositoryProvider.get(), provideMapRepositoryProvider.get(), provideEntitlementsRepositoryProvider.get(), providePlanRepositoryProvider.get(), provideTeamsRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * A new offline manager provider from RepositoryModule on each call, always around the scoped
     * legacy service (id 102). The download use case (id 139) and delete-offline-data helpers use
     * it.
     */
    private OfflineManagerProvider offlineManagerProvider() {
      return repositoryModule.provideOfflineManagerProvider(provideNetworkInfoRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideMapboxOfflineManagerServiceLegacyProvider.get());
    }

    private DeleteOfflineDataUseCase deleteOfflineDataUseCase() {
      return domainUseCaseModule.provideDeleteOfflineDataUseCase(provideMapRepositoryProvider.get(), offlineManagerProvider());
    }

    /**
     * Map deletion chains through a new deleteOfflineDataUseCase(), so deleting a map builds an
     * offline manager provider as well.
     */
    private DeleteMapUseCase deleteMapUseCase() {
      return domainUseCaseModule.provideDeleteMapUseCase(provideMapRepositoryProvider.get(), deleteOfflineDataUseCase(), provideSharedDashboardRepositoryProvider.get());
    }

    private GetDashboardItemsUseCase getDashboardItemsUseCase() {
      return domainUseCaseModule.provideGetDashboardItemsUseCase(provideDashboardRepositoryProvider.get());
    }

    private CreateMapUseCase createMapUseCase() {
      return domainUseCaseModule.provideCreateMapUseCase(analyticsEventRouterClientImplProvider.get(), provideDashboardRepositoryProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get());
    }

    private CreateFolderUseCase createFolderUseCase() {
      return domainUseCaseModule.provideCreateFolderUseCase(provideDashboardRepositoryProvider.get(), sendAnalyticsEventUseCase());
    }

    private SaveMapAsDuplicateUseCase saveMapAsDuplicateUseCase() {
      return domainUseCaseModule.provideSaveMapAsDuplicateUseCase(provideMapRepositoryProvider.get(), sendAnalyticsEventUseCase());
    }

    private GetCurrentUserLocationUseCase getCurrentUserLocationUseCase() {
      return domainUseCaseModule.provideGetCurrentUserLocationUseCase(provideLocationInfoRepositoryProvider.get());
    }

    private GetSampleMapsUseCase getSampleMapsUseCase() {
      return domainUseCaseModule.provideGetSampleMapsUseCase(provideSampleMapsRepositoryProvider.get());
    }

    private GetImageAsyncUseCase getImageAsyncUseCase() {
      return new GetImageAsyncUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideGlideImagesServiceProvider.get());
    }

    /**
     * Draw-tool selection needs seven inputs, including the geospatial engine (id 113), a new
     * image loader and the draw indicator colour (id 116).
     */
    private MapDrawToolSelectionActionUseCase mapDrawToolSelectionActionUseCase() {
      return domainUseCaseModule.provideMapDrawToolSelectionActionUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideGsonProvider.get(), provideGeospatialEngineProvider.get(), getImageAsyncUseCase(), provideIconURLProvider.get(), provideDrawIndicatorColorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AddAutoLabelsUseCase addAutoLabelsUseCase() {
      return domainUseCaseModule.provideAddAutoLabelsUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideGsonProvider.get());
    }

    /**
     * Arrow placement uses the ApplicationContextModule context directly, not context(). Only
     * DisplayToolInstancesUseCase (id 117) takes one.
     */
    private AddArrowInstanceUseCase addArrowInstanceUseCase() {
      return new AddArrowInstanceUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetAppLinkUseCase getAppLinkUseCase() {
      return domainUseCaseModule.provideGetAppLinkUseCase(provideLinksRepositoryProvider.get());
    }

    private GetDeepLinksUseCase getDeepLinksUseCase() {
      return domainUseCaseModule.provideGetDeepLinksUseCase(provideDeepLinksRepositoryProvider.get());
    }

    /**
     * Returns the AppsFlyer link pattern from AndroidModule, read through context().
     */
    private String namedString7() {
      // DeepLinkViewModel in case 9 of the view-model switch is its only consumer, and reads it
      // once per construction.
      return androidModule.provideAppsFlyerPattern(context());
    }

    /**
     * Unlike the earlier service helpers, this and the next three call ServiceApiModule instance
     * methods directly. The sample maps service is built from context() rather than Retrofit.
     */
    private DashboardService dashboardService() {
      return serviceApiModule.providesDashboardService(provideRetrofitProvider.get());
    }

    private TeamsService teamsService() {
      return serviceApiModule.provideTeamsService(provideRetrofitProvider.get());
    }

    private ParcelsService parcelsService() {
      return serviceApiModule.provideParcelsService(provideRetrofitProvider.get());
    }

    private SampleMapsService sampleMapsService() {
      return serviceApiModule.provideSampleMapsService(context());
    }

    /**
     * Providers whose dependencies point at other ids are usually created right after those ids;
     * for example id 3 (cache repository) follows ids 4 and 5. Since get() resolves everything
     * lazily, only completing all seven methods is required.
     */
    private void initialize(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam, final DomainUseCaseModule domainUseCaseModuleParam,
        final GsonModule gsonModuleParam, final MapboxModule mapboxModuleParam,
        final OkHttpModule okHttpModuleParam, final PurchasesModule purchasesModuleParam,
        final RepositoryModule repositoryModuleParam, final RoomModule roomModuleParam,
        final ServiceApiModule serviceApiModuleParam, final ServiceModule serviceModuleParam,
        final StorageModule storageModuleParam) {
      // Ids 0 to 2 back fields that injectApp2 reads first, so their construction happens at App
      // injection time.
      this.provideBuildInformationProvider = DoubleCheck.provider(new SwitchingProvider<BuildInfo>(singletonCImpl, 0));
      this.provideMapboxOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.activityStackHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityStackHandler>(singletonCImpl, 2));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      // The cache repository needs Gson (id 4, which itself needs BuildInfo id 0) and
      // SharedPreferences (id 5). The first get() here builds all three.
      this.provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheProvider>(singletonCImpl, 3));
      this.provideSegmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SegmentProvider>(singletonCImpl, 6));
      this.provideAnalyticsEventDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEventDatabase>(singletonCImpl, 10));
      this.provideUserPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 15));
      this.provideUserFeedbackDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 16));
      this.provideFeatureFlagsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 17));
      // Flipper initializer (14) receives the three Preferences DataStores created just above; the
      // general OkHttp client (13) receives it in turn.
      this.flipperInitializerProvider = DoubleCheck.provider(new SwitchingProvider<FlipperInitializer>(singletonCImpl, 14));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.provideDefaultHeadersProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, String>>(singletonCImpl, 18));
      // Apollo client factory (12) combines the general OkHttp client (13) and default headers
      // (18). The analytics Apollo client (11) and the search Apollo client (161) both use this
      // factory.
      this.provideApolloClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClientFactory>(singletonCImpl, 12));
      this.provideAnalyticsApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 11));
      // Worker factory for analytics events (id 9). It is one of five factories combined into the
      // WorkManager configuration (id 8).
      this.provideLandIdEventWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 9));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 24));
      this.provideCurlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 25));
      this.provideRubyAPIAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 26));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 29));
      this.provideConnectivityManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityNetworkService>(singletonCImpl, 30));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 32));
      this.provideUserPreferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesDataSource>(singletonCImpl, 31));
      // Network info (28) depends on the coroutine scope (29), the connectivity wrapper (30) and
      // user preferences (31, which needs ids 32 and 15). All four are created just above it.
      this.provideNetworkInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfoProvider>(singletonCImpl, 28));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      // The network and timeout interceptors are shared by the service (23) and Apollo (88)
      // clients; each scoped interceptor is built once.
      this.networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInterceptor>(singletonCImpl, 27));
      this.timeoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TimeoutInterceptor>(singletonCImpl, 33));
      this.provideServiceCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 34));
      this.provideServiceOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 35));
      this.provideSerializersModuleProvider = DoubleCheck.provider(new SwitchingProvider<SerializersModule>(singletonCImpl, 38));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 37));
      this.provideJsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 36));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 39));
      // Retrofit (22) depends on the service client (23), both converter factories (35 and 36) and
      // the base URL (39). Json (37) needs the SerializersModule (38).
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.provideToolInstancePropertiesConverterProvider = DoubleCheck.provider(new SwitchingProvider<MapStringAnyConverter>(singletonCImpl, 42));
      // The Room database (41) needs the tool-instance properties converter (42), which itself
      // needs Json (37). Every DAO from here down reads this one database.
      this.providesRoomDatabase$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 41));
      this.providesMapDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapDao>(singletonCImpl, 40));
      this.providesGeometryDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GeometryDao>(singletonCImpl, 43));
      this.providesToolInstanceDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ToolInstanceDao>(singletonCImpl, 44));
      this.providesUserDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 45));
      this.provideBasemapsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BasemapDao>(singletonCImpl, 47));
      this.provideBasemapsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasemapsProvider>(singletonCImpl, 46));
      this.providePhotoInfoDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PhotoInfoDao>(singletonCImpl, 48));
      this.provideVideoDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoDao>(singletonCImpl, 49));
      this.provideMapCameraDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapCameraDao>(singletonCImpl, 50));
      this.provideMapLocalPhotosDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapLocalPhotosDao>(singletonCImpl, 51));
      this.provideFeatureAuditDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureAuditDao>(singletonCImpl, 52));
      this.provideFilterDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FilterDao>(singletonCImpl, 54));
      this.provideGenericToolsNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 55));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      // The filter repository (53) needs the filter service from Retrofit, the filter DAO (54) and
      // the generic tools name (55), all set up before it.
      this.provideFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterProvider>(singletonCImpl, 53));
      this.localFeatureManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<LocalFeatureManagerImpl>(singletonCImpl, 56));
      this.remoteFeatureManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFeatureManagerImpl>(singletonCImpl, 57));
      // The map repository (21) is the widest singleton here: over twenty inputs, including six
      // DAOs, both JSON libraries and three filter/request helpers.
      this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapProvider>(singletonCImpl, 21));
      this.provideIconUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 58));
      this.getAssetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAssetsUseCase>(singletonCImpl, 20));
      // The only SingleCheck in the singleton component. Its anonymous factory is consumed only by
      // the analytics router (59).
      this.landIdAnalyticsEventHandlerFactoryProvider = SingleCheck.provider(new SwitchingProvider<LandIdAnalyticsEventHandlerFactory>(singletonCImpl, 60));
      this.provideAppsFlyerLinksWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerWrapper>(singletonCImpl, 61));
      this.analyticsEventRouterClientImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEventRouterClientImpl>(singletonCImpl, 59));
      this.provideGetAssetsWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 19));
      this.saveMapPhotosUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveMapPhotosUseCase>(singletonCImpl, 63));
      this.provideMapSyncWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 62));
      this.provideRecentSearchesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchDatabase>(singletonCImpl, 65));
      this.provideRecentSearchWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 64));
      this.provideMigrateOrphanPhotosFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 66));
      // WorkManager configuration (8) is set after all five worker factories it combines (9, 19,
      // 62, 64, 66). WorkManager itself (7) follows it.
      this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 8));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 7));
      this.providePurchasesConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesConfiguration>(singletonCImpl, 67));
      this.provideLastUpdatesDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LastUpdatesDao>(singletonCImpl, 69));
      this.providesOverlayDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayDao>(singletonCImpl, 71));
      this.providesOverlayCategoryDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayCategoryDao>(singletonCImpl, 72));
      this.providesOverlayInfoIconDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayInfoIconDao>(singletonCImpl, 73));
      this.provideUsStatesProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(singletonCImpl, 74));
      this.provideUsStateAbbreviationsProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(singletonCImpl, 75));
      this.provideMaprightLayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OverlaysProvider>(singletonCImpl, 70));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize4(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      // The raw SwitchingProvider constructions here lose the type argument. The unchecked and
      // rawtypes suppressions on this method allow the assignment into typed fields.
      this.providesSettingsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.providePlanDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      this.provideUserSubscriptionsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      // The plan repository (77) needs the settings repository (68), the plan and subscription
      // DAOs (78 and 79) and the subscriptions service.
      this.providePlanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.provideActiveMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActiveMapProvider>(singletonCImpl, 81));
      // MapSyncManager (80) follows the active-map repository (81) it consumes. injectApp2 reads
      // it last.
      this.mapSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<MapSyncManager>(singletonCImpl, 80));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.getIsCurrentUserEmployeeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetIsCurrentUserEmployeeUseCase>(singletonCImpl, 82));
      this.provideApolloAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 89));
      this.provideApolloOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 88));
      // Entitlements chain: the Apollo OkHttp client (88, with auth interceptor 89) feeds the
      // client factory (87), which feeds the client (86), the service (85) and finally the
      // repository (84) with its DAO (90).
      this.provideEntitlementsApolloClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      this.provideEntitlementsApolloClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.providePlanEntitlementServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      this.provideUserEntitlementsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      this.provideEntitlementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 91));
      this.provideCacheDirProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 92));
      this.getSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSettingsUseCase>(singletonCImpl, 93));
      this.providesDashboardDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardProvider>(singletonCImpl, 94));
      this.getStateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetStateUseCase>(singletonCImpl, 96));
      this.provideTeamsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      this.provideTeamsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.provideUserOverlaysManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
    }

    private void initialize5(final AnalyticsDataModule analyticsDataModule,
        final AndroidModule androidModule, final ApplicationContextModule applicationContextModule,
        final DispatchersModule dispatchersModule, final DomainUseCaseModule domainUseCaseModule,
        final GsonModule gsonModule, final MapboxModule mapboxModule,
        final OkHttpModule okHttpModule, final PurchasesModule purchasesModule,
        final RepositoryModule repositoryModule, final RoomModule roomModule,
        final ServiceApiModule serviceApiModule, final ServiceModule serviceModule,
        final StorageModule storageModule) {
      // From id 100 onward, SwitchingProvider.get() routes to get1 because id / 100 equals 1.
      this.recentSearchResultsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideSampleMapsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.providesOfflineManagerLegacyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      // The legacy offline service (102) needs the offline region manager (103), the base URL and
      // Gson.
      this.provideMapboxOfflineManagerServiceLegacyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      this.providesSharedDashboardDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideSharedDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.provideFirebaseDynamicLinksProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideFirebaseLinksServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      // Links repository (106) wraps the Firebase links service (107), which wraps
      // FirebaseDynamicLinks (108). LoginViewModel reads 108 directly.
      this.provideLinksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideDeepLinksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.addToolInstanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideNativeLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      this.provideLocationInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideGeospatialEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.provideGlideImagesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.provideIconURLProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideDrawIndicatorColorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.mapMeasurementToolManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      // DisplayToolInstancesUseCase (117) needs the measurement tool manager (118), which is set
      // just before it.
      this.displayToolInstancesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.addPhotoPointUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.getOverlaysUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideParcelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.providePipelineStatusInServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.providePipelineStatusAbandonedProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.providePipelineStatusRetiredProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
    }

    private void initialize6(final AnalyticsDataModule analyticsDataModule,
        final AndroidModule androidModule, final ApplicationContextModule applicationContextModule,
        final DispatchersModule dispatchersModule, final DomainUseCaseModule domainUseCaseModule,
        final GsonModule gsonModule, final MapboxModule mapboxModule,
        final OkHttpModule okHttpModule, final PurchasesModule purchasesModule,
        final RepositoryModule repositoryModule, final RoomModule roomModule,
        final ServiceApiModule serviceApiModule, final ServiceModule serviceModule,
        final StorageModule storageModule) {
      this.provideHousingDevelopmentBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      this.provideHousingDevelopmentDeveloperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      // ParseLayerInfoUseCase (122) draws on the pipeline (123 to 125) and housing (126 and 127)
      // strings created around it.
      this.parseLayerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.tapMarkerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.providePixelRatioProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.providePhotosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideMapProtoDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.mapSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideUSStatesCoordinatesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      // FitToGeometryManager (134) needs the US state coordinates (135).
      this.fitToGeometryManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideTourDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideTrackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      // TrackUseCase (136) needs the track repository (137), which needs the tour DAO (138).
      // TrackLocationService reads 137 directly.
      this.trackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.downloadMapUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.showConnectionMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.getBasemapsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.toggleLayerVisibilityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.removeToolInstanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.provideMapboxAccessTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.provideGeocodingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      // Geocoding repository (144) uses the geocoding service (145), which uses the Mapbox access
      // token (146).
      this.provideGeocodingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.providesMapInitOptionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.modifyLayerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      // GetMapStyleUseCase (148) needs ModifyLayerInfoUseCase (149), set just before it.
      this.getMapStyleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
    }

    private void initialize7(final AnalyticsDataModule analyticsDataModule,
        final AndroidModule androidModule, final ApplicationContextModule applicationContextModule,
        final DispatchersModule dispatchersModule, final DomainUseCaseModule domainUseCaseModule,
        final GsonModule gsonModule, final MapboxModule mapboxModule,
        final OkHttpModule okHttpModule, final PurchasesModule purchasesModule,
        final RepositoryModule repositoryModule, final RoomModule roomModule,
        final ServiceApiModule serviceApiModule, final ServiceModule serviceModule,
        final StorageModule storageModule) {
      this.developerToolsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      this.saveAuthUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      // SignInUseCase (151) needs the device id (152) and the auth-data saver (153), created
      // before it.
      this.signInUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.provideDirectionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.provideHTMLParserServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.providePurchasesInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      // The in-app purchases repository (156) needs the Purchases instance (157).
      this.provideInAppPurchasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      this.userCapabilitiesServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      this.getOfflineMapStyleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      this.provideSearchApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
      // SearchRepository (160) uses the search Apollo client (161), which reuses the Apollo client
      // factory (12) with the search service URL.
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      this.searchNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.searchEventHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
      // Two user-feedback bindings over the same DataStore (id 16): 164 from RepositoryModule
      // typed as UserFeedbackProvider, and 165 constructing UserFeedbackRepository directly.
      this.provideUserFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.userFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
    }

    @Override
    public void injectApp(App app) {
      // Entry point called for the App instance. It delegates to injectApp2, whose returned value
      // is ignored here.
      injectApp2(app);
    }

    @Override
    public void injectShareIntentBroadcastReceiver(
        ShareIntentBroadcastReceiver shareIntentBroadcastReceiver) {
      injectShareIntentBroadcastReceiver2(shareIntentBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing contributes a value to this binding in this graph.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton component. The retained component
      // it builds also needs a SavedStateHandleHolder.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder. The ServiceCImpl it builds injects
      // TrackLocationService.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fills fourteen App fields in this order. Reading provideWorkManagerProvider builds
     * WorkManager (7), which first builds its configuration (8) and all five worker factories, and
     * through them the map repository, Retrofit and Room database. Injecting App therefore
     * constructs a large part of the graph eagerly.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectBuildInfo(instance, provideBuildInformationProvider.get());
      App_MembersInjector.injectMapboxOkHttpClient(instance, provideMapboxOkHttpClientProvider.get());
      App_MembersInjector.injectActivityStackHandler(instance, activityStackHandlerProvider.get());
      App_MembersInjector.injectCacheProvider(instance, provideCacheRepositoryProvider.get());
      App_MembersInjector.injectSegmentProvider(instance, provideSegmentRepositoryProvider.get());
      App_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      App_MembersInjector.injectPurchasesConfig(instance, providePurchasesConfigurationProvider.get());
      App_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(this.dispatchersModule));
      App_MembersInjector.injectFlipperInitializer(instance, flipperInitializerProvider.get());
      // versionLifecycleObserver() and landIdAppLifecycleObserver() are rebuilt per call. App
      // receives the only instances ever made.
      App_MembersInjector.injectVersionLifecycleObserver(instance, versionLifecycleObserver());
      App_MembersInjector.injectLandIdAppLifecycleObserver(instance, landIdAppLifecycleObserver());
      App_MembersInjector.injectUserPreferencesDataSource(instance, provideUserPreferencesDataSourceProvider.get());
      App_MembersInjector.injectRecentSearchCleanupScheduler(instance, recentSearchCleanupScheduler());
      App_MembersInjector.injectMapSyncManager(instance, mapSyncManagerProvider.get());
      return instance;
    }

    private ShareIntentBroadcastReceiver injectShareIntentBroadcastReceiver2(
        ShareIntentBroadcastReceiver instance) {
      // The receiver gets a new SendAnalyticsEventUseCase, which wraps the singleton analytics
      // router.
      ShareIntentBroadcastReceiver_MembersInjector.injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCase());
      return instance;
    }

    /**
     * Singleton-scope provider. Ids 0 to 99 go to get0 and 100 to 165 to get1, keeping each switch
     * method within a manageable size.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the singleton-scoped binding selected by this provider's id.
      private T get0() {
        // Each case casts to T unchecked. The id given at construction must match the field's
        // declared type, or a ClassCastException appears where the caller uses the value.
        switch (id) {
          // BuildInfo is read from AndroidModule with no other input. Many later cases depend on
          // this id.
          case 0:  {
            return (T) AndroidModule_ProvideBuildInformationFactory.provideBuildInformation(singletonCImpl.androidModule);
          }

          case 1:  {
            return (T) OkHttpModule_ProvideMapboxOkHttpClientFactory.provideMapboxOkHttpClient(singletonCImpl.okHttpModule);
          }

          case 2:  {
            return (T) new ActivityStackHandler();
          }

          // Cache repository over Gson and SharedPreferences. Auth interceptors (26 and 89) read
          // it to attach credentials to requests.
          case 3:  {
            return (T) StorageModule_ProvideCacheRepositoryFactory.provideCacheRepository(singletonCImpl.storageModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());
          }

          // Gson depends on BuildInfo, so the first get() here builds id 0 too if it is not cached
          // yet.
          case 4:  {
            return (T) GsonModule_ProvideGsonFactory.provideGson(singletonCImpl.gsonModule, singletonCImpl.provideBuildInformationProvider.get());
          }

          case 5:  {
            return (T) AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 6:  {
            return (T) RepositoryModule_ProvideSegmentRepositoryFactory.provideSegmentRepository(singletonCImpl.repositoryModule, singletonCImpl.context());
          }

          // WorkManager is built from context() and the configuration (id 8). Asking for it forces
          // all five worker factories into existence.
          case 7:  {
            return (T) WorkerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.context(), singletonCImpl.provideWorkManagerConfigurationProvider.get());
          }

          // Combines five worker factories: analytics events, asset download, map sync,
          // recent-search cleanup and orphan photo migration.
          case 8:  {
            return (T) WorkerModule_ProvideWorkManagerConfigurationFactory.provideWorkManagerConfiguration(singletonCImpl.provideLandIdEventWorkerFactoryProvider.get(), singletonCImpl.provideGetAssetsWorkerFactoryProvider.get(), singletonCImpl.provideMapSyncWorkerFactoryProvider.get(), singletonCImpl.provideRecentSearchWorkerFactoryProvider.get(), singletonCImpl.provideMigrateOrphanPhotosFactoryProvider.get());
          }

          // Analytics event worker factory over a DAO from the scoped event database and the
          // analytics Apollo client (id 11).
          case 9:  {
            return (T) AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory.provideLandIdEventWorkerFactory(singletonCImpl.analyticsDataModule, singletonCImpl.eventDao(), singletonCImpl.provideAnalyticsApolloClientProvider.get());
          }

          case 10:  {
            return (T) AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory.provideAnalyticsEventDatabase(singletonCImpl.analyticsDataModule, singletonCImpl.context());
          }

          // Analytics Apollo client built from the shared client factory (id 12) and the
          // event-router URL from namedString().
          case 11:  {
            return (T) NetworkModule_ProvideAnalyticsApolloClientFactory.provideAnalyticsApolloClient(singletonCImpl.provideApolloClientFactoryProvider.get(), singletonCImpl.namedString());
          }

          // The general Apollo client factory over the NetworkModule OkHttp client (13) and the
          // default headers (18).
          case 12:  {
            return (T) NetworkModule_ProvideApolloClientFactoryFactory.provideApolloClientFactory(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideDefaultHeadersProvider.get());
          }

          // The general OkHttp client, separate from the service (23), Mapbox (1) and Apollo (88)
          // clients. It needs the Flipper initializer and BuildInfo.
          case 13:  {
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.flipperInitializerProvider.get(), singletonCImpl.provideBuildInformationProvider.get());
          }

          // Flipper initializer over the three Preferences DataStores: user preferences, user
          // feedback and feature flags.
          case 14:  {
            return (T) new FlipperInitializer(singletonCImpl.provideUserPreferencesDataStoreProvider.get(), singletonCImpl.provideUserFeedbackDataStoreProvider.get(), singletonCImpl.provideFeatureFlagsDataStoreProvider.get());
          }

          case 15:  {
            return (T) DataStoreModule_ProvideUserPreferencesDataStoreFactory.provideUserPreferencesDataStore(singletonCImpl.context());
          }

          case 16:  {
            return (T) DataStoreModule_ProvideUserFeedbackDataStoreFactory.provideUserFeedbackDataStore(singletonCImpl.context());
          }

          case 17:  {
            return (T) DataStoreModule_ProvideFeatureFlagsDataStoreFactory.provideFeatureFlagsDataStore(singletonCImpl.context());
          }

          // Default headers come from NetworkModule, built from AndroidModule's app version, which
          // is read through a static factory each time this case runs.
          case 18:  {
            return (T) NetworkModule_ProvideDefaultHeadersFactory.provideDefaultHeaders(AndroidModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.androidModule));
          }

          // Asset worker factory. It needs the scoped GetAssetsUseCase (id 20), a new analytics
          // use case and preferences.
          case 19:  {
            return (T) AndroidModule_ProvideGetAssetsWorkerFactoryFactory.provideGetAssetsWorkerFactory(singletonCImpl.androidModule, singletonCImpl.getAssetsUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          // Asset download combines the map repository, network, preferences, a new
          // AssetsDownloader, the ServiceModule icon URL (58), the coroutine scope and the
          // dispatcher.
          case 20:  {
            return (T) new GetAssetsUseCase(singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.assetsDownloader(), singletonCImpl.provideIconUrlProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          // Map repository with twenty-one inputs from services, DAOs, serializers and helpers.
          // The first get() here also builds the Room database, Retrofit and the filter
          // repository.
          case 21:  {
            return (T) RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(singletonCImpl.repositoryModule, singletonCImpl.mapService(), singletonCImpl.homeMapService(), singletonCImpl.providesMapDao$app_productionReleaseProvider.get(), singletonCImpl.providesGeometryDao$app_productionReleaseProvider.get(), singletonCImpl.providesToolInstanceDao$app_productionReleaseProvider.get(), singletonCImpl.providesUserDao$app_productionReleaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideBasemapsRepositoryProvider.get(), singletonCImpl.providePhotoInfoDao$app_productionReleaseProvider.get(), singletonCImpl.provideVideoDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapCameraDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapLocalPhotosDao$app_productionReleaseProvider.get(), singletonCImpl.provideFeatureAuditDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.cleanMapFiltersUseCase(), singletonCImpl.addMapTemporaryToolsUseCase(), singletonCImpl.createMapRequestUseCase(), singletonCImpl.getOnOffFeatureFlagUseCase());
          }

          // Retrofit combines the service OkHttp client, both converter factories and the base
          // URL. All service-interface helpers read this one instance.
          case 22:  {
            return (T) ServiceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.serviceModule, singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideJsonConverterFactoryProvider.get(), singletonCImpl.provideBaseUrlProvider.get());
          }

          // The service client takes BuildInfo, the two-interceptor set, the Ruby API auth
          // interceptor (26), the network and timeout interceptors, the service cache and the
          // Flipper initializer.
          case 23:  {
            return (T) OkHttpModule_ProvideServiceOkHttpClientFactory.provideServiceOkHttpClient(singletonCImpl.okHttpModule, singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.setOfInterceptor(), singletonCImpl.provideRubyAPIAuthInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.timeoutInterceptorProvider.get(), singletonCImpl.provideServiceCacheProvider.get(), singletonCImpl.flipperInitializerProvider.get());
          }

          case 24:  {
            return (T) OkHttpModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.okHttpModule);
          }

          case 25:  {
            return (T) OkHttpModule_ProvideCurlInterceptorFactory.provideCurlInterceptor(singletonCImpl.okHttpModule);
          }

          // The auth interceptor for Retrofit traffic reads the cache repository. The Apollo
          // traffic uses its own interceptor from case 89.
          case 26:  {
            return (T) OkHttpModule_ProvideRubyAPIAuthInterceptorFactory.provideRubyAPIAuthInterceptor(singletonCImpl.okHttpModule, singletonCImpl.provideCacheRepositoryProvider.get());
          }

          // The network interceptor checks network info (id 28) and also needs context().
          case 27:  {
            return (T) new NetworkInterceptor(singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.context());
          }

          // Network info combines the coroutine scope, the connectivity wrapper and user
          // preferences. Most repositories depend on it.
          case 28:  {
            return (T) RepositoryModule_ProvideNetworkInfoRepositoryFactory.provideNetworkInfoRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideConnectivityManagerWrapperProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          // One CoroutineScope for the whole graph, built from the dispatcher repository.
          // Repositories, managers and observers all share it.
          case 29:  {
            return (T) AndroidModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.androidModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          // The connectivity wrapper takes the ConnectivityManager and a NetworkRequest from
          // AndroidModule's static factory.
          case 30:  {
            return (T) ServiceModule_ProvideConnectivityManagerWrapperFactory.provideConnectivityManagerWrapper(singletonCImpl.serviceModule, singletonCImpl.connectivityManager(), AndroidModule_ProvideNetworkRequestFactory.provideNetworkRequest(singletonCImpl.androidModule));
          }

          // User preferences combine the DataStoreManager (32) and the user-preferences DataStore
          // (15).
          case 31:  {
            return (T) DataStoreModule_ProvideUserPreferencesDataSourceFactory.provideUserPreferencesDataSource(singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserPreferencesDataStoreProvider.get());
          }

          case 32:  {
            return (T) DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager();
          }

          case 33:  {
            return (T) new TimeoutInterceptor();
          }

          // The HTTP cache is built once from context() and given to both the service and the
          // Apollo clients.
          case 34:  {
            return (T) OkHttpModule_ProvideServiceCacheFactory.provideServiceCache(singletonCImpl.okHttpModule, singletonCImpl.context());
          }

          case 35:  {
            return (T) ServiceModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.serviceModule, singletonCImpl.provideGsonProvider.get());
          }

          // Retrofit's JSON converter factory comes from the shared Json instance (37), not from
          // Gson; Retrofit gets both converter factories.
          case 36:  {
            return (T) NetworkModule_ProvideJsonConverterFactoryFactory.provideJsonConverterFactory(singletonCImpl.provideJsonProvider.get());
          }

          // Json is built from the SerializersModule (38). The map repository, feature-audit use
          // case and Room converter (42) also read it.
          case 37:  {
            return (T) NetworkModule_ProvideJsonFactory.provideJson(singletonCImpl.provideSerializersModuleProvider.get());
          }

          case 38:  {
            return (T) SerializationModule_ProvideSerializersModuleFactory.provideSerializersModule();
          }

          // The base URL is read through ServiceModule from context(). Retrofit and the offline
          // service use it.
          case 39:  {
            return (T) ServiceModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.serviceModule, singletonCImpl.context());
          }

          // Each DAO case, like this one, only asks RoomModule for a DAO from the shared database
          // (id 41).
          case 40:  {
            return (T) RoomModule_ProvidesMapDao$app_productionReleaseFactory.providesMapDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          // The Room database uses the ApplicationContextModule context directly and the
          // tool-instance properties converter (id 42).
          case 41:  {
            return (T) DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory.providesRoomDatabase$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideToolInstancePropertiesConverterProvider.get());
          }

          // The converter for tool-instance properties is built from Json, so Room storage and
          // network parsing share one serializer configuration.
          case 42:  {
            return (T) RoomModule_ProvideToolInstancePropertiesConverterFactory.provideToolInstancePropertiesConverter(singletonCImpl.roomModule, singletonCImpl.provideJsonProvider.get());
          }

          case 43:  {
            return (T) RoomModule_ProvidesGeometryDao$app_productionReleaseFactory.providesGeometryDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 44:  {
            return (T) RoomModule_ProvidesToolInstanceDao$app_productionReleaseFactory.providesToolInstanceDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 45:  {
            return (T) RoomModule_ProvidesUserDao$app_productionReleaseFactory.providesUserDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          // The basemaps repository combines the basemap DAO, the dispatcher and a new
          // SettingsService from Retrofit.
          case 46:  {
            return (T) RepositoryModule_ProvideBasemapsRepositoryFactory.provideBasemapsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideBasemapsDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.settingsService());
          }

          case 47:  {
            return (T) RoomModule_ProvideBasemapsDao$app_productionReleaseFactory.provideBasemapsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 48:  {
            return (T) RoomModule_ProvidePhotoInfoDao$app_productionReleaseFactory.providePhotoInfoDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 49:  {
            return (T) RoomModule_ProvideVideoDao$app_productionReleaseFactory.provideVideoDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 50:  {
            return (T) RoomModule_ProvideMapCameraDao$app_productionReleaseFactory.provideMapCameraDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 51:  {
            return (T) RoomModule_ProvideMapLocalPhotosDao$app_productionReleaseFactory.provideMapLocalPhotosDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 52:  {
            return (T) RoomModule_ProvideFeatureAuditDao$app_productionReleaseFactory.provideFeatureAuditDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          // The filter repository combines the dispatcher, the filter service, the filter DAO,
          // Gson, network info and the generic tools name string (55).
          case 53:  {
            return (T) RepositoryModule_ProvideFilterRepositoryFactory.provideFilterRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.filterService(), singletonCImpl.provideFilterDao$app_productionReleaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideGenericToolsNameProvider.get());
          }

          case 54:  {
            return (T) RoomModule_ProvideFilterDao$app_productionReleaseFactory.provideFilterDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 55:  {
            return (T) AndroidModule_ProvideGenericToolsNameFactory.provideGenericToolsName(singletonCImpl.androidModule, singletonCImpl.context());
          }

          // The local feature manager uses the shared scope, the IO dispatcher and the
          // feature-flags DataStore (17).
          case 56:  {
            return (T) new LocalFeatureManagerImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.namedCoroutineDispatcher(), singletonCImpl.provideFeatureFlagsDataStoreProvider.get());
          }

          // The remote feature manager uses the Application from ApplicationContextModule, the
          // Amplitude key, the IO dispatcher and the shared scope.
          case 57:  {
            return (T) new RemoteFeatureManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.namedString2(), singletonCImpl.namedCoroutineDispatcher(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 58:  {
            return (T) ServiceModule_ProvideIconUrlFactory.provideIconUrl(singletonCImpl.serviceModule, singletonCImpl.context());
          }

          // The analytics router combines the shared scope, the SingleCheck handler factory (60),
          // the Amplitude key, the AppsFlyer wrapper (61) and context().
          case 59:  {
            return (T) new AnalyticsEventRouterClientImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.landIdAnalyticsEventHandlerFactoryProvider.get(), singletonCImpl.namedString2(), singletonCImpl.provideAppsFlyerLinksWrapperProvider.get(), singletonCImpl.context());
          }

          case 60:  {
            // An anonymous factory. Each create() call builds a new handler from five caller
            // arguments plus graph values resolved at that moment.
            return (T) new LandIdAnalyticsEventHandlerFactory() {
              @Override
              public LandIdAnalyticsEventHandlerImpl create(Flow<? extends AnalyticsEvent> eventEmitter,
                  Flow<AnalyticsUserData> userDataEmitter, int minimumBatchSize,
                  Function0<String> getDeviceId, Function0<Long> getSessionId) {
                // Graph values come first, in this order: context, scope, a new event DAO, IO
                // dispatcher, app version. The caller's emitters, minimum batch size and device
                // and session id suppliers follow.
                return new LandIdAnalyticsEventHandlerImpl(singletonCImpl.context(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.eventDao(), singletonCImpl.namedCoroutineDispatcher(), AndroidModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.androidModule), eventEmitter, userDataEmitter, minimumBatchSize, getDeviceId, getSessionId);
              }
            };
          }

          case 61:  {
            // The AppsFlyer wrapper takes the key and app id strings, BuildInfo and context(). The
            // deep-links repository (109) and the analytics router use it.
            return (T) NetworkModule_ProvideAppsFlyerLinksWrapperFactory.provideAppsFlyerLinksWrapper(singletonCImpl.namedString3(), singletonCImpl.namedString4(), singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.context());
          }

          case 62:  {
            // The map-sync worker factory gets new map and photo services, the map repository, a
            // new request builder and the scoped SaveMapPhotosUseCase (63).
            return (T) AndroidModule_ProvideMapSyncWorkerFactoryFactory.provideMapSyncWorkerFactory(singletonCImpl.androidModule, singletonCImpl.mapService(), singletonCImpl.photosService(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.createMapRequestUseCase(), singletonCImpl.saveMapPhotosUseCaseProvider.get());
          }

          case 63:  {
            // Photo saving over the dispatcher, a new local-storage repository, the map repository
            // and network info.
            return (T) new SaveMapPhotosUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.localStorageRepository(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
          }

          case 64:  {
            // The recent-search cleanup worker factory uses a DAO from the search database and the
            // dispatcher.
            return (T) AndroidModule_ProvideRecentSearchWorkerFactoryFactory.provideRecentSearchWorkerFactory(singletonCImpl.androidModule, singletonCImpl.recentSearchDao(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 65:  {
            // The recent-search database is separate from AppDatabase and built from the
            // application context and BuildInfo.
            return (T) SearchProvidesModule_ProvideRecentSearchesDatabaseFactory.provideRecentSearchesDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBuildInformationProvider.get());
          }

          case 66:  {
            // The orphan photo migration factory uses the map repository, a new photo service and
            // preferences.
            return (T) AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory.provideMigrateOrphanPhotosFactory(singletonCImpl.androidModule, singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.photosService(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 67:  {
            // The RevenueCat configuration is built from context() and injected into App; the
            // Purchases instance itself is id 157.
            return (T) PurchasesModule_ProvidePurchasesConfigurationFactory.providePurchasesConfiguration(singletonCImpl.purchasesModule, singletonCImpl.context());
          }

          case 68:  {
            // The settings repository needs ten inputs, including WorkManager (7). Its first get()
            // therefore builds the whole worker configuration when that is not cached yet.
            return (T) RepositoryModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideBasemapsRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideLastUpdatesDao$app_productionReleaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providesSettingsDao$app_productionReleaseProvider.get(), singletonCImpl.settingsService(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 69:  {
            return (T) RoomModule_ProvideLastUpdatesDao$app_productionReleaseFactory.provideLastUpdatesDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 70:  {
            // The overlays repository combines the dispatcher, network, overlay service, three
            // overlay DAOs and the two US state arrays.
            return (T) RepositoryModule_ProvideMaprightLayerRepositoryFactory.provideMaprightLayerRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.overlaysService(), singletonCImpl.providesOverlayDao$app_productionReleaseProvider.get(), singletonCImpl.providesOverlayCategoryDao$app_productionReleaseProvider.get(), singletonCImpl.providesOverlayInfoIconDao$app_productionReleaseProvider.get(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUsStateAbbreviationsProvider.get());
          }

          case 71:  {
            return (T) RoomModule_ProvidesOverlayDao$app_productionReleaseFactory.providesOverlayDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 72:  {
            return (T) RoomModule_ProvidesOverlayCategoryDao$app_productionReleaseFactory.providesOverlayCategoryDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 73:  {
            return (T) RoomModule_ProvidesOverlayInfoIconDao$app_productionReleaseFactory.providesOverlayInfoIconDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 74:  {
            return (T) AndroidModule_ProvideUsStatesFactory.provideUsStates(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 75:  {
            return (T) AndroidModule_ProvideUsStateAbbreviationsFactory.provideUsStateAbbreviations(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 76:  {
            return (T) RoomModule_ProvidesSettingsDao$app_productionReleaseFactory.providesSettingsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 77:  {
            // The plan repository combines network, plan DAO, the settings repository, a new
            // subscriptions service, the subscriptions DAO and the dispatcher.
            return (T) RepositoryModule_ProvidePlanRepositoryFactory.providePlanRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providePlanDao$app_productionReleaseProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.subscriptionsService(), singletonCImpl.provideUserSubscriptionsDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 78:  {
            return (T) RoomModule_ProvidePlanDao$app_productionReleaseFactory.providePlanDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 79:  {
            return (T) RoomModule_ProvideUserSubscriptionsDao$app_productionReleaseFactory.provideUserSubscriptionsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 80:  {
            // MapSyncManager combines the map DAO, autosave sync, conditional fetch-and-save,
            // network, the active map, preferences and the shared scope.
            return (T) new MapSyncManager(singletonCImpl.providesMapDao$app_productionReleaseProvider.get(), singletonCImpl.autoSaveMapSyncUseCase(), singletonCImpl.fetchAndSaveEditMapIfModifiedUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideActiveMapRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 81:  {
            return (T) RepositoryModule_ProvideActiveMapRepositoryFactory.provideActiveMapRepository(singletonCImpl.repositoryModule);
          }

          case 82:  {
            // The employee check uses the user repository and the shared scope. HomeMapFragment,
            // MapLayers and Profile view models receive this same instance.
            return (T) new GetIsCurrentUserEmployeeUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 83:  {
            // The user repository needs the analytics router (59), so building it also builds the
            // router's handler factory and AppsFlyer wrapper when those are not cached yet.
            return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providesUserDao$app_productionReleaseProvider.get(), singletonCImpl.userService(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.analyticsEventRouterClientImplProvider.get());
          }

          case 84:  {
            // The entitlements repository comes from PlanEntitlementsModule's static factory, with
            // dispatcher, network, entitlement service and DAO.
            return (T) PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory.provideEntitlementsRepository(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providePlanEntitlementServiceProvider.get(), singletonCImpl.provideUserEntitlementsDao$app_productionReleaseProvider.get());
          }

          case 85:  {
            return (T) PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory.providePlanEntitlementService(singletonCImpl.provideEntitlementsApolloClientProvider.get());
          }

          case 86:  {
            // The entitlements Apollo client uses its own factory (87) over the Apollo OkHttp
            // client rather than the general factory (12).
            return (T) NetworkModule_ProvideEntitlementsApolloClientFactory.provideEntitlementsApolloClient(singletonCImpl.provideEntitlementsApolloClientFactoryProvider.get(), singletonCImpl.namedString6());
          }

          case 87:  {
            return (T) NetworkModule_ProvideEntitlementsApolloClientFactoryFactory.provideEntitlementsApolloClientFactory(singletonCImpl.provideApolloOkHttpClientProvider.get());
          }

          case 88:  {
            // The Apollo OkHttp client takes the same interceptor set, network and timeout
            // interceptors and cache as the service client, but its own auth interceptor (89).
            return (T) OkHttpModule_ProvideApolloOkHttpClientFactory.provideApolloOkHttpClient(singletonCImpl.okHttpModule, singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.setOfInterceptor(), singletonCImpl.provideApolloAuthInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.timeoutInterceptorProvider.get(), singletonCImpl.flipperInitializerProvider.get(), singletonCImpl.provideServiceCacheProvider.get());
          }

          case 89:  {
            // The auth interceptor for Apollo traffic reads the same cache repository as case 26.
            return (T) OkHttpModule_ProvideApolloAuthInterceptorFactory.provideApolloAuthInterceptor(singletonCImpl.okHttpModule, singletonCImpl.provideCacheRepositoryProvider.get());
          }

          case 90:  {
            return (T) RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory.provideUserEntitlementsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 91:  {
            return (T) AndroidModule_ProvideContentResolverFactory.provideContentResolver(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 92:  {
            return (T) AndroidModule_ProvideCacheDirFactory.provideCacheDir(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 93:  {
            // Settings access over network info and the settings repository. Many view models and
            // use cases share this one instance.
            return (T) new GetSettingsUseCase(singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());
          }

          case 94:  {
            // The dashboard repository combines the cache, a new dashboard service, the dashboard
            // DAO, the dispatcher and network info.
            return (T) RepositoryModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.dashboardService(), singletonCImpl.providesDashboardDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
          }

          case 95:  {
            return (T) RoomModule_ProvidesDashboardDao$app_productionReleaseFactory.providesDashboardDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 96:  {
            // State lookup reads only user preferences. Profile, CreateMap, home map loading and
            // feature flags share it.
            return (T) new GetStateUseCase(singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 97:  {
            // The teams repository combines network, teams DAO, a new teams service and the
            // dispatcher.
            return (T) RepositoryModule_ProvideTeamsRepositoryFactory.provideTeamsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideTeamsDao$app_productionReleaseProvider.get(), singletonCImpl.teamsService(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 98:  {
            return (T) RoomModule_ProvideTeamsDao$app_productionReleaseFactory.provideTeamsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 99:  {
            // The user overlays manager comes from DomainUseCaseModule with no inputs. Sign-out,
            // overlay category and parcel selection share it.
            return (T) DomainUseCaseModule_ProvideUserOverlaysManagerFactory.provideUserOverlaysManager(singletonCImpl.domainUseCaseModule);
          }

          // Reached only if get0 is called with an id from 0 to 99 that has no case. get() sends
          // ids of 100 and above to get1.
          default: throw new AssertionError(id);
        }
      }

      // Builds the dependency bound to ids 100 to 165.
      @SuppressWarnings("unchecked")
      private T get1() {
        // Same unchecked cast rule as get0: each id's result must match the type of the field that
        // holds its provider.
        switch (id) {
          case 100:
          // The recent-search repository wraps a DAO from the scoped search database. Every search
          // and sign-out helper reuses it.
          return (T) new RecentSearchResultsRepository(singletonCImpl.recentSearchDao());

          case 101:
          // The sample maps repository wraps a service built from context(), not Retrofit.
          return (T) RepositoryModule_ProvideSampleMapsRepositoryFactory.provideSampleMapsRepository(singletonCImpl.repositoryModule, singletonCImpl.sampleMapsService());

          case 102:
          // The legacy offline service combines the region manager (103), the base URL and Gson.
          // Every offline manager provider wraps this one instance.
          return (T) MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory.provideMapboxOfflineManagerServiceLegacy(singletonCImpl.mapboxModule, singletonCImpl.providesOfflineManagerLegacyProvider.get(), singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 103:
          return (T) MapboxModule_ProvidesOfflineManagerLegacyFactory.providesOfflineManagerLegacy(singletonCImpl.mapboxModule);

          case 104:
          // The shared-dashboard repository takes seven inputs, including a new map service, the
          // shared-dashboard DAO and the shared scope.
          return (T) RepositoryModule_ProvideSharedDashboardRepositoryFactory.provideSharedDashboardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.mapService(), singletonCImpl.providesSharedDashboardDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 105:
          return (T) RoomModule_ProvidesSharedDashboardDao$app_productionReleaseFactory.providesSharedDashboardDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());

          case 106:
          // The links repository wraps the Firebase links service over the dispatcher.
          // GetAppLinkUseCase reads it.
          return (T) RepositoryModule_ProvideLinksRepositoryFactory.provideLinksRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideFirebaseLinksServiceProvider.get());

          case 107:
          return (T) ServiceModule_ProvideFirebaseLinksServiceFactory.provideFirebaseLinksService(singletonCImpl.serviceModule, singletonCImpl.provideFirebaseDynamicLinksProvider.get());

          case 108:
          return (T) AndroidModule_ProvideFirebaseDynamicLinksFactory.provideFirebaseDynamicLinks(singletonCImpl.androidModule);

          case 109:
          // The deep-links repository from DataModule's static factory uses the dispatcher and the
          // AppsFlyer wrapper (61).
          return (T) DataModule_ProvideDeepLinksRepositoryFactory.provideDeepLinksRepository(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideAppsFlyerLinksWrapperProvider.get());

          case 110:
          // Tool-instance adding combines a new tool repository and feature-audit use case with
          // the ServiceModule icon URL and the shared scope. Track, photo point and view models
          // share it.
          return (T) new AddToolInstanceUseCase(singletonCImpl.toolInstanceRepository(), singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.provideIconUrlProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 111:
          // The location info repository comes from AndroidModule with context() and the native
          // location service (112).
          return (T) AndroidModule_ProvideLocationInfoRepositoryFactory.provideLocationInfoRepository(singletonCImpl.androidModule, singletonCImpl.context(), singletonCImpl.provideNativeLocationServiceProvider.get());

          case 112:
          return (T) ServiceModule_ProvideNativeLocationServiceFactory.provideNativeLocationService(singletonCImpl.serviceModule, singletonCImpl.context());

          case 113:
          return (T) RepositoryModule_ProvideGeospatialEngineFactory.provideGeospatialEngine(singletonCImpl.repositoryModule);

          case 114:
          return (T) ServiceModule_ProvideGlideImagesServiceFactory.provideGlideImagesService(singletonCImpl.serviceModule, singletonCImpl.context());

          case 115:
          return (T) AndroidModule_ProvideIconURLFactory.provideIconURL(singletonCImpl.androidModule, singletonCImpl.context());

          case 116:
          return (T) AndroidModule_ProvideDrawIndicatorColorFactory.provideDrawIndicatorColor(singletonCImpl.androidModule, singletonCImpl.context());

          case 117:
          // Display combines new auto-label, arrow and image helpers with Gson, the scoped
          // measurement tool manager, the AndroidModule icon URL and context().
          return (T) new DisplayToolInstancesUseCase(singletonCImpl.addAutoLabelsUseCase(), singletonCImpl.addArrowInstanceUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getImageAsyncUseCase(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.mapMeasurementToolManagerProvider.get(), singletonCImpl.provideIconURLProvider.get(), singletonCImpl.context());

          case 118:
          return (T) new MapMeasurementToolManager();

          case 119:
          // Photo point adding reuses the scoped AddToolInstanceUseCase (110), plus new audit and
          // tool repository helpers, context() and the scope.
          return (T) new AddPhotoPointUseCase(singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.toolInstanceRepository(), singletonCImpl.context(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 120:
          return (T) new GetOverlaysUseCase(singletonCImpl.provideMaprightLayerRepositoryProvider.get());

          case 121:
          return (T) RepositoryModule_ProvideParcelsRepositoryFactory.provideParcelsRepository(singletonCImpl.repositoryModule, singletonCImpl.parcelsService(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 122:
          // Builds all six layer-info helpers at once; the construction count for these is worked
          // out at waterWellsLayerInfoUseCase().
          return (T) new ParseLayerInfoUseCase(singletonCImpl.waterWellsLayerInfoUseCase(), singletonCImpl.pipelinesLayerInfoUseCase(), singletonCImpl.soilsLayerInfoUseCase(), singletonCImpl.housingDevelopmentInfoUseCase(), singletonCImpl.femaFloodplainLayerInfoUseCase(), singletonCImpl.layerInfoUseCase());

          case 123:
          return (T) AndroidModule_ProvidePipelineStatusInServiceFactory.providePipelineStatusInService(singletonCImpl.androidModule, singletonCImpl.context());

          case 124:
          return (T) AndroidModule_ProvidePipelineStatusAbandonedFactory.providePipelineStatusAbandoned(singletonCImpl.androidModule, singletonCImpl.context());

          case 125:
          return (T) AndroidModule_ProvidePipelineStatusRetiredFactory.providePipelineStatusRetired(singletonCImpl.androidModule, singletonCImpl.context());

          case 126:
          return (T) AndroidModule_ProvideHousingDevelopmentBuilderFactory.provideHousingDevelopmentBuilder(singletonCImpl.androidModule, singletonCImpl.context());

          case 127:
          return (T) AndroidModule_ProvideHousingDevelopmentDeveloperFactory.provideHousingDevelopmentDeveloper(singletonCImpl.androidModule, singletonCImpl.context());

          case 128:
          return (T) new TapMarkerUseCase();

          case 129:
          // androidModule returns an int, which Integer.valueOf boxes to fit Provider<Integer>.
          // DoubleCheck then keeps that one boxed value.
          return (T) Integer.valueOf(singletonCImpl.androidModule.providePixelRatio(singletonCImpl.context()));

          case 130:
          // The photos repository combines a new audit use case, the local photos and photo info
          // DAOs, the dispatcher and a new tool repository.
          return (T) RepositoryModule_ProvidePhotosRepositoryFactory.providePhotosRepository(singletonCImpl.repositoryModule, singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.provideMapLocalPhotosDao$app_productionReleaseProvider.get(), singletonCImpl.providePhotoInfoDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.toolInstanceRepository());

          case 131:
          return (T) RepositoryModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 132:
          // Map settings combine the map proto DataStore (133), the map repository and the shared
          // scope.
          return (T) new MapSettingsRepository(singletonCImpl.provideMapProtoDataStoreProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 133:
          // The proto DataStore is built with context(), the IO dispatcher, a new
          // MapSettingsSerializer and the shared scope.
          return (T) DataStoreModule_ProvideMapProtoDataStoreFactory.provideMapProtoDataStore(singletonCImpl.context(), singletonCImpl.namedCoroutineDispatcher(), new MapSettingsSerializer(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 134:
          // FitToGeometryManager reads display metrics once at construction, since this case is
          // scoped.
          return (T) new FitToGeometryManager(singletonCImpl.provideUSStatesCoordinatesProvider.get(), singletonCImpl.displayMetrics());

          case 135:
          return (T) AndroidModule_ProvideUSStatesCoordinatesFactory.provideUSStatesCoordinates(singletonCImpl.androidModule);

          case 136:
          // TrackUseCase combines context(), the track repository, the cache, tool-instance adding
          // and the analytics router.
          return (T) new TrackUseCase(singletonCImpl.context(), singletonCImpl.provideTrackRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.analyticsEventRouterClientImplProvider.get());

          case 137:
          return (T) RepositoryModule_ProvideTrackRepositoryFactory.provideTrackRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideTourDao$app_productionReleaseProvider.get());

          case 138:
          return (T) RoomModule_ProvideTourDao$app_productionReleaseFactory.provideTourDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());

          case 139:
          // Download wraps a new offline manager provider, which in turn wraps the scoped legacy
          // service (102).
          return (T) new DownloadMapUseCase(singletonCImpl.offlineManagerProvider());

          case 140:
          return (T) new ShowConnectionMessageUseCase(singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideRemoteConfigRepositoryProvider.get());

          case 141:
          // The visibility toggle combines a new analytics use case, the basemaps and settings use
          // cases and the overlays repository.
          return (T) new ToggleLayerVisibilityUseCase(singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get());

          case 142:
          return (T) new GetBasemapsUseCase(singletonCImpl.provideBasemapsRepositoryProvider.get());

          case 143:
          // Tool-instance removal combines a new tool repository, a new analytics use case and the
          // shared scope.
          return (T) new RemoveToolInstanceUseCase(singletonCImpl.toolInstanceRepository(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 144:
          // The geocoding repository wraps the geocoding service (145), which is keyed by the
          // Mapbox access token.
          return (T) RepositoryModule_ProvideGeocodingRepositoryFactory.provideGeocodingRepository(singletonCImpl.repositoryModule, singletonCImpl.provideGeocodingServiceProvider.get());

          case 145:
          return (T) ServiceModule_ProvideGeocodingServiceFactory.provideGeocodingService(singletonCImpl.serviceModule, singletonCImpl.provideMapboxAccessTokenProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 146:
          return (T) MapboxModule_ProvideMapboxAccessTokenFactory.provideMapboxAccessToken(singletonCImpl.mapboxModule, singletonCImpl.context());

          case 147:
          return (T) MapboxModule_ProvidesMapInitOptionsFactory.providesMapInitOptions(singletonCImpl.mapboxModule, singletonCImpl.context());

          case 148:
          // The style builder combines Gson, the basemap, overlay and settings use cases, a new
          // style helper and the layer-info modifier (149).
          return (T) new GetMapStyleUseCase(singletonCImpl.provideGsonProvider.get(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.mapboxStyleHelper(), singletonCImpl.modifyLayerInfoUseCaseProvider.get());

          case 149:
          return (T) new ModifyLayerInfoUseCase();

          case 150:
          // The developer tools repository uses the ApplicationContextModule context and a new
          // tool repository.
          return (T) new DeveloperToolsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.toolInstanceRepository());

          case 151:
          // SignInUseCase receives a SignOutUseCase from singletonCImpl and keeps that instance
          // for as long as this scoped object lives.
          return (T) new SignInUseCase(singletonCImpl.signOutUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.setDeviceIdUseCase(), singletonCImpl.getAdvertisingIdUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.providePlanRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.saveAuthUserDataUseCaseProvider.get(), singletonCImpl.provideDeviceIdProvider.get());

          case 152:
          return (T) AndroidModule_ProvideDeviceIdFactory.provideDeviceId(singletonCImpl.androidModule, singletonCImpl.context());

          case 153:
          // The auth-data saver combines the analytics router, the cache, preferences and the user
          // repository. Sign-in, sign-up and single sign-on share it.
          return (T) new SaveAuthUserDataUseCase(singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 154:
          return (T) RepositoryModule_ProvideDirectionsRepositoryFactory.provideDirectionsRepository(singletonCImpl.repositoryModule, singletonCImpl.mapboxDirectionsService(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 155:
          // The HTML parser service comes from NetworkModule with only the dispatcher repository.
          return (T) NetworkModule_ProvideHTMLParserServiceFactory.provideHTMLParserService(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 156:
          // The in-app purchases repository combines a new purchases service, the user repository
          // and the cache.
          return (T) RepositoryModule_ProvideInAppPurchasesRepositoryFactory.provideInAppPurchasesRepository(singletonCImpl.repositoryModule, singletonCImpl.inAppPurchasesService(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get());

          case 157:
          return (T) PurchasesModule_ProvidePurchasesInstanceFactory.providePurchasesInstance(singletonCImpl.purchasesModule);

          case 158:
          return (T) new UserCapabilitiesServiceImpl();

          case 159:
          return (T) new GetOfflineMapStyleUseCase();

          case 160:
          // The search repository combines the search Apollo client, the dispatcher and a new
          // on/off feature-flag use case.
          return (T) new SearchRepository(singletonCImpl.provideSearchApolloClientProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getOnOffFeatureFlagUseCase());

          case 161:
          // The search Apollo client reuses the general client factory (12) with the search
          // service URL from namedString8().
          return (T) NetworkModule_ProvideSearchApolloClientFactory.provideSearchApolloClient(singletonCImpl.provideApolloClientFactoryProvider.get(), singletonCImpl.namedString8());

          case 162:
          return (T) new SearchNavigator();

          case 163:
          return (T) new SearchEventHelper();

          case 164:
          // UserFeedbackProvider from RepositoryModule over the feedback DataStore, used by the
          // request and in-app review use cases.
          return (T) RepositoryModule_ProvideUserFeedbackRepositoryFactory.provideUserFeedbackRepository(singletonCImpl.repositoryModule, singletonCImpl.provideUserFeedbackDataStoreProvider.get());

          case 165:
          // The directly constructed UserFeedbackRepository over the same DataStore, read only by
          // UserFeedbackViewModel.
          return (T) new UserFeedbackRepository(singletonCImpl.provideUserFeedbackDataStoreProvider.get());

          // Reached only for ids from 100 to 199 that have no case, such as 166.
          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Integer division picks the half. For example id 59 gives 0 and runs get0, id 129 gives 1
        // and runs get1, and id 200 gives 2 and ends in AssertionError.
        switch (id / 100) {
          case 0: // 0
          return (T) get0();

          case 1: // 100
          return (T) get1();

          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It holds only the singleton parent and injects TrackLocationService.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The Service argument is required by the builder but is not stored, so no binding here
     * depends on it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectTrackLocationService(TrackLocationService trackLocationService) {
      injectTrackLocationService2(trackLocationService);
    }

    /**
     * Sets two fields on the service: the singleton track repository (id 137), also reached
     * through TrackUseCase, and a dispatcher repository from DispatchersModule's static factory.
     */
    private TrackLocationService injectTrackLocationService2(TrackLocationService instance) {
      TrackLocationService_MembersInjector.injectTrackProvider(instance, singletonCImpl.provideTrackRepositoryProvider.get());
      TrackLocationService_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
      return instance;
    }
  }

  // Collects the required Service for a ServiceCImpl; the singleton parent is fixed at
  // construction.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Fails if service() was never called; otherwise it creates the component around the shared
      // singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-fragment component. It holds the fragment, new AuthModule and LayersFragmentModule
  // instances, and one scoped binding, the SearchManager. Member injection for map, dashboard,
  // main, SSO and subscription fragments is done here; the other fragment inject methods are
  // empty.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final Fragment fragment;

    private final AuthModule authModule;

    private final LayersFragmentModule layersFragmentModule;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<SearchManager> provideSearchManagerProvider;

    /**
     * Stores the fragment and modules before initialize, so the SearchManager provider can read
     * fragmentCImpl.fragment when its get() first runs.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        AuthModule authModuleParam, LayersFragmentModule layersFragmentModuleParam,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      this.authModule = authModuleParam;
      this.layersFragmentModule = layersFragmentModuleParam;
      initialize(authModuleParam, layersFragmentModuleParam, fragmentParam);

    }

    /**
     * New per call over the singleton cache. HomeMapFragment and every layersUIDelegate() call
     * take one.
     */
    private ShareVisibilityUseCase shareVisibilityUseCase() {
      return new ShareVisibilityUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    /**
     * Built anew on each call from the fragment, network info and share visibility. HomeMap,
     * EditMap and SharedMap fragments each get their own.
     */
    private LayersUIDelegate layersUIDelegate() {
      return LayersFragmentModule_ProvideLayersUIDelegateFactory.provideLayersUIDelegate(layersFragmentModule, fragment, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), shareVisibilityUseCase());
    }

    private ShareMapUseCase shareMapUseCase() {
      return new ShareMapUseCase(singletonCImpl.sendAnalyticsEventUseCase());
    }

    /**
     * The credential manager is created for this fragment through AuthModule on each call, as part
     * of sSOAuthenticationManager().
     */
    private CredentialManager credentialManager() {
      return AuthModule_ProvideCredentialManagerFactory.provideCredentialManager(authModule, fragment);
    }

    /**
     * Combines the credential manager, the fragment, FirebaseAuth from ServiceModule's static
     * factory and a new Google ID option. The SSO pre-sign-up and subscription fragments each get
     * a new instance.
     */
    private SSOAuthenticationManager sSOAuthenticationManager() {
      return AuthModule_ProvideSSOAuthenticationManagerFactory.provideSSOAuthenticationManager(authModule, credentialManager(), fragment, ServiceModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonCImpl.serviceModule), singletonCImpl.getGoogleIdOption());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModuleParam,
        final LayersFragmentModule layersFragmentModuleParam, final Fragment fragmentParam) {
      // The SearchManager is DoubleCheck-wrapped, so HomeMapFragment and EditMapFragment injected
      // through this one component would share it; a new fragment component builds a new one.
      this.provideSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<SearchManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * Empty inject methods like this one mean the fragment has no fields for this component to
     * fill; the methods still exist so every listed fragment can be injected through the same
     * interface.
     */
    @Override
    public void injectChooseAPlanFragment(ChooseAPlanFragment chooseAPlanFragment) {
    }

    @Override
    public void injectCreateMapFragment(CreateMapFragment createMapFragment) {
    }

    @Override
    public void injectCreateMapFromFeatureFragment(
        CreateMapFromFeatureFragment createMapFromFeatureFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectDeepLinkFragment(DeepLinkFragment deepLinkFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectGetLocationFragment(GetLocationFragment getLocationFragment) {
    }

    @Override
    public void injectGetStartedFragment(GetStartedFragment getStartedFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMapGetDirectionsFragment(MapGetDirectionsFragment mapGetDirectionsFragment) {
    }

    @Override
    public void injectMapLayersBottomSheetFragment(
        MapLayersBottomSheetFragment mapLayersBottomSheetFragment) {
    }

    @Override
    public void injectMapTipsFragment(MapTipsFragment mapTipsFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    /**
     * HomeMapFragment gets six fields, see injectHomeMapFragment2.
     */
    @Override
    public void injectHomeMapFragment(HomeMapFragment homeMapFragment) {
      injectHomeMapFragment2(homeMapFragment);
    }

    @Override
    public void injectOverlayInfoBottomSheetFragment(
        OverlayInfoBottomSheetFragment overlayInfoBottomSheetFragment) {
    }

    @Override
    public void injectPhotoGalleryFragment(PhotoGalleryFragment photoGalleryFragment) {
    }

    @Override
    public void injectDashboardMyMapsFragment(DashboardMyMapsFragment dashboardMyMapsFragment) {
      injectDashboardMyMapsFragment2(dashboardMyMapsFragment);
    }

    @Override
    public void injectDashboardShareMapFragment(DashboardShareMapFragment dashboardShareMapFragment) {
      injectDashboardShareMapFragment2(dashboardShareMapFragment);
    }

    @Override
    public void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProfileHostFragment(ProfileHostFragment profileHostFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectTeamChooserFragment(TeamChooserFragment teamChooserFragment) {
    }

    @Override
    public void injectEditMapFragment(EditMapFragment editMapFragment) {
      injectEditMapFragment2(editMapFragment);
    }

    @Override
    public void injectSharedMapFragment(SharedMapFragment sharedMapFragment) {
      injectSharedMapFragment2(sharedMapFragment);
    }

    @Override
    public void injectSSOPreSignUpFragment(SSOPreSignUpFragment sSOPreSignUpFragment) {
      injectSSOPreSignUpFragment2(sSOPreSignUpFragment);
    }

    @Override
    public void injectViewPinFragment(ViewPinFragment viewPinFragment) {
    }

    @Override
    public void injectWaypointsFragment(WaypointsFragment waypointsFragment) {
    }

    @Override
    public void injectProfileSubscriptionFragment(
        ProfileSubscriptionFragment profileSubscriptionFragment) {
      injectProfileSubscriptionFragment2(profileSubscriptionFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same view-model key map and a
      // ViewModelCBuilder tied to the same retained parent.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder carrying this fragment component as parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Six fields: the scoped SearchManager, singleton SharedPreferences, new share visibility and
     * analytics helpers, the singleton employee check and a new LayersUIDelegate.
     */
    private HomeMapFragment injectHomeMapFragment2(HomeMapFragment instance) {
      HomeMapFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      HomeMapFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      HomeMapFragment_MembersInjector.injectShareVisibilityUseCase(instance, shareVisibilityUseCase());
      HomeMapFragment_MembersInjector.injectSendAnalyticsEventUseCase(instance, singletonCImpl.sendAnalyticsEventUseCase());
      HomeMapFragment_MembersInjector.injectGetIsCurrentUserEmployeeUseCase(instance, singletonCImpl.getIsCurrentUserEmployeeUseCaseProvider.get());
      HomeMapFragment_MembersInjector.injectLayersUIDelegate(instance, layersUIDelegate());
      return instance;
    }

    /**
     * The dashboard fragments get a new ShareMapUseCase each.
     */
    private DashboardMyMapsFragment injectDashboardMyMapsFragment2(
        DashboardMyMapsFragment instance) {
      DashboardMyMapsFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      return instance;
    }

    private DashboardShareMapFragment injectDashboardShareMapFragment2(
        DashboardShareMapFragment instance) {
      DashboardShareMapFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      return instance;
    }

    /**
     * MainFragment needs only the singleton cache repository.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectCacheProvider(instance, singletonCImpl.provideCacheRepositoryProvider.get());
      return instance;
    }

    /**
     * Five fields. The search manager is the same scoped one HomeMapFragment would get from this
     * component; the network UI manager and layers delegate are new.
     */
    private EditMapFragment injectEditMapFragment2(EditMapFragment instance) {
      EditMapFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      EditMapFragment_MembersInjector.injectSendAnalyticsEventUseCase(instance, singletonCImpl.sendAnalyticsEventUseCase());
      EditMapFragment_MembersInjector.injectNetworkUIManager(instance, singletonCImpl.networkUIManagerImpl());
      EditMapFragment_MembersInjector.injectLayersUIDelegate(instance, layersUIDelegate());
      EditMapFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      return instance;
    }

    /**
     * Four fields, like EditMapFragment but without the search manager.
     */
    private SharedMapFragment injectSharedMapFragment2(SharedMapFragment instance) {
      SharedMapFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      SharedMapFragment_MembersInjector.injectSendAnalyticsEventUseCase(instance, singletonCImpl.sendAnalyticsEventUseCase());
      SharedMapFragment_MembersInjector.injectLayersUIDelegate(instance, layersUIDelegate());
      SharedMapFragment_MembersInjector.injectNetworkUIManager(instance, singletonCImpl.networkUIManagerImpl());
      return instance;
    }

    /**
     * The SSO fragments each get a new SSOAuthenticationManager built around this component's
     * fragment.
     */
    private SSOPreSignUpFragment injectSSOPreSignUpFragment2(SSOPreSignUpFragment instance) {
      SSOPreSignUpFragment_MembersInjector.injectSsoAuthenticationManager(instance, sSOAuthenticationManager());
      return instance;
    }

    private ProfileSubscriptionFragment injectProfileSubscriptionFragment2(
        ProfileSubscriptionFragment instance) {
      ProfileSubscriptionFragment_MembersInjector.injectSsoAuthenticationManager(instance, sSOAuthenticationManager());
      return instance;
    }

    /**
     * Provider class for the fragment scope. It handles a single id, 0, for the SearchManager.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.garritix.android.ui.search.SearchManager
          // The SearchManager comes from a static module factory and reads the fragment stored in
          // this component.
          return (T) SearchManagerFragmentModule_ProvideSearchManagerFactory.provideSearchManager(fragmentCImpl.fragment);

          default:
          // Any id other than 0 ends here with the id in the AssertionError.
          throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the required Fragment for a FragmentCImpl; the ancestor components come from the
  // activity that created this builder.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // New AuthModule and LayersFragmentModule instances for each fragment component; they cannot
      // be supplied from outside.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AuthModule(), new LayersFragmentModule(), fragment);
    }
  }

  // Public builder for the root component. Every setter is optional except
  // applicationContextModule, and build() fills any unset module with a default instance.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DispatchersModule dispatchersModule;

    private AnalyticsDataModule analyticsDataModule;

    private GsonModule gsonModule;

    private MapboxModule mapboxModule;

    private OkHttpModule okHttpModule;

    private RoomModule roomModule;

    private AndroidModule androidModule;

    private DomainUseCaseModule domainUseCaseModule;

    private PurchasesModule purchasesModule;

    private RepositoryModule repositoryModule;

    private ServiceModule serviceModule;

    private ServiceApiModule serviceApiModule;

    private StorageModule storageModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here, so only build()'s requirement check can report a missing
      // application context module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder analyticsDataModule(AnalyticsDataModule analyticsDataModule) {
      this.analyticsDataModule = Preconditions.checkNotNull(analyticsDataModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder mapboxModule(MapboxModule mapboxModule) {
      this.mapboxModule = Preconditions.checkNotNull(mapboxModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder domainUseCaseModule(DomainUseCaseModule domainUseCaseModule) {
      this.domainUseCaseModule = Preconditions.checkNotNull(domainUseCaseModule);
      return this;
    }

    public Builder purchasesModule(PurchasesModule purchasesModule) {
      this.purchasesModule = Preconditions.checkNotNull(purchasesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceApiModule(ServiceApiModule serviceApiModule) {
      this.serviceApiModule = Preconditions.checkNotNull(serviceApiModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Defaults are created in alphabetical module order. For example, calling build() with nothing
     * set creates AnalyticsDataModule and AndroidModule, then fails at the application-context
     * check before any later defaults exist.
     */
    public App_HiltComponents.SingletonC build() {
      if (analyticsDataModule == null) {
        this.analyticsDataModule = new AnalyticsDataModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // ApplicationContextModule has no default because it carries the application context;
      // skipping its setter makes build() fail here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dispatchersModule == null) {
        this.dispatchersModule = new DispatchersModule();
      }
      if (domainUseCaseModule == null) {
        this.domainUseCaseModule = new DomainUseCaseModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (mapboxModule == null) {
        this.mapboxModule = new MapboxModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (purchasesModule == null) {
        this.purchasesModule = new PurchasesModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (serviceApiModule == null) {
        this.serviceApiModule = new ServiceApiModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // Passes the fourteen modules in the order the SingletonCImpl constructor expects; changing
      // that order would assign modules to the wrong parameters only if their types matched, which
      // here they do not.
      return new SingletonCImpl(analyticsDataModule, androidModule, applicationContextModule, dispatchersModule, domainUseCaseModule, gsonModule, mapboxModule, okHttpModule, purchasesModule, repositoryModule, roomModule, serviceApiModule, serviceModule, storageModule);
    }
  }

  // Activity-retained component. It owns the retained lifecycle, the MapSelectionController and
  // the MeasurementController, all cached, so view models created under one retained activity
  // share them.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<MeasurementController> bindMeasurementControllerProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<MapSelectionController> provideMapSelectionControllerProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityModule activityModule;

    private Provider<MeasurementControllerImpl> measurementControllerImplProvider;

    /**
     * Stores the ActivityModule before initialize because the MapSelectionController case reads
     * activityRetainedCImpl.activityModule. The SavedStateHandleHolder is only forwarded.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ActivityModule activityModule,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityModule = activityModule;
      initialize(activityModule, savedStateHandleHolderParam);

    }

    private void initialize(final ActivityModule activityModule,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The retained lifecycle is cached, so getActivityRetainedLifecycle() always returns the
      // same object for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideMapSelectionControllerProvider = DoubleCheck.provider(new SwitchingProvider<MapSelectionController>(singletonCImpl, activityRetainedCImpl, 1));
      // The implementation provider is left unwrapped, and bindMeasurementControllerProvider wraps
      // it in DoubleCheck through a raw cast. Consumers go through the wrapper and get one
      // MeasurementControllerImpl per retained component.
      this.measurementControllerImplProvider = new SwitchingProvider<MeasurementControllerImpl>(singletonCImpl, activityRetainedCImpl, 2);
      this.bindMeasurementControllerProvider = DoubleCheck.provider((Provider) measurementControllerImplProvider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider class for the retained scope, with ids 0 to 2.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.garritix.android.domain.map.selection.core.MapSelectionController 
          // The selection controller comes from ActivityModule. DoubleCheck keeps one per retained
          // component, shared by DrawFeatureViewModel and MapEditionVMDelegate.
          return (T) ActivityModule_ProvideMapSelectionControllerFactory.provideMapSelectionController(activityRetainedCImpl.activityModule);

          case 2: // com.garritix.measure.draw.MeasurementControllerImpl 
          // The measurement controller uses the ApplicationContextModule context, the dispatcher
          // repository and the shared Json instance.
          return (T) new MeasurementControllerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideJsonProvider.get());

          // Any id other than 0 to 2 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the required SavedStateHandleHolder and creates a retained component with a new
  // ActivityModule.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new ActivityModule per retained component, so MapSelectionController instances are never
      // shared across two retained components.
      return new ActivityRetainedCImpl(singletonCImpl, new ActivityModule(), savedStateHandleHolder);
    }
  }

  // Activity component. It builds no objects of its own and supplies the view-model key map, a
  // ViewModelCBuilder and builders for fragment and view components.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the 46-entry key map with a new ViewModelCBuilder tied to this component's
      // singleton and retained parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The Activity argument is not stored, so nothing in this component depends on it.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity inject methods are all empty, so these activities receive no fields from this
     * graph.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectGetStartedActivity(GetStartedActivity getStartedActivity) {
    }

    /**
     * DeepLinkActivity has no import and so comes from this file's own package.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    }

    @Override
    public void injectEditMapActivity(EditMapActivity editMapActivity) {
    }

    @Override
    public void injectCreateMapActivity(CreateMapActivity createMapActivity) {
    }

    @Override
    public void injectGetLocationActivity(GetLocationActivity getLocationActivity) {
    }

    @Override
    public void injectViewPinActivity(ViewPinActivity viewPinActivity) {
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same 46 view-model class names as ViewModelCImpl.getHiltViewModelMap. The two
      // maps must stay in step, since one tells the factory which classes exist and the other
      // holds their providers.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(46)
          .put(AccountDeletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDeletedViewModel_HiltModules.KeyModule.provide())
          .put(AddFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFeatureViewModel_HiltModules.KeyModule.provide())
          .put(CapturePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CapturePhotoViewModel_HiltModules.KeyModule.provide())
          .put(CopyEmbedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CopyEmbedViewModel_HiltModules.KeyModule.provide())
          .put(CreateMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateMapViewModel_HiltModules.KeyModule.provide())
          .put(DashboardMyMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardMyMapsViewModel_HiltModules.KeyModule.provide())
          .put(DashboardShareMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardShareMapViewModel_HiltModules.KeyModule.provide())
          .put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide())
          .put(DeepLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeepLinkViewModel_HiltModules.KeyModule.provide())
          .put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide())
          .put(DrawFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DrawFeatureViewModel_HiltModules.KeyModule.provide())
          .put(EditMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditMapViewModel_HiltModules.KeyModule.provide())
          .put(EmployeeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmployeeSettingsViewModel_HiltModules.KeyModule.provide())
          .put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide())
          .put(GetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GetLocationViewModel_HiltModules.KeyModule.provide())
          .put(GetStartedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GetStartedViewModel_HiltModules.KeyModule.provide())
          .put(HomeMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeMapViewModel_HiltModules.KeyModule.provide())
          .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
          .put(MapGetDirectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapGetDirectionViewModel_HiltModules.KeyModule.provide())
          .put(MapLayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapLayersViewModel_HiltModules.KeyModule.provide())
          .put(MapTipsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapTipsViewModel_HiltModules.KeyModule.provide())
          .put(MapToolEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapToolEditViewModel_HiltModules.KeyModule.provide())
          .put(MapToolInstanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapToolInstanceViewModel_HiltModules.KeyModule.provide())
          .put(MeasureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MeasureViewModel_HiltModules.KeyModule.provide())
          .put(MyItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyItemsViewModel_HiltModules.KeyModule.provide())
          .put(OverlayCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OverlayCategoryViewModel_HiltModules.KeyModule.provide())
          .put(ParcelCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParcelCardViewModel_HiltModules.KeyModule.provide())
          .put(ParcelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParcelSelectionViewModel_HiltModules.KeyModule.provide())
          .put(PreSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreSignUpViewModel_HiltModules.KeyModule.provide())
          .put(ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileDetailViewModel_HiltModules.KeyModule.provide())
          .put(ProfileSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
          .put(PurchasePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchasePremiumViewModel_HiltModules.KeyModule.provide())
          .put(PurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchasesViewModel_HiltModules.KeyModule.provide())
          .put(SaveOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveOfflineViewModel_HiltModules.KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide())
          .put(SelectBoundaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectBoundaryViewModel_HiltModules.KeyModule.provide())
          .put(ShareSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareSettingsViewModel_HiltModules.KeyModule.provide())
          .put(SharedMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SharedMapViewModel_HiltModules.KeyModule.provide())
          .put(SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignUpViewModel_HiltModules.KeyModule.provide())
          .put(SliderTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SliderTabsViewModel_HiltModules.KeyModule.provide())
          .put(TeamChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamChooserViewModel_HiltModules.KeyModule.provide())
          .put(UserFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserFeedbackViewModel_HiltModules.KeyModule.provide())
          .put(ViewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewPinViewModel_HiltModules.KeyModule.provide())
          .put(WaypointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaypointsViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, so every view model requested through it gets its own
      // ViewModelCImpl and delegates.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new fragment builder carrying this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new view builder carrying this activity component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Collects the required Activity for an ActivityCImpl; the singleton and retained parents are
  // fixed at construction.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails if activity() was never called; the activity is then passed on but not kept by the
      // component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
