/*
 * Interface through which the dependency graph injects a ProfileFragment's fields.
 */
package com.garritix.android.ui.dashboard.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
