/*
 * Supplies SaveMapUseCase under Dagger's Factory contract, from five dependencies: an analytics
 * router client, a DashboardProvider, a MapProvider, a NetworkInfoProvider and a
 * VerifyOutdatedMapUseCase. get() queries the stored providers once each, in that order, and hands
 * the results with the held module to the static provideSaveMapUseCase. That method delegates to
 * the module and rejects null. Apart from the DashboardProvider, the inputs match those of
 * SaveHomeMapUseCase's factory.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SaveMapUseCase from its five dependencies, all fetched anew on every get(). It holds no
 * built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSaveMapUseCaseFactory implements Factory<SaveMapUseCase> {
  /**
   * Module whose provideSaveMapUseCase does the construction; final and assigned once.
   */
  private final DomainUseCaseModule module;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  /**
   * The dependency that sets this factory apart from the SaveHomeMapUseCase one; it sits second in
   * every parameter list.
   */
  private final Provider<DashboardProvider> dashboardProviderProvider;

  private final Provider<MapProvider> mapProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  /**
   * Provides a use case, so its get() may build a VerifyOutdatedMapUseCase each time this
   * factory's get() runs.
   */
  private final Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider;

  /**
   * Providers are matched by position, so the order here has to agree with both create overloads
   * and the module method's parameters.
   */
  public DomainUseCaseModule_ProvideSaveMapUseCaseFactory(DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DashboardProvider> dashboardProviderProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    this.module = module;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.dashboardProviderProvider = dashboardProviderProvider;
    this.mapProviderProvider = mapProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.verifyOutdatedMapUseCaseProvider = verifyOutdatedMapUseCaseProvider;
  }

  @Override
  public SaveMapUseCase get() {
    // Trace: analytics client, dashboard, map, network info, then outdated-map check are fetched
    // left to right, and only then the module runs. If, say, the map provider throws, network info
    // and the outdated-map check are never queried.
    return provideSaveMapUseCase(module, analyticsEventRouterClientProvider.get(), dashboardProviderProvider.get(), mapProviderProvider.get(), networkInfoProviderProvider.get(), verifyOutdatedMapUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveMapUseCaseFactory create(DomainUseCaseModule module,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<DashboardProvider> dashboardProviderProvider,
      javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider,
      javax.inject.Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    // All five javax.inject providers are adapted one by one with Providers.asDaggerProvider,
    // keeping constructor order.
    return new DomainUseCaseModule_ProvideSaveMapUseCaseFactory(module, Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(dashboardProviderProvider), Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(verifyOutdatedMapUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideSaveMapUseCaseFactory create(DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DashboardProvider> dashboardProviderProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    // Dagger providers go straight to the constructor, unwrapped.
    return new DomainUseCaseModule_ProvideSaveMapUseCaseFactory(module, analyticsEventRouterClientProvider, dashboardProviderProvider, mapProviderProvider, networkInfoProviderProvider, verifyOutdatedMapUseCaseProvider);
  }

  public static SaveMapUseCase provideSaveMapUseCase(DomainUseCaseModule instance,
      AnalyticsEventRouterClient analyticsEventRouterClient, DashboardProvider dashboardProvider,
      MapProvider mapProvider, NetworkInfoProvider networkInfoProvider,
      VerifyOutdatedMapUseCase verifyOutdatedMapUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; the static
    // form lets callers with the five dependencies build the use case without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveMapUseCase(analyticsEventRouterClient, dashboardProvider, mapProvider, networkInfoProvider, verifyOutdatedMapUseCase));
  }
}
