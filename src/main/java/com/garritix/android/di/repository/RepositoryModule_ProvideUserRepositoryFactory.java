/*
 * Supplies a UserProvider to the dependency graph. It resolves seven dependencies: dispatcher,
 * network info, user DAO, user service, coroutine scope, cache and analytics router client. It
 * passes them to RepositoryModule.provideUserRepository. Nothing is built at construction; get()
 * resolves everything and calls the module, and the static method also enforces a non-null result.
 */
package com.garritix.android.di.repository;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.service.UserService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The fields are declared in the same order as the module method's parameters, and get() reads
 * them in that order.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserProvider> {
  private final RepositoryModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Named scopeProvider, unlike the coroutineScopeProvider field of the shared dashboard factory;
   * it is matched to the module parameter by position, not by name.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  /**
   * Stores the module and the providers without invoking any of them.
   */
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<UserDao> userDaoProvider, Provider<UserService> userServiceProvider, Provider<CoroutineScope> scopeProvider, Provider<CacheProvider> cacheProviderProvider, Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.userDaoProvider = userDaoProvider;
    this.userServiceProvider = userServiceProvider;
    this.scopeProvider = scopeProvider;
    this.cacheProviderProvider = cacheProviderProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public UserProvider get() {
    // Left-to-right evaluation means the dispatcher is resolved first and the analytics router
    // client last. An exception from any provider stops the later ones and the module call.
    // Repeated calls resolve every dependency again.
    return provideUserRepository(module, dispatcherProviderProvider.get(), networkInfoProviderProvider.get(), userDaoProvider.get(), userServiceProvider.get(), scopeProvider.get(), cacheProviderProvider.get(), analyticsEventRouterClientProvider.get());
  }

  /**
   * For javax.inject providers: each of the seven is wrapped with Providers.asDaggerProvider
   * before the constructor runs.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<UserDao> userDaoProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<CoroutineScope> scopeProvider, javax.inject.Provider<CacheProvider> cacheProviderProvider, javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(userDaoProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  /**
   * For dagger.internal providers: they are handed to the constructor unwrapped.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<UserDao> userDaoProvider, Provider<UserService> userServiceProvider, Provider<CoroutineScope> scopeProvider, Provider<CacheProvider> cacheProviderProvider, Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, dispatcherProviderProvider, networkInfoProviderProvider, userDaoProvider, userServiceProvider, scopeProvider, cacheProviderProvider, analyticsEventRouterClientProvider);
  }

  /**
   * Static, so tests or other callers can provide resolved instances directly.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static UserProvider provideUserRepository(RepositoryModule instance, DispatcherProvider dispatcherProvider, NetworkInfoProvider networkInfoProvider, UserDao userDao, UserService userService, CoroutineScope scope, CacheProvider cacheProvider, AnalyticsEventRouterClient analyticsEventRouterClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(dispatcherProvider, networkInfoProvider, userDao, userService, scope, cacheProvider, analyticsEventRouterClient));
  }
}
