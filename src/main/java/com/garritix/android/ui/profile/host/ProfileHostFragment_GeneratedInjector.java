/*
 * Declares the method Dagger uses to inject fields into a ProfileHostFragment.
 */
package com.garritix.android.ui.profile.host;

public interface ProfileHostFragment_GeneratedInjector {
  void injectProfileHostFragment(ProfileHostFragment profileHostFragment);
}
