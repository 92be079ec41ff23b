/*
 * String key naming UserFeedbackViewModel for the BindsModule entry; it must match the class's
 * full name.
 */
package com.garritix.android.ui.userfeedback;

public final class UserFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.userfeedback.UserFeedbackViewModel";

  static UserFeedbackViewModel keepFieldType;
}
