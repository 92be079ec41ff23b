package com.garritix.android;
import android.app.Service;

import androidx.credentials.CredentialManager;
import androidx.fragment.app.Fragment;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.AuthModule;
import com.garritix.android.di.service.AuthModule_ProvideCredentialManagerFactory;
import com.garritix.android.di.service.AuthModule_ProvideSSOAuthenticationManagerFactory;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.service.ServiceModule_ProvideFirebaseAuthFactory;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.LayersFragmentModule;
import com.garritix.android.di.view.LayersFragmentModule_ProvideLayersUIDelegateFactory;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.di.view.SearchManagerFragmentModule_ProvideSearchManagerFactory;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.map.tour.TrackLocationService;
import com.garritix.android.domain.map.tour.TrackLocationService_MembersInjector;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.helper.SSOAuthenticationManager;
import com.garritix.android.ui.dashboard.DashboardFragment;
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment;
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment_MembersInjector;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinFragment;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment_MembersInjector;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapFragment;
import com.garritix.android.ui.dashboard.profile.ProfileFragment;
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment;
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment_MembersInjector;
import com.garritix.android.ui.forgotpassword.ForgotPasswordFragment;
import com.garritix.android.ui.login.LoginFragment;
import com.garritix.android.ui.main.MainFragment;
import com.garritix.android.ui.main.MainFragment_MembersInjector;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.android.ui.map.direction.location.GetLocationFragment;
import com.garritix.android.ui.map.direction.map.MapGetDirectionsFragment;
import com.garritix.android.ui.map.edit.EditMapFragment;
import com.garritix.android.ui.map.edit.EditMapFragment_MembersInjector;
import com.garritix.android.ui.map.parcel.createMap.CreateMapFromFeatureFragment;
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment;
import com.garritix.android.ui.map.share.SharedMapFragment;
import com.garritix.android.ui.map.share.SharedMapFragment_MembersInjector;
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment;
import com.garritix.android.ui.map.view.photo.gallery.PhotoGalleryFragment;
import com.garritix.android.ui.onboarding.OnboardingFragment;
import com.garritix.android.ui.presignup.SSOPreSignUpFragment;
import com.garritix.android.ui.presignup.SSOPreSignUpFragment_MembersInjector;
import com.garritix.android.ui.profile.account.DeleteAccountFragment;
import com.garritix.android.ui.profile.details.ProfileDetailFragment;
import com.garritix.android.ui.profile.host.ProfileHostFragment;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionFragment;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionFragment_MembersInjector;
import com.garritix.android.ui.profile.teams.TeamChooserFragment;
import com.garritix.android.ui.profile.tips.MapTipsFragment;
import com.garritix.android.ui.purchases.trial.ChooseAPlanFragment;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedFragment;
import com.garritix.android.ui.search.SearchManager;
import com.garritix.android.ui.singup.SignUpFragment;
import com.garritix.android.ui.waypoints.WaypointsFragment;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Suppression covers the unchecked (T) casts in the SwitchingProvider get() methods.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Component for application-wide bindings. The service and fragment components reach its
  // providers through the reference they are handed.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Provider ids are grouped in blocks of 100, and each block has its own helper method. For
        // example, id 150 goes to get1(). An id outside the handled blocks throws AssertionError,
        // so any new id must fall into a block that has a case here.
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

  // Service-level component. It only knows how to inject TrackLocationService, drawing everything
  // from the singleton component.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectTrackLocationService(TrackLocationService trackLocationService) {
      // The public method delegates to a helper that returns the instance. The helper's return
      // value is ignored here.
      injectTrackLocationService2(trackLocationService);
    }

    private TrackLocationService injectTrackLocationService2(TrackLocationService instance) {
      // The track repository comes from the singleton's provider. Its reuse across calls is up to
      // that provider, not this method.
      TrackLocationService_MembersInjector.injectTrackProvider(instance, singletonCImpl.provideTrackRepositoryProvider.get());
      // The dispatcher repository is requested from the factory on every injection, using the
      // singleton's module instance.
      TrackLocationService_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
      return instance;
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at the call, so build() only has to check that service(...) was called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // build() throws if service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Fragment-level component. It keeps the fragment and its two modules so per-call factories can
  // use them after construction.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final Fragment fragment;

    private final AuthModule authModule;

    private final LayersFragmentModule layersFragmentModule;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<SearchManager> provideSearchManagerProvider;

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
      // initialize must run after all fields are assigned. The SwitchingProvider captures
      // fragmentCImpl, and later reads fragment through it.
      initialize(authModuleParam, layersFragmentModuleParam, fragmentParam);

    }

    /**
     * This has no caching: every call builds a new ShareVisibilityUseCase. HomeMapFragment
     * therefore gets one instance for its own field and a separate one inside its
     * LayersUIDelegate.
     */
    private ShareVisibilityUseCase shareVisibilityUseCase() {
      return new ShareVisibilityUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    /**
     * This is built again on each call. Each injected fragment gets its own delegate bound to this
     * component's fragment.
     */
    private LayersUIDelegate layersUIDelegate() {
      return LayersFragmentModule_ProvideLayersUIDelegateFactory.provideLayersUIDelegate(layersFragmentModule, fragment, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), shareVisibilityUseCase());
    }

    /**
     * A new ShareMapUseCase is created per injection, so fragments never share one.
     */
    private ShareMapUseCase shareMapUseCase() {
      return new ShareMapUseCase(singletonCImpl.sendAnalyticsEventUseCase());
    }

    /**
     * The CredentialManager is derived from this component's fragment and is rebuilt on every
     * call.
     */
    private CredentialManager credentialManager() {
      return AuthModule_ProvideCredentialManagerFactory.provideCredentialManager(authModule, fragment);
    }

    /**
     * Each call assembles a fresh SSOAuthenticationManager with its own CredentialManager.
     * SSOPreSignUpFragment and ProfileSubscriptionFragment never share one.
     */
    private SSOAuthenticationManager sSOAuthenticationManager() {
      return AuthModule_ProvideSSOAuthenticationManagerFactory.provideSSOAuthenticationManager(authModule, credentialManager(), fragment, ServiceModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonCImpl.serviceModule), singletonCImpl.getGoogleIdOption());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModuleParam,
        final LayersFragmentModule layersFragmentModuleParam, final Fragment fragmentParam) {
      // Wrapping in DoubleCheck means this fragment component creates at most one SearchManager,
      // lazily on first get(). HomeMapFragment and EditMapFragment injected through the same
      // component receive that same instance. The id 0 must match the case in the nested
      // SwitchingProvider below.
      this.provideSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<SearchManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * This fragment has no injected members here, so the method does nothing. It still has to
     * exist to satisfy the FragmentC contract.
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
     * This delegates to a private helper that performs the field injections in a fixed order.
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

    /**
     * Fragments use the activity's view-model factory, so fragment view models are created the
     * same way as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The whole component chain is passed down so view-scoped bindings can reach fragment,
      // activity, retained-activity and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each injection call pulls fresh ShareVisibilityUseCase and LayersUIDelegate instances. The
     * SearchManager is the shared, once-created one.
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

    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectCacheProvider(instance, singletonCImpl.provideCacheRepositoryProvider.get());
      return instance;
    }

    /**
     * The SearchManager is injected last and is the same instance HomeMapFragment would receive
     * from this component.
     */
    private EditMapFragment injectEditMapFragment2(EditMapFragment instance) {
      EditMapFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      EditMapFragment_MembersInjector.injectSendAnalyticsEventUseCase(instance, singletonCImpl.sendAnalyticsEventUseCase());
      EditMapFragment_MembersInjector.injectNetworkUIManager(instance, singletonCImpl.networkUIManagerImpl());
      EditMapFragment_MembersInjector.injectLayersUIDelegate(instance, layersUIDelegate());
      EditMapFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      return instance;
    }

    private SharedMapFragment injectSharedMapFragment2(SharedMapFragment instance) {
      SharedMapFragment_MembersInjector.injectShareMapUseCase(instance, shareMapUseCase());
      SharedMapFragment_MembersInjector.injectSendAnalyticsEventUseCase(instance, singletonCImpl.sendAnalyticsEventUseCase());
      SharedMapFragment_MembersInjector.injectLayersUIDelegate(instance, layersUIDelegate());
      SharedMapFragment_MembersInjector.injectNetworkUIManager(instance, singletonCImpl.networkUIManagerImpl());
      return instance;
    }

    /**
     * Each injection builds its own SSOAuthenticationManager from this component's fragment.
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
     * This provider is scoped to one fragment component. It holds the whole chain so future ids
     * can reach any level.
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
        // Unlike the singleton-level provider, ids here are matched directly. Any id other than 0
        // throws AssertionError.
        switch (id) {
          case 0: // com.garritix.android.ui.search.SearchManager
          // This reads the fragment held by this component, so the SearchManager is tied to that
          // one fragment.
          return (T) SearchManagerFragmentModule_ProvideSearchManagerFactory.provideSearchManager(fragmentCImpl.fragment);

          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for a per-fragment component. The fragment must be supplied before build().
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
      // Null is rejected here, at the call, rather than later during injection.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // build() throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every fragment component gets fresh AuthModule and LayersFragmentModule instances. Module
      // state is never shared between fragments.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AuthModule(), new LayersFragmentModule(), fragment);
    }
  }

  // Holds module instances for the singleton component. Each setter rejects null and returns this
  // for chaining; calling a setter twice keeps only the last module.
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

    /**
     * The private constructor means builders are only created from within this class.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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
  }
}
