/*
 * Builds MapTipsViewModel instances for Dagger from a single provider of the 3D onboarding use
 * case. get() resolves that provider at call time and passes the value to newInstance, which
 * constructs a new view model on every call.
 */
package com.garritix.android.ui.profile.tips;

import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapTipsViewModel_Factory implements Factory<MapTipsViewModel> {
  // Held as a provider, so the use case is obtained only when get() runs.
  private final Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider;

  public MapTipsViewModel_Factory(
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider) {
    this.show3DOnboardingUseCaseProvider = show3DOnboardingUseCaseProvider;
  }

  @Override
  public MapTipsViewModel get() {
    return newInstance(show3DOnboardingUseCaseProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider, so the stored field is a Dagger
  // provider.
  public static MapTipsViewModel_Factory create(
      javax.inject.Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider) {
    return new MapTipsViewModel_Factory(Providers.asDaggerProvider(show3DOnboardingUseCaseProvider));
  }

  public static MapTipsViewModel_Factory create(
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider) {
    return new MapTipsViewModel_Factory(show3DOnboardingUseCaseProvider);
  }

  // Lets code holding the use case build the view model directly; get() shares this path.
  public static MapTipsViewModel newInstance(Show3DOnboardingUseCase show3DOnboardingUseCase) {
    return new MapTipsViewModel(show3DOnboardingUseCase);
  }
}
