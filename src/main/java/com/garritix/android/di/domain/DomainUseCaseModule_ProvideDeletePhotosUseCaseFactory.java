/*
 * Supplies DeletePhotosUseCase objects to the dependency graph by handing a PhotosProvider to
 * DomainUseCaseModule. create() fixes the module and the PhotosProvider source once. Each get()
 * draws from that source and routes through the static provide method, which callers holding a
 * PhotosProvider can also call directly.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.photos.DeletePhotosUseCase;
import com.garritix.android.repository.photos.PhotosProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies DeletePhotosUseCase from one PhotosProvider. Each get() calls the module again with a
 * newly fetched PhotosProvider.
 */
public final class DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory implements Factory<DeletePhotosUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<PhotosProvider> photosProviderProvider;

  public DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory(DomainUseCaseModule module,
      Provider<PhotosProvider> photosProviderProvider) {
    // Neither argument is null-checked; a null source fails only when get() runs.
    this.module = module;
    this.photosProviderProvider = photosProviderProvider;
  }

  @Override
  public DeletePhotosUseCase get() {
    return provideDeletePhotosUseCase(module, photosProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<PhotosProvider> photosProviderProvider) {
    // Wraps the javax.inject.Provider so this overload shares the constructor with the next.
    return new DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory(module, Providers.asDaggerProvider(photosProviderProvider));
  }

  public static DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory create(
      DomainUseCaseModule module, Provider<PhotosProvider> photosProviderProvider) {
    return new DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory(module, photosProviderProvider);
  }

  public static DeletePhotosUseCase provideDeletePhotosUseCase(DomainUseCaseModule instance,
      PhotosProvider photosProvider) {
    // A null from the module ends in NullPointerException rather than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletePhotosUseCase(photosProvider));
  }
}
