/*
 * Derives a GetUserEntitlementsUseCase from a PlanEntitlementsProvider by calling the module's
 * provideGetUserEntitlementsUseCase. Its one provider is fixed at construction and read on every
 * get(). The module's return value is then checked, and a NullPointerException is thrown if the
 * module returned null. The refresh use-case factory takes the same single input, so both use
 * cases are built from a PlanEntitlementsProvider.
 */
package com.garritix.entitlements.di;

import com.garritix.entitlements.domain.GetUserEntitlementsUseCase;
import com.garritix.entitlements.repositories.PlanEntitlementsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory implements Factory<GetUserEntitlementsUseCase> {
  private final Provider<PlanEntitlementsProvider> planEntitlementsProvider;

  public PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory(
      Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    this.planEntitlementsProvider = planEntitlementsProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    return provideGetUserEntitlementsUseCase(planEntitlementsProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so the field type stays
   * dagger.internal.Provider.
   */
  public static PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory create(
      javax.inject.Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    return new PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory(Providers.asDaggerProvider(planEntitlementsProvider));
  }

  public static PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory create(
      Provider<PlanEntitlementsProvider> planEntitlementsProvider) {
    return new PlanEntitlementsModule_ProvideGetUserEntitlementsUseCaseFactory(planEntitlementsProvider);
  }

  public static GetUserEntitlementsUseCase provideGetUserEntitlementsUseCase(
      PlanEntitlementsProvider planEntitlementsProvider) {
    return Preconditions.checkNotNullFromProvides(PlanEntitlementsModule.INSTANCE.provideGetUserEntitlementsUseCase(planEntitlementsProvider));
  }
}
