/*
 * Registers SharedMapViewModel in two maps keyed lazily by its class: one entry holds a true
 * marker, the other holds the instance bound as a ViewModel.
 */
package com.garritix.android.ui.map.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedMapViewModel_HiltModules {
  private SharedMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no code path of its own; the map entry yields the SharedMapViewModel binding, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SharedMapViewModel.class)
    public abstract ViewModel binds(SharedMapViewModel vm);
  }
}
