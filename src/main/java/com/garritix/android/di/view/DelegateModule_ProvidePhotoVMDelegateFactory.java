/*
 * Builds a PhotoVMDelegate by passing a SaveMapPhotosUseCase to
 * DelegateModule.providePhotoVMDelegate. The use case is held behind a provider and is resolved
 * only when get() runs. The static method lets a caller that already has the use case skip the
 * factory.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvidePhotoVMDelegateFactory implements Factory<PhotoVMDelegate> {
  private final DelegateModule module;

  private final Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider;

  /**
   * Only keeps the references, so the use case is not created here.
   */
  public DelegateModule_ProvidePhotoVMDelegateFactory(DelegateModule module, Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    this.module = module;
    this.saveMapPhotosUseCaseProvider = saveMapPhotosUseCaseProvider;
  }

  /**
   * Resolves the use case and asks the module for a new delegate on every call, with no caching in
   * this class.
   */
  @Override
  public PhotoVMDelegate get() {
    return providePhotoVMDelegate(module, saveMapPhotosUseCaseProvider.get());
  }

  /**
   * Wraps the javax.inject provider so the field keeps the dagger.internal.Provider type.
   */
  public static DelegateModule_ProvidePhotoVMDelegateFactory create(DelegateModule module, javax.inject.Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    return new DelegateModule_ProvidePhotoVMDelegateFactory(module, Providers.asDaggerProvider(saveMapPhotosUseCaseProvider));
  }

  /**
   * Takes a dagger provider as given, with no wrapping.
   */
  public static DelegateModule_ProvidePhotoVMDelegateFactory create(DelegateModule module, Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    return new DelegateModule_ProvidePhotoVMDelegateFactory(module, saveMapPhotosUseCaseProvider);
  }

  /**
   * A null delegate from the module results in a NullPointerException rather than a null return.
   */
  public static PhotoVMDelegate providePhotoVMDelegate(DelegateModule instance, SaveMapPhotosUseCase saveMapPhotosUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoVMDelegate(saveMapPhotosUseCase));
  }
}
