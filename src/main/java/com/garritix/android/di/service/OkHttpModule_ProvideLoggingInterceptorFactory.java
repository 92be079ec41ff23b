/*
 * Hands out the interceptor built by OkHttpModule.provideLoggingInterceptor. With no inputs, get()
 * and the static provideLoggingInterceptor make the same argument-free call, and a null result
 * raises NullPointerException.
 */
package com.garritix.android.di.service;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideLoggingInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached in the factory, so each get() asks the module anew.
    return provideLoggingInterceptor(module);
  }

  public static OkHttpModule_ProvideLoggingInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideLoggingInterceptorFactory(module);
  }

  public static Interceptor provideLoggingInterceptor(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
