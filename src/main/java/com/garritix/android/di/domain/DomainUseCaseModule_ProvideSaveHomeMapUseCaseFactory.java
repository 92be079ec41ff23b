/*
 * Supplies SaveHomeMapUseCase under Dagger's Factory contract. get() pulls four dependencies in
 * field order: an analytics router client, a MapProvider, a NetworkInfoProvider and a
 * VerifyOutdatedMapUseCase. It passes them to the static provideSaveHomeMapUseCase, which calls
 * the held module and rejects a null result. The same four dependency types, plus a
 * DashboardProvider, also feed SaveMapUseCase further on.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase;
import com.garritix.android.provider.MapProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SaveHomeMapUseCase from its four dependencies, all fetched anew on every get(). It holds
 * no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory implements Factory<SaveHomeMapUseCase> {
  /**
   * Module whose provideSaveHomeMapUseCase builds the result; final and never replaced.
   */
  private final DomainUseCaseModule module;

  /**
   * Provider fields are read only in get(), one call each per get(). Their order matches the
   * constructor and the module method.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<MapProvider> mapProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  /**
   * Provides a use case, so each get() here may in turn build a VerifyOutdatedMapUseCase through
   * its own factory.
   */
  private final Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider;

  /**
   * Parameter order is positional and must match the create overloads, which pass providers in
   * this same sequence.
   */
  public DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory(DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    this.module = module;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.mapProviderProvider = mapProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.verifyOutdatedMapUseCaseProvider = verifyOutdatedMapUseCaseProvider;
  }

  @Override
  public SaveHomeMapUseCase get() {
    // Query order is analytics client, map provider, network info, then outdated-map check,
    // because Java evaluates arguments left to right. A failure in an earlier provider skips the
    // later ones and the module call.
    return provideSaveHomeMapUseCase(module, analyticsEventRouterClientProvider.get(), mapProviderProvider.get(), networkInfoProviderProvider.get(), verifyOutdatedMapUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider,
      javax.inject.Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider in constructor order.
    return new DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory(module, Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(verifyOutdatedMapUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory create(
      DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider) {
    // Used when the caller already holds Dagger providers; nothing is wrapped.
    return new DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory(module, analyticsEventRouterClientProvider, mapProviderProvider, networkInfoProviderProvider, verifyOutdatedMapUseCaseProvider);
  }

  public static SaveHomeMapUseCase provideSaveHomeMapUseCase(DomainUseCaseModule instance,
      AnalyticsEventRouterClient analyticsEventRouterClient, MapProvider mapProvider,
      NetworkInfoProvider networkInfoProvider, VerifyOutdatedMapUseCase verifyOutdatedMapUseCase) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveHomeMapUseCase(analyticsEventRouterClient, mapProvider, networkInfoProvider, verifyOutdatedMapUseCase));
  }
}
