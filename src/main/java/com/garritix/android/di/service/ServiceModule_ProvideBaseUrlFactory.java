/*
 * Yields the base URL String by passing a Context from its provider to
 * ServiceModule.provideBaseUrl on each get(). The value itself comes from the module, not from
 * here.
 */
package com.garritix.android.di.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ServiceModule module;

  /**
   * Supplies the Context the module reads the URL from. It is queried on every get(), never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideBaseUrlFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, contextProvider.get());
  }

  public static ServiceModule_ProvideBaseUrlFactory create(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ServiceModule_ProvideBaseUrlFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ServiceModule_ProvideBaseUrlFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideBaseUrlFactory(module, contextProvider);
  }

  /**
   * A null URL from the module raises NullPointerException here, so consumers can rely on a
   * non-null String.
   */
  public static String provideBaseUrl(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(context));
  }
}
