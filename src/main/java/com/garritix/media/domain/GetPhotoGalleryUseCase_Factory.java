/*
 * Builds GetPhotoGalleryUseCase objects for dependency injection. The factory keeps a Context
 * provider, and each get() call takes a Context from it and passes it to newInstance. A new use
 * case is therefore constructed on every get() call.
 */
package com.garritix.media.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPhotoGalleryUseCase_Factory implements Factory<GetPhotoGalleryUseCase> {
  private final Provider<Context> contextProvider;

  public GetPhotoGalleryUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPhotoGalleryUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type with Providers.asDaggerProvider, so
   * both kinds of caller end up in the same constructor.
   */
  public static GetPhotoGalleryUseCase_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GetPhotoGalleryUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GetPhotoGalleryUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetPhotoGalleryUseCase_Factory(contextProvider);
  }

  public static GetPhotoGalleryUseCase newInstance(Context context) {
    return new GetPhotoGalleryUseCase(context);
  }
}
