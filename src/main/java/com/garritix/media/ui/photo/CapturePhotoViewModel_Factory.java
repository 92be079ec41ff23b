/*
 * Constructs CapturePhotoViewModel objects from three dependencies: the photo processing use case,
 * the analytics event use case and a SavedStateHandle. The constructor stores a provider for each.
 * get() resolves all three and passes them, in that order, to newInstance, which calls the view
 * model constructor. Both create overloads lead to the same constructor, the javax.inject one
 * after wrapping each argument with Providers.asDaggerProvider.
 */
package com.garritix.media.ui.photo;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.media.domain.ProcessAndSavePhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CapturePhotoViewModel_Factory implements Factory<CapturePhotoViewModel> {
  private final Provider<ProcessAndSavePhotoUseCase> processAndSavePhotoUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * The SavedStateHandle is supplied through a provider like the other dependencies, so each view
   * model gets whatever handle that provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CapturePhotoViewModel_Factory(
      Provider<ProcessAndSavePhotoUseCase> processAndSavePhotoUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.processAndSavePhotoUseCaseProvider = processAndSavePhotoUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CapturePhotoViewModel get() {
    // All three providers are resolved on every call, so two view models built by this factory
    // never share a view model instance, only whatever the providers themselves share.
    return newInstance(processAndSavePhotoUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CapturePhotoViewModel_Factory create(
      javax.inject.Provider<ProcessAndSavePhotoUseCase> processAndSavePhotoUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each argument is adapted separately; the order of the adapted providers must match the
    // constructor's parameter order.
    return new CapturePhotoViewModel_Factory(Providers.asDaggerProvider(processAndSavePhotoUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static CapturePhotoViewModel_Factory create(
      Provider<ProcessAndSavePhotoUseCase> processAndSavePhotoUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CapturePhotoViewModel_Factory(processAndSavePhotoUseCaseProvider, sendAnalyticsEventUseCaseProvider, savedStateHandleProvider);
  }

  public static CapturePhotoViewModel newInstance(
      ProcessAndSavePhotoUseCase processAndSavePhotoUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, SavedStateHandle savedStateHandle) {
    // Public and static so the view model can be built directly from already-resolved
    // dependencies.
    return new CapturePhotoViewModel(processAndSavePhotoUseCase, sendAnalyticsEventUseCase, savedStateHandle);
  }
}
