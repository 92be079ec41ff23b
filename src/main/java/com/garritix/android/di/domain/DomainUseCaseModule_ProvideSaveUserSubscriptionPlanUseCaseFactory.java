/*
 * Supplies SaveSubscriptionPlanUseCase under Dagger's Factory contract: get() fetches a
 * PlanProvider and passes it through the static provideSaveUserSubscriptionPlanUseCase to the held
 * module. Note that the module method is named provideSaveUserSubscriptionPlanUseCase, although
 * the type supplied is SaveSubscriptionPlanUseCase.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase;
import com.garritix.android.provider.PlanProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SaveSubscriptionPlanUseCase from one PlanProvider. Each get() calls the module again
 * with a newly fetched PlanProvider.
 */
public final class DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory implements Factory<SaveSubscriptionPlanUseCase> {
  /**
   * Module whose provideSaveUserSubscriptionPlanUseCase builds the result; set once.
   */
  private final DomainUseCaseModule module;

  /**
   * Queried once per get(); the same PlanProvider type also feeds SaveUserSubscriptionUseCase and
   * PurchaseProductUseCase.
   */
  private final Provider<PlanProvider> planProviderProvider;

  public DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory(
      DomainUseCaseModule module, Provider<PlanProvider> planProviderProvider) {
    this.module = module;
    this.planProviderProvider = planProviderProvider;
  }

  @Override
  public SaveSubscriptionPlanUseCase get() {
    return provideSaveUserSubscriptionPlanUseCase(module, planProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<PlanProvider> planProviderProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider.
    return new DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory(module, Providers.asDaggerProvider(planProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory create(
      DomainUseCaseModule module, Provider<PlanProvider> planProviderProvider) {
    // Keeps an existing Dagger provider as it is.
    return new DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory(module, planProviderProvider);
  }

  public static SaveSubscriptionPlanUseCase provideSaveUserSubscriptionPlanUseCase(
      DomainUseCaseModule instance, PlanProvider planProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserSubscriptionPlanUseCase(planProvider));
  }
}
