/*
 * Provides SubscriptionsService, a type from the network.service package, by handing Retrofit from
 * its provider to ServiceApiModule.provideSubscriptionsService on each get(). Construction stores
 * the module and provider without reading either.
 */
package com.garritix.android.di.service;

import com.garritix.network.service.subscriptions.SubscriptionsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideSubscriptionsServiceFactory implements Factory<SubscriptionsService> {
  private final ServiceApiModule module;

  /**
   * Resolved per get(), so every call uses whatever Retrofit the provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideSubscriptionsServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionsService get() {
    return provideSubscriptionsService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvideSubscriptionsServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideSubscriptionsServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvideSubscriptionsServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the dagger provider unchanged; the javax.inject overload above wraps its argument
    // first.
    return new ServiceApiModule_ProvideSubscriptionsServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionsService provideSubscriptionsService(ServiceApiModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsService(retrofit));
  }
}
