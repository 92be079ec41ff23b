/*
 * Supplies an AppsFlyerWrapper that NetworkModule builds from four inputs: two Strings named
 * appsFlyerApiKey and appId, a BuildInfo and an Android Context. The constructor only stores the
 * providers, and nothing is resolved until get runs. get fetches all four in parameter order on
 * every call and passes them to provideAppsFlyerLinksWrapper. That static method can also be
 * called directly with values already in hand, without the providers.
 */
package com.garritix.network.di;

import android.content.Context;

import com.garritix.common.models.BuildInfo;
import com.garritix.network.service.links.AppsFlyerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideAppsFlyerLinksWrapperFactory implements Factory<AppsFlyerWrapper> {
  /**
   * The two String providers have the same type, so only their positions in the constructor and in
   * create tell the key from the app id. Swapping those arguments would still compile but would
   * cross the values.
   */
  private final Provider<String> appsFlyerApiKeyProvider;

  private final Provider<String> appIdProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAppsFlyerLinksWrapperFactory(
      Provider<String> appsFlyerApiKeyProvider, Provider<String> appIdProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<Context> contextProvider) {
    this.appsFlyerApiKeyProvider = appsFlyerApiKeyProvider;
    this.appIdProvider = appIdProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerWrapper get() {
    return provideAppsFlyerLinksWrapper(appsFlyerApiKeyProvider.get(), appIdProvider.get(), buildInfoProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAppsFlyerLinksWrapperFactory create(
      javax.inject.Provider<String> appsFlyerApiKeyProvider,
      javax.inject.Provider<String> appIdProvider,
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is adapted separately, in the order the constructor expects.
    return new NetworkModule_ProvideAppsFlyerLinksWrapperFactory(Providers.asDaggerProvider(appsFlyerApiKeyProvider), Providers.asDaggerProvider(appIdProvider), Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideAppsFlyerLinksWrapperFactory create(
      Provider<String> appsFlyerApiKeyProvider, Provider<String> appIdProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAppsFlyerLinksWrapperFactory(appsFlyerApiKeyProvider, appIdProvider, buildInfoProvider, contextProvider);
  }

  public static AppsFlyerWrapper provideAppsFlyerLinksWrapper(String appsFlyerApiKey, String appId,
      BuildInfo buildInfo, Context context) {
    // If the module returns a null wrapper, this fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppsFlyerLinksWrapper(appsFlyerApiKey, appId, buildInfo, context));
  }
}
