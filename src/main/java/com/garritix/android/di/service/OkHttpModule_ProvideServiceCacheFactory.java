/*
 * Produces the OkHttp Cache from OkHttpModule.provideServiceCache. Each get() passes it an Android
 * Context taken from the context provider at that moment.
 */
package com.garritix.android.di.service;

import android.content.Context;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OkHttpModule_ProvideServiceCacheFactory implements Factory<Cache> {
  private final OkHttpModule module;

  /**
   * The Context is not resolved at construction, so building the factory never touches it.
   */
  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideServiceCacheFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideServiceCache(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideServiceCacheFactory create(OkHttpModule module, javax.inject.Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideServiceCacheFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Used when the caller already holds a dagger.internal.Provider, skipping the asDaggerProvider
   * wrapping done by the other overload.
   */
  public static OkHttpModule_ProvideServiceCacheFactory create(OkHttpModule module, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideServiceCacheFactory(module, contextProvider);
  }

  public static Cache provideServiceCache(OkHttpModule instance, Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceCache(context));
  }
}
