/*
 * Creates DeepLinkViewModel objects from three use cases and a String pattern, each drawn from its
 * own provider. get asks all four providers on each call and passes their values, in constructor
 * order, to newInstance, which is the only place the constructor is called. Two create overloads
 * accept either provider type and adapt javax.inject ones first.
 */
package com.garritix.android;

import com.garritix.android.domain.featureFlag.FeatureFlagUseCase;
import com.garritix.android.domain.links.GetAppLinkUseCase;
import com.garritix.android.domain.links.GetDeepLinksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<GetAppLinkUseCase> getAppLinkUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<GetDeepLinksUseCase> deepLinksUseCaseProvider;

  /**
   * Yields the pattern String given to the view model; this class neither checks nor parses it, so
   * a null or empty value reaches the constructor as it is.
   */
  private final Provider<String> patternProvider;

  public DeepLinkViewModel_Factory(Provider<GetAppLinkUseCase> getAppLinkUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetDeepLinksUseCase> deepLinksUseCaseProvider, Provider<String> patternProvider) {
    this.getAppLinkUseCaseProvider = getAppLinkUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.deepLinksUseCaseProvider = deepLinksUseCaseProvider;
    this.patternProvider = patternProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // A new view model is built on every call; caching or retaining it is left to the caller.
    return newInstance(getAppLinkUseCaseProvider.get(), featureFlagUseCaseProvider.get(), deepLinksUseCaseProvider.get(), patternProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider before it is stored.
   */
  public static DeepLinkViewModel_Factory create(
      javax.inject.Provider<GetAppLinkUseCase> getAppLinkUseCaseProvider,
      javax.inject.Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      javax.inject.Provider<GetDeepLinksUseCase> deepLinksUseCaseProvider,
      javax.inject.Provider<String> patternProvider) {
    return new DeepLinkViewModel_Factory(Providers.asDaggerProvider(getAppLinkUseCaseProvider), Providers.asDaggerProvider(featureFlagUseCaseProvider), Providers.asDaggerProvider(deepLinksUseCaseProvider), Providers.asDaggerProvider(patternProvider));
  }

  /**
   * Providers already of the dagger.internal type are kept as given.
   */
  public static DeepLinkViewModel_Factory create(Provider<GetAppLinkUseCase> getAppLinkUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<GetDeepLinksUseCase> deepLinksUseCaseProvider, Provider<String> patternProvider) {
    return new DeepLinkViewModel_Factory(getAppLinkUseCaseProvider, featureFlagUseCaseProvider, deepLinksUseCaseProvider, patternProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers involved.
   */
  public static DeepLinkViewModel newInstance(GetAppLinkUseCase getAppLinkUseCase,
      FeatureFlagUseCase featureFlagUseCase, GetDeepLinksUseCase deepLinksUseCase, String pattern) {
    return new DeepLinkViewModel(getAppLinkUseCase, featureFlagUseCase, deepLinksUseCase, pattern);
  }
}
