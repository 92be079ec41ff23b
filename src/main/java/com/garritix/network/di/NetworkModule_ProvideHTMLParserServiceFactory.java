/*
 * Supplies the HTMLParserService that NetworkModule builds from a DispatcherProvider. The field
 * named dispatcherProvider is a Dagger provider of a DispatcherProvider, not the
 * DispatcherProvider itself. get unwraps it on every call before passing the value to
 * provideHTMLParserService.
 */
package com.garritix.network.di;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.network.service.links.HTMLParserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideHTMLParserServiceFactory implements Factory<HTMLParserService> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public NetworkModule_ProvideHTMLParserServiceFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HTMLParserService get() {
    return provideHTMLParserService(dispatcherProvider.get());
  }

  public static NetworkModule_ProvideHTMLParserServiceFactory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // This javax.inject overload adapts the provider, and the factory it builds is equivalent to
    // the one from the overload below.
    return new NetworkModule_ProvideHTMLParserServiceFactory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static NetworkModule_ProvideHTMLParserServiceFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NetworkModule_ProvideHTMLParserServiceFactory(dispatcherProvider);
  }

  public static HTMLParserService provideHTMLParserService(DispatcherProvider dispatcherProvider) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHTMLParserService(dispatcherProvider));
  }
}
