/*
 * Supplies the String that AndroidModule.provideHousingDevelopmentBuilder computes from a Context.
 * Each get() fetches the Context from its provider, calls the module, and rejects a null result,
 * storing nothing between calls.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideHousingDevelopmentBuilderFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideHousingDevelopmentBuilderFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context before the module call, so a failure there prevents the module from
    // running.
    return provideHousingDevelopmentBuilder(module, contextProvider.get());
  }

  /**
   * Converts a javax.inject.Provider to the dagger.internal.Provider that the constructor takes.
   */
  public static AndroidModule_ProvideHousingDevelopmentBuilderFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideHousingDevelopmentBuilderFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideHousingDevelopmentBuilderFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideHousingDevelopmentBuilderFactory(module, contextProvider);
  }

  /**
   * A null String from the module becomes an exception here rather than an injected null.
   */
  public static String provideHousingDevelopmentBuilder(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHousingDevelopmentBuilder(context));
  }
}
