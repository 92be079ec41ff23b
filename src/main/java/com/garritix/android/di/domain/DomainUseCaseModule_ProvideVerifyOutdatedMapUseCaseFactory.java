/*
 * Supplies VerifyOutdatedMapUseCase objects built from a MapProvider by
 * DomainUseCaseModule.provideVerifyOutdatedMapUseCase. The factory stores the module and the map
 * provider at construction. Each get() reads the map provider and passes the value to the static
 * provide method, which checks for null.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.provider.MapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory implements Factory<VerifyOutdatedMapUseCase> {
  private final DomainUseCaseModule module;

  /**
   * This is an injection provider of MapProvider, not a MapProvider itself. Its get() is only
   * called during this factory's get().
   */
  private final Provider<MapProvider> mapProvider;

  public DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public VerifyOutdatedMapUseCase get() {
    // Each call reads mapProvider again and invokes the module again, so consecutive get() calls
    // may return different instances.
    return provideVerifyOutdatedMapUseCase(module, mapProvider.get());
  }

  public static DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<MapProvider> mapProvider) {
    return new DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory(module, Providers.asDaggerProvider(mapProvider));
  }

  public static DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory create(
      DomainUseCaseModule module, Provider<MapProvider> mapProvider) {
    return new DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory(module, mapProvider);
  }

  public static VerifyOutdatedMapUseCase provideVerifyOutdatedMapUseCase(DomainUseCaseModule instance,
      MapProvider mapProvider) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyOutdatedMapUseCase(mapProvider));
  }
}
