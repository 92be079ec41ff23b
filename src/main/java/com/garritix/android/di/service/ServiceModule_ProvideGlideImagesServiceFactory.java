/*
 * Supplies the ImagesService built by ServiceModule.provideGlideImagesService from a Context,
 * which is read from its provider each time get() runs. The factory holds no service instance and
 * refuses a null one.
 */
package com.garritix.android.di.service;

import android.content.Context;
import com.garritix.android.service.images.ImagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideGlideImagesServiceFactory implements Factory<ImagesService> {
  private final ServiceModule module;

  /**
   * Context source. Whatever Context it yields is passed unchanged to the module.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideGlideImagesServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesService get() {
    return provideGlideImagesService(module, contextProvider.get());
  }

  public static ServiceModule_ProvideGlideImagesServiceFactory create(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ServiceModule_ProvideGlideImagesServiceFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ServiceModule_ProvideGlideImagesServiceFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideGlideImagesServiceFactory(module, contextProvider);
  }

  /**
   * Static route to the same null-checked call, for code that already has a module and a Context.
   */
  public static ImagesService provideGlideImagesService(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlideImagesService(context));
  }
}
