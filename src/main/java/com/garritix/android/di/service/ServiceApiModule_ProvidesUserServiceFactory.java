/*
 * Supplies UserService instances. get() pulls a Retrofit from its provider and passes it to
 * ServiceApiModule.providesUserService. The result is checked for null and never stored, so
 * repeated calls repeat the module call.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.UserService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final ServiceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvidesUserServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The Retrofit is fetched here, at call time, not when the factory is constructed.
    return providesUserService(module, retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject provider into the dagger.internal Provider the constructor expects; the
   * other overload passes its provider straight through.
   */
  public static ServiceApiModule_ProvidesUserServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesUserServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvidesUserServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesUserServiceFactory(module, retrofitProvider);
  }

  public static UserService providesUserService(ServiceApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(retrofit));
  }
}
