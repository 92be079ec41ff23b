/*
 * Produces the LinksService by passing a FirebaseDynamicLinks, fetched from its provider on each
 * get(), to ServiceModule.provideFirebaseLinksService. The factory stores no result, so repeated
 * calls get whatever the module builds each time, after a null check.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.links.LinksService;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideFirebaseLinksServiceFactory implements Factory<LinksService> {
  private final ServiceModule module;

  /**
   * Supplies the FirebaseDynamicLinks that the module receives. It is called on every get(), not
   * at construction.
   */
  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  public ServiceModule_ProvideFirebaseLinksServiceFactory(ServiceModule module, Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    this.module = module;
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public LinksService get() {
    return provideFirebaseLinksService(module, firebaseDynamicLinksProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider before construction.
   */
  public static ServiceModule_ProvideFirebaseLinksServiceFactory create(ServiceModule module, javax.inject.Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new ServiceModule_ProvideFirebaseLinksServiceFactory(module, Providers.asDaggerProvider(firebaseDynamicLinksProvider));
  }

  public static ServiceModule_ProvideFirebaseLinksServiceFactory create(ServiceModule module, Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new ServiceModule_ProvideFirebaseLinksServiceFactory(module, firebaseDynamicLinksProvider);
  }

  /**
   * Lets callers skip the factory while keeping the non-null guarantee on the returned
   * LinksService.
   */
  public static LinksService provideFirebaseLinksService(ServiceModule instance, FirebaseDynamicLinks firebaseDynamicLinks) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLinksService(firebaseDynamicLinks));
  }
}
