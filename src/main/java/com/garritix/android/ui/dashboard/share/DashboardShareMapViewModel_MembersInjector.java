/*
 * Fills the dependency fields of a DashboardShareMapViewModel after the object already exists,
 * following Dagger's MembersInjector contract. Six providers are captured at construction, one per
 * dependency. Each injectMembers call pulls one value from every provider and passes it to the
 * matching static setter on BaseDashboardViewModel_MembersInjector. The two create overloads
 * differ only in the provider type they accept; the javax.inject variant wraps each argument
 * before building the same injector.
 */
package com.garritix.android.ui.dashboard.share;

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

/**
 * Holds no per-instance state beyond the six providers, so one injector can serve any number of
 * view model instances.
 */
public final class DashboardShareMapViewModel_MembersInjector implements MembersInjector<DashboardShareMapViewModel> {
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  /**
   * Arguments are stored as given and no provider is called here, so dependency lookups wait until
   * injectMembers runs.
   */
  public DashboardShareMapViewModel_MembersInjector(Provider<NetworkInfoProvider> networkInfoProvider,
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

  public static MembersInjector<DashboardShareMapViewModel> create(
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardShareMapViewModel_MembersInjector(networkInfoProvider, deleteOfflineDataUseCaseProvider, deleteMapUseCaseProvider, signOutUseCaseProvider, getSettingsUseCaseProvider, getCurrentUserEmailUseCaseProvider);
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, so the stored fields keep
   * their dagger.internal.Provider type.
   */
  public static MembersInjector<DashboardShareMapViewModel> create(
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardShareMapViewModel_MembersInjector(Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  /**
   * Calls get() on each provider once per invocation, so whether the view model receives a shared
   * or a fresh dependency depends on how each provider is bound. The six setters run in the order
   * listed, with network info set first and the current user email last.
   */
  @Override
  public void injectMembers(DashboardShareMapViewModel instance) {
    // Writes through the base dashboard injector's static setters rather than setting fields here,
    // so the fields filled are the ones that injector handles.
    BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, networkInfoProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, deleteOfflineDataUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, deleteMapUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCaseProvider.get());
  }
}
