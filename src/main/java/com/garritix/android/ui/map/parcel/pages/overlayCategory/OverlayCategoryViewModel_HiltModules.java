/*
 * Registers OverlayCategoryViewModel in two Dagger map multibindings keyed lazily by its class:
 * one maps to the view model itself typed as ViewModel, the other maps to a true flag.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OverlayCategoryViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only groups the two
   * modules.
   */
  private OverlayCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OverlayCategoryViewModel.class)
    public abstract ViewModel binds(OverlayCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverlayCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
