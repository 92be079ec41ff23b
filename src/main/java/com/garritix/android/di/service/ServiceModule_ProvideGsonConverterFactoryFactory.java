/*
 * Supplies a GsonConverterFactory, built by ServiceModule.provideGsonConverterFactory from a Gson
 * that get() fetches from its provider each time. The Retrofit factory in this package takes this
 * type as one of its inputs. Nothing is cached, and a null result is rejected.
 */
package com.garritix.android.di.service;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ServiceModule module;

  /**
   * Supplies the Gson handed to the module. It is read again on every get().
   */
  private final Provider<Gson> gsonProvider;

  public ServiceModule_ProvideGsonConverterFactoryFactory(ServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ServiceModule_ProvideGsonConverterFactoryFactory create(ServiceModule module, javax.inject.Provider<Gson> gsonProvider) {
    return new ServiceModule_ProvideGsonConverterFactoryFactory(module, Providers.asDaggerProvider(gsonProvider));
  }

  public static ServiceModule_ProvideGsonConverterFactoryFactory create(ServiceModule module, Provider<Gson> gsonProvider) {
    return new ServiceModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * A null converter factory from the module raises NullPointerException here.
   */
  public static GsonConverterFactory provideGsonConverterFactory(ServiceModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
