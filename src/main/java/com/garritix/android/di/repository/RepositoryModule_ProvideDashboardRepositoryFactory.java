/*
 * Connects RepositoryModule.provideDashboardRepository to a Factory. Each get() pulls a
 * CacheProvider, DashboardService, DashboardDao, DispatcherProvider and NetworkInfoProvider from
 * the stored providers, in that order. It then passes them with the stored module to the static
 * helper, which calls the module and rejects null. The javax.inject create overload wraps all five
 * providers first, and the other overload stores them as given.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.DashboardDao;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.service.DashboardService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideDashboardRepositoryFactory implements Factory<DashboardProvider> {
  /**
   * The module that builds the DashboardProvider; one module object serves all get() calls.
   */
  private final RepositoryModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<DashboardDao> dashboardDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Supplies the NetworkInfoProvider, which is passed last to the module.
   */
  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  /**
   * Keeps the five providers without invoking them; nothing is fetched until get().
   */
  public RepositoryModule_ProvideDashboardRepositoryFactory(RepositoryModule module, Provider<CacheProvider> cacheProviderProvider, Provider<DashboardService> dashboardServiceProvider, Provider<DashboardDao> dashboardDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.dashboardDaoProvider = dashboardDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
  }

  @Override
  public DashboardProvider get() {
    // Five provider calls run left to right, in field order. If one throws, the rest are not asked
    // and the module is not called, so no DashboardProvider is returned.
    return provideDashboardRepository(module, cacheProviderProvider.get(), dashboardServiceProvider.get(), dashboardDaoProvider.get(), dispatcherProviderProvider.get(), networkInfoProviderProvider.get());
  }

  /**
   * javax.inject variant: each provider is wrapped with Providers.asDaggerProvider and passed in
   * parameter order.
   */
  public static RepositoryModule_ProvideDashboardRepositoryFactory create(RepositoryModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider, javax.inject.Provider<DashboardService> dashboardServiceProvider, javax.inject.Provider<DashboardDao> dashboardDaoProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    return new RepositoryModule_ProvideDashboardRepositoryFactory(module, Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(dashboardServiceProvider), Providers.asDaggerProvider(dashboardDaoProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider));
  }

  /**
   * dagger Provider variant: the arguments go to the constructor unchanged.
   */
  public static RepositoryModule_ProvideDashboardRepositoryFactory create(RepositoryModule module, Provider<CacheProvider> cacheProviderProvider, Provider<DashboardService> dashboardServiceProvider, Provider<DashboardDao> dashboardDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    return new RepositoryModule_ProvideDashboardRepositoryFactory(module, cacheProviderProvider, dashboardServiceProvider, dashboardDaoProvider, dispatcherProviderProvider, networkInfoProviderProvider);
  }

  /**
   * Static helper used by get(). Parameter order must match the module method, because the values
   * are forwarded by position.
   */
  public static DashboardProvider provideDashboardRepository(RepositoryModule instance, CacheProvider cacheProvider, DashboardService dashboardService, DashboardDao dashboardDao, DispatcherProvider dispatcherProvider, NetworkInfoProvider networkInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardRepository(cacheProvider, dashboardService, dashboardDao, dispatcherProvider, networkInfoProvider));
  }
}
