/*
 * Adds ShareSettingsViewModel to Hilt's view-model multibindings under a lazy class key.
 * BindsModule contributes the view model typed as ViewModel, and KeyModule contributes the value
 * true under the same key.
 */
package com.garritix.android.ui.map.sharesettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareSettingsViewModel_HiltModules {
  private ShareSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareSettingsViewModel.class)
    public abstract ViewModel binds(ShareSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
