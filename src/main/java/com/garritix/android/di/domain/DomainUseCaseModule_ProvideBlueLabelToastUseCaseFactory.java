/*
 * Hands out BlueLabelToastUseCase objects by calling DomainUseCaseModule, either through a factory
 * instance's get() or directly through the static provide method.
 */
package com.garritix.android.di.domain;

import com.garritix.android.ui.components.toast.BlueLabelToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no dependencies besides the module, so get() only forwards to
 * provideBlueLabelToastUseCase.
 */
public final class DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory implements Factory<BlueLabelToastUseCase> {
  private final DomainUseCaseModule module;

  public DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory(DomainUseCaseModule module) {
    this.module = module;
  }

  @Override
  public BlueLabelToastUseCase get() {
    return provideBlueLabelToastUseCase(module);
  }

  /**
   * Static entry point for the component; it stores the module as given, without a null check.
   */
  public static DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory create(
      DomainUseCaseModule module) {
    return new DomainUseCaseModule_ProvideBlueLabelToastUseCaseFactory(module);
  }

  public static BlueLabelToastUseCase provideBlueLabelToastUseCase(DomainUseCaseModule instance) {
    // A null from the module raises NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBlueLabelToastUseCase());
  }
}
