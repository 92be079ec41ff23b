/*
 * Builds SignInUseCase objects for Dagger from ten providers. These cover a sign-out use case,
 * feature flags, subscription plan fetching and saving, device id setting, advertising id lookup,
 * analytics sending, plan and user providers, SaveAuthUserDataUseCase and a plain String device
 * id. Building the factory only stores the providers. Each get() resolves all ten and hands them
 * to newInstance, which calls the SignInUseCase constructor in that fixed order. The create
 * overloads accept either javax.inject or Dagger providers. newInstance serves callers that
 * already hold resolved values.
 */
package com.garritix.android.domain.auth;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase;
import com.garritix.android.domain.user.GetAdvertisingIdUseCase;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The ten final provider references are the only state, so one factory can serve many get() calls.
 * Each call yields a fresh SignInUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  // A SignOutUseCase is obtained per get() call. When this provider is backed by
  // SignOutUseCase_Factory, building a SignInUseCase also triggers that factory's nine lookups.
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider;

  private final Provider<SetDeviceIdUseCase> setDeviceIdProvider;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  // Typed PlanProvider. Its value becomes the seventh argument of the SignInUseCase constructor.
  private final Provider<PlanProvider> planRepositoryProvider;

  private final Provider<UserProvider> userRepositoryProvider;

  // When this provider is backed by SaveAuthUserDataUseCase_Factory, each SignInUseCase get() also
  // runs that factory's get() and its four provider lookups.
  private final Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

  // The String arrives through a provider just like the object dependencies. Which string it is
  // depends entirely on the provider passed to create or to the constructor; this class never
  // inspects it.
  private final Provider<String> deviceIdProvider;

  public SignInUseCase_Factory(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<PlanProvider> planRepositoryProvider,
      Provider<UserProvider> userRepositoryProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<String> deviceIdProvider) {
    // The fields are final, so a factory's dependencies are fixed once it is built. No provider is
    // queried until get().
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.fetchAndSaveSubscriptionPlanUseCaseProvider = fetchAndSaveSubscriptionPlanUseCaseProvider;
    this.setDeviceIdProvider = setDeviceIdProvider;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saveAuthUserDataUseCaseProvider = saveAuthUserDataUseCaseProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SignInUseCase get() {
    // All ten providers are queried on every call, from left to right. Nothing is cached here, so
    // whether values repeat between calls rests on each provider's own scoping. If one provider
    // throws, the ones after it are not queried.
    return newInstance(signOutUseCaseProvider.get(), featureFlagUseCaseProvider.get(), fetchAndSaveSubscriptionPlanUseCaseProvider.get(), setDeviceIdProvider.get(), getAdvertisingIdUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), planRepositoryProvider.get(), userRepositoryProvider.get(), saveAuthUserDataUseCaseProvider.get(), deviceIdProvider.get());
  }

  public static SignInUseCase_Factory create(
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      javax.inject.Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      javax.inject.Provider<SetDeviceIdUseCase> setDeviceIdProvider,
      javax.inject.Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<PlanProvider> planRepositoryProvider,
      javax.inject.Provider<UserProvider> userRepositoryProvider,
      javax.inject.Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      javax.inject.Provider<String> deviceIdProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, and the ten argument
    // positions are kept exactly as received.
    return new SignInUseCase_Factory(Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(featureFlagUseCaseProvider), Providers.asDaggerProvider(fetchAndSaveSubscriptionPlanUseCaseProvider), Providers.asDaggerProvider(setDeviceIdProvider), Providers.asDaggerProvider(getAdvertisingIdUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(planRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(saveAuthUserDataUseCaseProvider), Providers.asDaggerProvider(deviceIdProvider));
  }

  public static SignInUseCase_Factory create(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<PlanProvider> planRepositoryProvider,
      Provider<UserProvider> userRepositoryProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<String> deviceIdProvider) {
    // This overload is for callers that already hold Dagger providers, and it forwards them
    // unwrapped in the same order.
    return new SignInUseCase_Factory(signOutUseCaseProvider, featureFlagUseCaseProvider, fetchAndSaveSubscriptionPlanUseCaseProvider, setDeviceIdProvider, getAdvertisingIdUseCaseProvider, sendAnalyticsEventUseCaseProvider, planRepositoryProvider, userRepositoryProvider, saveAuthUserDataUseCaseProvider, deviceIdProvider);
  }

  public static SignInUseCase newInstance(SignOutUseCase signOutUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      FetchAndSaveSubscriptionPlanUseCase fetchAndSaveSubscriptionPlanUseCase,
      SetDeviceIdUseCase setDeviceId, GetAdvertisingIdUseCase getAdvertisingIdUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, PlanProvider planRepository,
      UserProvider userRepository, SaveAuthUserDataUseCase saveAuthUserDataUseCase,
      String deviceId) {
    // Parameter order here must match the SignInUseCase constructor one for one. get() depends on
    // this, because it passes the resolved values positionally.
    return new SignInUseCase(signOutUseCase, featureFlagUseCase, fetchAndSaveSubscriptionPlanUseCase, setDeviceId, getAdvertisingIdUseCase, sendAnalyticsEventUseCase, planRepository, userRepository, saveAuthUserDataUseCase, deviceId);
  }
}
