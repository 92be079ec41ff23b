/*
 * Registers MapToolEditViewModel in two Dagger map multibindings keyed by its class through
 * LazyClassKey: BindsModule maps the key to the instance as a ViewModel, and KeyModule maps the
 * same key to a true marker.
 */
package com.garritix.android.ui.map.view.tool;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapToolEditViewModel_HiltModules {
  private MapToolEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapToolEditViewModel.class)
    public abstract ViewModel binds(MapToolEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapToolEditViewModel.class)
    public static boolean provide() {
      // The constant true carries no data; only the presence of the key in this map matters.
      return true;
    }
  }
}
