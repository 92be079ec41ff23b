/*
 * Supplies CanUseHiResAerialUseCase objects by passing a CacheProvider, a PlanProvider and a
 * GetUserEntitlementsUseCase into DomainUseCaseModule. The component creates the factory once with
 * a source for each dependency. get() draws one value from every source and hands them to the
 * static provide method, which wraps the module call in a null check. The static method also lets
 * code that already holds all three values skip the factory.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds CanUseHiResAerialUseCase from its three dependencies, all fetched anew on every get(). It
 * holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory implements Factory<CanUseHiResAerialUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<PlanProvider> planProviderProvider;

  private final Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider;

  public DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory(DomainUseCaseModule module,
      Provider<CacheProvider> cacheProviderProvider, Provider<PlanProvider> planProviderProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    // No argument is null-checked here; a missing source shows up only as a NullPointerException
    // on the first get().
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
    this.planProviderProvider = planProviderProvider;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
  }

  @Override
  public CanUseHiResAerialUseCase get() {
    // Arguments are evaluated left to right, so the sources are queried cache, plan, entitlements;
    // if one throws, the later ones and the module are not reached.
    return provideCanUseHiResAerialUseCase(module, cacheProviderProvider.get(), planProviderProvider.get(), getUserEntitlementsUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider,
      javax.inject.Provider<PlanProvider> planProviderProvider,
      javax.inject.Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    // Each javax.inject.Provider is wrapped in Dagger's Provider type so this overload ends in the
    // same constructor as the next.
    return new DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory(module, Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(planProviderProvider), Providers.asDaggerProvider(getUserEntitlementsUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory create(
      DomainUseCaseModule module, Provider<CacheProvider> cacheProviderProvider,
      Provider<PlanProvider> planProviderProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    return new DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory(module, cacheProviderProvider, planProviderProvider, getUserEntitlementsUseCaseProvider);
  }

  public static CanUseHiResAerialUseCase provideCanUseHiResAerialUseCase(
      DomainUseCaseModule instance, CacheProvider cacheProvider, PlanProvider planProvider,
      GetUserEntitlementsUseCase getUserEntitlementsUseCase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCanUseHiResAerialUseCase(cacheProvider, planProvider, getUserEntitlementsUseCase));
  }
}
