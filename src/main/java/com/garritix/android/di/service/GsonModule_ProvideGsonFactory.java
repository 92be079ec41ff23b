/*
 * Builds a Gson on demand. It reads the current BuildInfo from its provider and hands it to
 * GsonModule.provideGson. The create overloads accept either provider type, and the static
 * provideGson makes the same call directly, with the same null check, for callers that already
 * hold the values.
 */
package com.garritix.android.di.service;

import com.garritix.common.models.BuildInfo;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  public GsonModule_ProvideGsonFactory(GsonModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, buildInfoProvider.get());
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module, javax.inject.Provider<BuildInfo> buildInfoProvider) {
    return new GsonModule_ProvideGsonFactory(module, Providers.asDaggerProvider(buildInfoProvider));
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module, Provider<BuildInfo> buildInfoProvider) {
    return new GsonModule_ProvideGsonFactory(module, buildInfoProvider);
  }

  public static Gson provideGson(GsonModule instance, BuildInfo buildInfo) {
    // Throws NullPointerException if the module returns null, so a missing Gson fails here rather
    // than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(buildInfo));
  }
}
