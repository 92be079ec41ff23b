/*
 * Supplies a String array from AndroidModule.provideUsStateAbbreviations, built from a Context
 * resolved through contextProvider. The Context is obtained only when get() runs, and the static
 * method can be called directly with one.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideUsStateAbbreviationsFactory implements Factory<String[]> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideUsStateAbbreviationsFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and asks the module again on every call, and returns the array exactly as
   * the module produced it.
   */
  @Override
  public String[] get() {
    return provideUsStateAbbreviations(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider so it fits the dagger.internal.Provider field.
   */
  public static AndroidModule_ProvideUsStateAbbreviationsFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideUsStateAbbreviationsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideUsStateAbbreviationsFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideUsStateAbbreviationsFactory(module, contextProvider);
  }

  /**
   * Rejects a null array from the module with a NullPointerException.
   */
  public static String[] provideUsStateAbbreviations(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsStateAbbreviations(context));
  }
}
