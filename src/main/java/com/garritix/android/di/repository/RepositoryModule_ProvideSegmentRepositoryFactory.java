/*
 * Builds a SegmentProvider from RepositoryModule.provideSegmentRepository, using an Android
 * Context as its only dependency. get() resolves the Context and delegates to the static
 * provideSegmentRepository, which applies Dagger's null check to the module's result.
 */
package com.garritix.android.di.repository;

import android.content.Context;
import com.garritix.android.provider.SegmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideSegmentRepositoryFactory implements Factory<SegmentProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSegmentRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentProvider get() {
    // The Context provider is queried on each call, and so is the module method.
    return provideSegmentRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSegmentRepositoryFactory create(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject Context provider with Providers.asDaggerProvider.
    return new RepositoryModule_ProvideSegmentRepositoryFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static RepositoryModule_ProvideSegmentRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSegmentRepositoryFactory(module, contextProvider);
  }

  public static SegmentProvider provideSegmentRepository(RepositoryModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentRepository(context));
  }
}
