/*
 * Yields the icon URL String by passing a Context from its provider to
 * ServiceModule.provideIconUrl on each get(). The String's content is decided by the module.
 */
package com.garritix.android.di.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideIconUrlFactory implements Factory<String> {
  private final ServiceModule module;

  /**
   * Context the module reads from. It is fetched per call, not held as a value.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideIconUrlFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideIconUrl(module, contextProvider.get());
  }

  public static ServiceModule_ProvideIconUrlFactory create(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ServiceModule_ProvideIconUrlFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ServiceModule_ProvideIconUrlFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideIconUrlFactory(module, contextProvider);
  }

  /**
   * Turns a null URL from the module into a NullPointerException, so consumers always get a
   * non-null String.
   */
  public static String provideIconUrl(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconUrl(context));
  }
}
