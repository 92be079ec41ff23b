/*
 * Builds SavePhotoGalleryUseCase objects from an injected ContentResolver. The constructor keeps
 * the provider, get() resolves it, and newInstance wraps the result in a new use case. The two
 * create overloads accept either javax.inject or Dagger providers and converge on one constructor.
 */
package com.garritix.media.domain;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SavePhotoGalleryUseCase_Factory implements Factory<SavePhotoGalleryUseCase> {
  private final Provider<ContentResolver> contentResolverProvider;

  public SavePhotoGalleryUseCase_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public SavePhotoGalleryUseCase get() {
    // Resolving at call time means the ContentResolver comes from the provider at the moment the
    // use case is requested.
    return newInstance(contentResolverProvider.get());
  }

  public static SavePhotoGalleryUseCase_Factory create(
      javax.inject.Provider<ContentResolver> contentResolverProvider) {
    return new SavePhotoGalleryUseCase_Factory(Providers.asDaggerProvider(contentResolverProvider));
  }

  public static SavePhotoGalleryUseCase_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new SavePhotoGalleryUseCase_Factory(contentResolverProvider);
  }

  public static SavePhotoGalleryUseCase newInstance(ContentResolver contentResolver) {
    return new SavePhotoGalleryUseCase(contentResolver);
  }
}
