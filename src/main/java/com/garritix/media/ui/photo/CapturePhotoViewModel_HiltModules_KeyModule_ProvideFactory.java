/*
 * Supplies the boolean entry that KeyModule contributes for CapturePhotoViewModel. create() hands
 * out one shared instance, and get() delegates to KeyModule.provide, which returns true.
 */
package com.garritix.media.ui.photo;

import dagger.internal.Factory;

public final class CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapturePhotoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * once, on first use.
   */
  private static final class InstanceHolder {
    static final CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
