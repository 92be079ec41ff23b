/*
 * Connects RepositoryModule.provideBasemapsRepository to a Factory. get() fetches a BasemapDao, a
 * DispatcherProvider and a SettingsService from its providers, in that order, and passes them with
 * the stored module to the static helper, which rejects a null result. The two create overloads
 * differ only in whether javax.inject providers are wrapped first.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.BasemapDao;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.service.SettingsService;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideBasemapsRepositoryFactory implements Factory<BasemapsProvider> {
  /**
   * The module that builds the BasemapsProvider; the same module object is shared by every get().
   */
  private final RepositoryModule module;

  private final Provider<BasemapDao> basemapDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Stores the three providers without calling them; fetching happens only in get().
   */
  public RepositoryModule_ProvideBasemapsRepositoryFactory(RepositoryModule module, Provider<BasemapDao> basemapDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SettingsService> settingsServiceProvider) {
    this.module = module;
    this.basemapDaoProvider = basemapDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public BasemapsProvider get() {
    // Left-to-right evaluation asks the DAO provider first, then the dispatcher, then the settings
    // service. A throw from any of them skips the module call.
    return provideBasemapsRepository(module, basemapDaoProvider.get(), dispatcherProviderProvider.get(), settingsServiceProvider.get());
  }

  public static RepositoryModule_ProvideBasemapsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<BasemapDao> basemapDaoProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the parameter
    // order.
    return new RepositoryModule_ProvideBasemapsRepositoryFactory(module, Providers.asDaggerProvider(basemapDaoProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  public static RepositoryModule_ProvideBasemapsRepositoryFactory create(RepositoryModule module, Provider<BasemapDao> basemapDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SettingsService> settingsServiceProvider) {
    return new RepositoryModule_ProvideBasemapsRepositoryFactory(module, basemapDaoProvider, dispatcherProviderProvider, settingsServiceProvider);
  }

  /**
   * Static, so callers with ready dependencies can build the provider without a factory. The
   * arguments reach the module by position.
   */
  public static BasemapsProvider provideBasemapsRepository(RepositoryModule instance, BasemapDao basemapDao, DispatcherProvider dispatcherProvider, SettingsService settingsService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBasemapsRepository(basemapDao, dispatcherProvider, settingsService));
  }
}
