/*
 * Builds VersionLifecycleObserver instances for Dagger. It holds one provider per constructor
 * dependency and asks each provider for a value only when get() runs. The two create overloads
 * accept either javax.inject or Dagger providers, and the javax form is adapted with
 * Providers.asDaggerProvider, so both reach the same constructor. newInstance is the one place the
 * observer's constructor is called, and get() goes through it, so the argument order there must
 * match that constructor.
 */
package com.garritix.android.ui.version;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionLifecycleObserver_Factory implements Factory<VersionLifecycleObserver> {
  // All five provider fields are final and set once in the constructor, and none of them is read
  // before get().
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public VersionLifecycleObserver_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<CoroutineScope> scopeProvider, Provider<SettingsProvider> settingsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.scopeProvider = scopeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VersionLifecycleObserver get() {
    // Each call resolves all five providers in declaration order and builds a new observer.
    // Whether a dependency is shared between observers depends on that provider's own scoping, not
    // on this factory.
    return newInstance(dispatcherProvider.get(), networkInfoProvider.get(), analyticsEventRouterClientProvider.get(), scopeProvider.get(), settingsProvider.get());
  }

  public static VersionLifecycleObserver_Factory create(javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<SettingsProvider> settingsProvider) {
    // Wraps each javax.inject provider so that every field holds one provider type. The argument
    // order must stay dispatcher, network info, analytics router, scope, settings.
    return new VersionLifecycleObserver_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static VersionLifecycleObserver_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<CoroutineScope> scopeProvider, Provider<SettingsProvider> settingsProvider) {
    return new VersionLifecycleObserver_Factory(dispatcherProvider, networkInfoProvider, analyticsEventRouterClientProvider, scopeProvider, settingsProvider);
  }

  // Static, so callers that already hold resolved dependencies can build an observer without
  // creating a factory.
  public static VersionLifecycleObserver newInstance(DispatcherProvider dispatcherProvider,
      NetworkInfoProvider networkInfoProvider,
      AnalyticsEventRouterClient analyticsEventRouterClient, CoroutineScope scope,
      SettingsProvider settingsProvider) {
    return new VersionLifecycleObserver(dispatcherProvider, networkInfoProvider, analyticsEventRouterClient, scope, settingsProvider);
  }
}
