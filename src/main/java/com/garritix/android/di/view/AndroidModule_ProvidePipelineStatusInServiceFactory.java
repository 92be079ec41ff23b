/*
 * Supplies a String produced by AndroidModule.providePipelineStatusInService from a Context. The
 * Context is held behind contextProvider and is only obtained when get() runs.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvidePipelineStatusInServiceFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePipelineStatusInServiceFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context first and then builds the string through the static method, repeating
   * both steps on every call.
   */
  @Override
  public String get() {
    return providePipelineStatusInService(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, while the next overload keeps
   * a dagger provider as given.
   */
  public static AndroidModule_ProvidePipelineStatusInServiceFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusInServiceFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvidePipelineStatusInServiceFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePipelineStatusInServiceFactory(module, contextProvider);
  }

  /**
   * Guards the module result, so a null string raises a NullPointerException here instead of
   * reaching the caller.
   */
  public static String providePipelineStatusInService(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePipelineStatusInService(context));
  }
}
