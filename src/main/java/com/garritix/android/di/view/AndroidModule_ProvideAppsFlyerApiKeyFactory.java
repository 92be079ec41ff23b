/*
 * Yields an API key String by passing a Context from its provider to
 * AndroidModule.provideAppsFlyerApiKey each time get() runs. The value is decided by the module,
 * and nothing is cached here.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideAppsFlyerApiKeyFactory implements Factory<String> {
  private final AndroidModule module;

  /**
   * Supplies the Context handed to the module. It is queried per call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppsFlyerApiKeyFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppsFlyerApiKey(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAppsFlyerApiKeyFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppsFlyerApiKeyFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideAppsFlyerApiKeyFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppsFlyerApiKeyFactory(module, contextProvider);
  }

  /**
   * Static, null-checked entry point for callers that already hold a module and a Context.
   */
  public static String provideAppsFlyerApiKey(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerApiKey(context));
  }
}
