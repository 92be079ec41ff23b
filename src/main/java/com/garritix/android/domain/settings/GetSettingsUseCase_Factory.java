/*
 * Builds GetSettingsUseCase objects for Dagger from a NetworkInfoProvider source and a
 * SettingsProvider source. get reads both and passes them to newInstance, which calls the
 * constructor in the same order. The create overloads accept javax.inject or Dagger providers.
 */
package com.garritix.android.domain.settings;

import com.garritix.android.provider.SettingsProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public GetSettingsUseCase_Factory(Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    // The network info provider is queried before the settings provider, and each call yields a
    // new use case.
    return newInstance(networkInfoProvider.get(), settingsProvider.get());
  }

  public static GetSettingsUseCase_Factory create(
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<SettingsProvider> settingsProvider) {
    // Both javax.inject providers are wrapped separately with Providers.asDaggerProvider before
    // they are stored.
    return new GetSettingsUseCase_Factory(Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static GetSettingsUseCase_Factory create(Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new GetSettingsUseCase_Factory(networkInfoProvider, settingsProvider);
  }

  public static GetSettingsUseCase newInstance(NetworkInfoProvider networkInfoProvider,
      SettingsProvider settingsProvider) {
    return new GetSettingsUseCase(networkInfoProvider, settingsProvider);
  }
}
