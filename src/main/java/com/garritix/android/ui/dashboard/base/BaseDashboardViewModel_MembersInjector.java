/*
 * Sets six dependencies on an existing BaseDashboardViewModel by assigning its fields directly,
 * not through a constructor. The two create overloads build the injector, the javax.inject one
 * first adapting each provider with Providers.asDaggerProvider. injectMembers then fetches one
 * value from each provider and hands it to the matching static inject method, which performs a
 * single field assignment. Those static methods can also be called alone to set just one field.
 * Because they assign the fields directly, the fields must stay accessible from this package.
 */
package com.garritix.android.ui.dashboard.base;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseDashboardViewModel_MembersInjector implements MembersInjector<BaseDashboardViewModel> {
  /**
   * The providers are queried on each injectMembers call, so injecting two view models asks every
   * provider twice.
   */
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  /**
   * Keeps the providers unchanged; nothing is resolved until injectMembers runs.
   */
  public BaseDashboardViewModel_MembersInjector(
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
   * Overload for dagger.internal.Provider arguments, passed to the constructor as they are.
   */
  public static MembersInjector<BaseDashboardViewModel> create(
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new BaseDashboardViewModel_MembersInjector(networkInfoProvider, deleteOfflineDataUseCaseProvider, deleteMapUseCaseProvider, signOutUseCaseProvider, getSettingsUseCaseProvider, getCurrentUserEmailUseCaseProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so both overloads yield
   * injectors with the same stored field types.
   */
  public static MembersInjector<BaseDashboardViewModel> create(
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new BaseDashboardViewModel_MembersInjector(Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  /**
   * Assigns the fields one at a time in the listed order. If a provider throws partway, fields set
   * before it keep their new values and the rest keep whatever they held before.
   */
  @Override
  public void injectMembers(BaseDashboardViewModel instance) {
    // Resolution follows this listing order only, not any dependency between the values;
    // reordering changes only which provider runs first.
    injectNetworkInfoProvider(instance, networkInfoProvider.get());
    injectDeleteOfflineDataUseCase(instance, deleteOfflineDataUseCaseProvider.get());
    injectDeleteMapUseCase(instance, deleteMapUseCaseProvider.get());
    injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCaseProvider.get());
  }

  /**
   * Each static inject method overwrites one field with the given value, null included, without
   * any check. Calling one again replaces the earlier value.
   */
  public static void injectNetworkInfoProvider(BaseDashboardViewModel instance,
      NetworkInfoProvider networkInfoProvider) {
    instance.networkInfoProvider = networkInfoProvider;
  }

  public static void injectDeleteOfflineDataUseCase(BaseDashboardViewModel instance,
      DeleteOfflineDataUseCase deleteOfflineDataUseCase) {
    instance.deleteOfflineDataUseCase = deleteOfflineDataUseCase;
  }

  public static void injectDeleteMapUseCase(BaseDashboardViewModel instance,
      DeleteMapUseCase deleteMapUseCase) {
    instance.deleteMapUseCase = deleteMapUseCase;
  }

  public static void injectSignOutUseCase(BaseDashboardViewModel instance,
      SignOutUseCase signOutUseCase) {
    instance.signOutUseCase = signOutUseCase;
  }

  public static void injectGetSettingsUseCase(BaseDashboardViewModel instance,
      GetSettingsUseCase getSettingsUseCase) {
    instance.getSettingsUseCase = getSettingsUseCase;
  }

  public static void injectGetCurrentUserEmailUseCase(BaseDashboardViewModel instance,
      GetCurrentUserEmailUseCase getCurrentUserEmailUseCase) {
    instance.getCurrentUserEmailUseCase = getCurrentUserEmailUseCase;
  }
}
