/*
 * Supplies a PlanProvider by passing six dependencies to RepositoryModule.providePlanRepository: a
 * NetworkInfoProvider, a PlanDao, a SettingsProvider, a SubscriptionsService, a
 * UserSubscriptionsDao and a DispatcherProvider. Among these, NetworkInfoProvider and
 * SettingsProvider are the types that other factories in this package build. get() resolves all
 * six on every call, in declaration order, and then invokes the static providePlanRepository. That
 * method forwards them to the module and applies Dagger's null check to the result.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PlanDao;
import com.garritix.database.daos.UserSubscriptionsDao;
import com.garritix.network.service.subscriptions.SubscriptionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvidePlanRepositoryFactory implements Factory<PlanProvider> {
  private final RepositoryModule module;

  /**
   * Supplies the network info dependency, which the module receives first.
   */
  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<PlanDao> planDaoProvider;

  /**
   * Supplies a SettingsProvider, the same type that the settings factory in this package produces.
   */
  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  /**
   * Supplies the DAO for user subscriptions, handed to the module fifth, right after the
   * subscriptions service.
   */
  private final Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public RepositoryModule_ProvidePlanRepositoryFactory(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<PlanDao> planDaoProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.planDaoProvider = planDaoProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.userSubscriptionsDaoProvider = userSubscriptionsDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PlanProvider get() {
    // The six providers are asked in argument order, and the module is called only once all of
    // them have returned. If one throws, the rest are skipped. No result is kept between calls.
    return providePlanRepository(module, networkInfoProviderProvider.get(), planDaoProvider.get(), settingsProviderProvider.get(), subscriptionsServiceProvider.get(), userSubscriptionsDaoProvider.get(), dispatcherProviderProvider.get());
  }

  public static RepositoryModule_ProvidePlanRepositoryFactory create(RepositoryModule module, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<PlanDao> planDaoProvider, javax.inject.Provider<SettingsProvider> settingsProviderProvider, javax.inject.Provider<SubscriptionsService> subscriptionsServiceProvider, javax.inject.Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the same
    // six-position order as the constructor.
    return new RepositoryModule_ProvidePlanRepositoryFactory(module, Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(planDaoProvider), Providers.asDaggerProvider(settingsProviderProvider), Providers.asDaggerProvider(subscriptionsServiceProvider), Providers.asDaggerProvider(userSubscriptionsDaoProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static RepositoryModule_ProvidePlanRepositoryFactory create(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<PlanDao> planDaoProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<UserSubscriptionsDao> userSubscriptionsDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    // Dagger providers pass straight through to the constructor.
    return new RepositoryModule_ProvidePlanRepositoryFactory(module, networkInfoProviderProvider, planDaoProvider, settingsProviderProvider, subscriptionsServiceProvider, userSubscriptionsDaoProvider, dispatcherProviderProvider);
  }

  public static PlanProvider providePlanRepository(RepositoryModule instance, NetworkInfoProvider networkInfoProvider, PlanDao planDao, SettingsProvider settingsProvider, SubscriptionsService subscriptionsService, UserSubscriptionsDao userSubscriptionsDao, DispatcherProvider dispatcherProvider) {
    // Forwards the six dependencies to the module in the order its parameters declare. A null
    // return becomes a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePlanRepository(networkInfoProvider, planDao, settingsProvider, subscriptionsService, userSubscriptionsDao, dispatcherProvider));
  }
}
