/*
 * Supplies GetHomeMapUseCase objects by feeding eleven dependencies into DomainUseCaseModule's
 * provideGetHomeMapUseCase: analytics routing client, build info, cache, state, cached home map
 * layer, settings, map, network info, map settings, settings and layer sync, and user. The
 * component builds the factory once with one source per dependency. Each get() draws a value from
 * every source and passes them through the static provide method, which null-checks the module's
 * result. The state, settings, sync and cached layer use cases arrive through the same Provider
 * interface as the plain providers, so the factory does not depend on how those bindings are
 * built.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase;
import com.garritix.android.domain.map.home.GetHomeMapUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.MapSettingsProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.common.models.BuildInfo;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetHomeMapUseCase from its 11 dependencies, all fetched anew on every get(). It holds no
 * built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory implements Factory<GetHomeMapUseCase> {
  private final DomainUseCaseModule module;

  /**
   * Each of the eleven sources below is held for the factory's lifetime and queried once per
   * get(), with no value kept in between.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<GetStateUseCase> getStateUseCaseProvider;

  /**
   * Source for GetCachedHomeMapLayerUseCase, which DomainUseCaseModule also supplies through its
   * own factory in this package; when the component links that factory here, each get() also
   * triggers that module call.
   */
  private final Provider<GetCachedHomeMapLayerUseCase> getCachedHomeMapLayerUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<MapProvider> mapProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<MapSettingsProvider> mapSettingsProviderProvider;

  private final Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider;

  private final Provider<UserProvider> userProviderProvider;

  public DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory(DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<CacheProvider> cacheProviderProvider,
      Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<GetCachedHomeMapLayerUseCase> getCachedHomeMapLayerUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<MapSettingsProvider> mapSettingsProviderProvider,
      Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider,
      Provider<UserProvider> userProviderProvider) {
    // No source is null-checked; a null one only shows as NullPointerException when get() next
    // runs, after the sources before it in argument order have already been queried.
    this.module = module;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.cacheProviderProvider = cacheProviderProvider;
    this.getStateUseCaseProvider = getStateUseCaseProvider;
    this.getCachedHomeMapLayerUseCaseProvider = getCachedHomeMapLayerUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.mapProviderProvider = mapProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.mapSettingsProviderProvider = mapSettingsProviderProvider;
    this.syncSettingsAndLayersUseCaseProvider = syncSettingsAndLayersUseCaseProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public GetHomeMapUseCase get() {
    // Arguments are evaluated left to right, so the sources are queried in parameter order from
    // the analytics client to the user provider. If one throws, the remaining sources and the
    // module are skipped, although the sources already queried may have done their own work. Keep
    // this argument order aligned with the module method's parameter list whenever a dependency is
    // added or removed.
    return provideGetHomeMapUseCase(module, analyticsEventRouterClientProvider.get(), buildInfoProvider.get(), cacheProviderProvider.get(), getStateUseCaseProvider.get(), getCachedHomeMapLayerUseCaseProvider.get(), getSettingsUseCaseProvider.get(), mapProviderProvider.get(), networkInfoProviderProvider.get(), mapSettingsProviderProvider.get(), syncSettingsAndLayersUseCaseProvider.get(), userProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<CacheProvider> cacheProviderProvider,
      javax.inject.Provider<GetStateUseCase> getStateUseCaseProvider,
      javax.inject.Provider<GetCachedHomeMapLayerUseCase> getCachedHomeMapLayerUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider,
      javax.inject.Provider<MapSettingsProvider> mapSettingsProviderProvider,
      javax.inject.Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider,
      javax.inject.Provider<UserProvider> userProviderProvider) {
    // Wraps all eleven javax.inject.Providers in Dagger's Provider type and then calls the same
    // constructor as the overload below, so the two overloads differ only in the adapter step.
    return new DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory(module, Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(getStateUseCaseProvider), Providers.asDaggerProvider(getCachedHomeMapLayerUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(mapSettingsProviderProvider), Providers.asDaggerProvider(syncSettingsAndLayersUseCaseProvider), Providers.asDaggerProvider(userProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory create(
      DomainUseCaseModule module,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<CacheProvider> cacheProviderProvider,
      Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<GetCachedHomeMapLayerUseCase> getCachedHomeMapLayerUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<MapProvider> mapProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<MapSettingsProvider> mapSettingsProviderProvider,
      Provider<SyncSettingsAndLayersUseCase> syncSettingsAndLayersUseCaseProvider,
      Provider<UserProvider> userProviderProvider) {
    // Takes Dagger Providers as they are; use this overload when the component already holds them
    // in that type.
    return new DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory(module, analyticsEventRouterClientProvider, buildInfoProvider, cacheProviderProvider, getStateUseCaseProvider, getCachedHomeMapLayerUseCaseProvider, getSettingsUseCaseProvider, mapProviderProvider, networkInfoProviderProvider, mapSettingsProviderProvider, syncSettingsAndLayersUseCaseProvider, userProviderProvider);
  }

  /**
   * Lets a caller that already holds all eleven values get a use case without a factory; the
   * result goes through the same null check as get().
   */
  public static GetHomeMapUseCase provideGetHomeMapUseCase(DomainUseCaseModule instance,
      AnalyticsEventRouterClient analyticsEventRouterClient, BuildInfo buildInfo,
      CacheProvider cacheProvider, GetStateUseCase getStateUseCase,
      GetCachedHomeMapLayerUseCase getCachedHomeMapLayerUseCase,
      GetSettingsUseCase getSettingsUseCase, MapProvider mapProvider,
      NetworkInfoProvider networkInfoProvider, MapSettingsProvider mapSettingsProvider,
      SyncSettingsAndLayersUseCase syncSettingsAndLayersUseCase, UserProvider userProvider) {
    // A null from the module becomes NullPointerException here, so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHomeMapUseCase(analyticsEventRouterClient, buildInfo, cacheProvider, getStateUseCase, getCachedHomeMapLayerUseCase, getSettingsUseCase, mapProvider, networkInfoProvider, mapSettingsProvider, syncSettingsAndLayersUseCase, userProvider));
  }
}
