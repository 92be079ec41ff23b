/*
 * Supplies GetMapInfoUseCase objects by asking the module's provideGetMapInfoUseCase for one, with
 * a MapProvider fetched fresh for that call. The create overloads only decide whether the incoming
 * provider must be adapted. get() then delegates to the static provide method.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.GetMapInfoUseCase;
import com.garritix.android.provider.MapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetMapInfoUseCase from one MapProvider. Each get() calls the module again with a newly
 * fetched MapProvider.
 */
public final class DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory implements Factory<GetMapInfoUseCase> {
  /**
   * The module whose provideGetMapInfoUseCase is called. It is the same object on every get().
   */
  private final DomainUseCaseModule module;

  private final Provider<MapProvider> mapProviderProvider;

  public DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider) {
    this.module = module;
    this.mapProviderProvider = mapProviderProvider;
  }

  @Override
  public GetMapInfoUseCase get() {
    // The factory keeps no previous result, so the MapProvider is requested again on each call.
    return provideGetMapInfoUseCase(module, mapProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<MapProvider> mapProviderProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider so that the field holds one
    // provider type whichever overload built the factory.
    return new DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory(module, Providers.asDaggerProvider(mapProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory create(
      DomainUseCaseModule module, Provider<MapProvider> mapProviderProvider) {
    return new DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory(module, mapProviderProvider);
  }

  public static GetMapInfoUseCase provideGetMapInfoUseCase(DomainUseCaseModule instance,
      MapProvider mapProvider) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMapInfoUseCase(mapProvider));
  }
}
