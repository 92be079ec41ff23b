/*
 * Supplies a WorkerFactory that the AndroidModule assembles from a GetAssetsUseCase, a
 * SendAnalyticsEventUseCase and a UserPreferencesDataSource. Each get() resolves all three from
 * their providers and then passes them to provideGetAssetsWorkerFactory, so every call builds its
 * inputs anew and reaches the module again. The two create overloads build the same factory from
 * either provider type, and the static provide method pairs the module call with a non-null check.
 */
package com.garritix.android.di.view;

import androidx.work.WorkerFactory;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.map.assets.GetAssetsUseCase;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideGetAssetsWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final AndroidModule module;

  /**
   * Each of the three providers is stored unresolved and read only inside get(), so constructing
   * this factory does not create any use case or data source.
   */
  private final Provider<GetAssetsUseCase> getAssetsUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendEventProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public AndroidModule_ProvideGetAssetsWorkerFactoryFactory(AndroidModule module, Provider<GetAssetsUseCase> getAssetsUseCaseProvider, Provider<SendAnalyticsEventUseCase> sendEventProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.module = module;
    this.getAssetsUseCaseProvider = getAssetsUseCaseProvider;
    this.sendEventProvider = sendEventProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public WorkerFactory get() {
    // Java evaluates arguments left to right, so the use case is resolved first, then the
    // analytics sender, then the preferences source; an exception from any one of them stops the
    // later ones and the module call.
    return provideGetAssetsWorkerFactory(module, getAssetsUseCaseProvider.get(), sendEventProvider.get(), userPreferencesDataSourceProvider.get());
  }

  /**
   * Wraps each of the three javax.inject.Provider arguments separately, and keeps their order the
   * same as in the constructor.
   */
  public static AndroidModule_ProvideGetAssetsWorkerFactoryFactory create(AndroidModule module, javax.inject.Provider<GetAssetsUseCase> getAssetsUseCaseProvider, javax.inject.Provider<SendAnalyticsEventUseCase> sendEventProvider, javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new AndroidModule_ProvideGetAssetsWorkerFactoryFactory(module, Providers.asDaggerProvider(getAssetsUseCaseProvider), Providers.asDaggerProvider(sendEventProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  public static AndroidModule_ProvideGetAssetsWorkerFactoryFactory create(AndroidModule module, Provider<GetAssetsUseCase> getAssetsUseCaseProvider, Provider<SendAnalyticsEventUseCase> sendEventProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new AndroidModule_ProvideGetAssetsWorkerFactoryFactory(module, getAssetsUseCaseProvider, sendEventProvider, userPreferencesDataSourceProvider);
  }

  /**
   * Lets callers that already hold all three inputs build the WorkerFactory without a factory
   * instance; a null result throws.
   */
  public static WorkerFactory provideGetAssetsWorkerFactory(AndroidModule instance, GetAssetsUseCase getAssetsUseCase, SendAnalyticsEventUseCase sendEvent, UserPreferencesDataSource userPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAssetsWorkerFactory(getAssetsUseCase, sendEvent, userPreferencesDataSource));
  }
}
