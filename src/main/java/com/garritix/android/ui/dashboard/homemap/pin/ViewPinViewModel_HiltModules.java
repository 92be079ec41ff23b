/*
 * Registers ViewPinViewModel under its class key in two multibinding maps. BindsModule maps the
 * key to the view model as a ViewModel. KeyModule maps the same key to true, marking the class as
 * present.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewPinViewModel_HiltModules {
  private ViewPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewPinViewModel.class)
    public abstract ViewModel binds(ViewPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewPinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
