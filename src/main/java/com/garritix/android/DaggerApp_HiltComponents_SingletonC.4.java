package com.garritix.android;

import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel;
import com.garritix.android.ui.map.base.BaseMapViewModel_MembersInjector;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import dagger.internal.Provider;

public final class DaggerApp_HiltComponents_SingletonC {

  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self-reference kept as a field so this component can be handed to a SwitchingProvider the
     * same way its parent components are.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Provider that serves a binding chosen by its id. It keeps a reference to each enclosing
     * component level so it can reach bindings held at any of them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }

    /**
     * Fills the dashboard base-class members of an already built instance, mixing singleton
     * bindings with use cases built by this component, and returns that same instance.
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
     * Fills the map base-class members of an already built instance and returns that same
     * instance.
     */
    private HomeMapViewModel injectHomeMapViewModel(HomeMapViewModel instance) {
      BaseMapViewModel_MembersInjector.injectAnalyticsEventRouterClient(instance, singletonCImpl.analyticsEventRouterClientImplProvider.get());
      BaseMapViewModel_MembersInjector.injectFeatureSelectionUseCase(instance, singletonCImpl.featureSelectionUseCase());
      BaseMapViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      BaseMapViewModel_MembersInjector.injectGetMapUseCase(instance, singletonCImpl.getMapUseCase());
      BaseMapViewModel_MembersInjector.injectGetSettingsUseCase(instance, singletonCImpl.getSettingsUseCaseProvider.get());
      BaseMapViewModel_MembersInjector.injectSaveMapUseCase(instance, singletonCImpl.saveMapUseCase());
      // The dispatcher repository comes from calling the module's factory method on each
      // injection, not from a stored provider field.
      BaseMapViewModel_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
      BaseMapViewModel_MembersInjector.injectGetShouldFetchFromServiceUseCase(instance, getShouldFetchFromServiceUseCase());
      return instance;
    }
  }
}
