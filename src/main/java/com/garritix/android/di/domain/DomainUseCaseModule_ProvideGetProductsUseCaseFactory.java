/*
 * Builds GetProductsUseCase from a DispatcherProvider, an InAppPurchasesProvider and a
 * PlanProvider, each fetched from its own provider on every get(). get() collects them and passes
 * them to the static provide method. That method hands them to the module's
 * provideGetProductsUseCase and rejects a null result. Nothing built is retained between calls.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.purchases.GetProductsUseCase;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetProductsUseCase from its three dependencies, all fetched anew on every get(). It holds
 * no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetProductsUseCaseFactory implements Factory<GetProductsUseCase> {
  /**
   * The receiver for provideGetProductsUseCase. It is the same object on each call.
   */
  private final DomainUseCaseModule module;

  /**
   * The field name differs from the others, but this is still a provider of DispatcherProvider
   * that is queried once per get().
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<InAppPurchasesProvider> purchasesProviderProvider;

  private final Provider<PlanProvider> planProviderProvider;

  public DomainUseCaseModule_ProvideGetProductsUseCaseFactory(DomainUseCaseModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<InAppPurchasesProvider> purchasesProviderProvider,
      Provider<PlanProvider> planProviderProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.purchasesProviderProvider = purchasesProviderProvider;
    this.planProviderProvider = planProviderProvider;
  }

  @Override
  public GetProductsUseCase get() {
    // The order of the arguments (dispatchers, purchases, plan) must match the order of the static
    // method's parameters. Evaluation runs left to right, so if the purchases provider throws, the
    // plan provider is never asked.
    return provideGetProductsUseCase(module, dispatchersProvider.get(), purchasesProviderProvider.get(), planProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetProductsUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<DispatcherProvider> dispatchersProvider,
      javax.inject.Provider<InAppPurchasesProvider> purchasesProviderProvider,
      javax.inject.Provider<PlanProvider> planProviderProvider) {
    // All three javax.inject providers are adapted with Providers.asDaggerProvider, so the fields
    // hold one provider type whichever overload is used.
    return new DomainUseCaseModule_ProvideGetProductsUseCaseFactory(module, Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(purchasesProviderProvider), Providers.asDaggerProvider(planProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetProductsUseCaseFactory create(
      DomainUseCaseModule module, Provider<DispatcherProvider> dispatchersProvider,
      Provider<InAppPurchasesProvider> purchasesProviderProvider,
      Provider<PlanProvider> planProviderProvider) {
    // A caller holding dagger.internal providers uses this overload, which stores them without
    // wrapping.
    return new DomainUseCaseModule_ProvideGetProductsUseCaseFactory(module, dispatchersProvider, purchasesProviderProvider, planProviderProvider);
  }

  public static GetProductsUseCase provideGetProductsUseCase(DomainUseCaseModule instance,
      DispatcherProvider dispatchers, InAppPurchasesProvider purchasesProvider,
      PlanProvider planProvider) {
    // The module receives the three values positionally. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProductsUseCase(dispatchers, purchasesProvider, planProvider));
  }
}
