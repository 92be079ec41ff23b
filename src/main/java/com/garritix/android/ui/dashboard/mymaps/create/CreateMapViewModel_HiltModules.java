/*
 * Registers CreateMapViewModel in two maps that are both keyed lazily by its class. BindsModule
 * maps the class to the view model instance, typed as ViewModel, and KeyModule maps the same key
 * to the constant true.
 */
package com.garritix.android.ui.dashboard.mymaps.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateMapViewModel_HiltModules {
  private CreateMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateMapViewModel.class)
    public abstract ViewModel binds(CreateMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
