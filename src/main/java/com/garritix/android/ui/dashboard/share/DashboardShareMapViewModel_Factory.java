/*
 * Builds DashboardShareMapViewModel instances in two phases. The first four providers feed the
 * constructor through newInstance. The remaining six are then written, through
 * BaseDashboardViewModel_MembersInjector, into members the view model inherits from the base
 * dashboard view model. All ten providers are captured once at construction, and each get()
 * resolves every one of them again, so each call returns a new, fully populated view model. The
 * two create overloads differ only in whether javax.inject providers must first be wrapped as
 * Dagger providers.
 */
package com.garritix.android.ui.dashboard.share;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.dashboard.GetSharedDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase;
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardShareMapViewModel_Factory implements Factory<DashboardShareMapViewModel> {
  // The first four providers (shared items, sort options, sort update and dispatcher) are the view
  // model's constructor arguments.
  private final Provider<GetSharedDashboardItemsUseCase> getSharedDashboardItemsUseCaseProvider;

  private final Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider;

  private final Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // This provider and the five below it feed member injection into the base class, not the
  // constructor.
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  // The constructor only stores the providers; nothing is resolved until get() is called.
  public DashboardShareMapViewModel_Factory(
      Provider<GetSharedDashboardItemsUseCase> getSharedDashboardItemsUseCaseProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    this.getSharedDashboardItemsUseCaseProvider = getSharedDashboardItemsUseCaseProvider;
    this.getSortOptionsUseCaseProvider = getSortOptionsUseCaseProvider;
    this.updateSortOptionsUseCaseProvider = updateSortOptionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.deleteOfflineDataUseCaseProvider = deleteOfflineDataUseCaseProvider;
    this.deleteMapUseCaseProvider = deleteMapUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getCurrentUserEmailUseCaseProvider = getCurrentUserEmailUseCaseProvider;
  }

  // Every call creates a new instance and resolves all ten providers, so any caching of the view
  // model itself is left to whoever calls this factory.
  @Override
  public DashboardShareMapViewModel get() {
    // Only the constructor-bound dependencies are passed here, and the instance is not complete
    // until the six base-class members below are set.
    DashboardShareMapViewModel instance = newInstance(getSharedDashboardItemsUseCaseProvider.get(), getSortOptionsUseCaseProvider.get(), updateSortOptionsUseCaseProvider.get(), dispatcherProvider.get());
    // The base-class members are set after construction, so code running in the view model's
    // constructor or initializers would see them not yet assigned.
    BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, networkInfoProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, deleteOfflineDataUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, deleteMapUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCaseProvider.get());
    // The instance is returned only after all six injections, so callers of get() never receive a
    // partly populated view model.
    return instance;
  }

  // Overload for javax.inject providers: each of the ten is wrapped with
  // Providers.asDaggerProvider, in the same order as the constructor parameters.
  public static DashboardShareMapViewModel_Factory create(
      javax.inject.Provider<GetSharedDashboardItemsUseCase> getSharedDashboardItemsUseCaseProvider,
      javax.inject.Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      javax.inject.Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardShareMapViewModel_Factory(Providers.asDaggerProvider(getSharedDashboardItemsUseCaseProvider), Providers.asDaggerProvider(getSortOptionsUseCaseProvider), Providers.asDaggerProvider(updateSortOptionsUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  // Overload for providers already of Dagger's type, which are stored as given.
  public static DashboardShareMapViewModel_Factory create(
      Provider<GetSharedDashboardItemsUseCase> getSharedDashboardItemsUseCaseProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    // The providers are passed in constructor order. All ten parameter types differ, so a
    // misordered argument fails to compile instead of wiring the wrong dependency.
    return new DashboardShareMapViewModel_Factory(getSharedDashboardItemsUseCaseProvider, getSortOptionsUseCaseProvider, updateSortOptionsUseCaseProvider, dispatcherProvider, networkInfoProvider, deleteOfflineDataUseCaseProvider, deleteMapUseCaseProvider, signOutUseCaseProvider, getSettingsUseCaseProvider, getCurrentUserEmailUseCaseProvider);
  }

  // Runs only the constructor phase. A caller using this method directly must also perform the six
  // base-class injections that get() does.
  public static DashboardShareMapViewModel newInstance(
      GetSharedDashboardItemsUseCase getSharedDashboardItemsUseCase,
      GetSortOptionsUseCase getSortOptionsUseCase,
      UpdateSortOptionsUseCase updateSortOptionsUseCase, DispatcherProvider dispatcher) {
    return new DashboardShareMapViewModel(getSharedDashboardItemsUseCase, getSortOptionsUseCase, updateSortOptionsUseCase, dispatcher);
  }
}
