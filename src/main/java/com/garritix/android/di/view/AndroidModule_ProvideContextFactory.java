package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  private final AndroidModule module;

  private final Provider<Context> /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider;

  public AndroidModule_ProvideContextFactory(AndroidModule module, Provider<Context> /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider) {
    this.module = module;
    this./**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider = /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider.get());
  }

  public static AndroidModule_ProvideContextFactory create(AndroidModule module, javax.inject.Provider<Context> /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider) {
    return new AndroidModule_ProvideContextFactory(module, Providers.asDaggerProvider(/**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider));
  }

  public static AndroidModule_ProvideContextFactory create(AndroidModule module, Provider<Context> /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider) {
    return new AndroidModule_ProvideContextFactory(module, /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContextProvider);
  }

  public static Context provideContext(AndroidModule instance, Context /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(/**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
         appContext));
  }
}
