/*
 * Registers TeamChooserViewModel with Hilt. BindsModule binds the view model into a map of
 * ViewModel bindings keyed lazily by its class. KeyModule adds a matching entry under the same
 * key.
 */
package com.garritix.android.ui.profile.teams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeamChooserViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private TeamChooserViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamChooserViewModel.class)
    public abstract ViewModel binds(TeamChooserViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; only the class key distinguishes this entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TeamChooserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
