/*
 * Supplies InAppPurchasesService, built from a Purchases object rather than from Retrofit. get()
 * pulls Purchases from its provider and passes it to
 * ServiceApiModule.provideInAppPurchasesService.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.purchases.InAppPurchasesService;
import com.revenuecat.purchases.Purchases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideInAppPurchasesServiceFactory implements Factory<InAppPurchasesService> {
  private final ServiceApiModule module;

  /**
   * The Purchases instance is looked up only when a service is requested, not when the factory is
   * constructed.
   */
  private final Provider<Purchases> purchasesProvider;

  public ServiceApiModule_ProvideInAppPurchasesServiceFactory(ServiceApiModule module, Provider<Purchases> purchasesProvider) {
    this.module = module;
    this.purchasesProvider = purchasesProvider;
  }

  @Override
  public InAppPurchasesService get() {
    return provideInAppPurchasesService(module, purchasesProvider.get());
  }

  public static ServiceApiModule_ProvideInAppPurchasesServiceFactory create(ServiceApiModule module, javax.inject.Provider<Purchases> purchasesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; otherwise identical to the
    // overload below.
    return new ServiceApiModule_ProvideInAppPurchasesServiceFactory(module, Providers.asDaggerProvider(purchasesProvider));
  }

  public static ServiceApiModule_ProvideInAppPurchasesServiceFactory create(ServiceApiModule module, Provider<Purchases> purchasesProvider) {
    return new ServiceApiModule_ProvideInAppPurchasesServiceFactory(module, purchasesProvider);
  }

  public static InAppPurchasesService provideInAppPurchasesService(ServiceApiModule instance, Purchases purchases) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchasesService(purchases));
  }
}
