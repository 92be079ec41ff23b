/*
 * Yields a String from AndroidModule.provideSearchServiceUrl, computed from a Context that
 * contextProvider supplies when get() runs.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideSearchServiceUrlFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSearchServiceUrlFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and asks the module for the string on every call, because no value is
   * kept between calls.
   */
  @Override
  public String get() {
    return provideSearchServiceUrl(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider so the field keeps the dagger.internal.Provider type.
   */
  public static AndroidModule_ProvideSearchServiceUrlFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSearchServiceUrlFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Takes a dagger provider unchanged, unlike the javax.inject overload above, which wraps its
   * argument first.
   */
  public static AndroidModule_ProvideSearchServiceUrlFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSearchServiceUrlFactory(module, contextProvider);
  }

  /**
   * A null string from the module causes a NullPointerException instead of a null return.
   */
  public static String provideSearchServiceUrl(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceUrl(context));
  }
}
