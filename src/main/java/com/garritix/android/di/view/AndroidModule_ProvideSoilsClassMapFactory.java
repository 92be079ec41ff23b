/*
 * Supplies a Map from String to String that AndroidModule.provideSoilsClassMap builds from a
 * Context. The Context comes from contextProvider at the time get() is called.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

public final class AndroidModule_ProvideSoilsClassMapFactory implements Factory<Map<String, String>> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSoilsClassMapFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls the Context and asks the module for the map on every call, with nothing cached between
   * calls.
   */
  @Override
  public Map<String, String> get() {
    return provideSoilsClassMap(module, contextProvider.get());
  }

  /**
   * Converts the javax.inject provider for the dagger.internal.Provider field, and the overload
   * below needs no conversion.
   */
  public static AndroidModule_ProvideSoilsClassMapFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSoilsClassMapFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideSoilsClassMapFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSoilsClassMapFactory(module, contextProvider);
  }

  /**
   * A null map from the module is turned into a NullPointerException rather than being returned.
   */
  public static Map<String, String> provideSoilsClassMap(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoilsClassMap(context));
  }
}
