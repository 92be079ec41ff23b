/*
 * Supplies PurchaseProductUseCase under Dagger's Factory contract, from six dependencies: a cache,
 * dispatchers, in-app purchases, plans and two analytics collaborators. get() queries each stored
 * provider once, in field order, and passes the six results with the held module to the static
 * providePurchaseProductUseCase. That method delegates to the module and rejects a null result.
 * The two create overloads build the same factory; one first adapts javax.inject providers to
 * Dagger's provider type.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.purchases.PurchaseProductUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds PurchaseProductUseCase from its six dependencies, all fetched anew on every get(). It
 * holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory implements Factory<PurchaseProductUseCase> {
  /**
   * Module whose providePurchaseProductUseCase builds the use case; never reassigned after
   * construction.
   */
  private final DomainUseCaseModule module;

  /**
   * The six provider fields below are final and are read only inside get(). Their order matches
   * the constructor, the create overloads and the module method's parameters.
   */
  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<InAppPurchasesProvider> purchasesProviderProvider;

  private final Provider<PlanProvider> planProviderProvider;

  /**
   * Supplies a SendAnalyticsEventUseCase; this is a separate dependency from the
   * AnalyticsEventRouterClient below, and both are handed on.
   */
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  /**
   * Positional constructor: swapping two providers of the same type would compile, but swapping
   * different types would not, since every parameter type is distinct.
   */
  public DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory(DomainUseCaseModule module,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<InAppPurchasesProvider> purchasesProviderProvider,
      Provider<PlanProvider> planProviderProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.purchasesProviderProvider = purchasesProviderProvider;
    this.planProviderProvider = planProviderProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public PurchaseProductUseCase get() {
    // Trace of one call: cacheProviderProvider.get(), then dispatchers, purchases, plan,
    // sendAnalyticsEventUseCase and analyticsEventRouterClient, in that order; then the module
    // runs. An exception from any of these stops the chain, and the providers after it are not
    // queried.
    return providePurchaseProductUseCase(module, cacheProviderProvider.get(), dispatchersProvider.get(), purchasesProviderProvider.get(), planProviderProvider.get(), sendAnalyticsEventUseCaseProvider.get(), analyticsEventRouterClientProvider.get());
  }

  public static DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider,
      javax.inject.Provider<DispatcherProvider> dispatchersProvider,
      javax.inject.Provider<InAppPurchasesProvider> purchasesProviderProvider,
      javax.inject.Provider<PlanProvider> planProviderProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // Each of the six javax.inject providers is wrapped separately with Providers.asDaggerProvider
    // before the constructor sees it.
    return new DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory(module, Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(purchasesProviderProvider), Providers.asDaggerProvider(planProviderProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  public static DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory create(
      DomainUseCaseModule module, Provider<CacheProvider> cacheProviderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<InAppPurchasesProvider> purchasesProviderProvider,
      Provider<PlanProvider> planProviderProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // Dagger providers are stored as given.
    return new DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory(module, cacheProviderProvider, dispatchersProvider, purchasesProviderProvider, planProviderProvider, sendAnalyticsEventUseCaseProvider, analyticsEventRouterClientProvider);
  }

  public static PurchaseProductUseCase providePurchaseProductUseCase(DomainUseCaseModule instance,
      CacheProvider cacheProvider, DispatcherProvider dispatchers,
      InAppPurchasesProvider purchasesProvider, PlanProvider planProvider,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    // checkNotNullFromProvides throws NullPointerException on a null result. Because this method
    // is static, code holding the six dependencies can call it directly without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProductUseCase(cacheProvider, dispatchers, purchasesProvider, planProvider, sendAnalyticsEventUseCase, analyticsEventRouterClient));
  }
}
