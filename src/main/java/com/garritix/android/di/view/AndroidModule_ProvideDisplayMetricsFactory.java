/*
 * Supplies a DisplayMetrics object that the AndroidModule produces from a Context. Each get()
 * fetches the Context and calls provideDisplayMetrics again, so nothing is cached in this class
 * and the metrics reflect whatever the module reads at that moment.
 */
package com.garritix.android.di.view;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDisplayMetricsFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetrics get() {
    // Resolves the Context first; the module call then receives it directly.
    return provideDisplayMetrics(module, contextProvider.get());
  }

  /**
   * Converts a javax.inject.Provider into the dagger.internal.Provider type that the constructor
   * takes.
   */
  public static AndroidModule_ProvideDisplayMetricsFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDisplayMetricsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideDisplayMetricsFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDisplayMetricsFactory(module, contextProvider);
  }

  /**
   * Rejects a null DisplayMetrics with an exception before returning it.
   */
  public static DisplayMetrics provideDisplayMetrics(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(context));
  }
}
