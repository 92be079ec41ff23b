/*
 * Supplies a String that AndroidModule.provideEventRouterUrl computes from a Context. Each get()
 * fetches the Context from its provider and calls the module again, and a null result is turned
 * into an exception.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideEventRouterUrlFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideEventRouterUrlFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each call to get() reaches the module once.
    return provideEventRouterUrl(module, contextProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and adapts it to the stored provider type.
   */
  public static AndroidModule_ProvideEventRouterUrlFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideEventRouterUrlFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideEventRouterUrlFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideEventRouterUrlFactory(module, contextProvider);
  }

  /**
   * A null return from the module throws here instead of being injected.
   */
  public static String provideEventRouterUrl(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRouterUrl(context));
  }
}
