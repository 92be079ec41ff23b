/*
 * Registers DrawFeatureViewModel in Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its lazy class key. KeyModule puts true under the same key, which lists the
 * class among the known view-model keys.
 */
package com.garritix.android.ui.map.feature.draw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrawFeatureViewModel_HiltModules {
  private DrawFeatureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrawFeatureViewModel.class)
    public abstract ViewModel binds(DrawFeatureViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrawFeatureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
