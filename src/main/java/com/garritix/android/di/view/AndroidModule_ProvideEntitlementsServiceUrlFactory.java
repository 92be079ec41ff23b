/*
 * Supplies a String that AndroidModule.provideEntitlementsServiceUrl builds from a Context. Each
 * get() resolves the Context, calls the module, and passes the value through a non-null check, so
 * the String is recomputed on every call rather than held here.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideEntitlementsServiceUrlFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideEntitlementsServiceUrlFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A failure while getting the Context stops the call before the module is reached.
    return provideEntitlementsServiceUrl(module, contextProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via Providers.asDaggerProvider; the other overload skips the
   * wrap.
   */
  public static AndroidModule_ProvideEntitlementsServiceUrlFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideEntitlementsServiceUrlFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideEntitlementsServiceUrlFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideEntitlementsServiceUrlFactory(module, contextProvider);
  }

  /**
   * Throws rather than returning null, so an absent value fails where it is provided instead of at
   * its first use.
   */
  public static String provideEntitlementsServiceUrl(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntitlementsServiceUrl(context));
  }
}
