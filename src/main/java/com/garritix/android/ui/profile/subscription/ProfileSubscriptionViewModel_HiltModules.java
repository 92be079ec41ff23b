/*
 * Registers ProfileSubscriptionViewModel with Hilt's view model multibindings. BindsModule adds it
 * to a map of ViewModel under a lazy class key. KeyModule adds true under that same key to a map
 * of booleans, which marks the class as an available key.
 */
package com.garritix.android.ui.profile.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileSubscriptionViewModel_HiltModules {
  private ProfileSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileSubscriptionViewModel.class)
    public abstract ViewModel binds(ProfileSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSubscriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
