/*
 * Registers AddFeatureViewModel with Hilt's view-model maps. BindsModule maps the lazy class key
 * to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.garritix.android.ui.map.view.draw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddFeatureViewModel_HiltModules {
  private AddFeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddFeatureViewModel.class)
    public abstract ViewModel binds(AddFeatureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFeatureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
