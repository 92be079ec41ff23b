/*
 * Builds GetVideoPreviewURLUseCase objects from an HTMLParserProvider dependency. The constructor
 * only stores the provider; get() resolves it and hands the result to newInstance, which
 * constructs the use case.
 */
package com.garritix.media.domain;

import com.garritix.media.repository.HTMLParserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVideoPreviewURLUseCase_Factory implements Factory<GetVideoPreviewURLUseCase> {
  private final Provider<HTMLParserProvider> htmlParserProvider;

  public GetVideoPreviewURLUseCase_Factory(Provider<HTMLParserProvider> htmlParserProvider) {
    this.htmlParserProvider = htmlParserProvider;
  }

  @Override
  public GetVideoPreviewURLUseCase get() {
    // The provider is queried here rather than in the constructor, so the HTMLParserProvider is
    // looked up only when a use case is actually requested.
    return newInstance(htmlParserProvider.get());
  }

  public static GetVideoPreviewURLUseCase_Factory create(
      javax.inject.Provider<HTMLParserProvider> htmlParserProvider) {
    // The javax.inject overload converts its argument first, then defers to the same constructor
    // as the Dagger overload.
    return new GetVideoPreviewURLUseCase_Factory(Providers.asDaggerProvider(htmlParserProvider));
  }

  public static GetVideoPreviewURLUseCase_Factory create(
      Provider<HTMLParserProvider> htmlParserProvider) {
    return new GetVideoPreviewURLUseCase_Factory(htmlParserProvider);
  }

  public static GetVideoPreviewURLUseCase newInstance(HTMLParserProvider htmlParserProvider) {
    return new GetVideoPreviewURLUseCase(htmlParserProvider);
  }
}
