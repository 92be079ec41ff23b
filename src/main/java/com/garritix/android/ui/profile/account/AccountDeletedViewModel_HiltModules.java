/*
 * Registers AccountDeletedViewModel in two class-keyed maps. BindsModule offers the instance as a
 * ViewModel, and KeyModule adds a true Boolean under the same key.
 */
package com.garritix.android.ui.profile.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountDeletedViewModel_HiltModules {
  /**
   * Private constructors here and in each module keep these holders from being instantiated.
   */
  private AccountDeletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountDeletedViewModel.class)
    public abstract ViewModel binds(AccountDeletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountDeletedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
