package com.garritix.android;
import androidx.datastore.core.DataStore;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.mapbox.maps.MapInitOptions;
import com.mapbox.maps.OfflineRegionManager;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.android.db.daos.SharedDashboardDao;
import com.garritix.android.db.daos.TourDao;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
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
import com.garritix.android.domain.share.ShareIntentBroadcastReceiver;
import com.garritix.android.domain.share.ShareIntentBroadcastReceiver_MembersInjector;
import com.garritix.android.provider.DirectionsProvider;
import com.garritix.android.provider.GeocodingProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.LinksProvider;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.android.provider.SampleMapsProvider;
import com.garritix.android.provider.SharedDashboardProvider;
import com.garritix.android.provider.TrackProvider;
import com.garritix.android.repository.map.MapSettingsRepository;
import com.garritix.android.repository.photos.PhotosProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.android.service.directions.GeocodingService;
import com.garritix.android.service.directions.GoogleLocationService;
import com.garritix.android.service.images.ImagesService;
import com.garritix.android.service.links.LinksService;
import com.garritix.android.service.offline.OfflineManagerService;
import com.garritix.android.ui.employeesonly.DeveloperToolsRepository;
import com.garritix.android.ui.map.states.USStatesCoordinates;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.core.datastore.proto.MapSettings;
import com.garritix.data.providers.DeepLinksProvider;
import com.garritix.data.providers.GeospatialEngineProvider;
import com.garritix.network.service.links.HTMLParserService;
import com.garritix.search.repository.RecentSearchResultsRepository;
import com.garritix.search.utils.SearchEventHelper;
import com.revenuecat.purchases.Purchases;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Set;

public final class DaggerApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider;
    private Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;
    private Provider<DeveloperToolsRepository> developerToolsRepositoryProvider;
    private Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;
    private Provider<DownloadMapUseCase> downloadMapUseCaseProvider;
    private Provider<FitToGeometryManager> fitToGeometryManagerProvider;
    private Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider;
    private Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;
    private Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider;
    private Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider;
    private Provider<MapMeasurementToolManager> mapMeasurementToolManagerProvider;
    private Provider<MapSettingsRepository> mapSettingsRepositoryProvider;
    private Provider<ModifyLayerInfoUseCase> modifyLayerInfoUseCaseProvider;
    private Provider<ParseLayerInfoUseCase> parseLayerInfoUseCaseProvider;
    private Provider<DeepLinksProvider> provideDeepLinksRepositoryProvider;
    /**
     * Several bindings share the type String (here, 100, 108 to 110, 115, 120 to 122). Only the
     * SwitchingProvider id tells them apart, so pairing a String field with the wrong id still
     * compiles but hands out the wrong value.
     */
    private Provider<String> provideDeviceIdProvider;
    private Provider<DirectionsProvider> provideDirectionsRepositoryProvider;
    private Provider<String> provideDrawIndicatorColorProvider;
    private Provider<FirebaseDynamicLinks> provideFirebaseDynamicLinksProvider;
    private Provider<LinksService> provideFirebaseLinksServiceProvider;
    private Provider<GeocodingProvider> provideGeocodingRepositoryProvider;
    private Provider<GeocodingService> provideGeocodingServiceProvider;
    private Provider<GeospatialEngineProvider> provideGeospatialEngineProvider;
    private Provider<ImagesService> provideGlideImagesServiceProvider;
    private Provider<HTMLParserService> provideHTMLParserServiceProvider;
    private Provider<String> provideHousingDevelopmentBuilderProvider;
    private Provider<String> provideHousingDevelopmentDeveloperProvider;
    private Provider<String> provideIconURLProvider;
    private Provider<InAppPurchasesProvider> provideInAppPurchasesRepositoryProvider;
    private Provider<LinksProvider> provideLinksRepositoryProvider;
    private Provider<LocationInfoProvider> provideLocationInfoRepositoryProvider;
    private Provider<DataStore<MapSettings>> provideMapProtoDataStoreProvider;
    private Provider<String> provideMapboxAccessTokenProvider;
    private Provider<OfflineManagerService> provideMapboxOfflineManagerServiceLegacyProvider;
    private Provider<GoogleLocationService> provideNativeLocationServiceProvider;
    private Provider<ParcelsProvider> provideParcelsRepositoryProvider;
    private Provider<PhotosProvider> providePhotosRepositoryProvider;
    private Provider<String> providePipelineStatusAbandonedProvider;
    private Provider<String> providePipelineStatusInServiceProvider;
    private Provider<String> providePipelineStatusRetiredProvider;
    private Provider<Integer> providePixelRatioProvider;
    private Provider<Purchases> providePurchasesInstanceProvider;
    private Provider<RemoteConfigProvider> provideRemoteConfigRepositoryProvider;
    private Provider<SampleMapsProvider> provideSampleMapsRepositoryProvider;
    private Provider<ApolloClient> provideSearchApolloClientProvider;
    private Provider<SharedDashboardProvider> provideSharedDashboardRepositoryProvider;
    private Provider<TourDao> provideTourDao$app_productionReleaseProvider;
    private Provider<TrackProvider> provideTrackRepositoryProvider;
    private Provider<USStatesCoordinates> provideUSStatesCoordinatesProvider;
    private Provider<UserFeedbackProvider> provideUserFeedbackRepositoryProvider;
    private Provider<MapInitOptions> providesMapInitOptionsProvider;
    private Provider<OfflineRegionManager> providesOfflineManagerLegacyProvider;
    private Provider<SharedDashboardDao> providesSharedDashboardDao$app_productionReleaseProvider;
    private Provider<RecentSearchResultsRepository> recentSearchResultsRepositoryProvider;
    private Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider;
    private Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;
    private Provider<SearchEventHelper> searchEventHelperProvider;
    private Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider;
    private Provider<TapMarkerUseCase> tapMarkerUseCaseProvider;
    private Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider;
    private Provider<TrackUseCase> trackUseCaseProvider;
    /**
     * This self-reference is handed to every SwitchingProvider and child builder so they can reach
     * back into this component's providers when they resolve a binding.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every parameter in this list is also in the parameter list of initialize6 and initialize7.
     * None of the assignments in this body reads any of them, because each binding is built later
     * through its id.
     */
    private void initialize5(final AnalyticsDataModule analyticsDataModule,
        final AndroidModule androidModule, final ApplicationContextModule applicationContextModule,
        final DispatchersModule dispatchersModule, final DomainUseCaseModule domainUseCaseModule,
        final GsonModule gsonModule, final MapboxModule mapboxModule,
        final OkHttpModule okHttpModule, final PurchasesModule purchasesModule,
        final RepositoryModule repositoryModule, final RoomModule roomModule,
        final ServiceApiModule serviceApiModule, final ServiceModule serviceModule,
        final StorageModule storageModule) {
      // DoubleCheck wraps each SwitchingProvider so the first get() builds the object and every
      // later get() returns that same instance, giving one object per component for each binding
      // below.
      this.recentSearchResultsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideSampleMapsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      // The ids are assigned out of numeric order here: 103 is wired before 102, and 105 before
      // 104. Each field is tied to its binding by the id it passes, not by where its line sits, so
      // moving a line does not change what the field yields, but changing an id does.
      this.providesOfflineManagerLegacyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideMapboxOfflineManagerServiceLegacyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      this.providesSharedDashboardDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideSharedDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      // Ids 108, 107 and 106 are registered in that descending order, the same pattern seen with
      // 103/102 and 105/104 above.
      this.provideFirebaseDynamicLinksProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideFirebaseLinksServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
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
      this.displayToolInstancesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.addPhotoPointUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.getOverlaysUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideParcelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      // The three pipeline status strings (ids 123, 124, 125) are separate singletons that differ
      // only by id. Id 122 is skipped here and is registered in initialize6 instead.
      this.providePipelineStatusInServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.providePipelineStatusAbandonedProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.providePipelineStatusRetiredProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
    }

    /**
     * This method continues the numbering from initialize5 with ids 122 and 126 to 149, and it
     * also takes the full set of module instances.
     */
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
      // Id 122 is registered here, after 126 and 127, even though its number is lower. Its
      // position among the lines does not affect which binding it resolves.
      this.parseLayerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.tapMarkerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.providePixelRatioProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.providePhotosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      // As before, the lower-numbered field for 133 is set one line after it would be by number,
      // so the ids 132/133, 134/135 and 136 to 138 run in reverse.
      this.provideMapProtoDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.mapSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideUSStatesCoordinatesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.fitToGeometryManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideTourDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideTrackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.trackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.downloadMapUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.showConnectionMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.getBasemapsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.toggleLayerVisibilityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.removeToolInstanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      // Ids 146, 145 and 144 are set in descending order, one line each.
      this.provideMapboxAccessTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.provideGeocodingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.provideGeocodingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.providesMapInitOptionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.modifyLayerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.getMapStyleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
    }

    /**
     * The last block of singleton registrations covers ids 150 to 165.
     */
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
      // Id 151 is registered after 152 and 153, again in reverse of its number.
      this.signInUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.provideDirectionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.provideHTMLParserServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.providePurchasesInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      this.provideInAppPurchasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      this.userCapabilitiesServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      this.getOfflineMapStyleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      this.provideSearchApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      this.searchNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.searchEventHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
      this.provideUserFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.userFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
    }

    /**
     * This delegates to injectApp2, which fills the App's injected members.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public void injectShareIntentBroadcastReceiver(
        ShareIntentBroadcastReceiver shareIntentBroadcastReceiver) {
      injectShareIntentBroadcastReceiver2(shareIntentBroadcastReceiver);
    }

    /**
     * No entries are contributed to this set, so Hilt's default fragment getContext behaviour
     * stays in effect. Adding a Boolean to the set is what would change it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call creates a new builder with this component as its parent, so retained components
     * built from it all share the same singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * As with the retained builder, each call returns a fresh builder tied to this singleton
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Members are injected in the order written. Each provider get() on a DoubleCheck-wrapped
     * field returns the one shared instance. The instance passed in is returned unchanged so
     * callers can chain on it.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectBuildInfo(instance, provideBuildInformationProvider.get());
      App_MembersInjector.injectMapboxOkHttpClient(instance, provideMapboxOkHttpClientProvider.get());
      App_MembersInjector.injectActivityStackHandler(instance, activityStackHandlerProvider.get());
      App_MembersInjector.injectCacheProvider(instance, provideCacheRepositoryProvider.get());
      App_MembersInjector.injectSegmentProvider(instance, provideSegmentRepositoryProvider.get());
      App_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      App_MembersInjector.injectPurchasesConfig(instance, providePurchasesConfigurationProvider.get());
      // This value does not come from a cached provider field. The module factory is called
      // directly with this.dispatchersModule every time an App is injected.
      App_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(this.dispatchersModule));
      App_MembersInjector.injectFlipperInitializer(instance, flipperInitializerProvider.get());
      // versionLifecycleObserver(), landIdAppLifecycleObserver() and
      // recentSearchCleanupScheduler() are method calls rather than provider fields, so they are
      // not read through any DoubleCheck field declared in this class.
      App_MembersInjector.injectVersionLifecycleObserver(instance, versionLifecycleObserver());
      App_MembersInjector.injectLandIdAppLifecycleObserver(instance, landIdAppLifecycleObserver());
      App_MembersInjector.injectUserPreferencesDataSource(instance, provideUserPreferencesDataSourceProvider.get());
      App_MembersInjector.injectRecentSearchCleanupScheduler(instance, recentSearchCleanupScheduler());
      App_MembersInjector.injectMapSyncManager(instance, mapSyncManagerProvider.get());
      return instance;
    }

    /**
     * This fills one receiver instance and returns it. It is called once for each receiver passed
     * to injectShareIntentBroadcastReceiver.
     */
    private ShareIntentBroadcastReceiver injectShareIntentBroadcastReceiver2(
        ShareIntentBroadcastReceiver instance) {
      // The analytics use case comes from a method call rather than a provider field, so it is
      // obtained again on every injection.
      ShareIntentBroadcastReceiver_MembersInjector.injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCase());
      return instance;
    }

    // Resolves a singleton binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * This holds the component whose bindings the id is resolved against. It is the same object
       * as the outer singletonCImpl field.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The id selects which binding this provider builds, and it is fixed at construction. Two
       * providers built with the same id resolve the same binding.
       */
      private final int id;

      /**
       * Neither argument is checked here. An id that does not match a binding only shows up once
       * get() is called.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
