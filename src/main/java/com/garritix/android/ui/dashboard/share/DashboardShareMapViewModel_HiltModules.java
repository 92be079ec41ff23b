/*
 * Registers DashboardShareMapViewModel under its class key in two Hilt multibinding maps.
 * KeyModule adds a constant true marker entry, and BindsModule maps the same key to the concrete
 * view model exposed as a ViewModel.
 */
package com.garritix.android.ui.dashboard.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardShareMapViewModel_HiltModules {
  private DashboardShareMapViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardShareMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashboardShareMapViewModel.class)
    public abstract ViewModel binds(DashboardShareMapViewModel viewModel);
  }
}
