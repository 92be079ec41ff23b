/*
 * Produces a RefreshUserEntitlementsUseCase by passing a PlanEntitlementsProvider to the module's
 * provideRefreshUserEntitlementsUseCase. Like the get-entitlements factory, it depends only on
 * that provider and reads it again on every get(). It throws NullPointerException if the module
 * returns null. Whether the refresh and get use cases share one PlanEntitlementsProvider instance
 * depends on the binding's scope, not on this class.
 */
package com.garritix.entitlements.di;

import com.garritix.entitlements.domain.RefreshUserEntitlementsUseCase;
import com.garritix.entitlements.repositories.PlanEntitlementsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory implements Factory<RefreshUserEntitlementsUseCase> {
  /**
   * Captured once in the constructor and never replaced afterwards, because the field is final.
   */
  private final Provider<PlanEntitlementsProvider> planEntitlementsProvider;

  public PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory(
      Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    this.planEntitlementsProvider = planEntitlementsProvider;
  }

  @Override
  public RefreshUserEntitlementsUseCase get() {
    return provideRefreshUserEntitlementsUseCase(planEntitlementsProvider.get());
  }

  public static PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory create(
      javax.inject.Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    return new PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory(Providers.asDaggerProvider(planEntitlementsProvider));
  }

  /**
   * Overload for callers that already hold a dagger.internal Provider; it stores that provider
   * without wrapping it.
   */
  public static PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory create(
      Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    return new PlanEntitlementsModule_ProvideRefreshUserEntitlementsUseCaseFactory(planEntitlementsProvider);
  }

  public static RefreshUserEntitlementsUseCase provideRefreshUserEntitlementsUseCase(
      PlanEntitlementsProvider planEntitlementsProvider) {
    return Preconditions.checkNotNullFromProvides(PlanEntitlementsModule.INSTANCE.provideRefreshUserEntitlementsUseCase(planEntitlementsProvider));
  }
}
