/*
 * Registers CapturePhotoViewModel in two Dagger multibinding maps under the same lazy class key.
 * BindsModule maps that key to the ViewModel binding, and KeyModule puts true under that key in a
 * boolean map.
 */
package com.garritix.media.ui.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CapturePhotoViewModel_HiltModules {
  /**
   * The private constructors here and in the nested modules keep these holders from being
   * instantiated; they are used only as declarations.
   */
  private CapturePhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapturePhotoViewModel.class)
    public abstract ViewModel binds(CapturePhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapturePhotoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
