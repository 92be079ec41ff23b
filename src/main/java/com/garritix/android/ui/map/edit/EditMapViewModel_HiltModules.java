/*
 * Registers EditMapViewModel in Hilt's view-model map. BindsModule binds the class as a ViewModel
 * under its lazy class key. KeyModule puts true under the same key, which lists the class among
 * the known view-model keys.
 */
package com.garritix.android.ui.map.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditMapViewModel_HiltModules {
  private EditMapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditMapViewModel.class)
    public abstract ViewModel binds(EditMapViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
