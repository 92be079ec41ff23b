/*
 * Supplies SaveMapPhotosLocallyUseCase under Dagger's Factory contract: get() fetches a
 * MapProvider and routes it through the static provideSaveMapPhotosLocallyUseCase to the held
 * module, which must not return null.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase;
import com.garritix.android.provider.MapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SaveMapPhotosLocallyUseCase from one MapProvider. Each get() calls the module again with
 * a newly fetched MapProvider.
 */
public final class DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory implements Factory<SaveMapPhotosLocallyUseCase> {
  /**
   * Module holding provideSaveMapPhotosLocallyUseCase; set only in the constructor.
   */
  private final DomainUseCaseModule module;

  /**
   * Queried on every get(); the MapProvider returned depends on how that provider is scoped.
   */
  private final Provider<MapProvider> mapProviderProvider;

  public DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider) {
    this.module = module;
    this.mapProviderProvider = mapProviderProvider;
  }

  @Override
  public SaveMapPhotosLocallyUseCase get() {
    return provideSaveMapPhotosLocallyUseCase(module, mapProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<MapProvider> mapProviderProvider) {
    // Wraps the javax.inject provider into the dagger.internal.Provider type kept in the field.
    return new DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory(module, Providers.asDaggerProvider(mapProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory create(
      DomainUseCaseModule module, Provider<MapProvider> mapProviderProvider) {
    // Keeps an already-Dagger provider unchanged.
    return new DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory(module, mapProviderProvider);
  }

  public static SaveMapPhotosLocallyUseCase provideSaveMapPhotosLocallyUseCase(
      DomainUseCaseModule instance, MapProvider mapProvider) {
    // A null from the module becomes a NullPointerException rather than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveMapPhotosLocallyUseCase(mapProvider));
  }
}
