/*
 * Connects DomainUseCaseModule.provideSeeCategoryInMapUseCase to a Factory. get() draws both
 * dependencies from the stored providers and hands them, with the stored module, to the static
 * helper. That helper calls the module and rejects a null result. Both create overloads end in the
 * constructor; the javax.inject one adapts its providers first.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds ActivateOverlaysInMapUseCase from a DispatcherProvider and an OverlaysProvider, both
 * fetched anew on every get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory implements Factory<ActivateOverlaysInMapUseCase> {
  /**
   * The module whose provideSeeCategoryInMapUseCase does the actual construction; the same module
   * object serves every get().
   */
  private final DomainUseCaseModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<OverlaysProvider> overlaysProviderProvider;

  public DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory(DomainUseCaseModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OverlaysProvider> overlaysProviderProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.overlaysProviderProvider = overlaysProviderProvider;
  }

  @Override
  public ActivateOverlaysInMapUseCase get() {
    // Java evaluates arguments left to right, so dispatchersProvider is asked before
    // overlaysProviderProvider. If either one throws, the module is never called.
    return provideSeeCategoryInMapUseCase(module, dispatchersProvider.get(), overlaysProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<DispatcherProvider> dispatchersProvider,
      javax.inject.Provider<OverlaysProvider> overlaysProviderProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the fields always hold
    // dagger.internal.Provider values.
    return new DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory(module, Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(overlaysProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory create(
      DomainUseCaseModule module, Provider<DispatcherProvider> dispatchersProvider,
      Provider<OverlaysProvider> overlaysProviderProvider) {
    return new DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory(module, dispatchersProvider, overlaysProviderProvider);
  }

  public static ActivateOverlaysInMapUseCase provideSeeCategoryInMapUseCase(
      DomainUseCaseModule instance, DispatcherProvider dispatchers,
      OverlaysProvider overlaysProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSeeCategoryInMapUseCase(dispatchers, overlaysProvider));
  }
}
