/*
 * Produces ForgotPasswordService by handing the Retrofit instance from its provider to
 * ServiceApiModule.provideForgotPasswordService on each get(). The two create overloads differ
 * only in whether the provider is a javax.inject one that needs wrapping first.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.ForgotPasswordService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideForgotPasswordServiceFactory implements Factory<ForgotPasswordService> {
  private final ServiceApiModule module;

  /**
   * Not read until get(), so Retrofit need not exist when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideForgotPasswordServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordService get() {
    return provideForgotPasswordService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvideForgotPasswordServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideForgotPasswordServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvideForgotPasswordServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the given dagger provider directly, with no adaptation.
    return new ServiceApiModule_ProvideForgotPasswordServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordService provideForgotPasswordService(ServiceApiModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordService(retrofit));
  }
}
