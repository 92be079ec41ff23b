/*
 * Registers MapLayersViewModel with Hilt. BindsModule adds the instance to a map of ViewModel
 * bindings keyed lazily by its class. KeyModule adds a matching entry for that class key, and that
 * entry's value is always true.
 */
package com.garritix.android.ui.map.view.layer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapLayersViewModel_HiltModules {
  private MapLayersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        MapLayersViewModel.class
    )
    public abstract ViewModel binds(MapLayersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MapLayersViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
