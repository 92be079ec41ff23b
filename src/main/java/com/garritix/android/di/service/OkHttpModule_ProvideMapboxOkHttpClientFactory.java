/*
 * Provides the OkHttpClient returned by OkHttpModule.provideMapboxOkHttpClient. Unlike the Apollo
 * and service clients, which receive interceptors, a cache and build info, it takes no injected
 * inputs.
 */
package com.garritix.android.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideMapboxOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideMapboxOkHttpClientFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideMapboxOkHttpClient(module);
  }

  public static OkHttpModule_ProvideMapboxOkHttpClientFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideMapboxOkHttpClientFactory(module);
  }

  public static OkHttpClient provideMapboxOkHttpClient(OkHttpModule instance) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxOkHttpClient());
  }
}
