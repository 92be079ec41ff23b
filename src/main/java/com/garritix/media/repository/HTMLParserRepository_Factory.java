/*
 * Supplies HTMLParserRepository objects built around an HTMLParserService. The service provider is
 * stored at construction and read on each get() call, and the result goes to newInstance to create
 * a fresh repository. The create overloads only differ in the provider type they accept.
 */
package com.garritix.media.repository;

import com.garritix.network.service.links.HTMLParserService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HTMLParserRepository_Factory implements Factory<HTMLParserRepository> {
  private final Provider<HTMLParserService> htmlParserServiceProvider;

  public HTMLParserRepository_Factory(Provider<HTMLParserService> htmlParserServiceProvider) {
    this.htmlParserServiceProvider = htmlParserServiceProvider;
  }

  @Override
  public HTMLParserRepository get() {
    // Each call produces a distinct repository, even if the provider returns the same service.
    return newInstance(htmlParserServiceProvider.get());
  }

  public static HTMLParserRepository_Factory create(
      javax.inject.Provider<HTMLParserService> htmlParserServiceProvider) {
    return new HTMLParserRepository_Factory(Providers.asDaggerProvider(htmlParserServiceProvider));
  }

  public static HTMLParserRepository_Factory create(
      Provider<HTMLParserService> htmlParserServiceProvider) {
    return new HTMLParserRepository_Factory(htmlParserServiceProvider);
  }

  public static HTMLParserRepository newInstance(HTMLParserService htmlParserService) {
    return new HTMLParserRepository(htmlParserService);
  }
}
