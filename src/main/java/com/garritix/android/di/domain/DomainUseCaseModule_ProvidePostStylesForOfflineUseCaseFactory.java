/*
 * Supplies PostStylesForOfflineUseCase under Dagger's Factory contract. get() first pulls a
 * GetOfflineMapStyleUseCase and then an OverlaysProvider from the stored providers. It passes both
 * to the static providePostStylesForOfflineUseCase, which calls the held module and null-checks
 * what it returns. One dependency is itself a use case, so calling get() may run another factory
 * for it.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase;
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase;
import com.garritix.android.provider.OverlaysProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds PostStylesForOfflineUseCase from a GetOfflineMapStyleUseCase and an OverlaysProvider, both
 * fetched anew on every get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory implements Factory<PostStylesForOfflineUseCase> {
  /**
   * Module holding the providePostStylesForOfflineUseCase method; final and set only in the
   * constructor.
   */
  private final DomainUseCaseModule module;

  /**
   * Provider of another use case, queried on every get() before the overlays provider.
   */
  private final Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider;

  private final Provider<OverlaysProvider> overlaysProviderProvider;

  public DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory(DomainUseCaseModule module,
      Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider,
      Provider<OverlaysProvider> overlaysProviderProvider) {
    this.module = module;
    this.getOfflineMapStyleUseCaseProvider = getOfflineMapStyleUseCaseProvider;
    this.overlaysProviderProvider = overlaysProviderProvider;
  }

  @Override
  public PostStylesForOfflineUseCase get() {
    // Arguments run left to right: the style use case is fetched first, then the overlays
    // provider, and only then the module builds the result.
    return providePostStylesForOfflineUseCase(module, getOfflineMapStyleUseCaseProvider.get(), overlaysProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider,
      javax.inject.Provider<OverlaysProvider> overlaysProviderProvider) {
    // Both javax.inject providers are wrapped in the same order the constructor expects them.
    return new DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory(module, Providers.asDaggerProvider(getOfflineMapStyleUseCaseProvider), Providers.asDaggerProvider(overlaysProviderProvider));
  }

  public static DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory create(
      DomainUseCaseModule module,
      Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider,
      Provider<OverlaysProvider> overlaysProviderProvider) {
    // Overload for callers that already hold Dagger providers; nothing is wrapped.
    return new DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory(module, getOfflineMapStyleUseCaseProvider, overlaysProviderProvider);
  }

  public static PostStylesForOfflineUseCase providePostStylesForOfflineUseCase(
      DomainUseCaseModule instance, GetOfflineMapStyleUseCase getOfflineMapStyleUseCase,
      OverlaysProvider overlaysProvider) {
    // A null from the module becomes a NullPointerException here, so the factory's get() cannot
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.providePostStylesForOfflineUseCase(getOfflineMapStyleUseCase, overlaysProvider));
  }
}
