/*
 * Creates ProcessAndSavePhotoUseCase from four dependencies: a DispatcherProvider, a
 * LocalStorageManager, a ContentResolver and a cache directory File. The constructor stores one
 * provider for each. get() resolves all four and passes them positionally to newInstance, which
 * calls the use case constructor. The two create overloads differ only in whether they take
 * javax.inject or Dagger providers, and the javax.inject ones are wrapped before storage.
 */
package com.garritix.media.domain;

import android.content.ContentResolver;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.media.util.LocalStorageManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class ProcessAndSavePhotoUseCase_Factory implements Factory<ProcessAndSavePhotoUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalStorageManager> localStorageManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * The cache directory arrives through a Provider<File>, so which directory the use case writes
   * to is decided by the binding that supplies File.
   */
  private final Provider<File> cacheDirProvider;

  public ProcessAndSavePhotoUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalStorageManager> localStorageManagerProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<File> cacheDirProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localStorageManagerProvider = localStorageManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public ProcessAndSavePhotoUseCase get() {
    // Each provider is resolved on every get() call, and all four are resolved before the
    // constructor runs. Each use case receives whatever instances those providers return at that
    // moment.
    return newInstance(dispatcherProvider.get(), localStorageManagerProvider.get(), contentResolverProvider.get(), cacheDirProvider.get());
  }

  public static ProcessAndSavePhotoUseCase_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<LocalStorageManager> localStorageManagerProvider,
      javax.inject.Provider<ContentResolver> contentResolverProvider,
      javax.inject.Provider<File> cacheDirProvider) {
    // Each of the four javax.inject providers is adapted on its own with
    // Providers.asDaggerProvider before reaching the constructor.
    return new ProcessAndSavePhotoUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(localStorageManagerProvider), Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(cacheDirProvider));
  }

  public static ProcessAndSavePhotoUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalStorageManager> localStorageManagerProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<File> cacheDirProvider) {
    return new ProcessAndSavePhotoUseCase_Factory(dispatcherProvider, localStorageManagerProvider, contentResolverProvider, cacheDirProvider);
  }

  /**
   * Public and static so callers holding ready-made dependencies can build the use case directly
   * without going through providers.
   */
  public static ProcessAndSavePhotoUseCase newInstance(DispatcherProvider dispatcherProvider,
      LocalStorageManager localStorageManager, ContentResolver contentResolver, File cacheDir) {
    return new ProcessAndSavePhotoUseCase(dispatcherProvider, localStorageManager, contentResolver, cacheDir);
  }
}
