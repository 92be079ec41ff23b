/*
 * Builds the PlanEntitlementsProvider by handing four dependencies to PlanEntitlementsModule's
 * provideEntitlementsRepository: a DispatcherProvider, a NetworkInfoProvider, the
 * PlanEntitlementsService and the UserEntitlementsDao. The providers are stored once at
 * construction and queried on every get() in that same order. Each call therefore yields whatever
 * those bindings return at that moment. The module's result passes through Dagger's Preconditions,
 * which throws NullPointerException rather than letting a null provider escape.
 */
package com.garritix.entitlements.di;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.UserEntitlementsDao;
import com.garritix.entitlements.repositories.PlanEntitlementsProvider;
import com.garritix.entitlements.services.PlanEntitlementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory implements Factory<PlanEntitlementsProvider> {
  /**
   * Despite its name, this field holds a Provider of DispatcherProvider; get() unwraps one level
   * before the value reaches the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  /**
   * Receives PlanEntitlementsService, the type that
   * PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory builds from an ApolloClient.
   */
  private final Provider<PlanEntitlementsService> entitlementsServiceProvider;

  private final Provider<UserEntitlementsDao> userEntitlementsDaoProvider;

  public PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<PlanEntitlementsService> entitlementsServiceProvider,
      Provider<UserEntitlementsDao> userEntitlementsDaoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.userEntitlementsDaoProvider = userEntitlementsDaoProvider;
  }

  @Override
  public PlanEntitlementsProvider get() {
    return provideEntitlementsRepository(dispatcherProvider.get(), networkInfoProvider.get(), entitlementsServiceProvider.get(), userEntitlementsDaoProvider.get());
  }

  /**
   * This javax.inject overload wraps all four providers with Providers.asDaggerProvider; the other
   * overload stores dagger.internal providers as given.
   */
  public static PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<PlanEntitlementsService> entitlementsServiceProvider,
      javax.inject.Provider<UserEntitlementsDao> userEntitlementsDaoProvider) {
    return new PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(entitlementsServiceProvider), Providers.asDaggerProvider(userEntitlementsDaoProvider));
  }

  public static PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<PlanEntitlementsService> entitlementsServiceProvider,
      Provider<UserEntitlementsDao> userEntitlementsDaoProvider) {
    return new PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory(dispatcherProvider, networkInfoProvider, entitlementsServiceProvider, userEntitlementsDaoProvider);
  }

  /**
   * Static entry point that takes plain values. It returns the PlanEntitlementsProvider type that
   * both use-case factories in this package take as their only input.
   */
  public static PlanEntitlementsProvider provideEntitlementsRepository(
      DispatcherProvider dispatcherProvider, NetworkInfoProvider networkInfoProvider,
      PlanEntitlementsService entitlementsService, UserEntitlementsDao userEntitlementsDao) {
    return Preconditions.checkNotNullFromProvides(PlanEntitlementsModule.INSTANCE.provideEntitlementsRepository(dispatcherProvider, networkInfoProvider, entitlementsService, userEntitlementsDao));
  }
}
