/*
 * Registers PreSignUpViewModel in two class-keyed maps. BindsModule offers the instance as a
 * ViewModel, and KeyModule adds a true Boolean under the same key.
 */
package com.garritix.android.ui.presignup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreSignUpViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PreSignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreSignUpViewModel.class)
    public abstract ViewModel binds(PreSignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreSignUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
