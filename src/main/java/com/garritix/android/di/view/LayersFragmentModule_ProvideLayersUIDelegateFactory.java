/*
 * Supplies the LayersUIDelegate for a fragment's graph. get() asks the fragment, network info and
 * share visibility providers for their current objects and passes them to
 * LayersFragmentModule.provideLayersUIDelegate. Because the Fragment itself is a dependency, each
 * delegate is built for whichever fragment the provider returns at that moment. Every get() builds
 * through the module again.
 */
package com.garritix.android.di.view;

import androidx.fragment.app.Fragment;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LayersFragmentModule_ProvideLayersUIDelegateFactory implements Factory<LayersUIDelegate> {
  private final LayersFragmentModule module;

  /**
   * The fragment the delegate is made for, resolved at get() time rather than at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  public LayersFragmentModule_ProvideLayersUIDelegateFactory(LayersFragmentModule module, Provider<Fragment> fragmentProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
  }

  @Override
  public LayersUIDelegate get() {
    // Providers are resolved in argument order: the fragment, then network info, then share
    // visibility.
    return provideLayersUIDelegate(module, fragmentProvider.get(), networkInfoProviderProvider.get(), shareVisibilityUseCaseProvider.get());
  }

  /**
   * Adapter overload: the javax.inject providers are wrapped so they fit the fields' Dagger
   * Provider type.
   */
  public static LayersFragmentModule_ProvideLayersUIDelegateFactory create(LayersFragmentModule module, javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider) {
    return new LayersFragmentModule_ProvideLayersUIDelegateFactory(module, Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider));
  }

  public static LayersFragmentModule_ProvideLayersUIDelegateFactory create(LayersFragmentModule module, Provider<Fragment> fragmentProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider) {
    return new LayersFragmentModule_ProvideLayersUIDelegateFactory(module, fragmentProvider, networkInfoProviderProvider, shareVisibilityUseCaseProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module yields null.
   */
  public static LayersUIDelegate provideLayersUIDelegate(LayersFragmentModule instance, Fragment fragment, NetworkInfoProvider networkInfoProvider, ShareVisibilityUseCase shareVisibilityUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayersUIDelegate(fragment, networkInfoProvider, shareVisibilityUseCase));
  }
}
