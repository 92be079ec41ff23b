/*
 * Supplies the AuthInterceptor made by OkHttpModule.provideApolloAuthInterceptor. Each get()
 * fetches a CacheProvider from its provider and passes it to the module method. The create
 * overloads differ only in whether the provider must first be adapted from javax.inject.
 */
package com.garritix.android.di.service;

import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.provider.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OkHttpModule_ProvideApolloAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final OkHttpModule module;

  /**
   * Read lazily: the CacheProvider is requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<CacheProvider> cacheProviderProvider;

  public OkHttpModule_ProvideApolloAuthInterceptorFactory(OkHttpModule module, Provider<CacheProvider> cacheProviderProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideApolloAuthInterceptor(module, cacheProviderProvider.get());
  }

  public static OkHttpModule_ProvideApolloAuthInterceptorFactory create(OkHttpModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider) {
    return new OkHttpModule_ProvideApolloAuthInterceptorFactory(module, Providers.asDaggerProvider(cacheProviderProvider));
  }

  public static OkHttpModule_ProvideApolloAuthInterceptorFactory create(OkHttpModule module, Provider<CacheProvider> cacheProviderProvider) {
    return new OkHttpModule_ProvideApolloAuthInterceptorFactory(module, cacheProviderProvider);
  }

  public static AuthInterceptor provideApolloAuthInterceptor(OkHttpModule instance, CacheProvider cacheProvider) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloAuthInterceptor(cacheProvider));
  }
}
