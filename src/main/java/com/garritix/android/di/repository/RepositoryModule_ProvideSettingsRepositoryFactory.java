/*
 * Supplies a SettingsProvider by passing nine dependencies to
 * RepositoryModule.provideSettingsRepository. They are BasemapsProvider, DispatcherProvider,
 * LastUpdatesDao, OverlaysProvider, NetworkInfoProvider, SettingsDao, SettingsService, WorkManager
 * and UserPreferencesDataSource, in that order. The constructor stores the module and one provider
 * per dependency, in the same order as the fields. get() resolves all nine on every call before
 * invoking the static provideSettingsRepository, which forwards them and rejects a null result.
 * The factory for the plan repository in this package also takes a SettingsProvider, the type
 * built here.
 */
package com.garritix.android.di.repository;

import androidx.work.WorkManager;
import com.garritix.android.db.daos.LastUpdatesDao;
import com.garritix.android.db.daos.SettingsDao;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.service.SettingsService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsProvider> {
  private final RepositoryModule module;

  /**
   * Supplies the BasemapsProvider, which is resolved first and passed to the module as its first
   * argument.
   */
  private final Provider<BasemapsProvider> basemapsProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Supplies the DAO for last updates, handed to the module third, between the dispatcher and the
   * overlays provider.
   */
  private final Provider<LastUpdatesDao> lastUpdatesDaoProvider;

  private final Provider<OverlaysProvider> overlaysProviderProvider;

  /**
   * Supplies a NetworkInfoProvider, the same type that the network info factory in this package
   * builds.
   */
  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Supplies the androidx WorkManager, passed eighth, just before the preferences source.
   */
  private final Provider<WorkManager> workManagerProvider;

  /**
   * Supplies the preferences source, which is resolved last and passed as the final argument.
   */
  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public RepositoryModule_ProvideSettingsRepositoryFactory(RepositoryModule module, Provider<BasemapsProvider> basemapsProviderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LastUpdatesDao> lastUpdatesDaoProvider, Provider<OverlaysProvider> overlaysProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<SettingsDao> settingsDaoProvider, Provider<SettingsService> settingsServiceProvider, Provider<WorkManager> workManagerProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.module = module;
    this.basemapsProviderProvider = basemapsProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.lastUpdatesDaoProvider = lastUpdatesDaoProvider;
    this.overlaysProviderProvider = overlaysProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public SettingsProvider get() {
    // All nine providers are queried left to right, and the module method runs only after every
    // one has returned. If any provider throws, the later ones and the module call are skipped.
    // Each get() repeats the whole sequence, because nothing is stored.
    return provideSettingsRepository(module, basemapsProviderProvider.get(), dispatcherProviderProvider.get(), lastUpdatesDaoProvider.get(), overlaysProviderProvider.get(), networkInfoProviderProvider.get(), settingsDaoProvider.get(), settingsServiceProvider.get(), workManagerProvider.get(), userPreferencesDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<BasemapsProvider> basemapsProviderProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<LastUpdatesDao> lastUpdatesDaoProvider, javax.inject.Provider<OverlaysProvider> overlaysProviderProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<SettingsDao> settingsDaoProvider, javax.inject.Provider<SettingsService> settingsServiceProvider, javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    // Adapts each of the nine javax.inject providers with Providers.asDaggerProvider, keeping them
    // in constructor order. Reordering here would bind a provider to the wrong field wherever two
    // neighbouring types could be confused, so keep the sequence intact.
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module, Providers.asDaggerProvider(basemapsProviderProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(lastUpdatesDaoProvider), Providers.asDaggerProvider(overlaysProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(settingsDaoProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(RepositoryModule module, Provider<BasemapsProvider> basemapsProviderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LastUpdatesDao> lastUpdatesDaoProvider, Provider<OverlaysProvider> overlaysProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<SettingsDao> settingsDaoProvider, Provider<SettingsService> settingsServiceProvider, Provider<WorkManager> workManagerProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    // Passes Dagger providers straight through in constructor order, without wrapping.
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module, basemapsProviderProvider, dispatcherProviderProvider, lastUpdatesDaoProvider, overlaysProviderProvider, networkInfoProviderProvider, settingsDaoProvider, settingsServiceProvider, workManagerProvider, userPreferencesDataSourceProvider);
  }

  public static SettingsProvider provideSettingsRepository(RepositoryModule instance, BasemapsProvider basemapsProvider, DispatcherProvider dispatcherProvider, LastUpdatesDao lastUpdatesDao, OverlaysProvider overlaysProvider, NetworkInfoProvider networkInfoProvider, SettingsDao settingsDao, SettingsService settingsService, WorkManager workManager, UserPreferencesDataSource userPreferencesDataSource) {
    // Forwards the nine dependencies to the module in its parameter order.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // returned SettingsProvider is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(basemapsProvider, dispatcherProvider, lastUpdatesDao, overlaysProvider, networkInfoProvider, settingsDao, settingsService, workManager, userPreferencesDataSource));
  }
}
