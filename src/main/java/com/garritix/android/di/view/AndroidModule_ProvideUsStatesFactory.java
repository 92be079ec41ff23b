/*
 * Supplies a String array from AndroidModule.provideUsStates, produced from a Context that
 * contextProvider gives when get() runs.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideUsStatesFactory implements Factory<String[]> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideUsStatesFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context and calls the module afresh on every request, because no array is stored
   * here.
   */
  @Override
  public String[] get() {
    return provideUsStates(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider, while the overload below keeps a dagger provider unchanged.
   */
  public static AndroidModule_ProvideUsStatesFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideUsStatesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideUsStatesFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideUsStatesFactory(module, contextProvider);
  }

  /**
   * A null array returned by the module ends in a NullPointerException.
   */
  public static String[] provideUsStates(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsStates(context));
  }
}
