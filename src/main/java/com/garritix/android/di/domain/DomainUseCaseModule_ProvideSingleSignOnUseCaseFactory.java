/*
 * Connects DomainUseCaseModule.provideSingleSignOnUseCase to a Factory. Each get() pulls nine
 * values from its providers, from the CoroutineScope first to the analytics use case last, and
 * passes them with the stored module to the static helper. That helper forwards them by position
 * to the module and turns a null result into an exception. The javax.inject create overload wraps
 * every provider with Providers.asDaggerProvider, and the other overload passes them through, so
 * both build the same factory.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SingleSignOnUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase;
import com.garritix.android.domain.user.GetAdvertisingIdUseCase;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.provider.UserProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SingleSignOnUseCase from its nine dependencies, all fetched anew on every get(). It holds
 * no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory implements Factory<SingleSignOnUseCase> {
  /**
   * The module that constructs SingleSignOnUseCase; the same module object is used for every
   * get().
   */
  private final DomainUseCaseModule module;

  /**
   * Supplies the CoroutineScope handed to the module as its first dependency. Like the other
   * providers, it is asked again on every get().
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<PlanProvider> planProviderProvider;

  private final Provider<UserProvider> userProviderProvider;

  private final Provider<SegmentProvider> segmentProviderProvider;

  /**
   * A String provider for the device id, read fresh on each get() and passed seventh to the
   * module.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Only stores the nine providers; none is called until get() runs.
   */
  public DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory(DomainUseCaseModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<PlanProvider> planProviderProvider, Provider<UserProvider> userProviderProvider,
      Provider<SegmentProvider> segmentProviderProvider, Provider<String> deviceIdProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.fetchAndSaveSubscriptionPlanUseCaseProvider = fetchAndSaveSubscriptionPlanUseCaseProvider;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.planProviderProvider = planProviderProvider;
    this.userProviderProvider = userProviderProvider;
    this.segmentProviderProvider = segmentProviderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.saveAuthUserDataUseCaseProvider = saveAuthUserDataUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public SingleSignOnUseCase get() {
    // Nine provider calls run left to right, in field order. If any of them throws, the later ones
    // are skipped and the module is never reached, so no partly built use case is returned.
    return provideSingleSignOnUseCase(module, scopeProvider.get(), fetchAndSaveSubscriptionPlanUseCaseProvider.get(), getAdvertisingIdUseCaseProvider.get(), planProviderProvider.get(), userProviderProvider.get(), segmentProviderProvider.get(), deviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  /**
   * javax.inject variant: wraps each provider with Providers.asDaggerProvider and keeps the
   * parameter order in the constructor call.
   */
  public static DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      javax.inject.Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      javax.inject.Provider<PlanProvider> planProviderProvider,
      javax.inject.Provider<UserProvider> userProviderProvider,
      javax.inject.Provider<SegmentProvider> segmentProviderProvider,
      javax.inject.Provider<String> deviceIdProvider,
      javax.inject.Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory(module, Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(fetchAndSaveSubscriptionPlanUseCaseProvider), Providers.asDaggerProvider(getAdvertisingIdUseCaseProvider), Providers.asDaggerProvider(planProviderProvider), Providers.asDaggerProvider(userProviderProvider), Providers.asDaggerProvider(segmentProviderProvider), Providers.asDaggerProvider(deviceIdProvider), Providers.asDaggerProvider(saveAuthUserDataUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider));
  }

  /**
   * dagger Provider variant: the arguments are stored unchanged.
   */
  public static DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory create(
      DomainUseCaseModule module, Provider<CoroutineScope> scopeProvider,
      Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<PlanProvider> planProviderProvider, Provider<UserProvider> userProviderProvider,
      Provider<SegmentProvider> segmentProviderProvider, Provider<String> deviceIdProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory(module, scopeProvider, fetchAndSaveSubscriptionPlanUseCaseProvider, getAdvertisingIdUseCaseProvider, planProviderProvider, userProviderProvider, segmentProviderProvider, deviceIdProvider, saveAuthUserDataUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Static helper shared by get() and by callers that already hold the dependencies. Its parameter
   * order must stay aligned with the module method, because values are forwarded by position.
   */
  public static SingleSignOnUseCase provideSingleSignOnUseCase(DomainUseCaseModule instance,
      CoroutineScope scope, FetchAndSaveSubscriptionPlanUseCase fetchAndSaveSubscriptionPlanUseCase,
      GetAdvertisingIdUseCase getAdvertisingIdUseCase, PlanProvider planProvider,
      UserProvider userProvider, SegmentProvider segmentProvider, String deviceId,
      SaveAuthUserDataUseCase saveAuthUserDataUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleSignOnUseCase(scope, fetchAndSaveSubscriptionPlanUseCase, getAdvertisingIdUseCase, planProvider, userProvider, segmentProvider, deviceId, saveAuthUserDataUseCase, sendAnalyticsEventUseCase));
  }
}
