/*
 * Dagger modules that register UserFeedbackViewModel under its class key in two multibound maps,
 * one bound to the instance as a ViewModel and one to a true marker.
 */
package com.garritix.android.ui.userfeedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserFeedbackViewModel_HiltModules {
  private UserFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; Dagger takes the instance from UserFeedbackViewModel's own
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserFeedbackViewModel.class)
    public abstract ViewModel binds(UserFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserFeedbackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
