/*
 * Dagger factory that builds a UserFeedbackViewModel from seven dependencies: a dispatcher
 * provider, feedback-request and in-app-review use cases, a feedback repository, a feature-flag
 * use case, a subscription use case and an analytics-event use case. The create overloads store
 * one provider per dependency and wrap javax.inject providers first. Each get call queries all
 * seven providers in constructor order and passes the results to newInstance. That method calls
 * the constructor with no other logic, so every call yields a new view model.
 */
package com.garritix.android.ui.userfeedback;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase;
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase;
import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase;
import com.garritix.android.repository.userfeedback.UserFeedbackRepository;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A {@link dagger.internal.Factory} for {@link UserFeedbackViewModel}.
 */
public final class UserFeedbackViewModel_Factory implements Factory<UserFeedbackViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShowUserFeedbackRequestUseCase> showFeedbackRequestProvider;

  private final Provider<TriggerInAppReviewUseCase> triggerInAppReviewFlowProvider;

  private final Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  /**
   * Despite its name, this supplies FetchAndSaveUserSubscriptionUseCase, matching the
   * getSubscription parameter of newInstance.
   */
  private final Provider<FetchAndSaveUserSubscriptionUseCase> getSubscriptionProvider;

  /**
   * Supplies SendAnalyticsEventUseCase; the name follows the send parameter of newInstance, not
   * the type.
   */
  private final Provider<SendAnalyticsEventUseCase> sendProvider;

  /**
   * Parameter order here, in both create overloads, in get and in newInstance must stay aligned
   * with the UserFeedbackViewModel constructor; all seven types differ, so a mismatch fails to
   * compile rather than swapping values.
   */
  public UserFeedbackViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowUserFeedbackRequestUseCase> showFeedbackRequestProvider,
      Provider<TriggerInAppReviewUseCase> triggerInAppReviewFlowProvider,
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<FetchAndSaveUserSubscriptionUseCase> getSubscriptionProvider,
      Provider<SendAnalyticsEventUseCase> sendProvider) {
    // The fields are final and set once here; the factory keeps providers, not resolved values, so
    // each get resolves every dependency again.
    this.dispatcherProvider = dispatcherProvider;
    this.showFeedbackRequestProvider = showFeedbackRequestProvider;
    this.triggerInAppReviewFlowProvider = triggerInAppReviewFlowProvider;
    this.userFeedbackRepositoryProvider = userFeedbackRepositoryProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
    this.getSubscriptionProvider = getSubscriptionProvider;
    this.sendProvider = sendProvider;
  }

  @Override
  public UserFeedbackViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not called and no view model is built.
    return newInstance(dispatcherProvider.get(), showFeedbackRequestProvider.get(), triggerInAppReviewFlowProvider.get(), userFeedbackRepositoryProvider.get(), getOnOffFeatureFlagUseCaseProvider.get(), getSubscriptionProvider.get(), sendProvider.get());
  }

  public static UserFeedbackViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<ShowUserFeedbackRequestUseCase> showFeedbackRequestProvider,
      javax.inject.Provider<TriggerInAppReviewUseCase> triggerInAppReviewFlowProvider,
      javax.inject.Provider<UserFeedbackRepository> userFeedbackRepositoryProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      javax.inject.Provider<FetchAndSaveUserSubscriptionUseCase> getSubscriptionProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendProvider) {
    // Wraps each of the seven javax.inject providers on its own and keeps it in the same position.
    return new UserFeedbackViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(showFeedbackRequestProvider), Providers.asDaggerProvider(triggerInAppReviewFlowProvider), Providers.asDaggerProvider(userFeedbackRepositoryProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider), Providers.asDaggerProvider(getSubscriptionProvider), Providers.asDaggerProvider(sendProvider));
  }

  public static UserFeedbackViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowUserFeedbackRequestUseCase> showFeedbackRequestProvider,
      Provider<TriggerInAppReviewUseCase> triggerInAppReviewFlowProvider,
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<FetchAndSaveUserSubscriptionUseCase> getSubscriptionProvider,
      Provider<SendAnalyticsEventUseCase> sendProvider) {
    // Passes the Dagger providers through unchanged.
    return new UserFeedbackViewModel_Factory(dispatcherProvider, showFeedbackRequestProvider, triggerInAppReviewFlowProvider, userFeedbackRepositoryProvider, getOnOffFeatureFlagUseCaseProvider, getSubscriptionProvider, sendProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without any
   * providers.
   */
  public static UserFeedbackViewModel newInstance(DispatcherProvider dispatcherProvider,
      ShowUserFeedbackRequestUseCase showFeedbackRequest,
      TriggerInAppReviewUseCase triggerInAppReviewFlow,
      UserFeedbackRepository userFeedbackRepository,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase,
      FetchAndSaveUserSubscriptionUseCase getSubscription, SendAnalyticsEventUseCase send) {
    return new UserFeedbackViewModel(dispatcherProvider, showFeedbackRequest, triggerInAppReviewFlow, userFeedbackRepository, getOnOffFeatureFlagUseCase, getSubscription, send);
  }
}
