/*
 * Supplies the String that AndroidModule.provideDeviceId computes from a Context. Each get()
 * resolves the Context and then calls the module, rejecting a null result.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideDeviceIdFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDeviceIdFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is obtained from the provider on every call; this factory stores no String
    // between calls.
    return provideDeviceId(module, contextProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and adapts it, so both create overloads end up storing the
   * same provider type.
   */
  public static AndroidModule_ProvideDeviceIdFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDeviceIdFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideDeviceIdFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDeviceIdFactory(module, contextProvider);
  }

  /**
   * Throws if the module returns null, so consumers can rely on a non-null String.
   */
  public static String provideDeviceId(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context));
  }
}
