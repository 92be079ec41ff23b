/*
 * Supplies a ContentResolver that the AndroidModule derives from a Context. Each get() pulls a
 * Context from the stored provider and passes it to provideContentResolver, and a null result is
 * rejected. Whether the same resolver is reused across calls is left to the module and the Context
 * provider, because this class caches nothing.
 */
package com.garritix.android.di.view;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideContentResolverFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider before storing it; the other
   * overload stores a dagger.internal.Provider as given.
   */
  public static AndroidModule_ProvideContentResolverFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideContentResolverFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideContentResolverFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideContentResolverFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null when the module returns no resolver.
   */
  public static ContentResolver provideContentResolver(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
