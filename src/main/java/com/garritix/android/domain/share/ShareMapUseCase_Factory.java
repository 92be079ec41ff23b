/*
 * Builds ShareMapUseCase objects for Dagger: get pulls a SendAnalyticsEventUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.garritix.android.domain.share;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareMapUseCase_Factory implements Factory<ShareMapUseCase> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public ShareMapUseCase_Factory(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public ShareMapUseCase get() {
    // A new ShareMapUseCase is built on every call, while whether the analytics use case is shared
    // depends on the provider supplied.
    return newInstance(sendAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider, so the field keeps Dagger's
   * Provider type.
   */
  public static ShareMapUseCase_Factory create(
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ShareMapUseCase_Factory(Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider));
  }

  public static ShareMapUseCase_Factory create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ShareMapUseCase_Factory(sendAnalyticsEventUseCaseProvider);
  }

  public static ShareMapUseCase newInstance(SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    return new ShareMapUseCase(sendAnalyticsEventUseCase);
  }
}
