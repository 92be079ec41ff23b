/*
 * Exposes the USStatesCoordinates object from AndroidModule.provideUSStatesCoordinates, which
 * needs no dependencies, so only the module is held.
 */
package com.garritix.android.di.view;

import com.garritix.android.ui.map.states.USStatesCoordinates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideUSStatesCoordinatesFactory implements Factory<USStatesCoordinates> {
  private final AndroidModule module;

  public AndroidModule_ProvideUSStatesCoordinatesFactory(AndroidModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method each time it is called, and throws a NullPointerException if
   * the module returns null.
   */
  @Override
  public USStatesCoordinates get() {
    return provideUSStatesCoordinates(module);
  }

  public static AndroidModule_ProvideUSStatesCoordinatesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideUSStatesCoordinatesFactory(module);
  }

  public static USStatesCoordinates provideUSStatesCoordinates(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUSStatesCoordinates());
  }
}
