/*
 * Supplies GetRouteUseCase objects by passing a DirectionsProvider, fetched on each get(), to the
 * module's provideGetRouteUseCase. get() fetches the dependency, and the static provide method
 * makes the call and checks for null. Callers holding a DirectionsProvider can call that static
 * method directly.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.selection.directions.GetRouteUseCase;
import com.garritix.android.provider.DirectionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetRouteUseCase from one DirectionsProvider. Each get() calls the module again with a
 * newly fetched DirectionsProvider.
 */
public final class DomainUseCaseModule_ProvideGetRouteUseCaseFactory implements Factory<GetRouteUseCase> {
  /**
   * The module invoked on every get(). It is set once and never reassigned.
   */
  private final DomainUseCaseModule module;

  /**
   * Asked for a DirectionsProvider once per get() and never during construction.
   */
  private final Provider<DirectionsProvider> directionsProviderProvider;

  public DomainUseCaseModule_ProvideGetRouteUseCaseFactory(DomainUseCaseModule module,
      Provider<DirectionsProvider> directionsProviderProvider) {
    this.module = module;
    this.directionsProviderProvider = directionsProviderProvider;
  }

  @Override
  public GetRouteUseCase get() {
    // No result is stored, so each call goes through the module again.
    return provideGetRouteUseCase(module, directionsProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetRouteUseCaseFactory create(DomainUseCaseModule module,
      javax.inject.Provider<DirectionsProvider> directionsProviderProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the type the field stores.
    return new DomainUseCaseModule_ProvideGetRouteUseCaseFactory(module, Providers.asDaggerProvider(directionsProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetRouteUseCaseFactory create(DomainUseCaseModule module,
      Provider<DirectionsProvider> directionsProviderProvider) {
    return new DomainUseCaseModule_ProvideGetRouteUseCaseFactory(module, directionsProviderProvider);
  }

  public static GetRouteUseCase provideGetRouteUseCase(DomainUseCaseModule instance,
      DirectionsProvider directionsProvider) {
    // A null from provideGetRouteUseCase makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRouteUseCase(directionsProvider));
  }
}
