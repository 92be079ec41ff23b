/*
 * Supplies UserOverlaysManager objects by calling DomainUseCaseModule.provideUserOverlaysManager,
 * which takes no dependencies.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.UserOverlaysManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainUseCaseModule_ProvideUserOverlaysManagerFactory implements Factory<UserOverlaysManager> {
  private final DomainUseCaseModule module;

  public DomainUseCaseModule_ProvideUserOverlaysManagerFactory(DomainUseCaseModule module) {
    this.module = module;
  }

  @Override
  public UserOverlaysManager get() {
    return provideUserOverlaysManager(module);
  }

  public static DomainUseCaseModule_ProvideUserOverlaysManagerFactory create(
      DomainUseCaseModule module) {
    return new DomainUseCaseModule_ProvideUserOverlaysManagerFactory(module);
  }

  public static UserOverlaysManager provideUserOverlaysManager(DomainUseCaseModule instance) {
    // The module is called again on every get() with no caching. A null return raises
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserOverlaysManager());
  }
}
