/*
 * Supplies a String from AndroidModule.providePipelineStatusAbandoned, which is given a Context
 * taken from contextProvider at the moment get() runs. The static method can also be called
 * directly when a Context is already at hand.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvidePipelineStatusAbandonedFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePipelineStatusAbandonedFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context from the provider again on every call and asks the module again, because
   * the string is not kept here.
   */
  @Override
  public String get() {
    return providePipelineStatusAbandoned(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider so the field keeps the dagger.internal.Provider type, and the
   * overload below takes such a provider unchanged.
   */
  public static AndroidModule_ProvidePipelineStatusAbandonedFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusAbandonedFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvidePipelineStatusAbandonedFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusAbandonedFactory(module, contextProvider);
  }

  /**
   * A null string from the module ends in a NullPointerException rather than being returned.
   */
  public static String providePipelineStatusAbandoned(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePipelineStatusAbandoned(context));
  }
}
