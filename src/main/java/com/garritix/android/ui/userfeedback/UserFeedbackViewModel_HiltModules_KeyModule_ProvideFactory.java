/*
 * Dagger factory for the KeyModule marker, returning the boxed result of KeyModule.provide on
 * every get.
 */
package com.garritix.android.ui.userfeedback;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory} for {@link Boolean}.
 */
public final class UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created when create first touches this class, then reused
   * on every later call.
   */
  private static final class InstanceHolder {
    static final UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
