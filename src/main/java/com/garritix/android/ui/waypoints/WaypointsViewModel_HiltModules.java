/*
 * Registers WaypointsViewModel in two class-keyed maps. BindsModule maps the key to the view
 * model, bound as a ViewModel, and KeyModule maps the same key to true.
 */
package com.garritix.android.ui.waypoints;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaypointsViewModel_HiltModules {
  /**
   * Private, so this holder class is never instantiated.
   */
  private WaypointsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaypointsViewModel.class)
    public abstract ViewModel binds(WaypointsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaypointsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
