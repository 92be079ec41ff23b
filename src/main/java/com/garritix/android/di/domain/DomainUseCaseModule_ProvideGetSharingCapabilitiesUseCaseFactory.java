/*
 * Supplies GetSharingCapabilitiesUseCase objects by passing a GetUserEntitlementsUseCase, fetched
 * fresh on each get(), to the module's provideGetSharingCapabilitiesUseCase. One use case is thus
 * built on top of another. get() fetches the inner use case, and the static provide method makes
 * the module call and rejects null.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase;
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetSharingCapabilitiesUseCase from one GetUserEntitlementsUseCase. Each get() calls the
 * module again with a newly fetched GetUserEntitlementsUseCase.
 */
public final class DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory implements Factory<GetSharingCapabilitiesUseCase> {
  /**
   * The module that get() calls into on every request. It is never reassigned.
   */
  private final DomainUseCaseModule module;

  /**
   * Supplies the entitlements use case that the built object depends on. It is asked once per
   * get().
   */
  private final Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider;

  public DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory(DomainUseCaseModule module,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    this.module = module;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
  }

  @Override
  public GetSharingCapabilitiesUseCase get() {
    // No previous result is kept, so the entitlements provider and the module are both called
    // again each time.
    return provideGetSharingCapabilitiesUseCase(module, getUserEntitlementsUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider, so the field holds one
    // provider type whichever overload is used.
    return new DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory(module, Providers.asDaggerProvider(getUserEntitlementsUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory create(
      DomainUseCaseModule module,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    // A caller that already has a dagger.internal provider uses this overload and skips the
    // wrapping.
    return new DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory(module, getUserEntitlementsUseCaseProvider);
  }

  public static GetSharingCapabilitiesUseCase provideGetSharingCapabilitiesUseCase(
      DomainUseCaseModule instance, GetUserEntitlementsUseCase getUserEntitlementsUseCase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharingCapabilitiesUseCase(getUserEntitlementsUseCase));
  }
}
