/*
 * Exposes the interceptor from OkHttpModule.provideCurlInterceptor through the Factory interface.
 * It has no dependencies, so get() just calls the module method, and a null result raises
 * NullPointerException.
 */
package com.garritix.android.di.service;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideCurlInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideCurlInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Asks the module again on every get(); no instance is kept here.
    return provideCurlInterceptor(module);
  }

  public static OkHttpModule_ProvideCurlInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideCurlInterceptorFactory(module);
  }

  public static Interceptor provideCurlInterceptor(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurlInterceptor());
  }
}
