/*
 * Builds GetMapPhotosUseCase by fetching a MapProvider, a DispatcherProvider and a
 * LocalStorageProvider from their providers and passing them to the module's
 * provideGetMapPhotosUseCase. get() does the fetching; the static provide method does the module
 * call and the null check. The factory holds no built instance, so each get() asks every provider
 * again.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.edit.GetMapPhotosUseCase;
import com.garritix.android.provider.MapProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.media.repository.LocalStorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetMapPhotosUseCase from its three dependencies, all fetched anew on every get(). It holds
 * no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory implements Factory<GetMapPhotosUseCase> {
  /**
   * The module receiving every provideGetMapPhotosUseCase call. It is set once in the constructor
   * and never replaced.
   */
  private final DomainUseCaseModule module;

  /**
   * Each of the three provider fields is queried exactly once per get(), never at construction
   * time.
   */
  private final Provider<MapProvider> mapProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<LocalStorageProvider> localStorageProviderProvider;

  public DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory(DomainUseCaseModule module,
      Provider<MapProvider> mapProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocalStorageProvider> localStorageProviderProvider) {
    this.module = module;
    this.mapProviderProvider = mapProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.localStorageProviderProvider = localStorageProviderProvider;
  }

  @Override
  public GetMapPhotosUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked for the map, then
    // the dispatcher, then the storage. For example, if the dispatcher provider throws, the
    // storage provider is never asked and the module is not called.
    return provideGetMapPhotosUseCase(module, mapProviderProvider.get(), dispatcherProviderProvider.get(), localStorageProviderProvider.get());
  }

  /**
   * This overload is for javax.inject providers. All three are wrapped before the constructor
   * stores them.
   */
  public static DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<MapProvider> mapProviderProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider,
      javax.inject.Provider<LocalStorageProvider> localStorageProviderProvider) {
    return new DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory(module, Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(localStorageProviderProvider));
  }

  /**
   * A caller that already holds dagger.internal providers uses this overload and skips the
   * wrapping.
   */
  public static DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory create(
      DomainUseCaseModule module, Provider<MapProvider> mapProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocalStorageProvider> localStorageProviderProvider) {
    return new DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory(module, mapProviderProvider, dispatcherProviderProvider, localStorageProviderProvider);
  }

  public static GetMapPhotosUseCase provideGetMapPhotosUseCase(DomainUseCaseModule instance,
      MapProvider mapProvider, DispatcherProvider dispatcherProvider,
      LocalStorageProvider localStorageProvider) {
    // The three arguments go to the module in the same order as the parameters. A null return
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMapPhotosUseCase(mapProvider, dispatcherProvider, localStorageProvider));
  }
}
