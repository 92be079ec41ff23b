/*
 * Connects DomainUseCaseModule.provideToggleToolInstancesVisibilityUseCase to a Factory whose
 * get() and static helper need only the stored module.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no dependencies besides the module, so get() only forwards to
 * provideToggleToolInstancesVisibilityUseCase.
 */
public final class DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory implements Factory<ToggleToolInstancesVisibilityUseCase> {
  /**
   * The only state. get() calls the module through it each time, so the module alone decides
   * whether each result is new or shared.
   */
  private final DomainUseCaseModule module;

  public DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory(
      DomainUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ToggleToolInstancesVisibilityUseCase get() {
    return provideToggleToolInstancesVisibilityUseCase(module);
  }

  public static DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory create(
      DomainUseCaseModule module) {
    // There is a single create overload, since there are no providers to adapt.
    return new DomainUseCaseModule_ProvideToggleToolInstancesVisibilityUseCaseFactory(module);
  }

  public static ToggleToolInstancesVisibilityUseCase provideToggleToolInstancesVisibilityUseCase(
      DomainUseCaseModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToggleToolInstancesVisibilityUseCase());
  }
}
