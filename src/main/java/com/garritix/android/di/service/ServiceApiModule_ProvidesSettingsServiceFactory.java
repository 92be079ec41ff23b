/*
 * Supplies SettingsService instances by handing a Retrofit from its provider to
 * ServiceApiModule.providesSettingsService each time get() runs. The factory stores no service and
 * rejects a null result, so the module alone decides what each call returns.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.SettingsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  private final ServiceApiModule module;

  /**
   * Read once per get() call, so the Retrofit used follows whatever scoping that provider applies.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvidesSettingsServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    return providesSettingsService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvidesSettingsServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesSettingsServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvidesSettingsServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesSettingsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a module and a Retrofit gets the same null-checked
   * result without building a factory object.
   */
  public static SettingsService providesSettingsService(ServiceApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsService(retrofit));
  }
}
