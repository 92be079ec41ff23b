/*
 * Connects DomainUseCaseModule.provideShow3DOnboardingUseCase to a Factory. get() fetches a
 * CacheProvider and passes it, with the stored module, to the static helper, which rejects a null
 * result from the module.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;
import com.garritix.android.provider.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies Show3DOnboardingUseCase from one CacheProvider. Each get() calls the module again with a
 * newly fetched CacheProvider.
 */
public final class DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory implements Factory<Show3DOnboardingUseCase> {
  /**
   * The module that builds the use case; it is kept for the factory's whole life and reused by
   * each get().
   */
  private final DomainUseCaseModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  public DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory(DomainUseCaseModule module,
      Provider<CacheProvider> cacheProviderProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public Show3DOnboardingUseCase get() {
    return provideShow3DOnboardingUseCase(module, cacheProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider; the other overload takes a
    // dagger Provider as it is.
    return new DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory(module, Providers.asDaggerProvider(cacheProviderProvider));
  }

  public static DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory create(
      DomainUseCaseModule module, Provider<CacheProvider> cacheProviderProvider) {
    return new DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory(module, cacheProviderProvider);
  }

  /**
   * This helper is static, so code that already holds a CacheProvider can build the use case
   * without a factory instance.
   */
  public static Show3DOnboardingUseCase provideShow3DOnboardingUseCase(DomainUseCaseModule instance,
      CacheProvider cacheProvider) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShow3DOnboardingUseCase(cacheProvider));
  }
}
