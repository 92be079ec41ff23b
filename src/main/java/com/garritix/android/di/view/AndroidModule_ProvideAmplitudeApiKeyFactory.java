/*
 * Yields an API key String by passing a Context from its provider to
 * AndroidModule.provideAmplitudeApiKey on each get(). The key's value and where it is read from
 * are decided in the module.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideAmplitudeApiKeyFactory implements Factory<String> {
  private final AndroidModule module;

  /**
   * Context source for the module. It is read on every call, and no key is cached in this factory.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAmplitudeApiKeyFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAmplitudeApiKey(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAmplitudeApiKeyFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAmplitudeApiKeyFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideAmplitudeApiKeyFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAmplitudeApiKeyFactory(module, contextProvider);
  }

  /**
   * A null key from the module raises NullPointerException, so injection sites never receive null.
   */
  public static String provideAmplitudeApiKey(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeApiKey(context));
  }
}
