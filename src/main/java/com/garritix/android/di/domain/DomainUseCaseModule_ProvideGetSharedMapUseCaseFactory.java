/*
 * Builds GetSharedMapUseCase from six dependencies: a MapProvider, BuildInfo, a
 * GetSettingsUseCase, an OverlaysProvider, an AnalyticsEventRouterClient and a
 * SyncSettingsAndLayersUseCase. Each is fetched from its own provider on every get(). get()
 * gathers all six and passes them to the static provide method, which calls the module's
 * provideGetSharedMapUseCase and rejects null. The factory stores only the module and the six
 * providers, never a built use case.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.share.GetSharedMapUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.common.models.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetSharedMapUseCase from its six dependencies, all fetched anew on every get(). It holds
 * no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory implements Factory<GetSharedMapUseCase> {
  /**
   * The module receiving every provideGetSharedMapUseCase call. It is fixed at construction.
   */
  private final DomainUseCaseModule module;

  private final Provider<MapProvider> mapProviderProvider;

  /**
   * BuildInfo is obtained through a provider like the other dependencies, so it too is requested
   * once per get().
   */
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<OverlaysProvider> overlaysProviderProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  /**
   * The last of the six providers, which is also the last one asked during get().
   */
  private final Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider;

  public DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<OverlaysProvider> overlaysProviderProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider) {
    // Each field is assigned straight from the matching constructor parameter. The parameter order
    // here must match the order that create() passes.
    this.module = module;
    this.mapProviderProvider = mapProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.overlaysProviderProvider = overlaysProviderProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.syncSettingsAndLayersUseCaseProvider = syncSettingsAndLayersUseCaseProvider;
  }

  @Override
  public GetSharedMapUseCase get() {
    // Arguments are evaluated left to right, so the map provider is asked first and the
    // sync-settings provider last. For example, if the overlays provider, the fourth, throws, the
    // analytics and sync providers are never asked and the module is not called. Each successful
    // get() makes exactly six provider requests and one module call.
    return provideGetSharedMapUseCase(module, mapProviderProvider.get(), buildInfoProvider.get(), getSettingsUseCaseProvider.get(), overlaysProviderProvider.get(), analyticsEventRouterClientProvider.get(), syncSettingsAndLayersUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<OverlaysProvider> overlaysProviderProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider) {
    // All six javax.inject providers are adapted with Providers.asDaggerProvider, in the same
    // order the constructor expects.
    return new DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory(module, Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(overlaysProviderProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(syncSettingsAndLayersUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory create(
      DomainUseCaseModule module, Provider<MapProvider> mapProviderProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<OverlaysProvider> overlaysProviderProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider) {
    // This overload stores the six dagger.internal providers as given, without wrapping.
    return new DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory(module, mapProviderProvider, buildInfoProvider, getSettingsUseCaseProvider, overlaysProviderProvider, analyticsEventRouterClientProvider, syncSettingsAndLayersUseCaseProvider);
  }

  public static GetSharedMapUseCase provideGetSharedMapUseCase(DomainUseCaseModule instance,
      MapProvider mapProvider, BuildInfo buildInfo, GetSettingsUseCase getSettingsUseCase,
      OverlaysProvider overlaysProvider, AnalyticsEventRouterClient analyticsEventRouterClient,
      SyncSettingsAndLayersUseCase syncSettingsAndLayersUseCase) {
    // The six values are passed to the module in parameter order. If provideGetSharedMapUseCase
    // returns null, checkNotNullFromProvides throws a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharedMapUseCase(mapProvider, buildInfo, getSettingsUseCase, overlaysProvider, analyticsEventRouterClient, syncSettingsAndLayersUseCase));
  }
}
