/*
 * Declares the hook through which Dagger fills a TeamChooserFragment's injected members.
 */
package com.garritix.android.ui.profile.teams;

public interface TeamChooserFragment_GeneratedInjector {
  void injectTeamChooserFragment(TeamChooserFragment teamChooserFragment);
}
