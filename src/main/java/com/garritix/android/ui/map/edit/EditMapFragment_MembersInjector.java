/*
 * Fills the injectable fields of an EditMapFragment from five providers, one for each dependency.
 * The constructor or either create overload stores the providers. After that, injectMembers takes
 * one value from each provider in a fixed order and hands it to a static setter that writes the
 * matching field. The static setters can also be called directly with values that are already
 * built. This class keeps no cached values, so whether two injections share an instance depends on
 * how each provider is scoped.
 */
package com.garritix.android.ui.map.edit;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.android.ui.map.managers.NetworkUIManager;
import com.garritix.android.ui.search.SearchManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMapFragment_MembersInjector implements MembersInjector<EditMapFragment> {
  // Each provider field is final. It is set once in the constructor and read again on every
  // injectMembers call.
  private final Provider<ShareMapUseCase> shareMapUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<NetworkUIManager> networkUIManagerProvider;

  private final Provider<LayersUIDelegate> layersUIDelegateProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public EditMapFragment_MembersInjector(Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<NetworkUIManager> networkUIManagerProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.shareMapUseCaseProvider = shareMapUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.networkUIManagerProvider = networkUIManagerProvider;
    this.layersUIDelegateProvider = layersUIDelegateProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<EditMapFragment> create(
      Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<NetworkUIManager> networkUIManagerProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new EditMapFragment_MembersInjector(shareMapUseCaseProvider, sendAnalyticsEventUseCaseProvider, networkUIManagerProvider, layersUIDelegateProvider, searchManagerProvider);
  }

  // This overload takes plain javax.inject providers. It wraps each one with
  // Providers.asDaggerProvider, so the instance only ever holds the Dagger Provider type, the same
  // as the other overload.
  public static MembersInjector<EditMapFragment> create(
      javax.inject.Provider<ShareMapUseCase> shareMapUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<NetworkUIManager> networkUIManagerProvider,
      javax.inject.Provider<LayersUIDelegate> layersUIDelegateProvider,
      javax.inject.Provider<SearchManager> searchManagerProvider) {
    return new EditMapFragment_MembersInjector(Providers.asDaggerProvider(shareMapUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(networkUIManagerProvider), Providers.asDaggerProvider(layersUIDelegateProvider), Providers.asDaggerProvider(searchManagerProvider));
  }

  // Adding or removing an injected field on EditMapFragment needs a matching provider field,
  // constructor parameter, create parameters, setter and call here.
  @Override
  public void injectMembers(EditMapFragment instance) {
    // Each get() runs once per field per injection, in the order the fields are written below. If
    // a provider throws, the fields already written stay set and the later ones are left
    // untouched.
    injectShareMapUseCase(instance, shareMapUseCaseProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectNetworkUIManager(instance, networkUIManagerProvider.get());
    injectLayersUIDelegate(instance, layersUIDelegateProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  // Each setter writes the field directly, so the field must stay visible from this package. The
  // value is stored exactly as given, including null.
  public static void injectShareMapUseCase(EditMapFragment instance,
      ShareMapUseCase shareMapUseCase) {
    instance.shareMapUseCase = shareMapUseCase;
  }

  public static void injectSendAnalyticsEventUseCase(EditMapFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectNetworkUIManager(EditMapFragment instance,
      NetworkUIManager networkUIManager) {
    instance.networkUIManager = networkUIManager;
  }

  public static void injectLayersUIDelegate(EditMapFragment instance,
      LayersUIDelegate layersUIDelegate) {
    instance.layersUIDelegate = layersUIDelegate;
  }

  public static void injectSearchManager(EditMapFragment instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
