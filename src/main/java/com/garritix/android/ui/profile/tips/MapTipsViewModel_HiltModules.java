/*
 * Registers MapTipsViewModel with Hilt. BindsModule binds it into the ViewModel map under a lazy
 * class key, and KeyModule adds a matching entry under that key.
 */
package com.garritix.android.ui.profile.tips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapTipsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private MapTipsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapTipsViewModel.class)
    public abstract ViewModel binds(MapTipsViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; only the key distinguishes this entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapTipsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
