/*
 * Supplies the String that AndroidModule.provideHousingDevelopmentDeveloper derives from a
 * Context. On each get() the Context is taken from its provider and passed to the module, and the
 * result must be non-null, so the value is recomputed on each call rather than kept.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideHousingDevelopmentDeveloperFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideHousingDevelopmentDeveloperFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call reaches the module once, and this factory caches no prior result.
    return provideHousingDevelopmentDeveloper(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider so callers holding either provider type can build the factory.
   */
  public static AndroidModule_ProvideHousingDevelopmentDeveloperFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideHousingDevelopmentDeveloperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideHousingDevelopmentDeveloperFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideHousingDevelopmentDeveloperFactory(module, contextProvider);
  }

  /**
   * Throws when the module returns null, so the fault appears where the value is provided.
   */
  public static String provideHousingDevelopmentDeveloper(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHousingDevelopmentDeveloper(context));
  }
}
