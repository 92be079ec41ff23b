/*
 * Supplies the String that AndroidModule.provideIdToken computes from a Context. Each get()
 * fetches the Context, calls the module anew, and rejects a null result, with no value held in
 * this class.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideIdTokenFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideIdTokenFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Because nothing is cached, a later get() can return a different String if the module's
    // result changes.
    return provideIdToken(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider to the provider type the constructor stores.
   */
  public static AndroidModule_ProvideIdTokenFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideIdTokenFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideIdTokenFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideIdTokenFactory(module, contextProvider);
  }

  /**
   * A null String from the module throws here instead of being injected.
   */
  public static String provideIdToken(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdToken(context));
  }
}
