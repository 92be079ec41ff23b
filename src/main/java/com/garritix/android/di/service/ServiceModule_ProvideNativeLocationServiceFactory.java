/*
 * Supplies the GoogleLocationService that ServiceModule.provideNativeLocationService builds from a
 * Context, which get() reads from its provider on every call. No service is stored here, so each
 * call returns whatever the module produces, after a null check.
 */
package com.garritix.android.di.service;

import android.content.Context;
import com.garritix.android.service.directions.GoogleLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideNativeLocationServiceFactory implements Factory<GoogleLocationService> {
  private final ServiceModule module;

  /**
   * Source of the Context passed unchanged to the module. It is queried on every get(), never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNativeLocationServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleLocationService get() {
    return provideNativeLocationService(module, contextProvider.get());
  }

  public static ServiceModule_ProvideNativeLocationServiceFactory create(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ServiceModule_ProvideNativeLocationServiceFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ServiceModule_ProvideNativeLocationServiceFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideNativeLocationServiceFactory(module, contextProvider);
  }

  /**
   * Static form of the same null-checked call, usable without a factory instance.
   */
  public static GoogleLocationService provideNativeLocationService(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeLocationService(context));
  }
}
