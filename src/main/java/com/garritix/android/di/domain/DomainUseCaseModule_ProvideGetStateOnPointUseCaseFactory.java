/*
 * Supplies GetStateOnPointUseCase through Dagger's Factory contract: get() asks the stored
 * providers for a DispatcherProvider and then a GeocodingProvider, and passes both, with the held
 * module, to the static provideGetStateOnPointUseCase. That method delegates to the module and
 * turns a null result into an exception. The two create overloads differ only in whether the
 * incoming providers need adapting first.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase;
import com.garritix.android.provider.GeocodingProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetStateOnPointUseCase from a DispatcherProvider and a GeocodingProvider, both fetched
 * anew on every get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory implements Factory<GetStateOnPointUseCase> {
  /**
   * Module whose provideGetStateOnPointUseCase does the actual construction; it is set once in the
   * constructor and never replaced.
   */
  private final DomainUseCaseModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GeocodingProvider> geocodingProviderProvider;

  public DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory(DomainUseCaseModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GeocodingProvider> geocodingProviderProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.geocodingProviderProvider = geocodingProviderProvider;
  }

  @Override
  public GetStateOnPointUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is queried before the
    // geocoding one; if either throws, the module is never called.
    return provideGetStateOnPointUseCase(module, dispatchersProvider.get(), geocodingProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<DispatcherProvider> dispatchersProvider,
      javax.inject.Provider<GeocodingProvider> geocodingProviderProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so the fields can keep
    // the dagger.internal.Provider type.
    return new DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory(module, Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(geocodingProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory create(
      DomainUseCaseModule module, Provider<DispatcherProvider> dispatchersProvider,
      Provider<GeocodingProvider> geocodingProviderProvider) {
    return new DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory(module, dispatchersProvider, geocodingProviderProvider);
  }

  public static GetStateOnPointUseCase provideGetStateOnPointUseCase(DomainUseCaseModule instance,
      DispatcherProvider dispatchers, GeocodingProvider geocodingProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStateOnPointUseCase(dispatchers, geocodingProvider));
  }
}
