/*
 * Puts LoginViewModel into two Hilt multibinding maps, each keyed lazily by the view model's
 * class. BindsModule exposes the injected instance as a ViewModel entry. KeyModule adds a true
 * entry under the same key, marking the class as available for injection.
 */
package com.garritix.android.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, so only its nested modules
   * are used.
   */
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
