/*
 * Fills the single injectable field of an existing ShareIntentBroadcastReceiver: injectMembers
 * reads a SendAnalyticsEventUseCase from the stored provider and assigns it through
 * injectSendAnalyticsEventUseCase. The receiver is not created here, so injection must run on an
 * instance that already exists.
 */
package com.garritix.android.domain.share;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareIntentBroadcastReceiver_MembersInjector implements MembersInjector<ShareIntentBroadcastReceiver> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public ShareIntentBroadcastReceiver_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  public static MembersInjector<ShareIntentBroadcastReceiver> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ShareIntentBroadcastReceiver_MembersInjector(sendAnalyticsEventUseCaseProvider);
  }

  public static MembersInjector<ShareIntentBroadcastReceiver> create(
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ShareIntentBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider));
  }

  @Override
  public void injectMembers(ShareIntentBroadcastReceiver instance) {
    // Reads from the provider on every call, so injecting again replaces the field with whatever
    // the provider returns at that moment.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  public static void injectSendAnalyticsEventUseCase(ShareIntentBroadcastReceiver instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // Direct field assignment requires sendAnalyticsEventUseCase to be visible within this
    // package.
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
