/*
 * Fills the dashboard fields of a DashboardMyMapsViewModel after it has been constructed. Six
 * providers are captured once, and each injectMembers call pulls a value from every provider and
 * hands it to the matching static setter of BaseDashboardViewModel_MembersInjector. The two create
 * overloads differ only in the provider type they accept, and the javax one wraps each argument so
 * that every stored field uses Dagger's own Provider type. No state is kept besides the providers,
 * so one injector can serve many instances.
 */
package com.garritix.android.ui.dashboard.mymaps;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DashboardMyMapsViewModel_MembersInjector implements MembersInjector<DashboardMyMapsViewModel> {
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  /**
   * Parameter order must match the argument order used by both create overloads. The fields are
   * final, so the injector's set of sources is fixed once it is built.
   */
  public DashboardMyMapsViewModel_MembersInjector(
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    this.networkInfoProvider = networkInfoProvider;
    this.deleteOfflineDataUseCaseProvider = deleteOfflineDataUseCaseProvider;
    this.deleteMapUseCaseProvider = deleteMapUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getCurrentUserEmailUseCaseProvider = getCurrentUserEmailUseCaseProvider;
  }

  /**
   * Used when callers already hold Dagger providers, which are passed straight through without
   * wrapping.
   */
  public static MembersInjector<DashboardMyMapsViewModel> create(
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardMyMapsViewModel_MembersInjector(networkInfoProvider, deleteOfflineDataUseCaseProvider, deleteMapUseCaseProvider, signOutUseCaseProvider, getSettingsUseCaseProvider, getCurrentUserEmailUseCaseProvider);
  }

  /**
   * Adapter for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider before it reaches the constructor, so the rest of the class sees
   * one provider type.
   */
  public static MembersInjector<DashboardMyMapsViewModel> create(
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardMyMapsViewModel_MembersInjector(Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  /**
   * Calls get on each provider again for every instance, so whether two view models share a
   * dependency depends on how each provider was bound. Assignment runs in a fixed order, network
   * info first and current-user email last; if a provider throws, the setters after it do not run
   * and those fields stay unset.
   */
  @Override
  public void injectMembers(DashboardMyMapsViewModel instance) {
    // The setters come from the base view model's injector, so the fields filled here are the ones
    // that injector defines.
    BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, networkInfoProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, deleteOfflineDataUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, deleteMapUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCaseProvider.get());
  }
}
