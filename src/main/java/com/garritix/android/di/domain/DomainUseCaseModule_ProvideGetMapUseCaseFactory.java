/*
 * Builds GetMapUseCase from a MapProvider, a GetSettingsUseCase and an AnalyticsEventRouterClient,
 * all taken from their providers on each get(). get() collects the three values and hands them to
 * the static provide method. That method calls the module's provideGetMapUseCase and refuses a
 * null result.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.provider.MapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetMapUseCase from its three dependencies, all fetched anew on every get(). It holds no
 * built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetMapUseCaseFactory implements Factory<GetMapUseCase> {
  /**
   * The module instance used as the receiver for provideGetMapUseCase on every call.
   */
  private final DomainUseCaseModule module;

  private final Provider<MapProvider> mapProviderProvider;

  /**
   * This provider supplies a separate use case that becomes a dependency of the one being built.
   * It is requested once per get().
   */
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  public DomainUseCaseModule_ProvideGetMapUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.module = module;
    this.mapProviderProvider = mapProviderProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public GetMapUseCase get() {
    // The arguments are evaluated left to right, so the map, settings and analytics providers are
    // asked in that order. For example, if the settings provider throws, the analytics provider is
    // never asked and no GetMapUseCase is built. No value is cached between calls.
    return provideGetMapUseCase(module, mapProviderProvider.get(), getSettingsUseCaseProvider.get(), analyticsEventRouterClientProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetMapUseCaseFactory create(DomainUseCaseModule module,
      javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the fields hold a
    // single provider type.
    return new DomainUseCaseModule_ProvideGetMapUseCaseFactory(module, Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  public static DomainUseCaseModule_ProvideGetMapUseCaseFactory create(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // This overload passes the three dagger.internal providers straight through without wrapping.
    return new DomainUseCaseModule_ProvideGetMapUseCaseFactory(module, mapProviderProvider, getSettingsUseCaseProvider, analyticsEventRouterClientProvider);
  }

  public static GetMapUseCase provideGetMapUseCase(DomainUseCaseModule instance,
      MapProvider mapProvider, GetSettingsUseCase getSettingsUseCase,
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException. The
    // value therefore never reaches the caller as null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMapUseCase(mapProvider, getSettingsUseCase, analyticsEventRouterClient));
  }
}
