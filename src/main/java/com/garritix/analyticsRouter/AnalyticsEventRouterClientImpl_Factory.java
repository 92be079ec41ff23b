/*
 * Builds AnalyticsEventRouterClientImpl objects for Dagger from five providers: a coroutine scope,
 * a LandId handler factory, an Amplitude API key string, an AppsFlyer wrapper and an Android
 * Context. The graph calls create once to wire the providers, then calls get each time a client is
 * needed. get pulls a fresh value from every provider and passes them, in constructor order, to
 * newInstance, which is the only place the constructor is called.
 */
package com.garritix.analyticsRouter;

import android.content.Context;

import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory;
import com.garritix.network.service.links.AppsFlyerWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsEventRouterClientImpl_Factory implements Factory<AnalyticsEventRouterClientImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider;

  /**
   * The key is supplied as a plain String and nothing here checks it, so whatever the provider
   * returns reaches the client constructor unchanged.
   */
  private final Provider<String> amplitudeApiKeyProvider;

  private final Provider<AppsFlyerWrapper> appsFlyerWrapperProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsEventRouterClientImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider,
      Provider<String> amplitudeApiKeyProvider, Provider<AppsFlyerWrapper> appsFlyerWrapperProvider,
      Provider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.landIdAnalyticsEventHandlerFactoryProvider = landIdAnalyticsEventHandlerFactoryProvider;
    this.amplitudeApiKeyProvider = amplitudeApiKeyProvider;
    this.appsFlyerWrapperProvider = appsFlyerWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsEventRouterClientImpl get() {
    // The providers are read left to right in Java's argument order, and every call repeats all
    // five reads. Whether the results are shared therefore depends on how each provider is bound,
    // not on this factory.
    return newInstance(scopeProvider.get(), landIdAnalyticsEventHandlerFactoryProvider.get(), amplitudeApiKeyProvider.get(), appsFlyerWrapperProvider.get(), contextProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads end
   * up holding the same dagger.internal.Provider type.
   */
  public static AnalyticsEventRouterClientImpl_Factory create(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider,
      javax.inject.Provider<String> amplitudeApiKeyProvider,
      javax.inject.Provider<AppsFlyerWrapper> appsFlyerWrapperProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsEventRouterClientImpl_Factory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(landIdAnalyticsEventHandlerFactoryProvider), Providers.asDaggerProvider(amplitudeApiKeyProvider), Providers.asDaggerProvider(appsFlyerWrapperProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsEventRouterClientImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider,
      Provider<String> amplitudeApiKeyProvider, Provider<AppsFlyerWrapper> appsFlyerWrapperProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsEventRouterClientImpl_Factory(scopeProvider, landIdAnalyticsEventHandlerFactoryProvider, amplitudeApiKeyProvider, appsFlyerWrapperProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the values build the client without any providers.
   */
  public static AnalyticsEventRouterClientImpl newInstance(CoroutineScope scope,
      LandIdAnalyticsEventHandlerFactory landIdAnalyticsEventHandlerFactory,
      String amplitudeApiKey, AppsFlyerWrapper appsFlyerWrapper, Context context) {
    return new AnalyticsEventRouterClientImpl(scope, landIdAnalyticsEventHandlerFactory, amplitudeApiKey, appsFlyerWrapper, context);
  }
}
