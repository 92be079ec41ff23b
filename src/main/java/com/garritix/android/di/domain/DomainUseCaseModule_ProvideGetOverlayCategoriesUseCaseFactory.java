/*
 * Supplies GetOverlayCategoriesUseCase objects by calling the module's
 * provideGetOverlayCategoriesUseCase with an OverlaysProvider fetched on each get(). The create
 * overloads only differ in whether that provider is adapted first. The static provide method
 * performs the module call and the null check.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase;
import com.garritix.android.provider.OverlaysProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetOverlayCategoriesUseCase from one OverlaysProvider. Each get() calls the module again
 * with a newly fetched OverlaysProvider.
 */
public final class DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory implements Factory<GetOverlayCategoriesUseCase> {
  /**
   * The module object that every get() calls into. It never changes after construction.
   */
  private final DomainUseCaseModule module;

  /**
   * The field, parameter and module argument all carry the name overlaysRepository, but the value
   * is an OverlaysProvider.
   */
  private final Provider<OverlaysProvider> overlaysRepositoryProvider;

  public DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory(DomainUseCaseModule module,
      Provider<OverlaysProvider> overlaysRepositoryProvider) {
    this.module = module;
    this.overlaysRepositoryProvider = overlaysRepositoryProvider;
  }

  @Override
  public GetOverlayCategoriesUseCase get() {
    // A fresh request to the provider happens on every call, because the factory stores no result.
    return provideGetOverlayCategoriesUseCase(module, overlaysRepositoryProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<OverlaysProvider> overlaysRepositoryProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider before being stored.
    return new DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory(module, Providers.asDaggerProvider(overlaysRepositoryProvider));
  }

  public static DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory create(
      DomainUseCaseModule module, Provider<OverlaysProvider> overlaysRepositoryProvider) {
    return new DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory(module, overlaysRepositoryProvider);
  }

  public static GetOverlayCategoriesUseCase provideGetOverlayCategoriesUseCase(
      DomainUseCaseModule instance, OverlaysProvider overlaysRepository) {
    // A null from provideGetOverlayCategoriesUseCase causes a NullPointerException here rather
    // than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOverlayCategoriesUseCase(overlaysRepository));
  }
}
