/*
 * Fills the dependency fields of an already constructed SharedMapFragment. injectMembers fetches
 * one value from each of the four held providers and passes it to a matching static setter, which
 * assigns the fragment's field directly, so those fields must stay reachable from this package.
 * Each setter can also be called on its own with a value supplied by hand.
 */
package com.garritix.android.ui.map.share;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.android.ui.map.managers.NetworkUIManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharedMapFragment_MembersInjector implements MembersInjector<SharedMapFragment> {
  private final Provider<ShareMapUseCase> shareMapUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<LayersUIDelegate> layersUIDelegateProvider;

  private final Provider<NetworkUIManager> networkUIManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SharedMapFragment_MembersInjector(Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider,
      Provider<NetworkUIManager> networkUIManagerProvider) {
    this.shareMapUseCaseProvider = shareMapUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.layersUIDelegateProvider = layersUIDelegateProvider;
    this.networkUIManagerProvider = networkUIManagerProvider;
  }

  public static MembersInjector<SharedMapFragment> create(
      Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider,
      Provider<NetworkUIManager> networkUIManagerProvider) {
    return new SharedMapFragment_MembersInjector(shareMapUseCaseProvider, sendAnalyticsEventUseCaseProvider, layersUIDelegateProvider, networkUIManagerProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps each one in Dagger's Provider before
   * building the injector; otherwise it behaves like the other create.
   */
  public static MembersInjector<SharedMapFragment> create(
      javax.inject.Provider<ShareMapUseCase> shareMapUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<LayersUIDelegate> layersUIDelegateProvider,
      javax.inject.Provider<NetworkUIManager> networkUIManagerProvider) {
    return new SharedMapFragment_MembersInjector(Providers.asDaggerProvider(shareMapUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(layersUIDelegateProvider), Providers.asDaggerProvider(networkUIManagerProvider));
  }

  @Override
  public void injectMembers(SharedMapFragment instance) {
    injectShareMapUseCase(instance, shareMapUseCaseProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectLayersUIDelegate(instance, layersUIDelegateProvider.get());
    injectNetworkUIManager(instance, networkUIManagerProvider.get());
  }

  public static void injectShareMapUseCase(SharedMapFragment instance,
      ShareMapUseCase shareMapUseCase) {
    // Overwrites any value already in the field, and a null argument is stored as it is.
    instance.shareMapUseCase = shareMapUseCase;
  }

  public static void injectSendAnalyticsEventUseCase(SharedMapFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectLayersUIDelegate(SharedMapFragment instance,
      LayersUIDelegate layersUIDelegate) {
    instance.layersUIDelegate = layersUIDelegate;
  }

  public static void injectNetworkUIManager(SharedMapFragment instance,
      NetworkUIManager networkUIManager) {
    // This is the last of the four setters. Adding a dependency means adding a provider field,
    // constructor and create parameters, a setter, and a call in injectMembers.
    instance.networkUIManager = networkUIManager;
  }
}
