/*
 * Supplies a ConnectivityManager by first taking a Context from its provider and then passing it
 * to the AndroidModule's provideConnectivityManager. Each get() repeats both steps, and this class
 * keeps no result between calls. The two create overloads accept either provider type and produce
 * the same factory.
 */
package com.garritix.android.di.view;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is resolved before the module is called, so a failure while getting the Context
    // surfaces before provideConnectivityManager runs.
    return provideConnectivityManager(module, contextProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider so the constructor only ever stores the dagger.internal.Provider
   * type.
   */
  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can get the manager here without a factory instance; a
   * null from the module throws.
   */
  public static ConnectivityManager provideConnectivityManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
