/*
 * Registers GetLocationViewModel in two class-keyed maps. KeyModule maps its class to a true flag,
 * and BindsModule maps the same class to the view model, typed as ViewModel. Both use the same
 * @LazyClassKey, so the flag and the binding share one key.
 */
package com.garritix.android.ui.map.direction.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GetLocationViewModel_HiltModules {
  private GetLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GetLocationViewModel.class)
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
    @LazyClassKey(GetLocationViewModel.class)
    public abstract ViewModel binds(GetLocationViewModel vm);
  }
}
