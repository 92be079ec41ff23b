/*
 * Assembles the OkHttpClient used for Apollo calls. Each get() resolves all seven dependencies
 * from their providers and passes them to OkHttpModule.provideApolloOkHttpClient. The providers
 * are stored at construction and read only inside get(), so nothing is resolved until a client is
 * first requested. The static provideApolloOkHttpClient makes the same call for callers that
 * already hold the values.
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

public final class OkHttpModule_ProvideApolloOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * The whole Set of logging interceptors arrives as one value, so the module receives them
   * together; an empty set is passed on exactly as the provider returns it.
   */
  private final Provider<Set<Interceptor>> loggingInterceptorsProvider;

  /**
   * OkHttpModule has two methods returning AuthInterceptor, so this field's type alone does not
   * show which of them supplies this client.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider<FlipperInitializer> flipperInitializerProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Argument order matters: cache comes after flipperInitializerProvider here, the reverse of the
   * service client factory, and create and get() follow this same order.
   */
  public OkHttpModule_ProvideApolloOkHttpClientFactory(OkHttpModule module, Provider<BuildInfo> buildInfoProvider, Provider<Set<Interceptor>> loggingInterceptorsProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<FlipperInitializer> flipperInitializerProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.loggingInterceptorsProvider = loggingInterceptorsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.flipperInitializerProvider = flipperInitializerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Calls each provider once per get(), in parameter order, and the module method runs again on
    // every call.
    return provideApolloOkHttpClient(module, buildInfoProvider.get(), loggingInterceptorsProvider.get(), authInterceptorProvider.get(), networkInterceptorProvider.get(), timeoutInterceptorProvider.get(), flipperInitializerProvider.get(), cacheProvider.get());
  }

  public static OkHttpModule_ProvideApolloOkHttpClientFactory create(OkHttpModule module, javax.inject.Provider<BuildInfo> buildInfoProvider, javax.inject.Provider<Set<Interceptor>> loggingInterceptorsProvider, javax.inject.Provider<AuthInterceptor> authInterceptorProvider, javax.inject.Provider<NetworkInterceptor> networkInterceptorProvider, javax.inject.Provider<TimeoutInterceptor> timeoutInterceptorProvider, javax.inject.Provider<FlipperInitializer> flipperInitializerProvider, javax.inject.Provider<Cache> cacheProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // end up holding dagger.internal.Provider fields.
    return new OkHttpModule_ProvideApolloOkHttpClientFactory(module, Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(loggingInterceptorsProvider), Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(networkInterceptorProvider), Providers.asDaggerProvider(timeoutInterceptorProvider), Providers.asDaggerProvider(flipperInitializerProvider), Providers.asDaggerProvider(cacheProvider));
  }

  public static OkHttpModule_ProvideApolloOkHttpClientFactory create(OkHttpModule module, Provider<BuildInfo> buildInfoProvider, Provider<Set<Interceptor>> loggingInterceptorsProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TimeoutInterceptor> timeoutInterceptorProvider, Provider<FlipperInitializer> flipperInitializerProvider, Provider<Cache> cacheProvider) {
    return new OkHttpModule_ProvideApolloOkHttpClientFactory(module, buildInfoProvider, loggingInterceptorsProvider, authInterceptorProvider, networkInterceptorProvider, timeoutInterceptorProvider, flipperInitializerProvider, cacheProvider);
  }

  public static OkHttpClient provideApolloOkHttpClient(OkHttpModule instance, BuildInfo buildInfo, Set<Interceptor> loggingInterceptors, AuthInterceptor authInterceptor, NetworkInterceptor networkInterceptor, TimeoutInterceptor timeoutInterceptor, FlipperInitializer flipperInitializer, Cache cache) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloOkHttpClient(buildInfo, loggingInterceptors, authInterceptor, networkInterceptor, timeoutInterceptor, flipperInitializer, cache));
  }
}
