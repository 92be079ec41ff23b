/*
 * Builds the in-app purchases provider on demand. get() takes a purchases service, a user provider
 * and a cache provider from their injected providers and hands them, with the module, to a static
 * method. That method calls the module's provideInAppPurchasesRepository and rejects a null
 * result. Nothing is cached, so every get() call runs the module method again.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.service.purchases.InAppPurchasesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideInAppPurchasesRepositoryFactory implements Factory<InAppPurchasesProvider> {
  // Module whose provideInAppPurchasesRepository does the construction; it is only passed along,
  // never called from the constructor.
  private final RepositoryModule module;

  private final Provider<InAppPurchasesService> inAppPurchasesServiceProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<CacheProvider> cacheProvider;

  public RepositoryModule_ProvideInAppPurchasesRepositoryFactory(RepositoryModule module,
      Provider<InAppPurchasesService> inAppPurchasesServiceProvider,
      Provider<UserProvider> userProvider, Provider<CacheProvider> cacheProvider) {
    this.module = module;
    this.inAppPurchasesServiceProvider = inAppPurchasesServiceProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InAppPurchasesProvider get() {
    // Arguments are evaluated left to right, so the service is obtained before the user and cache
    // providers; if one provider throws, the later ones are never asked.
    return provideInAppPurchasesRepository(module, inAppPurchasesServiceProvider.get(), userProvider.get(), cacheProvider.get());
  }

  public static RepositoryModule_ProvideInAppPurchasesRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<InAppPurchasesService> inAppPurchasesServiceProvider,
      javax.inject.Provider<UserProvider> userProvider,
      javax.inject.Provider<CacheProvider> cacheProvider) {
    // Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider so the
    // constructor sees one provider type.
    return new RepositoryModule_ProvideInAppPurchasesRepositoryFactory(module, Providers.asDaggerProvider(inAppPurchasesServiceProvider), Providers.asDaggerProvider(userProvider), Providers.asDaggerProvider(cacheProvider));
  }

  public static RepositoryModule_ProvideInAppPurchasesRepositoryFactory create(
      RepositoryModule module, Provider<InAppPurchasesService> inAppPurchasesServiceProvider,
      Provider<UserProvider> userProvider, Provider<CacheProvider> cacheProvider) {
    return new RepositoryModule_ProvideInAppPurchasesRepositoryFactory(module, inAppPurchasesServiceProvider, userProvider, cacheProvider);
  }

  public static InAppPurchasesProvider provideInAppPurchasesRepository(RepositoryModule instance,
      InAppPurchasesService inAppPurchasesService, UserProvider userProvider,
      CacheProvider cacheProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchasesRepository(inAppPurchasesService, userProvider, cacheProvider));
  }
}
