/*
 * Registers MapGetDirectionViewModel in two class-keyed maps. KeyModule maps its class to a true
 * flag, and BindsModule maps the same class to the view model, typed as ViewModel. Both use the
 * same @LazyClassKey, so the flag and the binding share one key.
 */
package com.garritix.android.ui.map.direction.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapGetDirectionViewModel_HiltModules {
  private MapGetDirectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapGetDirectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapGetDirectionViewModel.class)
    public abstract ViewModel binds(MapGetDirectionViewModel vm);
  }
}
