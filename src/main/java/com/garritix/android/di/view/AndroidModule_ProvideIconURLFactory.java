/*
 * Supplies the String that AndroidModule.provideIconURL builds from a Context. Each get() resolves
 * the Context and calls the module, rejecting a null result and keeping nothing between calls.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideIconURLFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideIconURLFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched on every call, and the module is consulted again each time.
    return provideIconURL(module, contextProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static AndroidModule_ProvideIconURLFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideIconURLFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideIconURLFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideIconURLFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null, so injection sites always get a String.
   */
  public static String provideIconURL(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconURL(context));
  }
}
