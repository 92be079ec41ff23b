/*
 * Supplies a String that AndroidModule.providePipelineStatusRetired builds from a Context. The
 * Context is pulled from contextProvider only when get() is called.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvidePipelineStatusRetiredFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePipelineStatusRetiredFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls contextProvider.get() and then the module on each request, so two calls give two
   * separate module calls.
   */
  @Override
  public String get() {
    return providePipelineStatusRetired(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider for the field type, and the overload below passes a dagger
   * provider straight through.
   */
  public static AndroidModule_ProvidePipelineStatusRetiredFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusRetiredFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvidePipelineStatusRetiredFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusRetiredFactory(module, contextProvider);
  }

  /**
   * Stops a null return from the module with a NullPointerException before it can be used.
   */
  public static String providePipelineStatusRetired(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePipelineStatusRetired(context));
  }
}
