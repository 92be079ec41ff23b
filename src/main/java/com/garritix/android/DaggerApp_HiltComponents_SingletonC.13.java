package com.garritix.android;

import com.garritix.android.di.purchases.PurchasesModule_ProvidePurchasesInstanceFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideDirectionsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideGeocodingRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideGeospatialEngineFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideInAppPurchasesRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideLinksRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideParcelsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvidePhotosRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideRemoteConfigRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSampleMapsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSharedDashboardRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideTrackRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideUserFeedbackRepositoryFactory;
import com.garritix.android.di.repository.RoomModule_ProvideTourDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesSharedDashboardDao$app_productionReleaseFactory;
import com.garritix.android.di.service.ServiceModule_ProvideFirebaseLinksServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGeocodingServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGlideImagesServiceFactory;
import com.garritix.android.di.service.ServiceModule_ProvideNativeLocationServiceFactory;
import com.garritix.android.di.view.AndroidModule_ProvideDeviceIdFactory;
import com.garritix.android.di.view.AndroidModule_ProvideDrawIndicatorColorFactory;
import com.garritix.android.di.view.AndroidModule_ProvideFirebaseDynamicLinksFactory;
import com.garritix.android.di.view.AndroidModule_ProvideHousingDevelopmentBuilderFactory;
import com.garritix.android.di.view.AndroidModule_ProvideHousingDevelopmentDeveloperFactory;
import com.garritix.android.di.view.AndroidModule_ProvideIconURLFactory;
import com.garritix.android.di.view.AndroidModule_ProvideLocationInfoRepositoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusAbandonedFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusInServiceFactory;
import com.garritix.android.di.view.AndroidModule_ProvidePipelineStatusRetiredFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUSStatesCoordinatesFactory;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxAccessTokenFactory;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory;
import com.garritix.android.di.view.MapboxModule_ProvidesMapInitOptionsFactory;
import com.garritix.android.di.view.MapboxModule_ProvidesOfflineManagerLegacyFactory;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SignInUseCase;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.layer.GetBasemapsUseCase;
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase;
import com.garritix.android.domain.layer.GetOverlaysUseCase;
import com.garritix.android.domain.layer.ModifyLayerInfoUseCase;
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase;
import com.garritix.android.domain.map.common.AddPhotoPointUseCase;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.android.domain.map.edit.GetMapStyleUseCase;
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase;
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager;
import com.garritix.android.domain.map.offline.DownloadMapUseCase;
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase;
import com.garritix.android.domain.map.selection.actions.draw.TapMarkerUseCase;
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase;
import com.garritix.android.domain.map.tour.TrackUseCase;
import com.garritix.android.repository.map.MapSettingsRepository;
import com.garritix.android.repository.userfeedback.UserFeedbackRepository;
import com.garritix.android.ui.employeesonly.DeveloperToolsRepository;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.repository.UserCapabilitiesServiceImpl;
import com.garritix.data.di.DataModule_ProvideDeepLinksRepositoryFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideMapProtoDataStoreFactory;
import com.garritix.datastore.protostores.serializers.MapSettingsSerializer;
import com.garritix.network.di.NetworkModule_ProvideHTMLParserServiceFactory;
import com.garritix.network.di.NetworkModule_ProvideSearchApolloClientFactory;
import com.garritix.search.repository.RecentSearchResultsRepository;
import com.garritix.search.repository.SearchRepository;
import com.garritix.search.ui.SearchNavigator;
import com.garritix.search.utils.SearchEventHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerApp_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings and picks the one to build by id. This section
     * handles ids 100 to 165.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case dereferences this component to reach modules and other providers, so it must be
       * set before get is called.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed for the life of the instance, so a provider always builds the same binding. An id
       * that no case handles ends in the AssertionError at the bottom of the switch.
       */
      private final int id;

      // Builds the dependency bound to ids 100 to 165.
      @SuppressWarnings("unchecked")
      private T get1() {
        // Nothing in this switch stores its result, so every call runs the case again. Any sharing
        // of an instance has to come from whatever wraps or calls this provider.
        switch (id) {
          case 100:
          // The cast to T is unchecked. If a provider is created with an id whose case returns a
          // different type, nothing fails here; a ClassCastException appears later, where the
          // value is used.
          return (T) new RecentSearchResultsRepository(singletonCImpl.recentSearchDao());

          case 101:
          return (T) RepositoryModule_ProvideSampleMapsRepositoryFactory.provideSampleMapsRepository(singletonCImpl.repositoryModule, singletonCImpl.sampleMapsService());

          case 102:
          // Java evaluates the arguments left to right, so all three provider lookups finish
          // before the factory method runs. An exception thrown by any of them propagates out of
          // get, and nothing is built.
          return (T) MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory.provideMapboxOfflineManagerServiceLegacy(singletonCImpl.mapboxModule, singletonCImpl.providesOfflineManagerLegacyProvider.get(), singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 103:
          return (T) MapboxModule_ProvidesOfflineManagerLegacyFactory.providesOfflineManagerLegacy(singletonCImpl.mapboxModule);

          case 104:
          // The dispatcher repository comes from a direct static factory call, not a provider
          // field, so that factory runs each time this case runs.
          return (T) RepositoryModule_ProvideSharedDashboardRepositoryFactory.provideSharedDashboardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.mapService(), singletonCImpl.providesSharedDashboardDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 105:
          return (T) RoomModule_ProvidesSharedDashboardDao$app_productionReleaseFactory.providesSharedDashboardDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());

          case 106:
          // The argument order must match the factory's parameter list: dispatcher first, then the
          // links service.
          return (T) RepositoryModule_ProvideLinksRepositoryFactory.provideLinksRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideFirebaseLinksServiceProvider.get());

          case 107:
          return (T) ServiceModule_ProvideFirebaseLinksServiceFactory.provideFirebaseLinksService(singletonCImpl.serviceModule, singletonCImpl.provideFirebaseDynamicLinksProvider.get());

          case 108:
          return (T) AndroidModule_ProvideFirebaseDynamicLinksFactory.provideFirebaseDynamicLinks(singletonCImpl.androidModule);

          case 109:
          // Unlike the RepositoryModule factories, this factory takes no module instance as its
          // first argument.
          return (T) DataModule_ProvideDeepLinksRepositoryFactory.provideDeepLinksRepository(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideAppsFlyerLinksWrapperProvider.get());

          case 110:
          // The icon argument is provideIconUrlProvider. Case 117 uses the separate field
          // provideIconURLProvider, so the two must not be swapped.
          return (T) new AddToolInstanceUseCase(singletonCImpl.toolInstanceRepository(), singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.provideIconUrlProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 111:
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
          // Unlike most cases, this constructor has no Context or provider-fetched arguments.
          // Every argument comes from a method on the component.
          return (T) new DisplayToolInstancesUseCase(singletonCImpl.addAutoLabelsUseCase(), singletonCImpl.addArrowInstanceUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getImageAsyncUseCase(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.mapMeasurementToolManagerProvider.get(), singletonCImpl.provideIconURLProvider.get(), singletonCImpl.context());

          case 118:
          return (T) new MapMeasurementToolManager();

          case 119:
          // The AddToolInstanceUseCase passed here is whatever addToolInstanceUseCaseProvider
          // returns. Whether that is the same object case 136 receives depends on that provider,
          // not on this code.
          return (T) new AddPhotoPointUseCase(singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.toolInstanceRepository(), singletonCImpl.context(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 120:
          return (T) new GetOverlaysUseCase(singletonCImpl.provideMaprightLayerRepositoryProvider.get());

          case 121:
          return (T) RepositoryModule_ProvideParcelsRepositoryFactory.provideParcelsRepository(singletonCImpl.repositoryModule, singletonCImpl.parcelsService(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 122:
          // The six arguments are all component methods, so building this use case may build those
          // six first.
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
          // providePixelRatio returns a primitive int. It is boxed with Integer.valueOf because T
          // must be a reference type; for example, 3 becomes Integer 3.
          return (T) Integer.valueOf(singletonCImpl.androidModule.providePixelRatio(singletonCImpl.context()));

          case 130:
          // The photos repository depends on both the two DAO providers and
          // toolInstanceRepository(). The DAO lookups happen before the tool instance repository
          // is requested.
          return (T) RepositoryModule_ProvidePhotosRepositoryFactory.providePhotosRepository(singletonCImpl.repositoryModule, singletonCImpl.getFeatureAuditUseCase(), singletonCImpl.provideMapLocalPhotosDao$app_productionReleaseProvider.get(), singletonCImpl.providePhotoInfoDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.toolInstanceRepository());

          case 131:
          return (T) RepositoryModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 132:
          // Takes the map proto data store from its provider field and not by building it inline,
          // so this case never runs the data store factory directly.
          return (T) new MapSettingsRepository(singletonCImpl.provideMapProtoDataStoreProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 133:
          // A new MapSettingsSerializer is constructed each time this case runs. The context,
          // dispatcher and scope come from the component.
          return (T) DataStoreModule_ProvideMapProtoDataStoreFactory.provideMapProtoDataStore(singletonCImpl.context(), singletonCImpl.namedCoroutineDispatcher(), new MapSettingsSerializer(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 134:
          // displayMetrics() is a component method, while the US states coordinates come from a
          // provider field.
          return (T) new FitToGeometryManager(singletonCImpl.provideUSStatesCoordinatesProvider.get(), singletonCImpl.displayMetrics());

          case 135:
          return (T) AndroidModule_ProvideUSStatesCoordinatesFactory.provideUSStatesCoordinates(singletonCImpl.androidModule);

          case 136:
          // TrackUseCase reaches the track repository only through its provider field, so that
          // repository is resolved before this constructor runs.
          return (T) new TrackUseCase(singletonCImpl.context(), singletonCImpl.provideTrackRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.analyticsEventRouterClientImplProvider.get());

          case 137:
          return (T) RepositoryModule_ProvideTrackRepositoryFactory.provideTrackRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideTourDao$app_productionReleaseProvider.get());

          case 138:
          return (T) RoomModule_ProvideTourDao$app_productionReleaseFactory.provideTourDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());

          case 139:
          return (T) new DownloadMapUseCase(singletonCImpl.offlineManagerProvider());

          case 140:
          return (T) new ShowConnectionMessageUseCase(singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideRemoteConfigRepositoryProvider.get());

          case 141:
          // getBasemapsUseCaseProvider and getSettingsUseCaseProvider are provider fields.
          // sendAnalyticsEventUseCase() is a method call evaluated first, in argument order.
          return (T) new ToggleLayerVisibilityUseCase(singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get());

          case 142:
          return (T) new GetBasemapsUseCase(singletonCImpl.provideBasemapsRepositoryProvider.get());

          case 143:
          return (T) new RemoveToolInstanceUseCase(singletonCImpl.toolInstanceRepository(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 144:
          return (T) RepositoryModule_ProvideGeocodingRepositoryFactory.provideGeocodingRepository(singletonCImpl.repositoryModule, singletonCImpl.provideGeocodingServiceProvider.get());

          case 145:
          return (T) ServiceModule_ProvideGeocodingServiceFactory.provideGeocodingService(singletonCImpl.serviceModule, singletonCImpl.provideMapboxAccessTokenProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 146:
          // The access token is read through the Mapbox module with the component context. The
          // geocoding service gets it through provideMapboxAccessTokenProvider.
          return (T) MapboxModule_ProvideMapboxAccessTokenFactory.provideMapboxAccessToken(singletonCImpl.mapboxModule, singletonCImpl.context());

          case 147:
          return (T) MapboxModule_ProvidesMapInitOptionsFactory.providesMapInitOptions(singletonCImpl.mapboxModule, singletonCImpl.context());

          case 148:
          // Six collaborators, in constructor order. mapboxStyleHelper() is a method call; the
          // rest are provider fields.
          return (T) new GetMapStyleUseCase(singletonCImpl.provideGsonProvider.get(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.mapboxStyleHelper(), singletonCImpl.modifyLayerInfoUseCaseProvider.get());

          case 149:
          return (T) new ModifyLayerInfoUseCase();

          case 150:
          // This case takes its context straight from ApplicationContextModule's factory, while
          // the other cases call singletonCImpl.context().
          return (T) new DeveloperToolsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.toolInstanceRepository());

          case 151:
          // Ten arguments in constructor order. The first six are component methods and the last
          // four are provider lookups, all resolved before the constructor runs. The order must
          // track the constructor's parameter list.
          return (T) new SignInUseCase(singletonCImpl.signOutUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.setDeviceIdUseCase(), singletonCImpl.getAdvertisingIdUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.providePlanRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.saveAuthUserDataUseCaseProvider.get(), singletonCImpl.provideDeviceIdProvider.get());

          case 152:
          return (T) AndroidModule_ProvideDeviceIdFactory.provideDeviceId(singletonCImpl.androidModule, singletonCImpl.context());

          case 153:
          return (T) new SaveAuthUserDataUseCase(singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 154:
          return (T) RepositoryModule_ProvideDirectionsRepositoryFactory.provideDirectionsRepository(singletonCImpl.repositoryModule, singletonCImpl.mapboxDirectionsService(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 155:
          return (T) NetworkModule_ProvideHTMLParserServiceFactory.provideHTMLParserService(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 156:
          // inAppPurchasesService() is a method call, so it is evaluated before the user and cache
          // repository providers.
          return (T) RepositoryModule_ProvideInAppPurchasesRepositoryFactory.provideInAppPurchasesRepository(singletonCImpl.repositoryModule, singletonCImpl.inAppPurchasesService(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get());

          case 157:
          return (T) PurchasesModule_ProvidePurchasesInstanceFactory.providePurchasesInstance(singletonCImpl.purchasesModule);

          case 158:
          return (T) new UserCapabilitiesServiceImpl();

          case 159:
          return (T) new GetOfflineMapStyleUseCase();

          case 160:
          // The Apollo client is passed through its provider field, and the feature flag use case
          // comes from a component method.
          return (T) new SearchRepository(singletonCImpl.provideSearchApolloClientProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getOnOffFeatureFlagUseCase());

          case 161:
          // The client factory comes from its provider, and namedString8() supplies the second
          // argument as is.
          return (T) NetworkModule_ProvideSearchApolloClientFactory.provideSearchApolloClient(singletonCImpl.provideApolloClientFactoryProvider.get(), singletonCImpl.namedString8());

          case 162:
          return (T) new SearchNavigator();

          case 163:
          return (T) new SearchEventHelper();

          case 164:
          // Cases 164 and 165 both read provideUserFeedbackDataStoreProvider. This one goes
          // through RepositoryModule, and case 165 calls the constructor directly; they are
          // separate bindings.
          return (T) RepositoryModule_ProvideUserFeedbackRepositoryFactory.provideUserFeedbackRepository(singletonCImpl.repositoryModule, singletonCImpl.provideUserFeedbackDataStoreProvider.get());

          case 165:
          return (T) new UserFeedbackRepository(singletonCImpl.provideUserFeedbackDataStoreProvider.get());

          // Reached only for an id outside 100 to 165. The id is carried in the error so the
          // unhandled binding can be identified.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
