/*
 * Supplies the boolean KeyModule flag to Dagger, boxing the value returned by KeyModule.provide on
 * every get call.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory;

import dagger.internal.Factory;

public final class OverlayCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverlayCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverlayCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder idiom, the single instance is created lazily and thread-safely when create
   * first loads this class.
   */
  private static final class InstanceHolder {
    static final OverlayCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverlayCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
