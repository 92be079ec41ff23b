/*
 * Produces the IO CoroutineDispatcher in two steps: it resolves a DispatcherProvider from its
 * provider, then passes it to provideIODispatcher on the held module. The dispatcher therefore
 * depends on the DispatcherProvider binding, and each get() repeats both steps.
 */
package com.garritix.common.di;

import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  // A provider rather than a value, so the DispatcherProvider is obtained only when get() runs.
  private final Provider<DispatcherProvider> dispatcherRepositoryProvider;

  public DispatchersModule_ProvideIODispatcherFactory(DispatchersModule module,
      Provider<DispatcherProvider> dispatcherRepositoryProvider) {
    this.module = module;
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module, dispatcherRepositoryProvider.get());
  }

  public static DispatchersModule_ProvideIODispatcherFactory create(DispatchersModule module,
      javax.inject.Provider<DispatcherProvider> dispatcherRepositoryProvider) {
    // Adapts the javax.inject provider so both create overloads reach the same constructor.
    return new DispatchersModule_ProvideIODispatcherFactory(module, Providers.asDaggerProvider(dispatcherRepositoryProvider));
  }

  public static DispatchersModule_ProvideIODispatcherFactory create(DispatchersModule module,
      Provider<DispatcherProvider> dispatcherRepositoryProvider) {
    return new DispatchersModule_ProvideIODispatcherFactory(module, dispatcherRepositoryProvider);
  }

  public static CoroutineDispatcher provideIODispatcher(DispatchersModule module,
      DispatcherProvider dispatcherRepository) {
    // If the module returns a null dispatcher, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideIODispatcher(dispatcherRepository));
  }
}
