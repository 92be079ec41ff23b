package com.garritix.android;
import androidx.lifecycle.SavedStateHandle;
import com.mapbox.maps.MapboxMap;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMapPhotoGetterFactory;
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
import com.garritix.android.domain.map.common.EditPinInstanceUseCase;
import com.garritix.android.ui.dashboard.DashboardViewModel;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_Factory;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_Factory;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_Factory;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.garritix.android.ui.login.LoginViewModel;
import com.garritix.android.ui.main.MainViewModel;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.android.ui.map.delegates.TrackVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel;
import com.garritix.android.ui.map.edit.EditMapViewModel;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel;
import com.garritix.android.ui.map.share.SharedMapViewModel;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel;
import com.garritix.android.ui.offline.SaveOfflineViewModel;
import com.garritix.android.ui.presignup.PreSignUpViewModel;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel;
import com.garritix.android.ui.profile.tips.MapTipsViewModel;
import com.garritix.android.ui.purchases.PurchasesViewModel;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel;
import com.garritix.android.ui.singup.SignUpViewModel;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel;
import com.garritix.android.ui.waypoints.WaypointsViewModel;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.measure.ui.MeasureViewModel;
import com.garritix.media.ui.photo.CapturePhotoViewModel;
import com.garritix.model.map.base.MapType;
import com.garritix.search.ui.SearchViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * This is the root singleton component. The nested view-model component shown here builds every
 * view model and map delegate the app asks for.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * This is the view-model-level component. It combines singleton and activity-retained
   * dependencies with per-view-model state such as the SavedStateHandle.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The SavedStateHandle is held per component instance and handed straight to the view models
     * that need restorable state, such as cases 2, 4, 12 and 47.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This holds the module instance that the delegate provide methods run on. It must be present
     * before any delegate case runs.
     */
    private final DelegateModule delegateModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference lets the providers and the anonymous factory in case 13 reach this
     * component's fields and methods through one named reference.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final and are read inside SwitchingProvider.get(). They must
     * be assigned before any get() that reaches a case using them. Otherwise the read hits null:
     * for example, case 7 reads the subscription delegate provider and case 12 reads eight of
     * these fields.
     */
    private Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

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

    /**
     * A single provider class serves all of this component's bindings by switching on an integer
     * id, instead of one provider class per binding. Adding a binding means adding a case with an
     * unused id and creating the provider with that same id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id selects which case in get() builds the object. It is fixed for the provider's
       * lifetime.
       */
      private final int id;

      /**
       * The constructor only stores references and resolves no dependencies. Building a provider
       * is cheap and cannot fail on a missing binding.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked. They are only correct if the id given to the constructor
       * belongs to the case that builds T. A wrong pairing is not caught here; it shows up later
       * as a ClassCastException wherever the caller first uses the result as T.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case resolves its dependencies at the moment get() runs, not when this provider is
        // built. Each call evaluates the whole case expression again, so cases that use `new`
        // return a fresh object every time. Valid ids run from 0 to 56, and each id is tied to
        // exactly one type.
        switch (id) {
          case 0: // com.garritix.android.ui.profile.account.AccountDeletedViewModel 
          return (T) new AccountDeletedViewModel();

          case 1: // com.garritix.android.ui.map.view.draw.AddFeatureViewModel 
          // The dispatcher repository is fetched through a static module call every time it is
          // needed, not through a stored provider. Whether repeated calls return the same object
          // depends on that module method.
          return (T) new AddFeatureViewModel(singletonCImpl.getMapFiltersUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.canUsePanoramicAndVideoUseCase());

          case 2: // com.garritix.media.ui.photo.CapturePhotoViewModel 
          // The SavedStateHandle is the one this component was created with. Every view model
          // built from this component and given a handle receives that same instance.
          return (T) new CapturePhotoViewModel(viewModelCImpl.processAndSavePhotoUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), viewModelCImpl.savedStateHandle);

          case 3: // com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel 
          return (T) new CopyEmbedViewModel(singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase());

          case 4: // com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel 
          return (T) new CreateMapViewModel(singletonCImpl.createMapUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getStateUseCaseProvider.get(), singletonCImpl.getUserUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUsStateAbbreviationsProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel 
          // The instance is first built through its factory and then passed to the inject method,
          // so members set by injection are still unset while its constructor runs. The same
          // applies to cases 6 and 26.
          return (T) viewModelCImpl.injectDashboardMyMapsViewModel(DashboardMyMapsViewModel_Factory.newInstance(singletonCImpl.createFolderUseCase(), singletonCImpl.getDashboardItemsUseCase(), viewModelCImpl.getSortOptionsUseCase(), viewModelCImpl.shareVisibilityUseCase(), viewModelCImpl.updateSortOptionsUseCase(), viewModelCImpl.deleteFolderUseCase(), singletonCImpl.getSampleMapsUseCase(), singletonCImpl.saveMapAsDuplicateUseCase(), singletonCImpl.autoSaveMapSyncUseCase(), singletonCImpl.provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule)));

          case 6: // com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel 
          return (T) viewModelCImpl.injectDashboardShareMapViewModel(DashboardShareMapViewModel_Factory.newInstance(viewModelCImpl.getSharedDashboardItemsUseCase(), viewModelCImpl.getSortOptionsUseCase(), viewModelCImpl.updateSortOptionsUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule)));

          case 7: // com.garritix.android.ui.dashboard.DashboardViewModel 
          // The subscription delegate comes from this component's provider at id 8, not from a
          // direct construction here. Any change to how case 8 builds it also changes what this
          // view model receives.
          return (T) new DashboardViewModel(singletonCImpl.autoSwitchTeamUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.getPinsUseCase(), singletonCImpl.getUserUseCase(), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), viewModelCImpl.refreshUserAndPlanUseCase(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.provideSubscriptionVMDelegateProvider.get());

          case 8: // com.garritix.android.ui.map.delegates.SubscriptionVMDelegate 
          // Delegate cases pass the component's DelegateModule instance as the first argument, so
          // the module's instance provide methods run against that one object. The same pattern
          // appears in cases 14 to 21 and 27.
          return (T) DelegateModule_ProvideSubscriptionVMDelegateFactory.provideSubscriptionVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.getUserEntitlementsUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideBuildInformationProvider.get());

          case 9: // DeepLinkViewModel 
          // DeepLinkViewModel has no import, so it resolves from this file's own package,
          // com.garritix.android.
          return (T) new DeepLinkViewModel(singletonCImpl.getAppLinkUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.getDeepLinksUseCase(), singletonCImpl.namedString7());

          case 10: // com.garritix.android.ui.profile.account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.deleteUserUseCase(), viewModelCImpl.signOutUseCase());

          case 11: // com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel 
          return (T) new DrawFeatureViewModel(singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.getCurrentUserLocationUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.mapDrawToolSelectionActionUseCase(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), activityRetainedCImpl.provideMapSelectionControllerProvider.get(), singletonCImpl.addPhotoPointUseCaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideIconURLProvider.get());

          case 12: // com.garritix.android.ui.map.edit.EditMapViewModel 
          // The arguments must stay in the exact order of the EditMapViewModel constructor. Eight
          // delegates at the end come from this component's own providers, and the measurement
          // controller comes from the activity-retained component. Changing a constructor
          // parameter means reordering this call to match.
          return (T) new EditMapViewModel(viewModelCImpl.mapLayerSelectionActionUseCase(), singletonCImpl.getDashboardItemInfoUseCase(), DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory.provideBlueLabelToastUseCase(singletonCImpl.domainUseCaseModule), singletonCImpl.addPhotoPointUseCaseProvider.get(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.addToolInstanceUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getMapUseCase(), singletonCImpl.featureSelectionUseCase(), singletonCImpl.saveMapUseCase(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.show3DOnboardingUseCase(), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.getMapPhotosUseCase(), singletonCImpl.saveMapPhotosLocallyUseCase(), DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory.provideToggleToolInstancesVisibilityUseCase(singletonCImpl.domainUseCaseModule), singletonCImpl.deletePhotosUseCase(), singletonCImpl.getMapFiltersUseCase(), singletonCImpl.getFeatureAuditUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideRemoteConfigRepositoryProvider.get(), singletonCImpl.toolInstanceRepository(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideActiveMapRepositoryProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.mapSettingsRepositoryProvider.get(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), activityRetainedCImpl.bindMeasurementControllerProvider.get(), singletonCImpl.providePixelRatioProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.getCurrentMapBBOXUseCase(), viewModelCImpl.provideTrackDelegateProvider.get(), viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get());

          case 13: // com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory 
          // Unlike the other cases, this returns a factory rather than a finished object. The
          // MapboxMap and MapType are known only to whoever calls create(), so they cannot come
          // from the graph.
          return (T) new FitToGeometryVMDelegateFactory() {
            @Override
            public FitToGeometryVMDelegate create(MapboxMap mapboxMap, MapType mapType) {
              // The remaining arguments are looked up on every create() call, not when the factory
              // was made. Each call returns a new FitToGeometryVMDelegate for the map and type
              // passed in.
              return new FitToGeometryVMDelegate(singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), mapboxMap, mapType);
            }
          };

          case 14: // com.garritix.android.ui.map.delegates.TrackVMDelegate 
          return (T) DelegateModule_ProvideTrackDelegateFactory.provideTrackDelegate(viewModelCImpl.delegateModule, singletonCImpl.trackUseCaseProvider.get(), singletonCImpl.displayToolInstancesUseCaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideGsonProvider.get());

          case 15: // com.garritix.android.ui.map.delegates.OfflineVMDelegate 
          return (T) DelegateModule_ProvideOfflineVMDelegateFactory.provideOfflineVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.deleteOfflineDataUseCase(), singletonCImpl.downloadMapUseCaseProvider.get(), singletonCImpl.showConnectionMessageUseCaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getMapUseCase(), singletonCImpl.offlineManagerProvider(), viewModelCImpl.saveDownloadedMapInfoUseCase());

          case 16: // com.garritix.android.ui.map.delegates.LayersVMDelegate 
          return (T) DelegateModule_ProvideLayersVMDelegateFactory.provideLayersVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.toggleLayerVisibilityUseCaseProvider.get(), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getOverlayCategoriesUseCase(), singletonCImpl.cacheHomeMapLayerUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.activateOverlaysInMapUseCase());

          case 17: // com.garritix.android.ui.map.delegates.MapEditionVMDelegate 
          return (T) DelegateModule_ProvideMapEditionVMDelegateFactory.provideMapEditionVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.removeToolInstanceUseCaseProvider.get(), viewModelCImpl.modifyToolUseCase(), singletonCImpl.getFeatureAuditUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), activityRetainedCImpl.provideMapSelectionControllerProvider.get(), singletonCImpl.toolInstanceRepository(), singletonCImpl.provideIconURLProvider.get());

          case 18: // com.garritix.android.ui.map.delegates.LocationVMDelegate 
          return (T) DelegateModule_ProvideLocationVMDelegateFactory.provideLocationVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.getCurrentUserLocationUseCase(), singletonCImpl.locationSelectionUseCase(), viewModelCImpl.getAddressOnPointUseCase(), singletonCImpl.provideLocationInfoRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.analyticsEventRouterClientImplProvider.get());

          case 19: // com.garritix.android.ui.map.delegates.PhotoVMDelegate 
          return (T) DelegateModule_ProvidePhotoVMDelegateFactory.providePhotoVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.saveMapPhotosUseCaseProvider.get());

          case 20: // com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate 
          return (T) DelegateModule_ProvideMapboxVMDelegateFactory.provideMapboxVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.get3DParametersUseCase(), singletonCImpl.show3DOnboardingUseCase(), singletonCImpl.providesMapInitOptionsProvider.get());

          case 21: // com.garritix.android.ui.map.delegates.MapVMDelegate 
          return (T) DelegateModule_ProvidesMapVMDelegateFactory.providesMapVMDelegate(viewModelCImpl.delegateModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.displayToolInstancesUseCaseProvider.get(), singletonCImpl.saveMapUseCase(), singletonCImpl.deleteMapUseCase(), singletonCImpl.getMapStyleUseCaseProvider.get());

          case 22: // com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel 
          return (T) new EmployeeSettingsViewModel(singletonCImpl.featureFlagRepository(), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.developerToolsRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());

          case 23: // com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.forgotPasswordUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 24: // com.garritix.android.ui.map.direction.location.GetLocationViewModel 
          return (T) new GetLocationViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.searchLocationUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), viewModelCImpl.savedStateHandle);

          case 25: // com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel 
          return (T) new GetStartedViewModel(viewModelCImpl.signOutUseCase());

          case 26: // com.garritix.android.ui.dashboard.homemap.HomeMapViewModel 
          // EditPinInstanceUseCase is constructed directly with no arguments, so every
          // HomeMapViewModel gets its own separate instance. Nothing else shares it through the
          // graph.
          return (T) viewModelCImpl.injectHomeMapViewModel(HomeMapViewModel_Factory.newInstance(viewModelCImpl.addPinInstanceUseCase(), viewModelCImpl.getAddressOnPointUseCase(), singletonCImpl.getHomeMapUseCase(), singletonCImpl.getStateOnPointUseCase(), viewModelCImpl.mapLayerSelectionActionUseCase(), new EditPinInstanceUseCase(), singletonCImpl.saveHomeMapUseCase(), singletonCImpl.cacheHomeMapLayerUseCase(), singletonCImpl.verifyOutdatedMapUseCase(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), viewModelCImpl.getCurrentMapBBOXUseCase(), singletonCImpl.developerToolsRepositoryProvider.get(), singletonCImpl.mapSettingsRepositoryProvider.get(), viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesFiltersVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get()));

          case 27: // com.garritix.android.ui.map.delegates.FiltersVMDelegate 
          return (T) DelegateModule_ProvidesFiltersVMDelegateFactory.providesFiltersVMDelegate(viewModelCImpl.delegateModule, singletonCImpl.getMapFiltersUseCase(), singletonCImpl.getSharedMapFiltersUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 28: // com.garritix.android.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.autoSwitchTeamUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.signInUseCaseProvider.get(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideSegmentRepositoryProvider.get(), singletonCImpl.provideFirebaseDynamicLinksProvider.get());

          case 29: // com.garritix.android.ui.main.MainViewModel 
          return (T) new MainViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserUseCase(), singletonCImpl.trackUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.featureFlagUseCase(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideRemoteConfigRepositoryProvider.get());

          case 30: // com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel 
          return (T) new MapGetDirectionViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getRouteUseCase(), singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideLocationInfoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.garritix.android.ui.map.view.layer.MapLayersViewModel 
          return (T) new MapLayersViewModel(singletonCImpl.provideBasemapsRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.canUseHiResAerialUseCase(), singletonCImpl.getIsCurrentUserEmployeeUseCaseProvider.get());

          case 32: // com.garritix.android.ui.profile.tips.MapTipsViewModel 
          return (T) new MapTipsViewModel(singletonCImpl.show3DOnboardingUseCase());

          case 33: // com.garritix.android.ui.map.view.tool.MapToolEditViewModel 
          return (T) new MapToolEditViewModel(viewModelCImpl.editToolManager());

          case 34: // com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel 
          return (T) new MapToolInstanceViewModel(viewModelCImpl.getVideoPreviewURLUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), AndroidModule_ProvideMapPhotoGetterFactory.provideMapPhotoGetter(singletonCImpl.androidModule));

          case 35: // com.garritix.measure.ui.MeasureViewModel 
          // The measurement controller is read from the same activity-retained provider used in
          // case 12. Whether this view model and EditMapViewModel get one shared controller
          // depends on how that provider is scoped.
          return (T) new MeasureViewModel(activityRetainedCImpl.bindMeasurementControllerProvider.get());

          case 36: // com.garritix.android.ui.map.view.legend.MyItemsViewModel 
          return (T) new MyItemsViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.displayToolInstancesUseCaseProvider.get(), DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory.provideToggleToolInstancesVisibilityUseCase(singletonCImpl.domainUseCaseModule));

          case 37: // com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel 
          return (T) new OverlayCategoryViewModel(singletonCImpl.provideUserOverlaysManagerProvider.get());

          case 38: // com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel 
          return (T) new ParcelCardViewModel();

          case 39: // com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel 
          return (T) new ParcelSelectionViewModel(singletonCImpl.fitToGeometryManagerProvider.get(), singletonCImpl.provideUserOverlaysManagerProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.activateOverlaysInMapUseCase(), singletonCImpl.toggleLayerVisibilityUseCaseProvider.get(), viewModelCImpl.getParcelDataAndOverlaysForPointUseCase(), singletonCImpl.namedInteger());

          case 40: // com.garritix.android.ui.presignup.PreSignUpViewModel 
          return (T) new PreSignUpViewModel(singletonCImpl.provideBuildInformationProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.singleSignOnUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());

          case 41: // com.garritix.android.ui.profile.details.ProfileDetailViewModel 
          return (T) new ProfileDetailViewModel(singletonCImpl.provideUserRepositoryProvider.get(), viewModelCImpl.refreshUserAndPlanUseCase());

          case 42: // com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel 
          return (T) new ProfileSubscriptionViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.sSOToDeleteUseCase());

          case 43: // com.garritix.android.ui.dashboard.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.getStateUseCaseProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.getIsCurrentUserEmployeeUseCaseProvider.get(), viewModelCImpl.signOutUseCase(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideUsStatesProvider.get());

          case 44: // com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel 
          return (T) new PurchasePremiumViewModel(singletonCImpl.getProductsUseCase(), singletonCImpl.purchaseProductUseCase());

          case 45: // com.garritix.android.ui.purchases.PurchasesViewModel 
          return (T) new PurchasesViewModel(singletonCImpl.getProductsUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.purchaseProductUseCase(), singletonCImpl.userCapabilitiesServiceImplProvider.get());

          case 46: // com.garritix.android.ui.offline.SaveOfflineViewModel 
          return (T) new SaveOfflineViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getBasemapsUseCaseProvider.get(), singletonCImpl.getMapInfoUseCase(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.deleteOfflineDataUseCase(), singletonCImpl.postStylesForOfflineUseCase(), viewModelCImpl.savedStateHandle);

          case 47: // com.garritix.search.ui.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.getRecentSearchResultsUseCase(), viewModelCImpl.saveRecentSearchResultUseCase(), viewModelCImpl.deleteSingleSearchResultUseCase(), viewModelCImpl.deleteAllRecentSearchResultsUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), viewModelCImpl.getFeatureFlagPayloadUseCase(), singletonCImpl.searchNavigatorProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.searchEventHelperProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), singletonCImpl.userCapabilitiesServiceImplProvider.get());

          case 48: // com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel 
          return (T) new SelectBoundaryViewModel(singletonCImpl.analyticsEventRouterClientImplProvider.get());

          case 49: // com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel 
          return (T) new ShareSettingsViewModel(viewModelCImpl.shareMapUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), singletonCImpl.getSharingCapabilitiesUseCase());

          case 50: // com.garritix.android.ui.map.share.SharedMapViewModel 
          return (T) new SharedMapViewModel(singletonCImpl.getSharedMapUseCase(), viewModelCImpl.getCurrentUserIdUseCase(), singletonCImpl.saveSharedDashboardItemsUseCase(), viewModelCImpl.mapLayerSelectionActionUseCase(), viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.signOutUseCase(), singletonCImpl.featureSelectionUseCase(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.getSettingsUseCaseProvider.get(), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.saveMapUseCase(), viewModelCImpl.fitToGeometryVMDelegateFactoryProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideOfflineVMDelegateProvider.get(), viewModelCImpl.provideLayersVMDelegateProvider.get(), viewModelCImpl.provideMapEditionVMDelegateProvider.get(), viewModelCImpl.provideLocationVMDelegateProvider.get(), viewModelCImpl.provideSubscriptionVMDelegateProvider.get(), viewModelCImpl.providePhotoVMDelegateProvider.get(), viewModelCImpl.provideMapboxVMDelegateProvider.get(), viewModelCImpl.providesFiltersVMDelegateProvider.get(), viewModelCImpl.providesMapVMDelegateProvider.get());

          case 51: // com.garritix.android.ui.singup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.signUpUseCase(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));

          case 52: // com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel 
          return (T) new SliderTabsViewModel(viewModelCImpl.shareVisibilityUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 53: // com.garritix.android.ui.profile.teams.TeamChooserViewModel 
          return (T) new TeamChooserViewModel(singletonCImpl.provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getUserTeamsUseCase(), singletonCImpl.getLocalUserSubscriptionUseCase(), viewModelCImpl.getLocalSubscriptionPlanUseCase(), singletonCImpl.manageCurrentTeamUseCase(), singletonCImpl.saveSubscriptionPlanUseCase(), singletonCImpl.saveUserSubscriptionUseCase(), singletonCImpl.getDashboardItemsUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());

          case 54: // com.garritix.android.ui.userfeedback.UserFeedbackViewModel 
          return (T) new UserFeedbackViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.showUserFeedbackRequestUseCase(), singletonCImpl.triggerInAppReviewUseCase(), singletonCImpl.userFeedbackRepositoryProvider.get(), singletonCImpl.getOnOffFeatureFlagUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.sendAnalyticsEventUseCase());

          case 55: // com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel 
          return (T) new ViewPinViewModel(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), viewModelCImpl.getShouldFetchFromServiceUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), viewModelCImpl.getAddressOnPointUseCase(), viewModelCImpl.savedStateHandle);

          case 56: // com.garritix.android.ui.waypoints.WaypointsViewModel 
          return (T) new WaypointsViewModel(singletonCImpl.filterSavedPinsUseCase());

          // An id with no case throws AssertionError carrying that id. This happens on the first
          // get(), not at construction, so a bad id stays hidden until the binding is first
          // requested.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
