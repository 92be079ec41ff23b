/*
 * Enters SelectBoundaryViewModel into Hilt's view-model multibindings. BindsModule contributes the
 * instance as a ViewModel under the lazy class key, and KeyModule contributes the value true under
 * the same key.
 */
package com.garritix.android.ui.map.view.draw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectBoundaryViewModel_HiltModules {
  private SelectBoundaryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectBoundaryViewModel.class)
    public abstract ViewModel binds(SelectBoundaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectBoundaryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
