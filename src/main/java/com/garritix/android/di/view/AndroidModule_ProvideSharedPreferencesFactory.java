/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * AndroidModule.provideSharedPreferences. The Context is resolved only when get() runs, and the
 * static method serves callers that already hold one.
 */
package com.garritix.android.di.view;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Obtains the Context and calls the module on every request, since this class keeps no
   * SharedPreferences instance of its own.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, and the overload below stores
   * a dagger provider as given.
   */
  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Raises a NullPointerException if the module returns null instead of SharedPreferences.
   */
  public static SharedPreferences provideSharedPreferences(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
