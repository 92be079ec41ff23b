/*
 * Assembles a Retrofit from four inputs: an OkHttpClient, a GsonConverterFactory, a second
 * Converter.Factory and a base URL String. get() pulls these from their providers in that order
 * and passes them to ServiceModule.provideRetrofit. The service factories in this package each
 * take a Retrofit to build their services. No Retrofit is stored here, so every get() repeats the
 * whole assembly.
 */
package com.garritix.android.di.service;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  /**
   * Supplies the OkHttpClient. It is fetched first, before either converter or the URL.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Gson-based converter, kept as its own concrete-typed dependency apart from the general
   * Converter.Factory below.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * A second converter factory of the general Converter.Factory type. Retrofit tries converters in
   * the order they are added, so which one wins depends on how the module registers the two, not
   * on this class.
   */
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  /**
   * Base URL String, fetched last and forwarded unchanged to the module.
   */
  private final Provider<String> baseUrlProvider;

  public ServiceModule_ProvideRetrofitFactory(ServiceModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<Converter.Factory> jsonConverterFactoryProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), jsonConverterFactoryProvider.get(), baseUrlProvider.get());
  }

  /**
   * Adapts all four javax.inject providers and keeps parameter order, so each lands in its
   * matching field.
   */
  public static ServiceModule_ProvideRetrofitFactory create(ServiceModule module, javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider, javax.inject.Provider<Converter.Factory> jsonConverterFactoryProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(jsonConverterFactoryProvider), Providers.asDaggerProvider(baseUrlProvider));
  }

  public static ServiceModule_ProvideRetrofitFactory create(ServiceModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<Converter.Factory> jsonConverterFactoryProvider, Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, jsonConverterFactoryProvider, baseUrlProvider);
  }

  /**
   * Argument order matches the module method. A null Retrofit from it raises NullPointerException.
   */
  public static Retrofit provideRetrofit(ServiceModule instance, OkHttpClient client, GsonConverterFactory gsonConverterFactory, Converter.Factory jsonConverterFactory, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, gsonConverterFactory, jsonConverterFactory, baseUrl));
  }
}
