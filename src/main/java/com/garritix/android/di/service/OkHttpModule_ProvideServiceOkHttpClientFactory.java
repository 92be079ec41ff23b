/*
 * Assembles the general service OkHttpClient. Each get() resolves build info, the logging
 * interceptor set, the auth, network and timeout interceptors, the cache and the Flipper
 * initializer, then passes them to OkHttpModule.provideServiceOkHttpClient. It takes the same
 * input types as the Apollo client factory, but with cache placed before the Flipper initializer.
 * The providers are stored unread at construction, so nothing is resolved until get() is called.
 */
package com.garritix.android.di.service;

import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.service.interceptor.NetworkInterceptor;
import com.garritix.android.di.service.interceptor.TimeoutInterceptor;
import com.garritix.common.models.BuildInfo;
import com.garritix.flipper.FlipperInitializer;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class OkHttpModule_ProvideServiceOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Receives every contributed interceptor as a single Set; how the set is applied, including when
   * it is empty, is up to the module method.
   */
  private final Provider<Set<Interceptor>> loggingInterceptorsProvider;

  /**
   * OkHttpModule has two methods that return AuthInterceptor, so this field's type alone does not
   * say which one feeds this client.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  /**
   * Read only inside get(), so the cache is not resolved until a client is requested.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<FlipperInitializer> flipperInitializerProvider;

  /**
   * cache precedes flipperInitializerProvider here, while the Apollo client factory uses the
   * opposite order, so the two constructors cannot be called the same way.
   */
  public OkHttpModule_ProvideServiceOkHttpClientFactory(OkHttpModule module, Provider<BuildInfo> buildInfoProvider, Provider<Set<Interceptor>> loggingInterceptorsProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<Cache> cacheProvider, Provider<FlipperInitializer> flipperInitializerProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.loggingInterceptorsProvider = loggingInterceptorsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.flipperInitializerProvider = flipperInitializerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is called once per get(), left to right, and the module method runs on every
    // call.
    return provideServiceOkHttpClient(module, buildInfoProvider.get(), loggingInterceptorsProvider.get(), authInterceptorProvider.get(), networkInterceptorProvider.get(), timeoutInterceptorProvider.get(), cacheProvider.get(), flipperInitializerProvider.get());
  }

  public static OkHttpModule_ProvideServiceOkHttpClientFactory create(OkHttpModule module, javax.inject.Provider<BuildInfo> buildInfoProvider, javax.inject.Provider<Set<Interceptor>> loggingInterceptorsProvider, javax.inject.Provider<AuthInterceptor> authInterceptorProvider, javax.inject.Provider<NetworkInterceptor> networkInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<FlipperInitializer> flipperInitializerProvider) {
    // Adapts all seven javax.inject providers with Providers.asDaggerProvider before storing them.
    return new OkHttpModule_ProvideServiceOkHttpClientFactory(module, Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(loggingInterceptorsProvider), Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(networkInterceptorProvider), Providers.asDaggerProvider(timeoutInterceptorProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(flipperInitializerProvider));
  }

  public static OkHttpModule_ProvideServiceOkHttpClientFactory create(OkHttpModule module, Provider<BuildInfo> buildInfoProvider, Provider<Set<Interceptor>> loggingInterceptorsProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<Cache> cacheProvider, Provider<FlipperInitializer> flipperInitializerProvider) {
    return new OkHttpModule_ProvideServiceOkHttpClientFactory(module, buildInfoProvider, loggingInterceptorsProvider, authInterceptorProvider, networkInterceptorProvider, timeoutInterceptorProvider, cacheProvider, flipperInitializerProvider);
  }

  public static OkHttpClient provideServiceOkHttpClient(OkHttpModule instance, BuildInfo buildInfo, Set<Interceptor> loggingInterceptors, AuthInterceptor authInterceptor, NetworkInterceptor networkInterceptor, TimeoutInterceptor timeoutInterceptor, Cache cache, FlipperInitializer flipperInitializer) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceOkHttpClient(buildInfo, loggingInterceptors, authInterceptor, networkInterceptor, timeoutInterceptor, cache, flipperInitializer));
  }
}
