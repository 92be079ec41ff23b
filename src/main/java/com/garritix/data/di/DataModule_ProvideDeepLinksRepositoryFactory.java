/*
 * Supplies a DeepLinksProvider for Dagger by taking a DispatcherProvider and an AppsFlyerWrapper
 * from two stored providers and passing them to DataModule.INSTANCE.provideDeepLinksRepository.
 * The static create overloads build the factory from javax.inject or Dagger providers. The static
 * provideDeepLinksRepository lets a caller that already has both instances call the module method
 * directly.
 */
package com.garritix.data.di;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.DeepLinksProvider;
import com.garritix.network.service.links.AppsFlyerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideDeepLinksRepositoryFactory implements Factory<DeepLinksProvider> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AppsFlyerWrapper> appsFlyerWrapperProvider;

  public DataModule_ProvideDeepLinksRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppsFlyerWrapper> appsFlyerWrapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appsFlyerWrapperProvider = appsFlyerWrapperProvider;
  }

  @Override
  public DeepLinksProvider get() {
    // Nothing is cached here: each get() pulls fresh values from both providers and calls the
    // module method again, so any single-instance behaviour has to come from how the providers
    // themselves are scoped.
    return provideDeepLinksRepository(dispatcherProvider.get(), appsFlyerWrapperProvider.get());
  }

  // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor only
  // ever stores Dagger Provider instances.
  public static DataModule_ProvideDeepLinksRepositoryFactory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<AppsFlyerWrapper> appsFlyerWrapperProvider) {
    return new DataModule_ProvideDeepLinksRepositoryFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(appsFlyerWrapperProvider));
  }

  public static DataModule_ProvideDeepLinksRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppsFlyerWrapper> appsFlyerWrapperProvider) {
    return new DataModule_ProvideDeepLinksRepositoryFactory(dispatcherProvider, appsFlyerWrapperProvider);
  }

  public static DeepLinksProvider provideDeepLinksRepository(DispatcherProvider dispatcherProvider,
      AppsFlyerWrapper appsFlyerWrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null provider never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDeepLinksRepository(dispatcherProvider, appsFlyerWrapper));
  }
}
