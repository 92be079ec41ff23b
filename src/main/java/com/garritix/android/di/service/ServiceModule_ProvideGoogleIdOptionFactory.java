/*
 * Produces a GetGoogleIdOption by handing a client id String from its provider to
 * ServiceModule.provideGoogleIdOption on every get(), and rejects a null result. No option object
 * is kept between calls.
 */
package com.garritix.android.di.service;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideGoogleIdOptionFactory implements Factory<GetGoogleIdOption> {
  private final ServiceModule module;

  /**
   * Client id source. The String is passed through unchecked, so its content is left entirely to
   * the module.
   */
  private final Provider<String> clientIdProvider;

  public ServiceModule_ProvideGoogleIdOptionFactory(ServiceModule module, Provider<String> clientIdProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetGoogleIdOption get() {
    return provideGoogleIdOption(module, clientIdProvider.get());
  }

  public static ServiceModule_ProvideGoogleIdOptionFactory create(ServiceModule module, javax.inject.Provider<String> clientIdProvider) {
    return new ServiceModule_ProvideGoogleIdOptionFactory(module, Providers.asDaggerProvider(clientIdProvider));
  }

  /**
   * Takes an existing dagger.internal provider as is, with no wrapping.
   */
  public static ServiceModule_ProvideGoogleIdOptionFactory create(ServiceModule module, Provider<String> clientIdProvider) {
    return new ServiceModule_ProvideGoogleIdOptionFactory(module, clientIdProvider);
  }

  public static GetGoogleIdOption provideGoogleIdOption(ServiceModule instance, String clientId) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleIdOption(clientId));
  }
}
