/*
 * Turns DispatchersModule.provideDispatcherRepository into a factory. Each get() asks the held
 * module instance for a DispatcherProvider and rejects a null result.
 */
package com.garritix.common.di;

import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvideDispatcherRepositoryFactory implements Factory<DispatcherProvider> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDispatcherRepositoryFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherRepository(module);
  }

  public static DispatchersModule_ProvideDispatcherRepositoryFactory create(
      DispatchersModule module) {
    return new DispatchersModule_ProvideDispatcherRepositoryFactory(module);
  }

  public static DispatcherProvider provideDispatcherRepository(DispatchersModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches dependents.
    return Preconditions.checkNotNullFromProvides(module.provideDispatcherRepository());
  }
}
