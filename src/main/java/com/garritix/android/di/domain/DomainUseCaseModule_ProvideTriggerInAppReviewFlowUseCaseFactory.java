/*
 * Supplies TriggerInAppReviewUseCase objects by calling
 * DomainUseCaseModule.provideTriggerInAppReviewFlowUseCase. The factory stores the module with
 * providers for the user feedback source and the dispatcher. Each get() resolves both providers,
 * feedback source first and then dispatcher, and funnels them through the static provide method,
 * which enforces a non-null result.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory implements Factory<TriggerInAppReviewUseCase> {
  private final DomainUseCaseModule module;

  /**
   * This provider is not read when the factory is built. It is only read when get() runs, so a
   * missing or failing binding surfaces at that point.
   */
  private final Provider<UserFeedbackProvider> userFeedbackProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory(DomainUseCaseModule module,
      Provider<UserFeedbackProvider> userFeedbackProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.userFeedbackProvider = userFeedbackProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TriggerInAppReviewUseCase get() {
    // Java evaluates the arguments left to right, so userFeedbackProvider.get() always runs before
    // dispatcherProvider.get(). Nothing is cached, so each call builds a new use case through the
    // module.
    return provideTriggerInAppReviewFlowUseCase(module, userFeedbackProvider.get(), dispatcherProvider.get());
  }

  public static DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<UserFeedbackProvider> userFeedbackProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // This overload wraps the javax.inject providers into Dagger's Provider type. The second
    // create overload stores them as given.
    return new DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory(module, Providers.asDaggerProvider(userFeedbackProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory create(
      DomainUseCaseModule module, Provider<UserFeedbackProvider> userFeedbackProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory(module, userFeedbackProvider, dispatcherProvider);
  }

  public static TriggerInAppReviewUseCase provideTriggerInAppReviewFlowUseCase(
      DomainUseCaseModule instance, UserFeedbackProvider userFeedbackProvider,
      DispatcherProvider dispatcherProvider) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTriggerInAppReviewFlowUseCase(userFeedbackProvider, dispatcherProvider));
  }
}
