/*
 * Connects DomainUseCaseModule.provideSignUpUseCase to a Factory. Each get() pulls, in this order,
 * the advertising-id use case, the user and segment providers, a device id String, and the
 * save-auth-data, analytics and set-device-id use cases. It then hands them, with the stored
 * module, to the static helper, which forwards them by position to the module and rejects a null
 * result. The two create overloads differ only in whether the providers are first wrapped from
 * javax.inject form.
 */
package com.garritix.android.di.domain;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SetDeviceIdUseCase;
import com.garritix.android.domain.auth.SignUpUseCase;
import com.garritix.android.domain.user.GetAdvertisingIdUseCase;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SignUpUseCase from its seven dependencies, all fetched anew on every get(). It holds no
 * built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  /**
   * The module that constructs SignUpUseCase; one module object serves all get() calls.
   */
  private final DomainUseCaseModule module;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<UserProvider> userProviderProvider;

  private final Provider<SegmentProvider> segmentProviderProvider;

  /**
   * A plain String provider for the device id. Its value is read again on each get(), so every
   * build uses whatever that provider returns at that moment.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider;

  /**
   * Keeps all seven providers without invoking them; the fetch order is set only by get().
   */
  public DomainUseCaseModule_ProvideSignUpUseCaseFactory(DomainUseCaseModule module,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<SegmentProvider> segmentProviderProvider, Provider<String> deviceIdProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider) {
    this.module = module;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.userProviderProvider = userProviderProvider;
    this.segmentProviderProvider = segmentProviderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.saveAuthUserDataUseCaseProvider = saveAuthUserDataUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.setDeviceIdUseCaseProvider = setDeviceIdUseCaseProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Arguments evaluate left to right, so deviceIdProvider is asked fourth. An exception from any
    // provider aborts the call before later providers run and before the module is called.
    return provideSignUpUseCase(module, getAdvertisingIdUseCaseProvider.get(), userProviderProvider.get(), segmentProviderProvider.get(), deviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), setDeviceIdUseCaseProvider.get());
  }

  /**
   * javax.inject variant: each of the seven providers is wrapped with Providers.asDaggerProvider
   * and passed on in parameter order.
   */
  public static DomainUseCaseModule_ProvideSignUpUseCaseFactory create(DomainUseCaseModule module,
      javax.inject.Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      javax.inject.Provider<UserProvider> userProviderProvider,
      javax.inject.Provider<SegmentProvider> segmentProviderProvider,
      javax.inject.Provider<String> deviceIdProvider,
      javax.inject.Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider) {
    return new DomainUseCaseModule_ProvideSignUpUseCaseFactory(module, Providers.asDaggerProvider(getAdvertisingIdUseCaseProvider), Providers.asDaggerProvider(userProviderProvider), Providers.asDaggerProvider(segmentProviderProvider), Providers.asDaggerProvider(deviceIdProvider), Providers.asDaggerProvider(saveAuthUserDataUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(setDeviceIdUseCaseProvider));
  }

  /**
   * dagger Provider variant: the arguments go to the constructor unchanged.
   */
  public static DomainUseCaseModule_ProvideSignUpUseCaseFactory create(DomainUseCaseModule module,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<SegmentProvider> segmentProviderProvider, Provider<String> deviceIdProvider,
      Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider) {
    return new DomainUseCaseModule_ProvideSignUpUseCaseFactory(module, getAdvertisingIdUseCaseProvider, userProviderProvider, segmentProviderProvider, deviceIdProvider, saveAuthUserDataUseCaseProvider, sendAnalyticsEventUseCaseProvider, setDeviceIdUseCaseProvider);
  }

  /**
   * Static, so the use case can be built from ready dependencies without a factory. deviceId sits
   * between segmentProvider and saveAuthUserDataUseCase, matching the order of the module method.
   */
  public static SignUpUseCase provideSignUpUseCase(DomainUseCaseModule instance,
      GetAdvertisingIdUseCase getAdvertisingIdUseCase, UserProvider userProvider,
      SegmentProvider segmentProvider, String deviceId,
      SaveAuthUserDataUseCase saveAuthUserDataUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, SetDeviceIdUseCase setDeviceIdUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpUseCase(getAdvertisingIdUseCase, userProvider, segmentProvider, deviceId, saveAuthUserDataUseCase, sendAnalyticsEventUseCase, setDeviceIdUseCase));
  }
}
