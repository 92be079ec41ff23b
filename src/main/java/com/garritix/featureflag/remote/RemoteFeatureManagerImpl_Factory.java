/*
 * Supplies RemoteFeatureManagerImpl objects to Dagger from four dependencies: the Application, a
 * String passed as the API key, a CoroutineDispatcher used as the I/O dispatcher, and a
 * CoroutineScope. Each is held as a provider and read only inside get(). get() then calls
 * newInstance, so every call builds a new manager from freshly requested values.
 */
package com.garritix.featureflag.remote;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteFeatureManagerImpl_Factory implements Factory<RemoteFeatureManagerImpl> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds the key as a plain String provider; the factory passes whatever String it yields
   * straight to the constructor without checking it.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RemoteFeatureManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<String> apiKeyProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RemoteFeatureManagerImpl get() {
    // Reads all four providers before construction, in constructor order.
    return newInstance(applicationProvider.get(), apiKeyProvider.get(), ioDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static RemoteFeatureManagerImpl_Factory create(
      Provider<Application> applicationProvider, Provider<String> apiKeyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RemoteFeatureManagerImpl_Factory(applicationProvider, apiKeyProvider, ioDispatcherProvider, coroutineScopeProvider);
  }

  public static RemoteFeatureManagerImpl_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<String> apiKeyProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    // Wraps each javax.inject provider separately with Providers.asDaggerProvider, then builds the
    // same factory as the other overload.
    return new RemoteFeatureManagerImpl_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiKeyProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(coroutineScopeProvider));
  }

  public static RemoteFeatureManagerImpl newInstance(Application application, String apiKey,
      CoroutineDispatcher ioDispatcher, CoroutineScope coroutineScope) {
    return new RemoteFeatureManagerImpl(application, apiKey, ioDispatcher, coroutineScope);
  }
}
