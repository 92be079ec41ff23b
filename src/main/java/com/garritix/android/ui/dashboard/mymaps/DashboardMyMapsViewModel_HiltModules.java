/*
 * Registers DashboardMyMapsViewModel under its class key in two multibinding maps. BindsModule
 * maps the key to the view model as a ViewModel. KeyModule maps the same key to true, marking the
 * class as present.
 */
package com.garritix.android.ui.dashboard.mymaps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardMyMapsViewModel_HiltModules {
  private DashboardMyMapsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashboardMyMapsViewModel.class)
    public abstract ViewModel binds(DashboardMyMapsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardMyMapsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
