/*
 * Supplies a String produced by AndroidModule.provideDrawIndicatorColor from a Context. Each get()
 * obtains the Context from its provider, calls the module, and rejects a null result before
 * returning it.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideDrawIndicatorColorFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDrawIndicatorColorFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module is called on each get(), and this factory keeps no previous value.
    return provideDrawIndicatorColor(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider, so callers holding either provider type can build this
   * factory.
   */
  public static AndroidModule_ProvideDrawIndicatorColorFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDrawIndicatorColorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideDrawIndicatorColorFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDrawIndicatorColorFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand; a null String from the
   * module throws.
   */
  public static String provideDrawIndicatorColor(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawIndicatorColor(context));
  }
}
