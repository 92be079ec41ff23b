/*
 * Declares the method Dagger uses to inject fields into a ProfileDetailFragment.
 */
package com.garritix.android.ui.profile.details;

public interface ProfileDetailFragment_GeneratedInjector {
  void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment);
}
