/*
 * Supplies SaveUserSubscriptionUseCase under Dagger's Factory contract. get() fetches a
 * PlanProvider and hands it, with the held module, to the static
 * provideSaveUserSubscriptionUseCase, which calls the module and rejects null.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase;
import com.garritix.android.provider.PlanProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SaveUserSubscriptionUseCase from one PlanProvider. Each get() calls the module again
 * with a newly fetched PlanProvider.
 */
public final class DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory implements Factory<SaveUserSubscriptionUseCase> {
  /**
   * Module holding provideSaveUserSubscriptionUseCase; final and set in the constructor.
   */
  private final DomainUseCaseModule module;

  /**
   * One get() on this provider per get() of the factory.
   */
  private final Provider<PlanProvider> planProviderProvider;

  public DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory(DomainUseCaseModule module,
      Provider<PlanProvider> planProviderProvider) {
    this.module = module;
    this.planProviderProvider = planProviderProvider;
  }

  @Override
  public SaveUserSubscriptionUseCase get() {
    // No result is cached here; each call reaches the module anew.
    return provideSaveUserSubscriptionUseCase(module, planProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<PlanProvider> planProviderProvider) {
    // Adapts the javax.inject provider to the dagger.internal.Provider field type.
    return new DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory(module, Providers.asDaggerProvider(planProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory create(
      DomainUseCaseModule module, Provider<PlanProvider> planProviderProvider) {
    return new DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory(module, planProviderProvider);
  }

  public static SaveUserSubscriptionUseCase provideSaveUserSubscriptionUseCase(
      DomainUseCaseModule instance, PlanProvider planProvider) {
    // A null from the module raises NullPointerException, so the factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserSubscriptionUseCase(planProvider));
  }
}
