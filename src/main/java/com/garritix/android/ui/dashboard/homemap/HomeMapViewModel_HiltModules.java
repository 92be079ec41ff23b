/*
 * Registers HomeMapViewModel in the class-keyed ViewModel maps. BindsModule maps the key to the
 * instance, exposed as a ViewModel, and KeyModule maps the same key to true. Private constructors
 * mean none of these classes is ever instantiated.
 */
package com.garritix.android.ui.dashboard.homemap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeMapViewModel_HiltModules {
  private HomeMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeMapViewModel.class)
    public abstract ViewModel binds(HomeMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
