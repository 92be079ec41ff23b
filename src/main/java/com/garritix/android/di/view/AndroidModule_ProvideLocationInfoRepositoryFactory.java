/*
 * Supplies a LocationInfoProvider that the AndroidModule builds from a Context and a
 * GoogleLocationService, through its provideLocationInfoRepository method. Each get() resolves the
 * Context first, then the service, and passes both to the module, rejecting a null result. This
 * class holds only the module and two unresolved providers, so every call creates its inputs again
 * and reaches the module again. Callers already holding both inputs can use the static provide
 * method directly.
 */
package com.garritix.android.di.view;

import android.content.Context;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.android.service.directions.GoogleLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideLocationInfoRepositoryFactory implements Factory<LocationInfoProvider> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get(), so building this factory does not create the location service.
   */
  private final Provider<GoogleLocationService> googleLocationServiceProvider;

  public AndroidModule_ProvideLocationInfoRepositoryFactory(AndroidModule module, Provider<Context> contextProvider, Provider<GoogleLocationService> googleLocationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleLocationServiceProvider = googleLocationServiceProvider;
  }

  @Override
  public LocationInfoProvider get() {
    // Arguments are evaluated left to right, so if getting the Context fails the location service
    // is never requested.
    return provideLocationInfoRepository(module, contextProvider.get(), googleLocationServiceProvider.get());
  }

  /**
   * Wraps both javax.inject.Provider arguments and keeps them in the constructor's order.
   */
  public static AndroidModule_ProvideLocationInfoRepositoryFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<GoogleLocationService> googleLocationServiceProvider) {
    return new AndroidModule_ProvideLocationInfoRepositoryFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(googleLocationServiceProvider));
  }

  public static AndroidModule_ProvideLocationInfoRepositoryFactory create(AndroidModule module, Provider<Context> contextProvider, Provider<GoogleLocationService> googleLocationServiceProvider) {
    return new AndroidModule_ProvideLocationInfoRepositoryFactory(module, contextProvider, googleLocationServiceProvider);
  }

  /**
   * Takes the resolved inputs directly; if the module returns null, an exception is thrown rather
   * than a null being returned.
   */
  public static LocationInfoProvider provideLocationInfoRepository(AndroidModule instance, Context context, GoogleLocationService googleLocationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationInfoRepository(context, googleLocationService));
  }
}
