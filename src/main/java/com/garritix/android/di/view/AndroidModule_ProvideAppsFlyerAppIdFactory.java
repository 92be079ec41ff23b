/*
 * Yields an app id String by passing a Context from its provider to
 * AndroidModule.provideAppsFlyerAppId on each get(). The value comes from the module, and a null
 * one is rejected.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideAppsFlyerAppIdFactory implements Factory<String> {
  private final AndroidModule module;

  /**
   * Context source, read again on every get() and passed unchanged.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppsFlyerAppIdFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppsFlyerAppId(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal type.
   */
  public static AndroidModule_ProvideAppsFlyerAppIdFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppsFlyerAppIdFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideAppsFlyerAppIdFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppsFlyerAppIdFactory(module, contextProvider);
  }

  public static String provideAppsFlyerAppId(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAppId(context));
  }
}
