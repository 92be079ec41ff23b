/*
 * Supplies the String that AndroidModule.provideGenericToolsName derives from a Context. Each
 * get() resolves the Context, calls the module, and rejects a null result, keeping no value
 * between calls.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideGenericToolsNameFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideGenericToolsNameFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is read fresh on each call, so the String follows whatever that Context yields
    // at that time.
    return provideGenericToolsName(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider so both create overloads store the same provider type.
   */
  public static AndroidModule_ProvideGenericToolsNameFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideGenericToolsNameFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideGenericToolsNameFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideGenericToolsNameFactory(module, contextProvider);
  }

  /**
   * Throws on a null String, so consumers can assume a non-null value.
   */
  public static String provideGenericToolsName(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGenericToolsName(context));
  }
}
